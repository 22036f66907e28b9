package com.gartelor.pinlock.voicepassword.dialog.reward

import android.content.Context
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogAdsRewardBinding

/**
 * Offers a rewarded ad for a locked theme: Watch now closes the dialog and runs onClick, Cancel
 * only closes it.
 */
class AdsRewardDialog(context: Context, var onClick: () -> Unit) :
    BaseDialog<DialogAdsRewardBinding>(context, false) {
    override fun setBinding() = DialogAdsRewardBinding.inflate(layoutInflater)

    override fun bindView() {
        super.bindView()
        binding.tvCancel.tap {
            dismiss()
        }
        binding.tvWatchNow.tap {
            dismiss()
            onClick()
        }
    }
}
