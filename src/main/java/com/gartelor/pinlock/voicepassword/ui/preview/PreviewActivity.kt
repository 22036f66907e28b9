/*
 * Runs a preview of the lock screen: a voice page that listens for the spoken password, with PIN,
 * pattern, fingerprint and security-question pages as alternatives. getData reads the stored
 * secrets and decides which alternative buttons show, and initView builds every page and then
 * resets to the voice page. Each page compares its input with its stored secret. On a match, or at
 * once when no voice password is stored, it sets type to NONE and calls onBack, which finishes
 * with RESULT_OK. The field type is shared state: while it is not NONE, onBack only returns to the
 * voice page through addViewNone.
 */
package com.gartelor.pinlock.voicepassword.ui.preview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.setBackgroundImage
import com.gartelor.pinlock.voicepassword.base.setSrcImage
import com.gartelor.pinlock.voicepassword.base.setTextBackground
import com.gartelor.pinlock.voicepassword.base.setTextColor
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.tapNoHandle
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityPreviewBinding
import com.gartelor.pinlock.voicepassword.dialog.preview.NotePreviewDialog
import com.gartelor.pinlock.voicepassword.util.EnumQuestion
import com.gartelor.pinlock.voicepassword.util.EnumTheme
import com.gartelor.pinlock.voicepassword.util.EnumTypeLock
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.PermissionManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.convertPinToString
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView
import com.gartelor.pinlock.voicepassword.util.custom_view.PatternUtils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Stack

/**
 * The type field records which unlock page is showing. Every success path sets it to NONE before
 * calling onBack so that onBack finishes instead of resetting.
 */
@SuppressLint("SetTextI18n")
@Suppress("DEPRECATION")
class PreviewActivity : BaseActivity<ActivityPreviewBinding>(ActivityPreviewBinding::inflate) {
    /**
     * Rebuilt by every setAudio call and set to null by onError and onDestroy. onRecord calls
     * setAudio before startListening, so the non-null assertion there always finds a fresh
     * instance.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Rebuilt alongside the recognizer in setAudio, so the offline and language extras reflect the
     * state at the moment listening starts.
     */
    private var speechRecognizerIntent: Intent? = null
    /**
     * The fingerprint fields are only assigned on API 23 and later. They stay null below that.
     */
    private var authenticationCallback: FingerprintManager.AuthenticationCallback? = null
    private var fingerprintManager: FingerprintManager? = null
    /**
     * Replaced by each setBiometric call. addViewNone and onDestroy cancel whichever signal is
     * current.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Keeps the clock thread started in setUIPreview looping. onDestroy clears it.
     */
    private var threadRunning = true
    private var isHasPass = false
    /**
     * The wanted listening state. Callers set it first and then call onRecord, which starts or
     * stops the recognizer to match.
     */
    private var isRecord = false
    /**
     * An empty value means no voice password is stored. Every page then accepts any input without
     * comparing it with anything.
     */
    private var passVoice = ""
    /**
     * Compared with convertPinToString of the entered digits.
     */
    private var passPin = ""
    /**
     * Compared with PatternUtils.patternToSha1 of the drawn cells.
     */
    private var passPattern = ""

    //common
    private var type = EnumTypeLock.NONE

    //pin
    private val keyPads = mutableListOf<RelativeLayout>()
    /**
     * Holds the entered digits as strings, one push per key tap. Its size drives setIndicators,
     * and the key handler keeps it at most numberOfPins long.
     */
    private val indicators = Stack<String>()
    /**
     * setIndicators draws exactly four cells, so it only has branches for sizes up to 4.
     */
    private var numberOfPins = 4
    /**
     * The three cell drawables stay null until setUIPinLock loads them, so setIndicators must not
     * run before that.
     */
    private var inputSolid: Drawable? = null
    private var inputHollow: Drawable? = null
    private var inputError: Drawable? = null
    private var passInput = ""

    //question
    private var strAnswer = ""

