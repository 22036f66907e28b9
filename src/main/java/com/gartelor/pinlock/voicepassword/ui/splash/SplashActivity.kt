/*
 * Shows the splash screen and decides how the app gets from launch to LanguageStartActivity, with
 * or without ads. bindView empties the ad id lists in ConstantIdAds, starts a remote config fetch
 * that fills the ConstantRemote flags, and then branches on network state and the stored
 * CONSENT_CHECK value. Ad paths run callApi, then loadBannerSplash, then an app open or
 * interstitial ad, and their callbacks call startNextActivity. The other paths wait a fixed 1500
 * or 3000 ms before calling it.
 */
package com.gartelor.pinlock.voicepassword.ui.splash

import android.os.Handler
import android.util.Log
import com.ads.sapp.util.GoogleMobileAdsConsentManager
import com.gartelor.pinlock.voicepassword.MyApplication
import com.gartelor.pinlock.voicepassword.ads.CallApiCallback
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.TimeIntervalUtils
import com.gartelor.pinlock.voicepassword.ads.callApi
import com.gartelor.pinlock.voicepassword.ads.isShowAppOpenOrInter
import com.gartelor.pinlock.voicepassword.ads.loadBannerSplash
import com.gartelor.pinlock.voicepassword.ads.showAppInterSplash
import com.gartelor.pinlock.voicepassword.ads.showAppOpenSplash
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.databinding.ActivitySplashBinding
import com.gartelor.pinlock.voicepassword.ui.language.LanguageStartActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Stays null until callConsent runs, which happens only when no consent result has been stored
     * yet.
     */
    private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null

    private fun callConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager!!.setSetTagForUnderAge(false)
        // The callback gets whether consent was gathered. Ads are initialised here only when it
        // was and canRequestAds also allows it, so a declined or failed form leaves ads
        // uninitialised.
        googleMobileAdsConsentManager!!.gatherConsent(this) { consentGathered ->
            if (consentGathered) {
                if (googleMobileAdsConsentManager!!.canRequestAds()) {
                    (application as MyApplication).initAds()
                }
            }
            // Stores the result as 1 (positive) or 2 (negative). On later launches callUmp reads
            // this value and skips the consent form.
            if (GoogleMobileAdsConsentManager.getConsentResult(this)) {
                SharedPreUtils.getInstance().setInt("CONSENT_CHECK", 1)
            } else {
                SharedPreUtils.getInstance().setInt("CONSENT_CHECK", 2)
            }
            // Ads are requested only when the consent result is positive and canRequestAds is
            // true. Any other outcome moves on after 1500 ms with no ad.
            if (GoogleMobileAdsConsentManager.getConsentResult(this)) {
                if (googleMobileAdsConsentManager!!.canRequestAds()) {
                    callApi(this, object : CallApiCallback {
                        override fun onCallAdsDone() {
                            // The app open or interstitial choice is made only after the banner
                            // step's callback fires, so the full-screen ad comes after the banner
                            // attempt. The rate_aoa_inter_splash value picks between the two, and
                            // the ConstantRemote flag passed with each ad goes along with its id
                            // list.
                            loadBannerSplash(this@SplashActivity, binding.rlBanner, ConstantIdAds.banner_splash, ConstantIdAds.listDriveID, ConstantRemote.banner_splash) {
                                    if (isShowAppOpenOrInter(ConstantRemote.rate_aoa_inter_splash)) {
                                        showAppOpenSplash(this@SplashActivity, ConstantIdAds.open_splash, ConstantRemote.open_splash) {
                                            startNextActivity()
                                        }
                                    } else {
                                        showAppInterSplash(this@SplashActivity, ConstantIdAds.inter_splash, ConstantRemote.inter_splash) {
                                            startNextActivity()
                                        }
                                    }
                            }
                        }

                        // If callApi reports failure, no ad is shown and the screen waits 3000 ms
                        // before moving on.
                        override fun onCallAdsFail() {
                            Handler(mainLooper).postDelayed({
                                startNextActivity()
                            }, 3000)
                        }
                    })
                }else{
                    Handler(mainLooper).postDelayed({
                        startNextActivity()
                    }, 1500)
                }
            }else{
                Handler(mainLooper).postDelayed({
                    startNextActivity()
                }, 1500)
            }

        }
    }
    private fun callRemoteConfig() {
        // Resets the interstitial timing: the start time becomes now and the between-ads value
        // becomes 0.
        TimeIntervalUtils.setTimeShowInterFromStart(System.currentTimeMillis())
        TimeIntervalUtils.setTimeShowInterFromBetween(0)
        // The fetch is asynchronous, so this method returns before any values are assigned. When
        // the task fails, every ConstantRemote field keeps the value it already had.
        ConstantRemote.initRemoteConfig { task ->
            if (task.isSuccessful) {
                ConstantRemote.banner_splash = ConstantRemote.getRemoteConfigBoolean("banner_splash")
                ConstantRemote.open_splash = ConstantRemote.getRemoteConfigBoolean("open_splash")
                ConstantRemote.inter_splash = ConstantRemote.getRemoteConfigBoolean("inter_splash")
                ConstantRemote.native_lang = ConstantRemote.getRemoteConfigBoolean("native_lang")
                ConstantRemote.native_per = ConstantRemote.getRemoteConfigBoolean("native_per")
                ConstantRemote.native_intro = ConstantRemote.getRemoteConfigBoolean("native_intro")
                ConstantRemote.native_intro_fullscreen = ConstantRemote.getRemoteConfigBoolean("native_intro_fullscreen")
                ConstantRemote.inter_intro = ConstantRemote.getRemoteConfigBoolean("inter_intro")
                ConstantRemote.native_home = ConstantRemote.getRemoteConfigBoolean("native_home")
                ConstantRemote.inter_back = ConstantRemote.getRemoteConfigBoolean("inter_back")
                ConstantRemote.collapse_all = ConstantRemote.getRemoteConfigBoolean("collapse_all")
                ConstantRemote.appopen_resume = ConstantRemote.getRemoteConfigBoolean("appopen_resume")
                ConstantRemote.inter_home = ConstantRemote.getRemoteConfigBoolean("inter_home")
                ConstantRemote.native_pattern = ConstantRemote.getRemoteConfigBoolean("native_pattern")
                ConstantRemote.native_locktype = ConstantRemote.getRemoteConfigBoolean("native_locktype")
                ConstantRemote.native_success = ConstantRemote.getRemoteConfigBoolean("native_success")
                ConstantRemote.reward_theme = ConstantRemote.getRemoteConfigBoolean("reward_theme")
                ConstantRemote.native_preview = ConstantRemote.getRemoteConfigBoolean("native_preview")
                ConstantRemote.native_wallpaper = ConstantRemote.getRemoteConfigBoolean("native_wallpaper")
                // This key is read with getRemoteConfigOpenSplash instead of the boolean getter.
                // The value is later passed to isShowAppOpenOrInter.
                ConstantRemote.rate_aoa_inter_splash = ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash")
                // These two values are read as longs, unlike the boolean ad flags above.
                ConstantRemote.interval_interstitial_from_start = ConstantRemote.getRemoteConfigLong("interval_interstitial_from_start")
                ConstantRemote.interval_between_interstitial = ConstantRemote.getRemoteConfigLong("interval_between_interstitial")
            }
        }
    }

    private fun callUmp() {
        // Without a network connection, no consent or ad call is made and the app moves on after
        // 3000 ms.
        if (IsNetWork.haveNetworkConnection(this)) {
            // CONSENT_CHECK: 0 = consent not asked yet, 1 = consent result positive, 2 = negative
            when (SharedPreUtils.getInstance().getInt("CONSENT_CHECK", 0)) {
                // Consent was positive on an earlier launch, so ads are initialised right away
                // without showing the form. callApi then starts 1500 ms later.
                1 -> {
                    (application as MyApplication).initAds()
                    Handler(mainLooper).postDelayed({
                        callApi(this, object : CallApiCallback {
                            override fun onCallAdsDone() {
                                loadBannerSplash(this@SplashActivity, binding.rlBanner, ConstantIdAds.banner_splash, ConstantIdAds.listDriveID, ConstantRemote.banner_splash) {
                                    if (isShowAppOpenOrInter(ConstantRemote.rate_aoa_inter_splash)) {
                                        showAppOpenSplash(this@SplashActivity, ConstantIdAds.open_splash, ConstantRemote.open_splash) {
                                            startNextActivity()
                                        }
                                    } else {
                                        showAppInterSplash(this@SplashActivity, ConstantIdAds.inter_splash, ConstantRemote.inter_splash) {
                                            startNextActivity()
                                        }
                                    }
                                }
                            }

                            // Same fallback as in callConsent: on failure, wait 3000 ms with no
                            // ad.
                            override fun onCallAdsFail() {
                                Handler(mainLooper).postDelayed({
                                    startNextActivity()
                                }, 3000)
                            }
                        })
                    }, 1500)
                }

                // Consent was negative earlier, so no ad is requested and the screen just waits
                // 3000 ms.
                2 -> {
                    Handler(mainLooper).postDelayed({
                        startNextActivity()
                    }, 3000)
                }

                // No consent result is stored yet, so the consent flow runs. It writes 1 or 2 so
                // this branch is skipped next time.
                0 -> {
                    callConsent()
                }
            }
        } else {
            Handler(mainLooper).postDelayed({
                startNextActivity()
            }, 3000)
        }
    }


    /**
     * Puts a new empty list into every ad id slot, including listDriveID. The ad steps that
     * callUmp starts therefore begin with empty lists, not ones left over in the static objects.
     */
    private fun clearAds() {
        ConstantIdAds.banner_splash = arrayListOf()
        ConstantIdAds.open_splash = arrayListOf()
        ConstantIdAds.inter_splash = arrayListOf()
        ConstantIdAds.native_language = arrayListOf()
        ConstantIdAds.native_per = arrayListOf()
        ConstantIdAds.native_intro = arrayListOf()
        ConstantIdAds.native_intro_fullscreen = arrayListOf()
        ConstantIdAds.inter_intro = arrayListOf()
        ConstantIdAds.native_home = arrayListOf()
        ConstantIdAds.inter_back = arrayListOf()
        ConstantIdAds.collapse_all = arrayListOf()
        ConstantIdAds.inter_home = arrayListOf()
        ConstantIdAds.native_parttern = arrayListOf()
        ConstantIdAds.native_locktype = arrayListOf()
        ConstantIdAds.native_success = arrayListOf()
        ConstantIdAds.reward_theme = arrayListOf()
        ConstantIdAds.native_preview = arrayListOf()
        ConstantIdAds.native_wallpaper = arrayListOf()
        ConstantIdAds.listDriveID = arrayListOf()
    }

    /**
     * Order matters: the lists are cleared and the remote fetch is started before callUmp can
     * reach callApi and the ad loaders that read them.
     */
    override fun bindView() {
        super.bindView()
        clearAds()
        callRemoteConfig()
        callUmp()
    }

    /**
     * Records this app open, logs the splash_open event, and on the first opens seeds the reward
     * list.
     */
    override fun initView() {
        SharedPreUtils.getInstance().setCountOpenApp(this)
        EventTracking.logEvent(this,"splash_open")
        // Runs only while the open count read back is below 2, which covers the first launch after
        // setCountOpenApp.
        if (SharedPreUtils.getInstance().getCountOpenApp(this)<2){
            val listReward = arrayListOf<Int>()
            listReward.add(1)
            listReward.add(3)
            listReward.add(5)
            listReward.add(7)
            listReward.add(9)
            // The list 1, 3, 5, 7, 9 is written under KEY_LIST_REWARD through
            // setIntListIfNotExists.
            SharedPreUtils.getInstance()
                .setIntListIfNotExists("KEY_LIST_REWARD", listReward)
            Log.e("list_reward", "listReward splash: $listReward")
        }
    }
    /**
     * Left empty, so pressing back on the splash screen triggers nothing from this override.
     */
    override fun onBack() {

    }

    /**
     * Every branch ends here, after an ad callback or a delay.
     */
    fun startNextActivity() {
        startNextActivity(LanguageStartActivity::class.java,null)
        // finishAffinity closes this activity and the ones below it in the same task, so back from
        // LanguageStartActivity does not return to the splash screen.
        finishAffinity()
    }


}
