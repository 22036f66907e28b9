/*
 * Shows a note dialog whose text joins the note label in Oxygen bold with the note body in Oxygen
 * regular as one spannable string. CustomTypefaceSpan applies a given Typeface to both measuring
 * and drawing. If building the styled text fails, the same words appear unstyled. Tapping OK logs
 * an event, then dismisses.
 */
package com.gartelor.pinlock.voicepassword.dialog.preview

import android.annotation.SuppressLint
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
import com.gartelor.pinlock.voicepassword.databinding.DialogNotePreviewBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking

class NotePreviewDialog(context: Context) :
    BaseDialog<DialogNotePreviewBinding>(context, isBackgroundTransparentDialog = false) {
    override fun setBinding(): DialogNotePreviewBinding {
        return DialogNotePreviewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        try {
            val Oxygen700Bold = ResourcesCompat.getFont(context, R.font.oxygen_700)
            val Oxygen400Regular = ResourcesCompat.getFont(context, R.font.oxygen_400)

            // Each piece gets a trailing space and a span covering its whole length, so each keeps
            // its own font after being appended.
            var text1 = SpannableString(context.getString(R.string.note) + " ")
            text1.setSpan(CustomTypefaceSpan("", Oxygen700Bold!!), 0, text1.length, 0)

            var text2 = SpannableString(context.getString(R.string.note_data) + " ")
            text2.setSpan(CustomTypefaceSpan("", Oxygen400Regular!!), 0, text2.length, 0)
            // Kết hợp hai đoạn text lại với nhau
            val combinedText = SpannableStringBuilder()
            combinedText.append(text1)
            combinedText.append(text2)

            binding.tvContent.text = combinedText
        } catch (e: Exception) {
            binding.tvContent.text =
                context.getString(R.string.note) + " " + context.getString(R.string.note_data)
        }

    }

    override fun bindView() {
        super.bindView()
        binding.tvOk.tap {
            EventTracking.logEvent(context, "preview_okay_click")
            dismiss()
        }
    }

    /**
     * Both overrides set the typeface directly, so measuring and drawing use the same font and
     * text widths match the drawn glyphs.
     */
    class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
        TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        companion object {
            private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
                val oldStyle: Int
                val old = paint.typeface
                oldStyle = old?.style ?: 0
                // fake keeps the style bits the old typeface had that the new one lacks; for
                // example, old BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, so only
                // italic is faked. A null old typeface counts as 0 and fakes nothing.
                val fake = oldStyle and tf.style.inv()
                if ((fake and Typeface.BOLD) != 0) {
                    paint.isFakeBoldText = true
                }
                if ((fake and Typeface.ITALIC) != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = tf
            }
        }
    }
}
