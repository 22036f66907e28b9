/*
 * Shows the tutorial screen: initView passes rlBanner to loadCollapseAll and logs a view event,
 * and bindView makes the left icon log a back-click event and then call onBack.
 */
package com.gartelor.pinlock.voicepassword.ui.tutorial

import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityTutorialBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking

class TutorialActivity : BaseActivity<ActivityTutorialBinding>(ActivityTutorialBinding::inflate) {
    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            EventTracking.logEvent(this@TutorialActivity, "tutoria_back_click")
            onBack()
        }
    }

    override fun initView() {
        super.initView()
        loadCollapseAll(binding.rlBanner)
        EventTracking.logEvent(this,"tutorial_view")

    }
}
