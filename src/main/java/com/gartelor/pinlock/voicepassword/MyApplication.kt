/*
 * Sets up preferences, the Facebook SDK, the ad managers and Adjust attribution when the process
 * starts, then watches every activity's lifecycle. The activity callbacks forward resume and pause
 * events to Adjust. They also make sure the first activity created in the process is
 * SplashActivity. initAds configures the ad library on its own and is not called from onCreate.
 */
package com.gartelor.pinlock.voicepassword

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.sapp.admob.Admob
import com.ads.sapp.admob.AppOpenManager
import com.ads.sapp.ads.CommonAd
import com.ads.sapp.application.AdsApplication
import com.facebook.FacebookSdk
import com.gartelor.pinlock.voicepassword.ui.splash.SplashActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class MyApplication : AdsApplication(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        SharedPreUtils.init(this)
        FacebookSdk.sdkInitialize(applicationContext)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        Admob.getInstance().setNumToShowAds(0)
        setUpAdjust()
        this.registerActivityLifecycleCallbacks(this)
    }

    private fun setUpAdjust() {
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config: AdjustConfig = AdjustConfig(this, appToken, environment)
        // Logging is set to verbose while the environment is production, so the SDK logs in full
        // in production builds too.
        config.setLogLevel(LogLevel.VERBOSE)
        config.setDefaultTracker("YOUR_ADJUST_APP_TOKEN")
        config.setSendInBackground(true)
        Adjust.onCreate(config);
        Adjust.setEnabled(true);
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // isStartApp starts true, so the first activity created is checked. Any activity other
        // than SplashActivity launches SplashActivity and finishes its task. The flag stays true
        // until SplashActivity itself reaches the else branch, and after that nothing is
        // redirected.
        if (isStartApp && activity.javaClass.name != SplashActivity::class.java.name) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finishAffinity()
        } else {
            isStartApp = false
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Every activity forwards resume and pause to Adjust, which uses these calls for session
     * tracking.
     */
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume();
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause();
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * This is set in the constructor, before onCreate runs, so the first onActivityCreated call
     * always sees true.
     */
    private var isStartApp = true

    fun initAds() {
        a.setMediationProvider(0)
        a.setVariant(true)
        a.setIdAdResume(getString(R.string.resume))
        a.setListDeviceTest(b)
        a.setMediationFloor(1)
        CommonAd.getInstance().init(this, a, false)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        Admob.getInstance().isDisableAdResumeWhenClickAds = true
    }

}
