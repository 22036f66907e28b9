package com.gartelor.pinlock.voicepassword.ui.about

import android.annotation.SuppressLint
import com.gartelor.pinlock.voicepassword.BuildConfig
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityAboutBinding
import com.gartelor.pinlock.voicepassword.ui.policy.PolicyActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
    /**
     * The label is built by concatenation rather than from a formatted resource, so the lint check
     * is suppressed. The version number is the build's VERSION_NAME, not read from the installed
     * package.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.tvVersion.text = getString(R.string.version) + " " + BuildConfig.VERSION_NAME
    }

    override fun bindView() {
        binding.ivLeft.tap {
            onBack()
        }
        binding.tvPolicy.tap {
            startNextActivity(PolicyActivity::class.java, null)
        }
    }
}