    /**
     * This resets everything to the voice screen. type becomes NONE, recognition and fingerprint
     * listening stop, the PIN stack, pattern and answer are cleared, and the bottom bar and forgot
     * link are shown again.
     */
    private fun addViewNone() {
        // Everything below also runs when the user backs out of an alternative page, so every page
        // is left clean for the next visit.
        binding.viewPattern.patternLockView.updateTheme(true)
        type = EnumTypeLock.NONE
        // Stops any fingerprint authenticate that is still listening after leaving the fingerprint
        // view.
        cancellationSignal?.cancel()
        // Child 0 of the outer flipper is the voice page. bindView uses 1 for PIN and 2 for
        // pattern.
        binding.viewFlipper.displayedChild = 0
        binding.viewPreview.viewFlipper.displayedChild = 0
        passInput = ""
        visible(binding.viewPreview.viewBottom)
        visible(binding.viewPreview.viewFlipper)
        visible(binding.viewPreview.tvContent)
        visible(binding.viewPreview.tvForgot)
        gone(binding.viewPreview.ivBiometricOn)
        binding.viewPreview.tvContent.text = getString(R.string.tap_on_mic_to_speak_voice_password)
        binding.viewPreview.tvContent.setTextColor(ContextCompat.getColor(this, R.color.white))
        // With isRecord false, onRecord stops the recognizer if there is one and shows the idle
        // mic, child 0.
        isRecord = false
        onRecord()
        indicators.clear()
        // Size 0 with isInput false makes the first cell solid and hides all four digit dots.
        setIndicators(0, false)
        visible(binding.viewPreview.viewBottom)
        visible(binding.viewPreview.tvForgot)
        gone(binding.viewPreview.ivBiometricOn)
        binding.viewPattern.patternLockView.clearPattern()
        // Setting the text fires the TextWatcher, which also hides the question alert.
        binding.viewQuestion.edtAnswer.setText("")
    }

