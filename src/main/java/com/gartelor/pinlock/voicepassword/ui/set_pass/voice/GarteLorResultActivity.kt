/*
 * Shows the voice password just recorded and lets the user confirm or retry it. initView reads the
 * password from the "pass" extra into the pass field, loads a native ad and builds a two-part
 * styled sentence, and bindView's buttons later read that same field. A non-empty stored
 * QUESTION_ANSWER selects the change flow in every handler: it logs the change_ event names, and
 * Okay saves the password and goes to Home instead of opening QuestionActivity. CustomTypefaceSpan
 * applies a loaded Typeface object, rather than a family name, to part of the text.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.voice

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityGarteLorResultBinding
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.question.QuestionActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class GarteLorResultActivity :
    BaseActivity<ActivityGarteLorResultBinding>(ActivityGarteLorResultBinding::inflate) {
    private var pass: String = ""
    override fun bindView() {
        super.bindView()

        binding.tvRetry.tap {
            if (!SharedPreUtils.getInstance().getString("QUESTION_ANSWER","") .equals(""))
                EventTracking.logEvent(this, "voice_lock_change_success_retry_click")
            else
                EventTracking.logEvent(this, "voice_lock_success_retry_click")
            onBack()
        }
        binding.tvOkay.tap {
            // Change flow: the password is stored here, and finishAffinity closes this activity
            // and those beneath it that share its affinity, so Back from Home does not return to
            // this flow.
            if (!SharedPreUtils.getInstance().getString("QUESTION_ANSWER","") .equals("")){
                EventTracking.logEvent(this, "voice_lock_change_success_okay_click")
                SharedPreUtils.getInstance().setString("PASS_VOICE_LOCK", pass)
                startNextActivity(HomeActivity::class.java, null)
                finishAffinity()
            }else{
                EventTracking.logEvent(this, "voice_lock_success_okay_click")
                // First-time flow: this branch does not write PASS_VOICE_LOCK itself, and the
                // password goes on to QuestionActivity as the "pass" extra.
                startNextActivity(QuestionActivity::class.java, bundleOf("pass" to pass))
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        loadNative(
            this,
            binding.nativeSuccess,
            ConstantIdAds.native_success,
            ConstantRemote.native_success && CheckAds.getInstance().isShowAds(this),
            R.layout.layout_native_show_large_top,
            true
        ) {
            CheckAds.checkAds(it, "OT")
           }

        pass = intent.getStringExtra("pass").toString()

        // Apply the desired font when creating your SpannableStrings
        try {
            // ResourcesCompat.getFont can return null, and the !! below then throws, so the catch
            // falls back to unstyled text.
            val font_400: Typeface? = ResourcesCompat.getFont(this, R.font.oxygen_400)
            val font_700: Typeface? = ResourcesCompat.getFont(this, R.font.oxygen_700)
            val yourVoicePassIs = getString(R.string.your_voice_password_is) + " "
            val spannable1 = SpannableString(yourVoicePassIs)
            spannable1.setSpan(
                CustomTypefaceSpan("", font_400!!),
                0,
                spannable1.length,
                0
            )
            spannable1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                0,
                spannable1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The password is wrapped in curly quotes, so "open" gives a 6-character span. After
            // appending, its bold font and main colour cover indices n to n+6, where n is the
            // prefix length including the trailing space.
            val spannable2 = SpannableString("“$pass”")
            spannable2.setSpan(
                CustomTypefaceSpan("", font_700!!),
                0,
                spannable2.length,
                0
            )
            spannable2.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main)),
                0,
                spannable2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // SpannableStringBuilder.append keeps each part's spans, so the regular black prefix
            // and the bold coloured password stay separately styled.
            val combinedSpannable = SpannableStringBuilder()
            combinedSpannable.append(spannable1)

            combinedSpannable.append(spannable2)

// Set the concatenated SpannableString to the TextView
            binding.tvPassResult.text = combinedSpannable
        }catch (e: Exception){
            // Same words as the styled version, but plain.
            binding.tvPassResult.text = getString(R.string.your_voice_password_is) + " " + pass
        }
        if (!SharedPreUtils.getInstance().getString("QUESTION_ANSWER","") .equals(""))
            EventTracking.logEvent(this, "voice_lock_change_success_view")
        else
            EventTracking.logEvent(this, "voice_lock_success_view")
    }


    /**
     * The family name is not used, because both overrides set the given Typeface directly.
     * Applying it when measuring as well as when drawing keeps the measured width equal to the
     * drawn text.
     */
    class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        companion object {
            private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
                // Styles that the current typeface has but tf lacks are simulated. A null typeface
                // counts as style 0, so nothing is faked. Example: old BOLD_ITALIC (3) and tf BOLD
                // (1) give fake = 3 and not 1 = 2, which is ITALIC only, so the text is skewed but
                // not made fake bold.
                val oldStyle = paint.typeface?.style ?: 0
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
