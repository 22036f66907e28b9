/*
 * Shows an opaque dialog inflated from DialogNoInternetBinding whose only behaviour is closing
 * itself when the OK view is tapped.
 */
package com.gartelor.pinlock.voicepassword.dialog.no_internet

import android.content.Context
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogNoInternetBinding

class NoInternetDialog(context: Context) :
    BaseDialog<DialogNoInternetBinding>(context, isBackgroundTransparentDialog = false) {
    override fun setBinding(): DialogNoInternetBinding {
        return DialogNoInternetBinding.inflate(layoutInflater)
    }

    override fun bindView() {
        super.bindView()
        // The OK tap only dismisses the dialog and triggers no other action.
        binding.tvOk.tap {
            dismiss()
        }
    }

}
