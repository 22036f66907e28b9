/*
 * Asks whether to quit. Cancel only closes the dialog, while Quit closes it and then runs the
 * caller's onClick.
 */
package com.gartelor.pinlock.voicepassword.dialog.exit

import android.content.Context
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogExitAppBinding

class ExitAppDialog(context: Context, var onClick: () -> Unit) :
    BaseDialog<DialogExitAppBinding>(context, false) {
    override fun setBinding() = DialogExitAppBinding.inflate(layoutInflater)

    /**
     * This override is empty, so the base initView is never called.
     */
    override fun initView() {
    }

    /**
     * Unlike the other dialogs, this does not call super.bindView.
     */
    override fun bindView() {
        binding.tvCancel.tap {
            dismiss()
        }
        binding.tvQuit.tap {
            dismiss()
            onClick()
        }
    }


}
