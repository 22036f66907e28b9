/*
 * Runs the onboarding carousel: a ViewPager2 of intro pages with dot indicators and a small native
 * ad below it. When the fullscreen native ad is enabled and the device is online during initView,
 * an extra ad page is placed at index 2. initView sets the page list and the dots array.
 * changeContentInit, called from onPageSelected and onStart, needs dots to be set already. Each
 * selected page rebinds btnNext; on the last page a tap opens the rating dialog or goes through
 * showInterIntro (using the interstitial loaded in getData) to startNextActivity. The flags
 * hasFullscreenPage and isShowRate carry state between these steps.
 */
package com.gartelor.pinlock.voicepassword.ui.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ads.sapp.admob.AppOpenManager
import com.ads.sapp.ads.CommonAdCallback
import com.ads.sapp.ads.wrapper.ApInterstitialAd
import com.ads.sapp.util.CheckAds
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.TimeIntervalUtils
import com.gartelor.pinlock.voicepassword.ads.showInter
import com.gartelor.pinlock.voicepassword.ads.loadInter
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.tapNoHandle
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.data.model.IntroModel
import com.gartelor.pinlock.voicepassword.databinding.ActivityIntroBinding
import com.gartelor.pinlock.voicepassword.dialog.rate.RatingDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.permission.PermissionActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import kotlin.math.abs

class IntroActivity : BaseActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {

    /**
     * Pages handed to IntroAdapter. It holds three entries, or four when the fullscreen ad page is
     * inserted at index 2.
     */
    private var listIntro: ArrayList<IntroModel> = arrayListOf()
    /**
     * Dot indicators matching the page count: three or four views. It stays null until initView
     * runs, and every access uses !!.
     */
    private var dots: Array<ImageView>? = null

    /**
     * Filled by the loadInter callback in getData. It stays null until that load reports back, and
     * showInterIntro passes whatever is held at tap time.
     */
    private var mInterIntro: ApInterstitialAd? = null
    /**
     * Makes the Lottie overlay on the fullscreen ad page play only until its first one-second
     * timer ends.
     */
    private var isShowLottie = true
    // Whether initView built the fullscreen native page; the network may change afterwards.
    private var hasFullscreenPage = false

    /**
     * App-open counts, kept as strings, on which the rating dialog may appear. For example, on the
     * 4th open of an unrated app the final tap offers the dialog; on the 2nd open it goes straight
     * to showInterIntro.
     */
    var exitRate: ArrayList<String> = arrayListOf("1", "4", "7")
    /**
     * Cleared by every dialog callback, so the next tap on the last page proceeds to
     * showInterIntro instead of reopening the dialog.
     */
    var isShowRate = true

    @SuppressLint("SetTextI18n")
    private fun changeContentInit(position: Int) {

        // Highlights the dot equal to position and dims the others. With four pages and position
        // 2, the third dot is the selected one.
        if (IsNetWork.haveNetworkConnectionUMP(this)
            && ConstantIdAds.native_intro.isNotEmpty()
            && ConstantRemote.native_intro
            && CheckAds.getInstance().isShowAds(this)
        ) {
            // dots may hold only three indicators when the fullscreen native page is off
            for (i in 0..<minOf(4, dots!!.size)) {
                dots!![i].setImageResource(
                    if (i == position) R.drawable.ic_intro_s else R.drawable.ic_intro_sn
                )
            }
        } else {
            for (i in 0..<3) {
                dots!![i].setImageResource(
                    if (i == position) R.drawable.ic_intro_s else R.drawable.ic_intro_sn
                )
            }
        }

        // Resets the bottom bar on every call, because the fullscreen-page branch below may have
        // hidden it on an earlier call.
        binding.viewBottom.visible()
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            if (ConstantIdAds.native_intro.isNotEmpty()
                && ConstantRemote.native_intro
                && CheckAds.getInstance().isShowAds(this)
            ) {
                binding.nativeIntro.visible()
            }
        }

