/*
 * Shows the screen reached after a pattern is saved. It loads a native ad and logs a view event.
 * Its two buttons either go back or go home.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.pattern

import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityPatternLockResultBinding
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking

class PatternLockResultActivity : BaseActivity<ActivityPatternLockResultBinding>(ActivityPatternLockResultBinding::inflate) {
    override fun initView() {
        super.initView()
        loadNative(this, binding.nativeSuccess, ConstantIdAds.native_success, ConstantRemote.native_success && CheckAds.getInstance().isShowAds(this), R.layout.layout_native_show_large_top, true) { CheckAds.checkAds(it, "OT") }
        EventTracking.logEvent(this, "set_pattern_success_view")

    }

    override fun bindView() {
        super.bindView()
        tap(binding.tvRetry) {
            EventTracking.logEvent(this, "set_pattern_success_retry_click")
            // Calls BaseActivity's onBack for the retry path, after logging the click.
            onBack()
        }

        tap(binding.tvGoHome) {
            EventTracking.logEvent(this, "set_pattern_success_home_click")
            startNextActivity(HomeActivity::class.java, null)
            // finishAffinity finishes this activity and the ones below it in the same task that
            // share its affinity, so the pattern screens are not left under HomeActivity.
            finishAffinity()
        }
    }
}
