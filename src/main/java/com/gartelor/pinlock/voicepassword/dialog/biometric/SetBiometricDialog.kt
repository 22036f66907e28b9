/*
 * Offers to set up biometric unlock. Cancel and OK each log their own tracking event and close the
 * dialog, but only OK runs the caller's onClick. initView builds the message from two resource
 * strings, the first drawn in a regular font and the second in bold, using the nested span to swap
 * the paint's typeface. If loading a font fails, one plain string is shown instead.
 */
package com.gartelor.pinlock.voicepassword.dialog.biometric

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogSetBiometricBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking

class SetBiometricDialog(context: Context, var onClick: () -> Unit) :
    BaseDialog<DialogSetBiometricBinding>(context, false) {
    override fun setBinding() = DialogSetBiometricBinding.inflate(layoutInflater)

    override fun bindView() {
        super.bindView()
        binding.tvCancel.tap {
            EventTracking.logEvent(context, "biometric_support_cancel_click")
            dismiss()
        }
        binding.tvOk.tap {
            EventTracking.logEvent(context, "biometric_support_okay_click")
            dismiss()
            // The dialog is dismissed first, so onClick runs after the dialog has closed.
            onClick()
        }
    }

    override fun initView() {
        super.initView()
        try {
            // getFont can return null, and the cast then throws, so the catch below shows the
            // plain fallback text.
            val regularFont = ResourcesCompat.getFont(context, R.font.oxygen_400) as Typeface
            val boldFont = ResourcesCompat.getFont(context, R.font.oxygen_700) as Typeface

            // The trailing spaces separate the two parts and leave a space after the bold text.
            val spannable1 = SpannableString(context.getString(R.string.note_bio_support_sub_1) + " ")
            spannable1.setSpan(CustomTypefaceSpan("", regularFont), 0, spannable1.length, 0)

            val spannable2 = SpannableString(context.getString(R.string.note_bio_support_sub_2) + " ")
            spannable2.setSpan(CustomTypefaceSpan("", boldFont), 0, spannable2.length, 0)

            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(spannable1)
            spannableBuilder.append(spannable2)

            binding.tvContent.text = spannableBuilder
        } catch (e: Exception) {
            binding.tvContent.text = context.getString(R.string.note_you_can_also_set_fingerprint_in)
        }


    }

    /**
     * The family name passed up is ignored here. Draw and measure both use newType, so text is
     * measured with the same font it is drawn in.
     */
    class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        companion object {
            // Fakes bold/italic the new typeface lacks but the previous style had
            private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
                val oldStyle = paint.typeface?.style ?: 0
                // For example, an old BOLD style (1) with a regular tf (0) gives fake 1, so bold
                // is faked. A bold tf gives 0, so no faking is needed.
                val fake = oldStyle and tf.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (fake and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = tf
            }
        }
    }

}
