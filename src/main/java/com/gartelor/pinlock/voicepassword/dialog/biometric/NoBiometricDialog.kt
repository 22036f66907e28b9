/*
 * Shows a one-button notice for the no-biometric case. Tapping OK logs a tracking event and then
 * closes the dialog, with no callback to the caller.
 */
package com.gartelor.pinlock.voicepassword.dialog.biometric

import android.content.Context
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogNoBiometricBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking

class NoBiometricDialog(context: Context) : BaseDialog<DialogNoBiometricBinding>(context, false) {
    override fun setBinding() = DialogNoBiometricBinding.inflate(layoutInflater)

    override fun bindView() {
        super.bindView()
        binding.tvOk.tap {
            // The event is logged before the dialog is dismissed.
            EventTracking.logEvent(context, "biometric_okay_click")
            dismiss()
        }

    }

}
