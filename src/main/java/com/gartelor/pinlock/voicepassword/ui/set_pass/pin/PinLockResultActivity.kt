/*
 * Result screen shown once a PIN has been set. It logs a view event and loads a native ad into its
 * slot. It offers retry or going home, and each tap logs its own event before acting.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.pin

import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityPinLockResultBinding
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking

class PinLockResultActivity : BaseActivity<ActivityPinLockResultBinding>(ActivityPinLockResultBinding::inflate) {
    override fun bindView() {
        super.bindView()
        binding.tvRetry.tap {
            EventTracking.logEvent(this,"set_pin_success_retry_click")
            onBack()
        }
        // Starting Home and then calling finishAffinity ends this activity and those below it in
        // the task, so Back from Home cannot return to this flow.
        binding.tvGoHome.tap {
            EventTracking.logEvent(this,"set_pin_success_home_click")
            startNextActivity(HomeActivity::class.java, null)
            finishAffinity()
        }
    }
    override fun initView() {
        super.initView()
        loadNative(
            this,
            binding.nativeSuccess,
            ConstantIdAds.native_success,
            ConstantRemote.native_success && CheckAds.getInstance().isShowAds(this),
            R.layout.layout_native_show_large_top,
            true
        ) { CheckAds.checkAds(it, "OT") }
        EventTracking.logEvent(this,"set_pin_success_view")

    }
}