        // Only on the inserted ad page (index 2 of four) are the bottom bar and the small native
        // ad hidden, so the ad page can take the screen.
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            if (ConstantIdAds.native_intro_fullscreen.isNotEmpty()
                && ConstantRemote.native_intro_fullscreen
                && CheckAds.getInstance().isShowAds(this@IntroActivity)
                && position == 2 && hasFullscreenPage
            ) {
                binding.viewBottom.gone()
                binding.nativeIntro.inVisible()
            }
        }

    }


    /**
     * Shows RatingDialog with three outcomes, and each one clears isShowRate. The rate option
     * emails feedback and the later option starts the Play in-app review flow. Either one records
     * the rating through forceRated on success.
     */
    fun onRateUsHome(activity: Activity) {
        RatingDialog(
            activity,
            true,
            clickRate = {
                isShowRate = false
                val gmailSubject = "Review for ${activity.getString(R.string.app_name)}"
                val gmailBody =
                    "${activity.getString(R.string.app_name)}\nRate : $it\nContent: "
                val uriText = "mailto:feedback@mail.example?subject=$gmailSubject&body=$gmailBody"
                val uri = Uri.parse(uriText)

                val sendIntent = Intent(Intent.ACTION_SENDTO)
                sendIntent.data = uri
                AppOpenManager.getInstance().disableAppResume()
                try {
                    activity.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            activity.getString(R.string.Send_Email)
                        )
                    )
                    // Runs only if startActivity did not throw, so a device with no mail handler
                    // gets the toast and stays unrated.
                    SharedPreUtils.getInstance().forceRated(this)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.There_is_no),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            clickLater = {
                isShowRate = false
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task: Task<ReviewInfo?> ->
                    if (task.isSuccessful) {
                        // Get the ReviewInfo object
                        val reviewInfo = task.result
                        val flow =
                            manager.launchReviewFlow(activity, reviewInfo!!)
                        // Marks the app rated only after the launched review flow task succeeds. A
                        // failed request leaves the rated state unchanged.
                        flow.addOnSuccessListener {
                            SharedPreUtils.getInstance().forceRated(this)
                        }
                    }
                }
            },
            clickCancel = {
                isShowRate = false
            }
        ).show()
    }


    /**
     * Shows the intro interstitial when ConstantRemote.inter_intro and CheckAds allow it. The
     * onNextAction callback and the trailing lambda both lead to startNextActivity.
     */
    fun showInterIntro() {

        showInter(this,
            mInterIntro,
            ConstantIdAds.inter_intro,
            (ConstantRemote.inter_intro && CheckAds.getInstance().isShowAds(this)),
            object : CommonAdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    startNextActivity()
                }

                override fun onAdClosedByTime() {
                    super.onAdClosedByTime()
                    // Stores the current time through TimeIntervalUtils when the ad closes by
                    // time.
                    TimeIntervalUtils.setTimeShowInterFromBetween(System.currentTimeMillis())
                }
            }) {
            startNextActivity()
        }
    }

    /**
     * Sends the user to HomeActivity when the open count is above 1, and to PermissionActivity
     * otherwise (count 1, for example). finish removes the intro from the back stack.
     */
    private fun startNextActivity() {
        if (SharedPreUtils.getInstance().getCountOpenApp(this@IntroActivity) > 1) {
            startNextActivity(
                HomeActivity::class.java, null
            )
        } else {
            startNextActivity(
                PermissionActivity::class.java, null
            )
        }
        finish()
    }

    override fun bindView() {

        // Turning off child clipping lets neighbouring pages show at the edges. offscreenPageLimit
        // 3 keeps up to three pages on each side laid out. The first child of ViewPager2 is its
        // internal RecyclerView, which gets the overscroll mode.
        binding.viewPager2.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        // Scales and fades pages by their distance from centre. At position 0, scaleY is 1 and
        // alpha is 1. At ±0.5, scaleY is 0.9 and alpha is 0.65. At ±1, scaleY is 0.8 and alpha is
        // 0.3.
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.8f + r * 0.2f
            page.alpha = 1.0f - abs(position) * 0.7f

        }

        binding.viewPager2.setPageTransformer(compositePageTransformer)

        // Every page selection refreshes the dots and ads, then registers btnNext's action for
        // that page through tapNoHandle.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                changeContentInit(position)

                when (position) {
                    0 -> {

                        EventTracking.logEvent(this@IntroActivity, "Intro1_view")

                        binding.btnNext.tapNoHandle {
                            EventTracking.logEvent(this@IntroActivity, "Intro1_next_click")
                            binding.viewPager2.currentItem += 1
                        }
                    }

                    1 -> {

                        EventTracking.logEvent(this@IntroActivity, "Intro2_view")

                        binding.btnNext.tapNoHandle {
                            EventTracking.logEvent(this@IntroActivity, "Intro2_next_click")
                            binding.viewPager2.currentItem += 1
                        }
                    }

                    // Index 2 is the ad page when hasFullscreenPage is set. The return skips
                    // rebinding btnNext and logging Intro3_view there. In the three-page layout,
                    // index 2 is the last page and the final-tap logic below runs.
                    2 -> {
                        if (IsNetWork.haveNetworkConnectionUMP(this@IntroActivity)) {
                            if (ConstantIdAds.native_intro_fullscreen.isNotEmpty()
                                && ConstantRemote.native_intro_fullscreen
                                && CheckAds.getInstance().isShowAds(this@IntroActivity)
                                && hasFullscreenPage
                            ) {
                                if (isShowLottie) {
                                    binding.lottieAnim.visible()
                                    // Hides the Lottie overlay after 1000 ms and only then clears
                                    // isShowLottie, so the overlay can show again if the page is
                                    // revisited within that second.
                                    Handler(mainLooper).postDelayed({
                                        binding.lottieAnim.gone()
                                        isShowLottie = false
                                    }, 1000)
                                }
                                return
                            }
                        }

                        EventTracking.logEvent(this@IntroActivity, "Intro3_view")

                        binding.btnNext.tapNoHandle {

                            EventTracking.logEvent(this@IntroActivity, "Intro3_next_click")

                            // Offers the rating dialog only to an unrated app on an open count
                            // listed in exitRate, and only while isShowRate is set. Every other
                            // case goes to showInterIntro.
                            if (!SharedPreUtils.getInstance().isRated(this@IntroActivity)) {
                                if (exitRate.contains(
                                        SharedPreUtils.getInstance()
                                            .getCountOpenApp(this@IntroActivity).toString()
                                    )
                                ) {

                                    if (isShowRate) {
                                        onRateUsHome(this@IntroActivity)
                                    } else {
                                        showInterIntro()
                                    }

                                } else {
                                    showInterIntro()
                                }
                            } else {
                                showInterIntro()
                            }
                        }
                    }

                    // The last page of the four-page layout. It logs the same Intro3 events as
                    // index 2 of the three-page layout.
                    3 -> {

                        EventTracking.logEvent(this@IntroActivity, "Intro3_view")

                        binding.btnNext.tapNoHandle {

                            EventTracking.logEvent(this@IntroActivity, "Intro3_next_click")

                            if (!SharedPreUtils.getInstance().isRated(this@IntroActivity)) {
                                if (exitRate.contains(
                                        SharedPreUtils.getInstance()
                                            .getCountOpenApp(this@IntroActivity).toString()
                                    )
                                ) {

                                    if (isShowRate) {
                                        // Clears isShowRate before the dialog opens, so even a
                                        // dialog closed without a callback is not shown twice.
                                        isShowRate = false
                                        onRateUsHome(this@IntroActivity)
                                    } else {
                                        showInterIntro()
                                    }

                                } else {
                                    showInterIntro()
                                }
                            } else {
                                showInterIntro()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun getData() {

        super.getData()

        // Loads the small native ad into nativeIntro only when ConstantRemote.native_intro and
        // CheckAds allow it. The loaded result is passed to CheckAds.checkAds.
        loadNative(this@IntroActivity,
            binding.nativeIntro,
            ConstantIdAds.native_intro,
            (ConstantRemote.native_intro && CheckAds.getInstance().isShowAds(this)), 
            R.layout.layout_native_show_small, false) {
            CheckAds.checkAds(it, "IN")
        }
        // Passes the current mInterIntro and replaces it with the result once the interstitial
        // loads.
        loadInter(this, mInterIntro, ConstantIdAds.inter_intro
        , (ConstantRemote.inter_intro && CheckAds.getInstance().isShowAds(this))) {
            mInterIntro = it
        }
    }

    override fun initView() {

        EventTracking.logEvent(this@IntroActivity, "Intro1_view")

        binding.lottieAnim.gone()

        listIntro.add(IntroModel(R.string.title_intro_01, R.drawable.intro1))
        listIntro.add(IntroModel(R.string.title_intro_02, R.drawable.intro2))

        // Decides the page count once. When the network and ad checks pass here, a third page is
        // inserted before the final intro page and a fourth dot is used. Otherwise the fourth dot
        // is hidden.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_intro_fullscreen.isNotEmpty()
            && ConstantRemote.native_intro_fullscreen
            && CheckAds.getInstance().isShowAds(this)
        ) {
            hasFullscreenPage = true
            listIntro.add(IntroModel(R.string.title_intro_03, R.drawable.intro3))
            dots = arrayOf(binding.ivCircle01, binding.ivCircle02, binding.ivCircle03, binding.ivCircle04)
        } else {
            dots = arrayOf(binding.ivCircle01, binding.ivCircle02, binding.ivCircle03)
            binding.ivCircle04.gone()
        }

        listIntro.add(IntroModel(R.string.title_intro_03, R.drawable.intro3))

        // The adapter receives the same fullscreen condition, evaluated again here. Its callback
        // advances the pager by one page.
        val introAdapter = IntroAdapter(
            this,
            (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_intro_fullscreen.isNotEmpty() && ConstantRemote.native_intro_fullscreen && CheckAds.getInstance()
                .isShowAds(this@IntroActivity)),
        ) {
            binding.viewPager2.currentItem += 1
        }
        introAdapter.addListData(listIntro)
        binding.viewPager2.adapter = introAdapter
    }

    override fun onBack() {
        // Closes this activity together with the activities below it in the task, instead of
        // returning to the previous screen.
        finishAffinity()
    }

    override fun onStart() {
        super.onStart()
        // Recomputes the dots and ad visibility for the current page, because the network state
        // may have changed while the activity was stopped.
        changeContentInit(binding.viewPager2.currentItem)
    }
}
