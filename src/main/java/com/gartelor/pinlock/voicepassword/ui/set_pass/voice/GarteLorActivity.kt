/*
 * Records a spoken phrase with the platform SpeechRecognizer, either to set a new voice password
 * or to check the one already stored under "PASS_VOICE_LOCK" before changing it. An empty stored
 * value puts the screen in set mode, and any other value puts it in change mode. A mic tap flips
 * isRecord, and onRecord turns that flag into both the UI state and a start or stop of the
 * recognizer. Every recognizer callback that ends a session clears isRecord and calls onRecord, so
 * the screen goes back to idle. setAudio must run before each startListening, because onError
 * destroys and nulls the recognizer.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.voice

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityGarteLorBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.PermissionManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

import java.util.Locale

class GarteLorActivity : BaseActivity<ActivityGarteLorBinding>(ActivityGarteLorBinding::inflate) {
    /**
     * Rebuilt by setAudio and set to null by onError and onDestroy, so code outside a fresh
     * setAudio reaches it only through null checks or safe calls.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private var speechRecognizerIntent: Intent? = null

    /**
     * Holds the wanted recording state rather than the actual one; onRecord reads it to pick
     * between starting and stopping, so callers set it before calling onRecord.
     */
    private var isRecord = false
    /**
     * Read once from the "from_lock_type" extra; it decides whether a back tap goes through
     * showInterBack or straight to onBack.
     */
    private var fromLockType = false
    /**
     * An empty string means set mode; otherwise it is the stored phrase that a spoken result must
     * equal exactly, and a correct match clears it.
     */
    private var oldPass = ""

    override fun bindView() {
        super.bindView()
        binding.ivLeft tap {
            // The same back tap logs a different event name in set mode and in change mode.
            if (oldPass == "") {
                EventTracking.logEvent(this@GarteLorActivity, "voice_lock_back_click")
            } else {
                EventTracking.logEvent(this@GarteLorActivity, "voice_lock_change_back_click")
            }
            if (fromLockType) {
                showInterBack()
            } else {
                onBack()
            }
        }

        binding.viewFlipper tap {
            // Without record permission, the tap opens this app's system details page instead of
            // recording, and isRecord is left unchanged, so the first tap after permission is
            // granted starts recording.
            if (!PermissionManager.checkRecordPermission(this@GarteLorActivity)) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.setData(uri)
                this@GarteLorActivity.startActivity(intent)
            } else {
                // The flag is flipped before onRecord, so a tap during recording stops it and a
                // tap when idle starts it.
                isRecord = !isRecord
                onRecord()
            }
        }
    }

    override fun getData() {
        super.getData()
        // Defaults to false when the extra is absent, which selects the plain onBack path.
        fromLockType = intent.getBooleanExtra("from_lock_type", false)
    }

    override fun initView() {
        super.initView()
        loadNative()
        loadInterBack()
        binding.rbStart.stopRippleAnimation()
        binding.rbStop.startRippleAnimation()
        // A missing key falls back to "", which selects set mode for the titles, events and result
        // handling below.
        oldPass = SharedPreUtils.getInstance().getString("PASS_VOICE_LOCK", "").toString()
        if (oldPass == "") {
            EventTracking.logEvent(this, "voice_lock_view")
            binding.tvToolBar.text = getString(R.string.set_voice_lock)
            binding.tvTitle.text =
                getString(R.string.tap_on_mic_speak_to_record_your_new_voice_password)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            EventTracking.logEvent(this, "voice_lock_change_view")
            binding.tvToolBar.text = getString(R.string.voice_lock)
            binding.tvTitle.text =
                getString(R.string.tap_on_mic_speak_to_record_your_old_voice_password)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        // Prepares an initial recognizer and intent; onRecord builds them again before each start.
        setAudio()
    }

    private fun loadNative() {
        loadNative(
            this,
            binding.nativePattern,
            ConstantIdAds.native_parttern,
            ConstantRemote.native_pattern && CheckAds.getInstance().isShowAds(this),
            R.layout.layout_native_show_small,
            true
        ) {
            CheckAds.checkAds(
                it, "OT"
            )
        }

    }

    /**
     * The true branch shows flipper child 1 and starts listening; the false branch shows child 0,
     * restores the mode title and stops listening. The false branch also runs from recognizer
     * callbacks and onStop, so its pause events are logged even without a pause tap.
     */
    private fun onRecord() {
        if (isRecord) {
            if (oldPass == "") {
                EventTracking.logEvent(this, "voice_lock_record_click")
            } else {
                EventTracking.logEvent(this, "voice_lock_change_record_click")
            }
            binding.viewFlipper.displayedChild = 1
            binding.tvRecoding.visible()
            binding.tvTitle.text = getString(R.string.please_speak_loudly_and_clearly)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            // Builds a fresh recognizer before every start (destroying any previous one) because
            // onError destroys and nulls it. Without this the forced unwrap below would throw on
            // the next tap after any error.
            setAudio()
            speechRecognizer!!.startListening(speechRecognizerIntent)
        } else {
            if (oldPass == "") {
                EventTracking.logEvent(this, "voice_lock_pause_click")
            } else {
                EventTracking.logEvent(this, "voice_lock_change_pause_click")
            }
            binding.viewFlipper.displayedChild = 0
            binding.tvRecoding.inVisible()
            if (oldPass == "") {
                binding.tvTitle.text =
                    getString(R.string.tap_on_mic_speak_to_record_your_new_voice_password)
            } else {
                binding.tvTitle.text =
                    getString(R.string.tap_on_mic_speak_to_record_your_old_voice_password)
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            // Uses a safe call because onError sets the recognizer to null before it calls
            // onRecord.
            speechRecognizer?.stopListening()
        }
    }

    /**
     * Destroys any previous recognizer, creates a new one and builds a free-form recognition
     * intent. It must finish before startListening, since both fields are force-unwrapped there.
     */
    private fun setAudio() {
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Offline recognition is only preferred when there is no network and the API level is at
        // least 23.
        if (!IsNetWork.haveNetworkConnection(this@GarteLorActivity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            speechRecognizerIntent!!.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true)
        }
        // Passes the default locale as a BCP 47 tag, such as "en-US", so a device locale the
        // recognizer cannot handle arrives through the language error codes.
        speechRecognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        speechRecognizer!!.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(p0: Bundle?) {}
            override fun onBeginningOfSpeech() {
            }

            override fun onRmsChanged(p0: Float) {
            }

            override fun onBufferReceived(p0: ByteArray?) {
            }

            // Turns the UI back to idle and stops listening as soon as speech ends; the transcript
            // still arrives later through onResults or onError.
            override fun onEndOfSpeech() {
                isRecord = false
                onRecord()
            }

            override fun onError(errorCode: Int) {
                isRecord = false
                // The recognizer is torn down and nulled here, so the next start must go through
                // setAudio to build a new one.
                if (speechRecognizer != null) {
                    speechRecognizer!!.stopListening()
                    speechRecognizer!!.cancel()
                    speechRecognizer!!.destroy()
                    speechRecognizer = null
                }
                onRecord()
                // Each known code maps to its own message, ERROR_CLIENT shows nothing, and any
                // other code appends its number to the generic error text.
                when (errorCode) {
                    SpeechRecognizer.ERROR_NETWORK ->
                        Toast.makeText(
                            this@GarteLorActivity,
                            R.string.no_internet_connection,
                            Toast.LENGTH_SHORT
                        ).show()

                    // Client-side errors are not reported to the user
                    SpeechRecognizer.ERROR_CLIENT -> {}

                    SpeechRecognizer.ERROR_NO_MATCH ->
                        Toast.makeText(
                            this@GarteLorActivity,
                            R.string.no_match_any_voice,
                            Toast.LENGTH_SHORT
                        ).show()

                    SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED, SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE ->
                        Toast.makeText(
                            this@GarteLorActivity,
                            R.string.language_default_not_support_or_unavailable,
                            Toast.LENGTH_SHORT
                        ).show()

                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> Toast.makeText(
                        this@GarteLorActivity,
                        R.string.recognizer_is_busy_now_try_again_later,
                        Toast.LENGTH_SHORT
                    ).show()

                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> Toast.makeText(
                        this@GarteLorActivity,
                        R.string.speech_time_out,
                        Toast.LENGTH_SHORT
                    ).show()

                    else -> Toast.makeText(
                        this@GarteLorActivity,
                        getString(R.string.error_number) + errorCode,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Clears isRecord first, so each onRecord call below takes the idle branch.
            override fun onResults(results: Bundle) {
                isRecord = false
                val matches =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (oldPass == "") {
                    // If no match list comes back in set mode, the screen just goes back to idle.
                    if (matches != null) {
                        // Uses the first match, trims characters up to space and lowercases it in
                        // the default locale, so " Open Sesame " becomes "open sesame".
                        val pass = matches[0].trim { it <= ' ' }.lowercase(Locale.getDefault())
                        val bundle = Bundle()
                        bundle.putString("pass", pass)
                        // The normalized phrase goes to GarteLorResultActivity under the "pass"
                        // key, and nothing is saved here.
                        startNextActivity(GarteLorResultActivity::class.java, bundle)
                    } else onRecord()
                } else {
                    var isRightPass = false
                    if (matches != null) {
                        // Applies the same normalization as set mode, so the comparison below only
                        // matches a phrase stored in that form.
                        val pass = matches[0].trim { it <= ' ' }.lowercase(Locale.getDefault())
                        if (pass == oldPass) {
                            Toast.makeText(
                                this@GarteLorActivity,
                                getString(R.string.your_voice_pass_is_correct),
                                Toast.LENGTH_SHORT
                            ).show()
                            isRightPass = true
                            // Clearing oldPass switches the screen to set mode. The onRecord call
                            // below then shows the new-password title, and the next tap records a
                            // new phrase.
                            oldPass = ""
                        }
                    }
                    // In the change flow the screen always returns to idle so the user can tap
                    // again, whether or not the phrase matched; the error text is set after it.
                    onRecord()
                    // A mismatch or a missing match list replaces the idle title set by onRecord
                    // with red error text.
                    if (!isRightPass) {
                        binding.tvTitle.text =
                            getString(R.string.can_t_detect_the_password_please_try_again)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@GarteLorActivity,
                                R.color.color_CE0000
                            )
                        )

                        Toast.makeText(
                            this@GarteLorActivity,
                            getString(R.string.your_voice_pass_is_incorrect),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onPartialResults(p0: Bundle?) {
            }

            override fun onEvent(p0: Int, p1: Bundle?) {
            }
        })
    }

    /**
     * Cancels and destroys the recognizer when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (speechRecognizer != null) {
            speechRecognizer!!.cancel()
            speechRecognizer!!.destroy()
            speechRecognizer = null
        }
    }

    /**
     * Stops any session in progress and resets the screen to idle whenever the activity leaves the
     * foreground, which also logs a pause event.
     */
    override fun onStop() {
        super.onStop()
        speechRecognizer?.stopListening()
        isRecord = false
        onRecord()
    }
}
