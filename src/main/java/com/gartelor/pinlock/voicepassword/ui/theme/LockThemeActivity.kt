/*
 * Shows a grid of ten lock screen themes, opens a free theme in a preview screen, and puts locked
 * themes behind a rewarded interstitial ad. initView wires everything together: it loads the
 * banner and reward ad, asks the view model for theme images, and installs the adapter whose click
 * handler routes each theme. The image list from the view model becomes LockThemeModel entries.
 * These are marked locked from the saved "KEY_LIST_REWARD" id list and then pushed to the adapter.
 * An earned reward removes the theme's id from that list, and the chosen id reaches
 * LockThemePreviewActivity through the "PATH_THEME_PREVIEW" preference.
 */
package com.gartelor.pinlock.voicepassword.ui.theme

import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import com.ads.sapp.admob.Admob
import com.ads.sapp.ads.wrapper.ApRewardAd
import com.ads.sapp.funtion.AdCallback
import com.ads.sapp.funtion.RewardCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.data.model.LockThemeModel
import com.gartelor.pinlock.voicepassword.databinding.ActivityLockThemeBinding
import com.gartelor.pinlock.voicepassword.dialog.no_internet.NoInternetDialog
import com.gartelor.pinlock.voicepassword.dialog.reward.AdsRewardDialog
import com.gartelor.pinlock.voicepassword.ui.theme.adapter.LockThemeAdapter
import com.gartelor.pinlock.voicepassword.ui.theme.viewmodel.LockThemeViewModel
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class LockThemeActivity : BaseActivity<ActivityLockThemeBinding>(ActivityLockThemeBinding::inflate) {
    private val TAG = "LockTheme"
    private val lockThemeViewModel: LockThemeViewModel by viewModels()
    /**
     * Assigned in initView after getDataLockTheme registers its observers; that observer and
     * reloadAds dereference it with !!, so it must be set before a non-empty list is delivered.
     */
    var lockThemeAdapter: LockThemeAdapter? = null

    /**
     * Backing list handed to the adapter; each entry's position equals its id, which is what lets
     * stored reward ids index it directly.
     */
    private var listData = ArrayList<LockThemeModel>()

    private fun getDataLockTheme() {
        lockThemeViewModel.getListData(this)
        // Shows the loading overlay for as long as the view model reports a load in progress and
        // hides it otherwise.
        lockThemeViewModel.isViewLoading.observe(this) { isViewLoading ->
            if (isViewLoading) {
                binding.viewLoading.visible()
            } else {
                binding.viewLoading.gone()
            }
        }
        lockThemeViewModel.dataObserver.observe(this) { newList ->
            Log.e(TAG, "newList: $newList")
            // Each non-empty delivery appends ten entries by reading newList[0] through
            // newList[9], so the list must hold at least ten images. Ids 1, 2, 7 and 8 get white
            // text and the rest get black.
            if (newList.isNotEmpty()) {
                Log.e(TAG, "newList: ${newList[1]}")

                // Every entry starts unlocked; the saved reward list below decides which ones
                // become locked.
                listData.add(
                    LockThemeModel(
                        id = 0,
                        name = R.string.theme_01,
                        textColor = R.color.black,
                        imageTheme = newList[0],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 1,
                        name = R.string.theme_02,
                        textColor = R.color.white,
                        imageTheme = newList[1],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 2,
                        name = R.string.theme_03,
                        textColor = R.color.white,
                        imageTheme = newList[2],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 3,
                        name = R.string.theme_04,
                        textColor = R.color.black,
                        imageTheme = newList[3],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 4,
                        name = R.string.theme_05,
                        textColor = R.color.black,
                        imageTheme = newList[4],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 5,
                        name = R.string.theme_06,
                        textColor = R.color.black,
                        imageTheme = newList[5],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 6,
                        name = R.string.theme_07,
                        textColor = R.color.black,
                        imageTheme = newList[6],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 7,
                        name = R.string.theme_08,
                        textColor = R.color.white,
                        imageTheme = newList[7],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 8,
                        name = R.string.theme_09,
                        textColor = R.color.white,
                        imageTheme = newList[8],
                        isReward = false
                    )
                )
                listData.add(
                    LockThemeModel(
                        id = 9,
                        name = R.string.theme_10,
                        textColor = R.color.black,
                        imageTheme = newList[9],
                        isReward = false
                    )
                )

                // update trạng thái
                val listReward: List<Int> = SharedPreUtils.getInstance().getIntList("KEY_LIST_REWARD")
                // Stored values are used as positions in listData, so each must lie in 0..9. For
                // example, a stored list of [3, 7] locks the entries with ids 3 and 7. Once the
                // reward for id 7 is earned, only id 3 stays locked on the next load.
                if (listReward.isNotEmpty()) {
                    for (i in listReward) {
                        listData[i].isReward = true
                    }
                }
                Log.e("list_reward", "listReward theme: $listReward")
                Log.e("list_reward", "listData: $listData")
                // The whole list is pushed only after the lock flags are applied, so the adapter
                // receives the final flags.
                lockThemeAdapter!!.addListData(listData)
            }
        }
    }


    /**
     * The back arrow logs its click before leaving through the base class's onBack.
     */
    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            EventTracking.logEvent(this, "lock_theme_back_click")
            onBack()
        }
    }

    /**
     * The reward ad starts loading here, before any item can be tapped. The adapter is created
     * right after the data observers are registered.
     */
    override fun initView() {
        super.initView()
        loadCollapseAll(binding.rlBanner)
        loadReward()
        EventTracking.logEvent(this, "lock_theme_view")
        getDataLockTheme()
        lockThemeAdapter = LockThemeAdapter {
            EventTracking.logEvent(this, "lock_theme_item_click")
            // Locked themes need a network connection to show the ad; without one a
            // NoInternetDialog appears and no theme id is stored.
            if (it.isReward) {
                //check mạng
                if (IsNetWork.haveNetworkConnectionUMP(this)) {
                    showAdsReward(it)
                } else {
                    NoInternetDialog(this).show()
                }
            } else {
                // The theme id is passed through this preference; no bundle is given to
                // startNextActivity.
                SharedPreUtils.getInstance().setInt("PATH_THEME_PREVIEW", it.id)
                startNextActivity(LockThemePreviewActivity::class.java, null)
            }
        }
        binding.rcvLockTheme.adapter = lockThemeAdapter
    }

    /**
     * Loads a rewarded interstitial only when the device is online, an ad id is configured and the
     * remote switch is on; otherwise mReward keeps whatever it held before. It uses the first id
     * in ConstantIdAds.reward_theme.
     */
    internal fun loadReward() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            if (ConstantIdAds.reward_theme.isNotEmpty()) {
                if (ConstantRemote.reward_theme) {
                    // The shared slot gets a new wrapper before the request starts, so an earlier
                    // loaded ad is no longer referenced even if this load fails.
                    ConstantIdAds.mReward = ApRewardAd()
                    Admob.getInstance()
                        .getRewardInterstitial(
                            this,
                            ConstantIdAds.reward_theme[0],
                            object : AdCallback() {
                                override fun onRewardAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd?) {
                                    super.onRewardAdLoaded(rewardedInterstitialAd)
                                    // Attaches the loaded ad to the wrapper created above, which
                                    // is what showAdsReward later reads through admobRewardInter.
                                    ConstantIdAds.mReward!!.setAdmobReward(rewardedInterstitialAd)
                                }
                            })
                }
            }
        }
    }

    /**
     * Runs from the base class's reload hook and re-sends the current list to the adapter before
     * rebuilding the banner. An exception from the adapter step, such as the !! on a still-null
     * adapter, is swallowed so the banner part still runs.
     */
    override fun reloadAds() {
        super.reloadAds()
        try {
            lockThemeAdapter!!.addListData(listData)
        } catch (e: Exception) {
        }

        if(IsNetWork.haveNetworkConnectionUMP(this)){

            if (ConstantIdAds.collapse_all.isNotEmpty()) {
                if (ConstantRemote.collapse_all) {
                    // The old banner views are cleared and a fresh layout_banner_control is
                    // inflated before loading, so the container holds one banner layout at a time.
                    binding.rlBanner.removeAllViews()
                    val adView =  LayoutInflater.from(this).inflate(com.ads.sapp.R.layout.layout_banner_control, null, false) as RelativeLayout
                    binding.rlBanner.addView(adView)
                    loadCollapseAll(binding.rlBanner)
                }
            }
        }

    }


    /**
     * Asks for confirmation in AdsRewardDialog first; the ad is shown only from the dialog's
     * callback.
     */
    private fun showAdsReward(model: LockThemeModel) {
        val adsDialog = AdsRewardDialog(
            this@LockThemeActivity
        ) {
            // Stops with a toast when no ad wrapper exists, the ad is not ready, or the remote
            // switch is off at the moment of the tap.
            if (ConstantIdAds.mReward == null || !ConstantIdAds.mReward!!.isReady || !ConstantRemote.reward_theme) {
                Toast.makeText(this, getString(R.string.ads_load_fail), Toast.LENGTH_SHORT).show()
                return@AdsRewardDialog
            }
            Admob.getInstance().showRewardInterstitial(this,
                ConstantIdAds.mReward!!.admobRewardInter,
                object : RewardCallback {
                    // Closing the ad stores the theme id and opens the preview. It then loads a
                    // new ad, because a shown rewarded ad cannot be shown again.
                    override fun onRewardedAdClosed() {
                        SharedPreUtils.getInstance().setInt("PATH_THEME_PREVIEW", model.id)
                        startNextActivity(LockThemePreviewActivity::class.java, null)
                        loadReward()
                    }

                    // Earning the reward unlocks the model in place, refreshes the adapter and
                    // deletes the id from the saved list, so the theme stays unlocked on later
                    // visits.
                    override fun onUserEarnedReward(p0: RewardItem) {
                        model.isReward = false
                        lockThemeAdapter!!.notifyDataSetChanged()
                        SharedPreUtils.getInstance().removeItemByValue("KEY_LIST_REWARD", model.id)
                    }

                    override fun onAdClicked() {}

                    override fun onRewardedAdFailedToShow(p0: Int) {}

                })
        }
        adsDialog.show()
    }

}
