/*
 * Shows the privacy policy page in a WebView when a network connection exists, otherwise shows a
 * no-internet layout instead; the left arrow goes back.
 */
package com.gartelor.pinlock.voicepassword.ui.policy

import android.annotation.SuppressLint
import android.view.View
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityPolicyBinding

class PolicyActivity : BaseActivity<ActivityPolicyBinding>(
    ActivityPolicyBinding::inflate
) {
    override fun bindView() {
        binding.ivLeft.tap {
            onBack()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Connectivity is checked only once in initView, so the page is not loaded if the network
        // appears later.
        if (IsNetWork.haveNetworkConnection(this)) {
            binding.webView.visibility = View.VISIBLE
            binding.lnNoInternet.visibility = View.GONE
            // JavaScript is enabled only in the connected branch, right before the page loads.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl("https://storage.example/privacy-policy.html")
        }
        else{
            binding.webView.visibility = View.GONE
            binding.lnNoInternet.visibility = View.VISIBLE
        }
    }
}
