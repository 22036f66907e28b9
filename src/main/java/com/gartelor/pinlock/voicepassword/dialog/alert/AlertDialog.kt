/*
 * Shows an alert with one OK view, inflating its layout from the generated binding through the
 * dialog's own layout inflater.
 */
package com.gartelor.pinlock.voicepassword.dialog.alert

import android.content.Context
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogQuestionAlertBinding

class AlertDialog(context: Context) : BaseDialog<DialogQuestionAlertBinding>(context, false) {
    override fun setBinding() = DialogQuestionAlertBinding.inflate(layoutInflater)

    override fun bindView() {
        super.bindView()
        // OK only dismisses the dialog and reports no result or callback to the caller.
        binding.tvOk.tap {
            dismiss()
        }
    }

}
