/*
 * Dialog in which the star bar drives a picture, and the two buttons report back through the
 * constructor callbacks.
 */
package com.gartelor.pinlock.voicepassword.dialog.rate

import android.content.Context
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogRatingAppBinding

/**
 * Asks for a star rating. Rate hands the stars to clickRate, Not now calls clickLater and closing
 * the dialog otherwise calls clickCancel; each closes the dialog.
 */
class RatingDialog(
    context: Context,
    isBackgroundTransparentDialog: Boolean,
    var clickRate: (Int) -> Unit,
    var clickLater: () -> Unit,
    var clickCancel: () -> Unit
) : BaseDialog<DialogRatingAppBinding>(context, isBackgroundTransparentDialog) {
    override fun setBinding() = DialogRatingAppBinding.inflate(layoutInflater)

    /**
     * One image per whole star count, indexed by the truncated rating: 3.5 stars gives index 3 and
     * rating_3.
     */
    private val ratingImages = intArrayOf(
        R.drawable.rating_0, R.drawable.rating_1, R.drawable.rating_2,
        R.drawable.rating_3, R.drawable.rating_4, R.drawable.rating_5
    )

    override fun initView() {
        super.initView()
        // Sets the image for the bar's starting rating before any change event arrives.
        binding.imgIcon.setImageResource(ratingImages[binding.rtb.rating.toInt()])
        binding.rtb.setOnRatingBarChangeListener { _, rating, _ ->
            binding.imgIcon.setImageResource(ratingImages[rating.toInt()])
        }
    }

    override fun bindView() {
        super.bindView()
        // This listener fires only when the dialog is cancelled, not on dismiss(), so the two
        // buttons never also trigger clickCancel.
        setOnCancelListener { clickCancel() }
        binding.btnRateUs.tap {
            dismiss()
            // The rating is read after dismiss; the bar keeps its value, and any fraction is
            // dropped.
            clickRate(binding.rtb.rating.toInt())
        }
        binding.btnNotNow.tap {
            dismiss()
            clickLater()
        }
    }
}
