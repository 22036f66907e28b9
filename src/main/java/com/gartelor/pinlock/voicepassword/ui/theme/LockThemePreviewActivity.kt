/*
 * Previews a lock theme on a two-page pager (PIN and pattern previews) and lets the user apply it.
 * A zero-based theme index read from shared preferences into pos selects, on apply, which
 * wallpaper path from the view model's list is saved, along with pos + 1 as the theme number,
 * before the success screen opens and this one finishes. The view model feeds listData and a
 * loading flag through observers, and the pager callback swaps the two indicator dots. A native ad
 * is loaded on start and reloaded when allowed, otherwise its container is hidden.
 */
package com.gartelor.pinlock.voicepassword.ui.theme

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ads.sapp.util.CheckAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.BaseViewPager2
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityLockThemePreviewBinding
import com.gartelor.pinlock.voicepassword.ui.success.SuccessActivity
import com.gartelor.pinlock.voicepassword.ui.theme.fragment.PatternPreviewFragment
import com.gartelor.pinlock.voicepassword.ui.theme.fragment.PinPreviewFragment
import com.gartelor.pinlock.voicepassword.ui.theme.viewmodel.LockThemeWallpaperModel
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class LockThemePreviewActivity : BaseActivity<ActivityLockThemePreviewBinding>(
    ActivityLockThemePreviewBinding::inflate
) {
    /**
     * Activity-scoped model that supplies the wallpaper path list and a loading flag as observable
     * data.
     */
    private val lockThemeWallpaperModel: LockThemeWallpaperModel by viewModels()
    /**
     * Holds only the model's latest emission and is indexed by pos when the theme is applied.
     */
    private val listData: MutableList<String> = mutableListOf()
    override fun initView() {
        super.initView()
        loadNative()
        EventTracking.logEvent(this, "lock_theme_preview_view")
        // Falls back to 0 when the key was never stored.
        pos = SharedPreUtils.getInstance().getInt("PATH_THEME_PREVIEW", 0)
    }

    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            EventTracking.logEvent(this, "lock_theme_preview_back_click")

            onBack()
        }
        binding.tvApply.tap {
            EventTracking.logEvent(this, "lock_theme_preview_apply_click")

            // Needs pos to index an entry of listData, which is only filled once the model's data
            // observer has emitted; until then, or past its end, the tap does nothing.
            SharedPreUtils.getInstance().setString("PATH_WALLPAPER", listData.getOrNull(pos) ?: return@tap)
            // The stored theme number is one-based: pos 2 saves listData[2] as PATH_WALLPAPER and
            // 3 as PATH_THEME.
            SharedPreUtils.getInstance().setInt("PATH_THEME", pos + 1)
            // Set before finish so a caller waiting on a result receives OK.
            setResult(RESULT_OK)
            val bundle = Bundle()
            bundle.putString("from", "theme")
            startNextActivity(SuccessActivity::class.java, bundle)
            finish()
        }
    }

    override fun getData() {
        super.getData()
        getDataWall()
        // Page 0 is the PIN preview and page 1 the pattern preview, and the dot callback below
        // relies on this order.
        val listView = mutableListOf<Fragment>().apply {
            add(PinPreviewFragment())
            add(PatternPreviewFragment())
        }
        val viewPagerAdapter = BaseViewPager2(this, listView)
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With only two pages, any position other than 0 lights the second dot.
                if (position == 0) {
                    setDotSwitch(binding.ivCircle01, binding.ivCircle02)
                } else {
                    setDotSwitch(binding.ivCircle02, binding.ivCircle01)
                }
            }
        })
    }

    /**
     * The first argument receives the selected dot drawable and the second the unselected one.
     */
    private fun setDotSwitch(imageRight: ImageView, imageLeft: ImageView) {
        imageRight.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_preview_dot_s
            )
        )
        imageLeft.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_preview_dot_sn
            )
        )
    }

    private fun getDataWall() {
        // The load starts before the observers attach, and LiveData hands its latest value to a
        // new observer, so an early emission is not lost.
        lockThemeWallpaperModel.getListData(this)
        lockThemeWallpaperModel.isViewLoading.observe(this) {
            if (it) {
                binding.viewLoading.visible()
            } else {
                binding.viewLoading.gone()
            }
        }
        lockThemeWallpaperModel.dataObserver.observe(this) {
            // Cleared, then refilled, so repeated emissions replace the list rather than piling up
            // duplicates.
            listData.clear()
            listData.addAll(it)
        }
    }
    private fun loadNative() {
        // The ad shows only when both the remote flag and CheckAds allow it, and each ad event is
        // passed on to CheckAds.checkAds.
        loadNative(
            this@LockThemePreviewActivity,
            binding.nativePreview,
            ConstantIdAds.native_preview,
            ConstantRemote.native_preview && CheckAds.getInstance().isShowAds(
                this
            ),
            R.layout.layout_native_show_large_top,
            true
        ) { event -> CheckAds.checkAds(event, "OT") }
    }
    override fun reloadAds() {
        super.reloadAds()
        reloadNative()
    }

    private fun reloadNative() {
        // Network, a non-empty ad id, the remote flag and CheckAds approval must all hold, and
        // failing any one hides the container.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_preview.isNotEmpty() && ConstantRemote.native_preview && CheckAds.getInstance().isShowAds(
                this
            )
        ) {
            // The container is emptied and given a fresh NativeAdView from
            // layout_native_load_large_top before loadNative runs again.
            binding.nativePreview.removeAllViews()
            binding.nativePreview.addView(
                (LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_load_large_top, null) as NativeAdView)
            )
            loadNative()
        } else {
            binding.nativePreview.gone()
        }
    }

    /**
     * Overwritten in initView and read by the apply tap.
     */
    private var pos = 0
}
