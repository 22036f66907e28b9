/*
 * Shows a success screen after a theme or wallpaper flow and logs a view event chosen by the
 * "from" extra. initView stores that extra in from, and the button handler set up in bindView
 * reuses it to log the matching click event before returning an OK result.
 */
package com.gartelor.pinlock.voicepassword.ui.success

import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivitySuccessBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking

class SuccessActivity : BaseActivity<ActivitySuccessBinding>(ActivitySuccessBinding::inflate) {
    private var from: String = ""
    override fun initView() {
        super.initView()
        loadCollapseAll(binding.rlBanner)
        // A missing extra becomes the text "null", so neither event is logged.
        from = intent.getStringExtra("from").toString()
        if (from == "theme") {
            EventTracking.logEvent(this, "lock_theme_success_view")
        } else if (from == "wall") {
            EventTracking.logEvent(this, "wallpaper_success_view")
        }
    }

    override fun bindView() {
        super.bindView()
        binding.tvExploreMore.tap {
            if (from == "theme") {
                EventTracking.logEvent(this@SuccessActivity, "lock_theme_success_explore_click")
            } else if (from == "wall") {
                EventTracking.logEvent(this@SuccessActivity, "wallpaper_success_explore_click")
            }
            // Set before finishing so the calling screen receives RESULT_OK.
            setResult(RESULT_OK)
            finishThisActivity()
        }
    }
}
