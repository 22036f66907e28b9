/*
 * Settings screen: bindView wires the back, language, share, rate and about buttons, and each one
 * logs its own event before acting. getData shows the name of the current language and hides the
 * rate button once isRated reports true, and initView logs a view event.
 */
package com.gartelor.pinlock.voicepassword.ui.setting

import android.view.View

import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivitySettingsBinding
import com.gartelor.pinlock.voicepassword.ui.about.AboutActivity
import com.gartelor.pinlock.voicepassword.ui.language.LanguageActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SettingManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.SystemUtil

class SettingActivity : BaseActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    override fun bindView() {

        binding.ivLeft.tap { onBack() }
        binding.btnLanguage.tap {

            EventTracking.logEvent(this,"setting_language_click")

            startNextActivity(LanguageActivity::class.java, null)

        }
        binding.btnShare.tap {

            EventTracking.logEvent(this,"setting_share_click")

            SettingManager.onShare(this)

        }
        binding.btnRateUs.tap {

            EventTracking.logEvent(this,"setting_rate_click")

            // Unlike the other handlers, this one also hands the rate button view itself to
            // SettingManager.
            SettingManager.onRateUs(this, binding.btnRateUs)

        }

        binding.btnAbout.tap {

            EventTracking.logEvent(this,"setting_about_click")

            startNextActivity(AboutActivity::class.java, null)

        }

    }

    override fun getData() {

        // Only the eight listed codes set a label, and any other code leaves tvLang with whatever
        // text it already has. Indonesian is matched by the code "in".
        when (SystemUtil.getPreLanguage(this)) {

            "de" -> {
                binding.tvLang.text = resources.getString(R.string.german)
            }

            "en" -> {
                binding.tvLang.text = resources.getString(R.string.english)
            }

            "es" -> {
                binding.tvLang.text = resources.getString(R.string.spanish)
            }


            "fr" -> {
                binding.tvLang.text = resources.getString(R.string.french)
            }

            "hi" -> {
                binding.tvLang.text = resources.getString(R.string.hindi)
            }

            "in" -> {
                binding.tvLang.text = resources.getString(R.string.indonesia)
            }
            "pt" -> {
                binding.tvLang.text = resources.getString(R.string.portuguese)
            }

            "zh" -> {
                binding.tvLang.text = resources.getString(R.string.china)
            }

        }

        // This only hides the button, and nothing here makes it visible again, so once hidden it
        // stays gone for this activity.
        if (SharedPreUtils.getInstance().isRated(this)) {
            binding.btnRateUs.visibility = View.GONE
        }

    }

    override fun initView() {
        super.initView()
        EventTracking.logEvent(this,"setting_view")
    }


}