    /**
     * Posted 200 ms after each key push, so it reads the stack as it is then. If the user deletes
     * a digit inside that window, the size is below numberOfPins and nothing happens. For example,
     * taps on keys 1, 2, 3 and 4 give a four-entry stack, which is then converted and checked.
     */
    private fun inputPinDone() {
        if (indicators.size == numberOfPins) {
            passInput = convertPinToString(indicators)
            // With no voice password the preview unlocks on any four digits.
            if (passVoice == "") {
                Toast.makeText(
                    this,
                    getString(R.string.unlocked_successfully),
                    Toast.LENGTH_SHORT,
                ).show()
                type = EnumTypeLock.NONE
                onBack()
                return
            }
            // A match sets type to NONE so that onBack finishes the activity with RESULT_OK.
            if (passInput == passPin) {
                type = EnumTypeLock.NONE
                onBack()
            } else {
                try {
                    // On a wrong PIN, setIndicators(-1) empties the whole stack 200 ms later and
                    // shows the wrong-PIN alert with red cells.
                    indicators.pop()
                    setIndicators(-1, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val patternViewListener: LockPatternView.OnPatternListener = object :
        LockPatternView.OnPatternListener {
        // The theme index read from PATH_THEME must lie within EnumTheme.entries. Otherwise the
        // lookup throws.
        override fun onPatternStart() {
            gone(binding.viewPattern.lnAlert)
            val theme = SharedPreUtils.instance.getInt("PATH_THEME", 0)
            binding.viewPattern.patternLockView.onPassDefault(EnumTheme.entries[theme].lineColor)
        }

        override fun onPatternCleared() {
        }

        override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>?, pre: MotionEvent?) {
        }

        override fun onPatternDetected(pattern: List<LockPatternView.Cell>) {
            // Patterns of one to three cells are rejected before any comparison and cleared at
            // once.
            if (pattern.size < 4) {
                binding.viewPattern.tvAlert.text =
                    getString(R.string.connect_at_least_four_points)
                visible(binding.viewPattern.lnAlert)
                binding.viewPattern.patternLockView.clearPattern()
                return
            }
            // With no voice password, any pattern of four or more cells unlocks.
            if (passVoice == "") {
                Toast.makeText(
                    this@PreviewActivity,
                    getString(R.string.unlocked_successfully),
                    Toast.LENGTH_SHORT,
                ).show()
                type = EnumTypeLock.NONE
                onBack()
                binding.viewPattern.patternLockView.clearPattern()
                return
            }
            // The drawn cells are hashed and compared as strings with the stored pattern hash.
            val newPass = PatternUtils.patternToSha1(pattern)
            if (passPattern == newPass) {
                type = EnumTypeLock.NONE
                onBack()
                binding.viewPattern.patternLockView.clearPattern()
            } else {
                visible(binding.viewPattern.lnAlert)
                binding.viewPattern.tvAlert.text =
                    this@PreviewActivity.getString(R.string.wrong_pattern)
                // The pattern is shown in its fail state for 200 ms and then cleared. The alert
                // stays until the next stroke starts.
                binding.viewPattern.patternLockView.onPassFail()
                Handler(mainLooper).postDelayed({
                    binding.viewPattern.patternLockView.clearPattern()
                }, 200)
            }
        }

    }


    /**
     * The sole place that switches the voice view. Child 1 is the listening view and child 0 the
     * idle mic.
     */
    private fun onRecord() {
        if (isRecord) {
            binding.viewPreview.viewFlipper.displayedChild = 1
            // A fresh recognizer is made on every start. After onError has set the old one to
            // null, this brings it back before startListening.
            setAudio()
            speechRecognizer!!.startListening(speechRecognizerIntent)
        } else {
            binding.viewPreview.viewFlipper.displayedChild = 0
            // Null after onError or onDestroy, in which case there is nothing to stop.
            if (speechRecognizer != null) {
                speechRecognizer!!.stopListening()
            }
        }
    }

    private fun setAudio() {
        //audio
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The offline preference is only asked for when there is no network connection, and only
        // on API 23 and later, where EXTRA_PREFER_OFFLINE is defined.
        if (!IsNetWork.haveNetworkConnection(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                speechRecognizerIntent!!.putExtra(
                    RecognizerIntent.EXTRA_PREFER_OFFLINE, true
                )
            }
        }
        // Recognition follows the device's default locale, given as a language tag.
        speechRecognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag()
        )
        speechRecognizer!!.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {}

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(v: Float) {}

            override fun onBufferReceived(bytes: ByteArray) {}

            // When speech ends the view goes back to the idle mic. The text still arrives later
            // through onResults or onError.
            override fun onEndOfSpeech() {
                isRecord = false
                onRecord()
            }

            // An error fully tears down the recognizer and sets it to null. The next mic tap
            // rebuilds it through onRecord and setAudio.
            override fun onError(error: Int) {
                isRecord = false
                if (speechRecognizer != null) {
                    binding.viewPreview.viewFlipper.displayedChild = 0
                    speechRecognizer!!.stopListening()
                    speechRecognizer!!.cancel()
                    speechRecognizer!!.destroy()
                    speechRecognizer = null
                }
                // isRecord is false here, so this only shows child 0. The null recognizer is
                // skipped.
                onRecord()
                // Errors with their own message show a toast and return early. The rest build a
                // generic message: ERROR_AUDIO (3), for example, gives the error_number text
                // followed by "3", which is shown below.
                val message: String = when (error) {
                    SpeechRecognizer.ERROR_AUDIO -> getString(R.string.error_number) + error
                    SpeechRecognizer.ERROR_CLIENT -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.error_client_connect_internet_and_try_again,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> getString(R.string.error_number) + error
                    SpeechRecognizer.ERROR_NETWORK -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.no_internet_connection,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> getString(R.string.error_number) + error
                    SpeechRecognizer.ERROR_NO_MATCH -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.no_match_any_voice,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.recognizer_is_busy_now_try_again_later,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SpeechRecognizer.ERROR_SERVER -> getString(R.string.error_number) + error
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.speech_time_out,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED, SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> {
                        Toast.makeText(
                            this@PreviewActivity,
                            R.string.language_default_not_support_or_unavailable,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    else -> getString(R.string.error_number) + error
                }
                Toast.makeText(
                    this@PreviewActivity, message, Toast.LENGTH_SHORT,
                ).show()
            }

            // Results arrive after onEndOfSpeech has already switched back to the idle view.
            override fun onResults(bundle: Bundle) {
                isRecord = false
                val result = bundle.getStringArrayList(
                    SpeechRecognizer.RESULTS_RECOGNITION
                )
                // With no voice password, any recognised speech counts as correct.
                if (passVoice == "") {
                    Toast.makeText(
                        this@PreviewActivity,
                        getString(R.string.your_voice_pass_is_correct),
                        Toast.LENGTH_SHORT
                    ).show()
                    type = EnumTypeLock.NONE
                    onBack()
                    return
                }
                var myString = ""
                if (result != null) {
                    // Only the first hypothesis is used. Characters up to and including space are
                    // trimmed from both ends, and the text is lowercased with the default locale,
                    // so " Open Door " becomes "open door".
                    myString = result[0]
                    myString = myString.trim { it <= ' ' }.lowercase(Locale.getDefault())
                }
                // The stored value is read again rather than taken from passVoice, and compared
                // exactly. It only matches if it was saved in the same trimmed lowercase form.
                val passWrite =
                    SharedPreUtils.instance.getString("PASS_VOICE_LOCK", "").toString()
                // A null result list counts as a wrong password even though myString stays empty.
                if (result != null && myString == passWrite) {
                    Toast.makeText(
                        this@PreviewActivity,
                        getString(R.string.your_voice_pass_is_correct),
                        Toast.LENGTH_SHORT
                    ).show()
                    type = EnumTypeLock.NONE
                    onBack()
                } else {
                    // A wrong result turns the hint red. addViewNone restores the white default
                    // text.
                    binding.viewPreview.tvContent.text = getString(R.string.wrong_confirm_voice_pass)
                    binding.viewPreview.tvContent.setTextColor(
                        ContextCompat.getColor(
                            this@PreviewActivity,
                            R.color.color_FF4848
                        )
                    )
                    Toast.makeText(
                        this@PreviewActivity,
                        getString(R.string.your_voice_pass_is_incorrect),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs on both branches with isRecord false, so it only resets the flipper and
                // stops the recognizer.
                onRecord()
            }

            override fun onPartialResults(bundle: Bundle) {}

            override fun onEvent(i: Int, bundle: Bundle) {}
        })
    }

    /**
     * FingerprintManager exists from API 23, so every step is guarded by that version check.
     * authenticate is given no CryptoObject; its CancellationSignal is cancelled when the user
     * leaves the fingerprint page (the only way back to the fingerprint button) or the screen.
     */
    private fun setBiometric() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The platform FingerprintManager is used here, while getData checks hardware through
            // FingerprintManagerCompat.
            fingerprintManager = getSystemService(FINGERPRINT_SERVICE) as FingerprintManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticationCallback = object : FingerprintManager.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int, errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(
                        this@PreviewActivity,
                        getString(R.string.please_try_biometric_lock_again_later),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        this@PreviewActivity,
                        getString(R.string.Fingerprint_is_incorrect),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Success sets type to NONE, so onBack finishes the activity instead of
                    // returning to the voice page.
                    type = EnumTypeLock.NONE
                    onBack()
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cancellationSignal = CancellationSignal()
            // Called with no CryptoObject, flags 0 and no Handler. Each call replaces
            // cancellationSignal, so only the newest signal can be cancelled later.
            fingerprintManager!!.authenticate(null, cancellationSignal, 0, authenticationCallback!!, null)
        }
    }

    /**
     * The size argument is the number of digits entered. Cell number size gets the solid
     * background, marking the next digit to type. isInput true shows the dot of the digit just
     * added, and false hides the dot of the digit just removed. For example, the second digit
     * gives size 2: cell 02 turns solid and dot 01 appears. Deleting it gives size 1 and hides dot
     * 01.
     */
    private fun setIndicators(size: Int, isInput: Boolean) {
        // These two steps run for every size, so a value with no branch only shows the delete key
        // and hides the alert.
        visible(binding.viewPin.keyDelete)
        gone(binding.viewPin.lnAlert)
        when (size) {
            -1 -> {
                // -1 marks a wrong PIN. After 200 ms the stack is emptied and all cells reset,
                // then overdrawn with the error background and the wrong-PIN alert.
                Handler(mainLooper).postDelayed({
                    indicators.clear()
                    setIndicators(0, false)
                    binding.viewPin.rlInput00.background = inputError
                    binding.viewPin.rlInput01.background = inputError
                    binding.viewPin.rlInput02.background = inputError
                    binding.viewPin.rlInput03.background = inputError
                    gone(binding.viewPin.ivInput00)
                    gone(binding.viewPin.ivInput01)
                    gone(binding.viewPin.ivInput02)
                    gone(binding.viewPin.ivInput03)
                    visible(binding.viewPin.lnAlert)
                    binding.viewPin.tvAlert.text = getString(R.string.wrong_pin)
                },200)
            }
            0 -> {
                // With nothing entered there is nothing to delete, so the key is made invisible
                // but keeps its space in the layout.
                inVisible(binding.viewPin.keyDelete)
                binding.viewPin.rlInput00.background = inputSolid
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (!isInput) {
                    gone(binding.viewPin.ivInput00)
                    gone(binding.viewPin.ivInput01)
                    gone(binding.viewPin.ivInput02)
                    gone(binding.viewPin.ivInput03)
                }
            }

            1 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputSolid
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    visible(binding.viewPin.ivInput00)
                } else {
                    gone(binding.viewPin.ivInput01)
                }
            }

            2 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputSolid
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    visible(binding.viewPin.ivInput01)
                } else {
                    gone(binding.viewPin.ivInput02)
                }
            }

            3 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputSolid
                if (isInput) {
                    visible(binding.viewPin.ivInput02)
                } else {
                    gone(binding.viewPin.ivInput03)
                }
            }

            // Size 4 means all digits are entered, so no cell is solid. This state lasts until
            // inputPinDone runs.
            4 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    visible(binding.viewPin.ivInput03)
                }
            }
        }
    }

    private fun setUIPatternLock() {
        binding.viewPattern.tvName.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        // Every success and failure decision for the pattern page happens in this listener.
        binding.viewPattern.patternLockView.setOnPatternListener(patternViewListener)
    }

    private fun setUIPinLock() {
        binding.viewPin.tvName.setTextColor(ContextCompat.getColor(this, R.color.black))
        // The list index equals the digit on the key. The loop below pushes i.toString(), so key0
        // must stay first and key9 last.
        keyPads.add(binding.viewPin.key0)
        keyPads.add(binding.viewPin.key1)
        keyPads.add(binding.viewPin.key2)
        keyPads.add(binding.viewPin.key3)
        keyPads.add(binding.viewPin.key4)
        keyPads.add(binding.viewPin.key5)
        keyPads.add(binding.viewPin.key6)
        keyPads.add(binding.viewPin.key7)
        keyPads.add(binding.viewPin.key8)
        keyPads.add(binding.viewPin.key9)
        inputSolid = ContextCompat.getDrawable(this, R.drawable.bg_input_pin_s)
        inputHollow = ContextCompat.getDrawable(this, R.drawable.bg_input_pin_sn)
        inputError = ContextCompat.getDrawable(this, R.drawable.bg_input_pin_error)

        // Deleting from an empty stack is skipped, and the display is then redrawn with isInput
        // false at the new size.
        tapNoHandle(binding.viewPin.keyDelete) {
            try {
                if (indicators.size != 0) {
                    indicators.pop()
                }
                setIndicators(indicators.size, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (i in keyPads.indices) {
            tapNoHandle(keyPads[i]) {
                indicators.push(i.toString())
                // A tap beyond numberOfPins is pushed and then popped again, so the stack never
                // stays longer than four. This can happen when a fifth key is pressed within the
                // 200 ms before inputPinDone runs.
                if (indicators.size <= numberOfPins) {
                    setIndicators(indicators.size, true)
                    // The delay lets the fourth dot appear before the PIN is checked and possibly
                    // wiped.
                    Handler(mainLooper).postDelayed({ inputPinDone() }, 200)
                } else {
                    indicators.pop()
                }
            }
        }
        val theme = SharedPreUtils.instance.getInt("PATH_THEME", 0)
        setTextColor(this, binding.viewPin.tv00, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv01, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv02, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv03, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv04, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv05, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv06, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv07, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv08, EnumTheme.entries[theme].textColor)
        setTextColor(this, binding.viewPin.tv09, EnumTheme.entries[theme].textColor)
        setTextBackground(this, binding.viewPin.tv00, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv01, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv02, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv03, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv04, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv05, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv06, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv07, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv08, EnumTheme.entries[theme].theme)
        setTextBackground(this, binding.viewPin.tv09, EnumTheme.entries[theme].theme)
        // Themes 0 to 4 put a transparent circle behind the delete key. Every higher index uses
        // that theme's own background.
        when (theme) {
            0, 1, 2, 3, 4 -> {
                setBackgroundImage(
                    this,
                    binding.viewPin.bgDelete,
                    R.drawable.bg_radius_circle_trans
                )
            }

            else -> {
                setBackgroundImage(
                    this,
                    binding.viewPin.bgDelete,
                    EnumTheme.entries[theme].theme
                )
            }
        }
        setSrcImage(binding.viewPin.ivDelete, EnumTheme.entries[theme].icDelete)
    }

    @SuppressLint("SimpleDateFormat")
    private fun setUIPreview() {
        // The wallpaper is only loaded when a path is stored. Otherwise ivTheme keeps its layout
        // image.
        val pathUri = SharedPreUtils.instance.getString("PATH_WALLPAPER", "")
        if (pathUri != "") {
            Glide.with(this).asBitmap().load(pathUri).into(binding.ivTheme)
        }
        binding.viewPreview.tvContent.text = getString(R.string.tap_on_mic_to_speak_voice_password)
        binding.viewPreview.tvContent.setTextColor(ContextCompat.getColor(this, R.color.white))
        val isChooseDate =
            SharedPreUtils.instance.getBoolean("KEY_DATE_TIME", false)
        if (isChooseDate) {
            // The date shows the full weekday name, short month name and day of month. The time
            // uses "hh:mm", a 12-hour clock without AM or PM, so 14:07 appears as "02:07". Both
            // use the default locale.
            var sdf = SimpleDateFormat("EEEE, MMM d")
            val currentTime = System.currentTimeMillis()
            var strDate = sdf.format(currentTime)
            binding.viewPreview.tvDate.text = strDate
            sdf = SimpleDateFormat("hh:mm")
            strDate = sdf.format(currentTime)
            binding.viewPreview.tvTime.text = strDate
            // A background thread posts an update to the main looper every 400 ms, because views
            // may only be changed on the main thread. It loops until onDestroy clears
            // threadRunning.
            Thread {
                while (threadRunning) {
                    Handler(mainLooper).post {
                        val sdf1 = SimpleDateFormat("EEEE, MMM d")
                        val tme = System.currentTimeMillis()
                        var strDate1 = sdf1.format(tme)
                        binding.viewPreview.tvDate.text = strDate1
                        val sdf2 = SimpleDateFormat("hh:mm")
                        strDate1 = sdf2.format(tme)
                        binding.viewPreview.tvTime.text = strDate1
                    }
                    Thread.sleep(400L)
                }
            }.start()
        } else {
            gone(binding.viewPreview.tvDate)
            gone(binding.viewPreview.tvTime)
        }
    }

    private fun setUIQuestion() {
        // The question panel starts hidden and is opened from the forgot link.
        gone(binding.rlQuestion)
        inVisible(binding.viewQuestion.lnAlert)
        // The stored question index must lie within EnumQuestion.entries.
        val pos = SharedPreUtils.instance.getInt("QUESTION_POS", 0)
        binding.viewQuestion.tvQuestion.text = getString(EnumQuestion.entries[pos].question)
        strAnswer = SharedPreUtils.instance.getString("QUESTION_ANSWER", "").toString()
        tap(binding.viewQuestion.ivClose) {
            gone(binding.rlQuestion)
        }
        tap(binding.viewQuestion.tvPost) {
            val edt = binding.viewQuestion.edtAnswer.text.toString()
            // With no voice password, posting unlocks whatever was typed, even an empty answer.
            if (passVoice == "") {
                gone(binding.rlQuestion)
                type = EnumTypeLock.NONE
                onBack()
                return@tap
            }
            // The answer is compared exactly, with no trimming and no case folding.
            if (strAnswer == edt) {
                gone(binding.rlQuestion)
                type = EnumTypeLock.NONE
                onBack()
            } else {
                visible(binding.viewQuestion.lnAlert)
                // An empty field gets its own prompt. Any other mismatch shows the
                // incorrect-answer text.
                if (edt == "") {
                    binding.viewQuestion.tvAlert.text = getString(R.string.please_enter_your_answer)
                } else {
                    binding.viewQuestion.tvAlert.text = getString(R.string.answer_incorrect)
                }
            }
        }
        binding.viewQuestion.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit hides the alert, including the programmatic clears in addViewNone and the
            // forgot handler.
            override fun afterTextChanged(s: Editable?) {
                inVisible(binding.viewQuestion.lnAlert)
            }
        })
    }

    private fun showDialogNote() {
        NotePreviewDialog(this).show()
    }

    /**
     * Only stops the recognizer and clears the flag. The view is switched by the callers' delayed
     * posts 200 ms later.
     */
    private fun turnOffVoice() {
        isRecord = false
        speechRecognizer?.stopListening()
    }

    override fun bindView() {
        super.bindView()
        tap(binding.ivLeft) {
            EventTracking.logEvent(this, "preview_back_click")
            onBack()
        }
        tap(binding.viewPreview.viewFlipper) {
            // Without the record permission the mic opens this app's details page in Settings,
            // where the permission can be granted, instead of listening.
            if (PermissionManager.checkRecordPermission(this)) {
                EventTracking.logEvent(this, "preview_voice_click")
                // Each tap flips the listening state, so a second tap stops a recognition that is
                // running.
                isRecord = !isRecord
                onRecord()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
        tap(binding.viewPreview.ivPin) {
            turnOffVoice()
            Handler(mainLooper).postDelayed({
                EventTracking.logEvent(this, "preview_pin_click")
                // Setting a type other than NONE makes back, or a later wrong-state reset, return
                // to the voice page instead of finishing.
                type = EnumTypeLock.PIN
                binding.viewFlipper.displayedChild = 1
            }, 200)
        }
        tap(binding.viewPreview.ivBiometric) {
            turnOffVoice()
            Handler(mainLooper).postDelayed({
                EventTracking.logEvent(this, "preview_biometric_click")
                type = EnumTypeLock.BIOMETRIC
                // The fingerprint page stays on child 0 of the outer flipper. It hides the voice
                // controls and shows the fingerprint icon, and authenticate starts here.
                inVisible(binding.viewPreview.viewFlipper)
                inVisible(binding.viewPreview.viewBottom)
                inVisible(binding.viewPreview.tvContent)
                inVisible(binding.viewPreview.tvForgot)
                visible(binding.viewPreview.ivBiometricOn)
                setBiometric()
            }, 200)
        }
        tap(binding.viewPreview.ivPattern) {
            turnOffVoice()
            Handler(mainLooper).postDelayed({
                EventTracking.logEvent(this, "preview_pattern_click")
                type = EnumTypeLock.PATTERN
                binding.viewFlipper.displayedChild = 2
            }, 200)
        }

        tap(binding.viewPreview.tvForgot) {
            turnOffVoice()
            Handler(mainLooper).postDelayed({
                if (binding.rlQuestion.gravity == 0) {
                    gone(binding.rlQuestion)
                } else {
                    // Emptying the field before showing the panel also hides any earlier alert
                    // through the TextWatcher.
                    binding.viewQuestion.edtAnswer.setText("")
                    visible(binding.rlQuestion)
                }
            }, 200)
        }
        tap(binding.viewPreview.ivBiometricOn) {
            visible(binding.viewPreview.tvContent)
            // Tapping the fingerprint icon shows the sensor hint for 400 ms (200*2) and then hides
            // it again.
            binding.viewPreview.tvContent.text = getString(R.string.put_your_fingerprint_on_unlock_sensor_please_check_on_the_screen_the_back_of_the_device_or_the_side_button)
            Handler(mainLooper).postDelayed({
                inVisible(binding.viewPreview.tvContent)
            }, 200*2)
        }
    }

    override fun getData() {
        super.getData()
        isHasPass = SharedPreUtils.instance.getBoolean("ENABLE_LOCK", false)
        passVoice = SharedPreUtils.instance.getString("PASS_VOICE_LOCK", "").toString()
        passPin = SharedPreUtils.instance.getString("PASS_PIN_LOCK", "").toString()
        passPattern = SharedPreUtils.instance.getString("PASS_PATTERN_LOCK", "").toString()
        // With a voice password set, the PIN and pattern buttons are hidden unless their own flags
        // are on. Without one, they stay as laid out.
        if (passVoice != "") {
            if (!SharedPreUtils.instance.getBoolean("KEY_PIN_LOCK", false)) {
                gone(binding.viewPreview.ivPin)
            }
            if (!SharedPreUtils.instance.getBoolean("KEY_PATTERN_LOCK", false)) {
                gone(binding.viewPreview.ivPattern)
            }
        }
        val fingerprintManager = FingerprintManagerCompat.from(this)
        // No fingerprint hardware always hides the button. With hardware and a voice password it
        // is shown regardless of KEY_BIOMETRIC_LOCK. Without a voice password it follows that
        // flag.
        if (fingerprintManager.isHardwareDetected) {
            if (passVoice != "") {
                visible(binding.viewPreview.ivBiometric)
            } else {
                if (SharedPreUtils.instance.getBoolean("KEY_BIOMETRIC_LOCK", false)) {
                    visible(binding.viewPreview.ivBiometric)
                } else {
                    gone(binding.viewPreview.ivBiometric)
                }
            }
        } else {
            gone(binding.viewPreview.ivBiometric)
        }
        binding.viewPreview.rbStart.stopRippleAnimation()
        binding.viewPreview.rbStop.startRippleAnimation()
        visible(binding.viewPreview.viewBottom)
        visible(binding.viewPreview.tvForgot)
        gone(binding.viewPreview.ivBiometricOn)
    }

    override fun initView() {
        super.initView()
        EventTracking.logEvent(this, "preview_view")
        // Reads passVoice, which only getData fills, to show the note dialog when no voice
        // password is stored.
        if (passVoice == "") {
            showDialogNote()
        }
        setUIPreview()
        // setUIPinLock must run before addViewNone, because the setIndicators call there assigns
        // inputSolid and inputHollow, which this method loads.
        setUIPinLock()
        setUIPatternLock()
        setUIQuestion()
        addViewNone()
        // addViewNone has just stopped any recognizer through onRecord. This creates the instance
        // the first mic tap would otherwise build anyway.
        setAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing threadRunning ends the clock loop within one 400 ms sleep. The recognizer is
        // cancelled, destroyed and set to null, and fingerprint listening is cancelled.
        threadRunning = false
        cancellationSignal?.cancel()
        if (speechRecognizer != null) {
            speechRecognizer!!.cancel()
            speechRecognizer!!.destroy()
            speechRecognizer = null
        }
    }

    /**
     * Leaving the screen stops listening and shows the idle mic. The recognizer object is kept
     * until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (speechRecognizer != null) {
            speechRecognizer!!.stopListening()
        }
        isRecord = false
        onRecord()
    }

    /**
     * Used both by the back arrow and by every unlock success. From the voice page, a plain back
     * also sets RESULT_OK, because type is NONE there.
     */
    override fun onBack() {
        when (type) {
            EnumTypeLock.NONE -> {
                setResult(RESULT_OK)
                finishThisActivity()
            }

            else -> {
                // From an alternative page, back resets to the voice page and sets type to NONE. A
                // second back then finishes.
                addViewNone()
            }
        }
    }
}
