/*
 * Runs as a started foreground service that draws a full-screen lock overlay through WindowManager
 * and removes it once the user passes a voice phrase, PIN, pattern, fingerprint or
 * security-question check. Screen broadcasts drive the overlay: screen off removes it, and screen
 * on rebuilds every page through initViews and adds it again. In-app broadcasts can hide it, show
 * it again, re-theme it or unlock it. Each successful check ends in finishLock, which detaches the
 * overlay and calls addViewNone, so the next showing starts on the voice page with empty input.
 * Stored secrets and toggles come from SharedPreUtils, while view state, the recognizer and the
 * fingerprint session sit in fields shared by the listeners; the clock thread only posts work to
 * the main looper.
 */
package com.gartelor.pinlock.voicepassword.service

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.setBackgroundImage
import com.gartelor.pinlock.voicepassword.base.setSrcImage
import com.gartelor.pinlock.voicepassword.base.setTextBackground
import com.gartelor.pinlock.voicepassword.base.setTextColor
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.tapNoHandle
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityScreenLockBinding
import com.gartelor.pinlock.voicepassword.util.EnumQuestion
import com.gartelor.pinlock.voicepassword.util.EnumTheme
import com.gartelor.pinlock.voicepassword.util.EnumTypeLock
import com.gartelor.pinlock.voicepassword.util.PermissionManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.SystemUtil
import com.gartelor.pinlock.voicepassword.util.Utils
import com.gartelor.pinlock.voicepassword.util.convertPinToString
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView
import com.gartelor.pinlock.voicepassword.util.custom_view.PatternUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Started, never bound. binding is lateinit and is inflated in onCreate before any receiver is
 * registered or any listener is set, so every view access happens after inflation.
 */
class LockScreenService : Service() {
    /**
     * True while the recognizer should be listening; onRecord reads it to choose between starting
     * and stopping.
     */
    private var isRecord = false
    private var isHasPass: Boolean = false
    private var windowManager: WindowManager? = null
    /**
     * Built once in onCreate and reused for every addView and updateViewLayout of the overlay
     * root.
     */
    private var params: WindowManager.LayoutParams? = null
    /**
     * Checked by the clock loop on every pass; onDestroy clears it to end that loop.
     */
    private var threadRunning = true
    /**
     * Screen receiver registered on the application context by each onStartCommand; kept so the
     * next start or onDestroy can unregister it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Holds the first clock thread started, so later rebuilds of the preview do not start a second
     * loop.
     */
    private var clockThread: Thread? = null

    lateinit var binding: ActivityScreenLockBinding

    private var type = EnumTypeLock.NONE
    private var passVoice = ""
    private var passPin = ""
    private var passPattern = ""

    /**
     * Resets the overlay to its starting state: voice page, mic idle, PIN stack empty, pattern
     * cleared, answer blank and any fingerprint session cancelled. initViews, the back arrow and
     * finishLock all call it, so every unlock leaves a clean screen for the next showing.
     */
    private fun addViewNone() {
        binding.viewPattern.patternLockView.updateTheme(true)

        isHasPass = SharedPreUtils.getInstance().getBoolean("ENABLE_LOCK", false)

        passVoice = "" + SharedPreUtils.getInstance().getString("PASS_VOICE_LOCK", "")
        passPin = "" + SharedPreUtils.getInstance().getString("PASS_PIN_LOCK", "")
        passPattern = "" + SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", "")
        type = EnumTypeLock.NONE
        // Cancelling here ends a fingerprint session started from the biometric page, so its
        // callbacks no longer fire after the user leaves that page.
        cancellationSignal?.cancel()
        binding.viewFlipper.setDisplayedChild(0)

        binding.viewPreview.viewFlipper.setDisplayedChild(0)

        passInput = ""
        // The top bar appears only after a non-voice method is picked in bindViews.
        binding.viewTop.inVisible()

        binding.viewPreview.viewBottom.visible()
        binding.viewPreview.viewFlipper.visible()
        binding.viewPreview.tvContent.visible()
        binding.viewPreview.tvForgot.visible()
        binding.viewPreview.ivBiometricOn.gone()


        binding.viewPreview.tvContent.text = getString(R.string.tap_on_mic_to_speak_voice_password)
        binding.viewPreview.tvContent.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Forcing isRecord to false before onRecord puts the mic flipper on its idle child and
        // stops any listening in progress.
        isRecord = false
        onRecord()
        // Clearing the stack before setIndicators(0, false) keeps the dots in step with it: slot 0
        // solid, the other slots hollow, no digit icons.
        indicators.clear()
        setIndicators(0, false)

        binding.viewPreview.viewBottom.visible()
        binding.viewPreview.tvForgot.visible()
        binding.viewPreview.ivBiometricOn.gone()

        binding.viewPattern.patternLockView.clearPattern()

        binding.viewQuestion.edtAnswer.setText("")
    }

    /**
     * Sets the click handlers once, from onCreate; unlike the page setup in initViews, this is not
     * repeated on each showing.
     */
    private fun bindViews() {
        binding.ivLeft.tap {
            addViewNone()
        }

        // A tap toggles recording when PermissionManager reports the record permission; without it
        // the app's system settings page opens instead.
        binding.viewPreview.viewFlipper.tap {
            if (PermissionManager.checkRecordPermission(this)) {
                isRecord = !isRecord
                onRecord()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                // started from a service, so the activity needs its own task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        // Each method switch first stops voice input, then waits 200 ms before changing pages.
        // Outer flipper children are 0 for the voice preview, 1 for PIN and 2 for pattern.
        binding.viewPreview.ivPin.tap {
            turnOffVoice()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewTop.visible()
                type = EnumTypeLock.PIN
                binding.viewFlipper.setDisplayedChild(1)
            }, 200)
        }

        // Biometric keeps the outer flipper on child 0. It hides the mic controls, shows the
        // fingerprint icon and starts a session through setBiometric.
        binding.viewPreview.ivBiometric.tap {
            turnOffVoice()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewTop.visible()
                type = EnumTypeLock.BIOMETRIC
                binding.viewPreview.viewFlipper.inVisible()
                binding.viewPreview.viewBottom.inVisible()
                binding.viewPreview.tvContent.inVisible()
                binding.viewPreview.tvForgot.inVisible()
                binding.viewPreview.ivBiometricOn.visible()
                setBiometric()
            }, 200)
        }

        binding.viewPreview.ivPattern.tap {
            turnOffVoice()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewTop.visible()
                type = EnumTypeLock.PATTERN
                binding.viewFlipper.setDisplayedChild(2)
            }, 200)
        }

        // Toggles the security-question panel: when the panel's gravity reads 0 it is hidden,
        // otherwise the answer field is cleared and the panel shown.
        binding.viewPreview.tvForgot.tap {
            turnOffVoice()
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding.rlQuestion.gravity == 0) {
                    binding.rlQuestion.gone()
                } else {
                    binding.viewQuestion.edtAnswer.setText("")
                    binding.rlQuestion.visible()
                }
            }, 200)
        }

        // Shows the sensor hint for 400 ms and then hides it again.
        binding.viewPreview.ivBiometricOn.tap {
            binding.viewPreview.tvContent.visible()
            binding.viewPreview.tvContent.text =
                getString(R.string.put_your_fingerprint_on_unlock_sensor_please_check_on_the_screen_the_back_of_the_device_or_the_side_button)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewPreview.tvContent.inVisible()

            }, 400)
        }
    }

    /**
     * Single unlock exit used by the PIN, pattern, voice, fingerprint and question checks and by
     * ACTION_FINGERPRINT_UNLOCK.
     */
    private fun finishLock() {
        // removeViewImmediate throws for a view the window manager does not hold, so removal only
        // runs while the root is attached. The reset below runs either way.
        if (binding.root.windowToken != null && binding.root.isAttachedToWindow) {
            binding.root.gone()
            if (windowManager != null) {
                windowManager?.removeViewImmediate(binding.root)
            }
        }
        addViewNone()
    }

    /**
     * Run only from onCreate: it loads the stored flag and secrets, stops the rbStart ripple,
     * starts the rbStop ripple and restores the preview's bottom controls.
     */
    private fun getData() {
        isHasPass = SharedPreUtils.getInstance().getBoolean("ENABLE_LOCK", false)

        passVoice = "" + SharedPreUtils.getInstance().getString("PASS_VOICE_LOCK", "")
        passPin = "" + SharedPreUtils.getInstance().getString("PASS_PIN_LOCK", "")
        passPattern = "" + SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", "")

        binding.viewPreview.rbStart.stopRippleAnimation()
        binding.viewPreview.rbStop.startRippleAnimation()

        binding.viewPreview.viewBottom.visible()
        binding.viewPreview.tvForgot.visible()
        binding.viewPreview.ivBiometricOn.gone()
    }

    /**
     * Removes the overlay without resetting input. The reset is left to the next showUIAppLock,
     * whose initViews calls addViewNone.
     */
    private fun hideUIAppLock() {
        if (binding.root.windowToken != null && binding.root.isAttachedToWindow) {
            binding.root.gone()
            if (windowManager != null) {
                windowManager?.removeViewImmediate(binding.root)
            }
        }
    }

    /**
     * Rebuilds every page; it runs in onCreate and on every showUIAppLock. setUIPreview comes
     * first so setTheme decides which method icons are visible before anything else uses them.
     */
    @SuppressLint("SimpleDateFormat")
    private fun initViews() {
        // preview lock
        setUIPreview()

        // pin lock
        setUIPinLock()

        // pattern lock
        setUIPatternLock()

        // question
        setUIQuestion()

        // Must follow setUIPinLock, because its setIndicators call paints slots with the drawables
        // that setUIPinLock loads; on the first build those are still null before that call.
        addViewNone()

        // Builds a fresh recognizer; the onRecord that follows leaves it idle.
        setAudio()
        isRecord = false
        onRecord()
    }

    /**
     * Runs 200 ms after each digit and acts only when exactly numberOfPins digits are stacked. For
     * example, after 1, 2, 3 the size is 3 and nothing happens; after a fourth digit the size is
     * 4, and the convertPinToString result is compared with passPin.
     */
    private fun inputPinDone() {
        if (indicators.size == numberOfPins) {
            passInput = convertPinToString(indicators)

            if (passInput == passPin) {
                type = EnumTypeLock.NONE
                finishLock()
            } else {
                // pop on an empty Stack throws EmptyStackException, which the try absorbs.
                // setIndicators(-1, false) then clears the whole stack and shows the wrong-PIN
                // state.
                try {
                    indicators.pop()
                    setIndicators(-1, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Child 1 of the mic flipper is the listening look and child 0 the idle one. setAudio runs
     * before every start, so each attempt gets a new recognizer; that is what lets onError null
     * the old one.
     */
    private fun onRecord() {
        if (isRecord) {
            binding.viewPreview.viewFlipper.setDisplayedChild(1)
            setAudio()
            // The !! holds because setAudio has just assigned a new recognizer.
            speechRecognizer!!.startListening(speechRecognizerIntent)
        } else {
            binding.viewPreview.viewFlipper.setDisplayedChild(0)
            speechRecognizer?.stopListening()
        }
    }

    /**
     * In-app control actions handled by screenLockReceive; it is registered with
     * RECEIVER_NOT_EXPORTED.
     */
    private fun registerAppLockReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("SETTING_FINGERPRINT")
        intentFilter.addAction("ACTION_FINGERPRINT_ERROR")
        intentFilter.addAction("ACTION_FINGERPRINT_UNLOCK")
        intentFilter.addAction("ACTION_CHANGE_THEME")
        intentFilter.addAction("ACTION_BACK_CHANGE_THEME")
        intentFilter.addAction("ACTIVITY_EMPTY_STOP")
        ContextCompat.registerReceiver(
            this,
            screenLockReceive,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Reacts to screen on, screen off and user present. It acts only when Utils.isDeviceSecure
     * passes, the keyguard is not restricting input and ENABLE_LOCK is set.
     */
    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)

        val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val strAction: String? = intent.action
                val myKM = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                if (Utils.isDeviceSecure(this@LockScreenService)) {
                    when (strAction) {
                        Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT ->
                            if (!myKM.inKeyguardRestrictedInputMode() && SharedPreUtils.getInstance()
                                    .getBoolean("ENABLE_LOCK", false)
                            ) {
                                startActivityEmpty()
                            }
                    }
                }
            }
        }

        // Each start command replaces the receiver of the previous one.
        broadcastReceiver?.let { applicationContext.unregisterReceiver(it) }
        broadcastReceiver = mReceiver
        applicationContext.registerReceiver(mReceiver, intentFilter)
    }

    private fun registerScreenReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        // Registered on the service context; onDestroy unregisters it.
        registerReceiver(screenReceiver, intentFilter)
    }

    /**
     * Destroys any previous recognizer and builds a new one for free-form speech in the device
     * language tag, for example "en-US". An offline preference is added only when there is no
     * network connection and the API level is 23 or higher.
     */
    private fun setAudio() {
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        if (!IsNetWork.haveNetworkConnection(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true)
        }

        speechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault().toLanguageTag()
        )
        speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle) {}
            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray) {}
            // End of speech only returns the mic to idle; onResults or onError follows with the
            // outcome.
            override fun onEndOfSpeech() {
                isRecord = false
                onRecord()
            }

            // Any error ends listening and drops the recognizer; the next mic tap recreates it,
            // because onRecord calls setAudio before starting.
            override fun onError(error: Int) {
                isRecord = false
                if (speechRecognizer != null) {
                    // Only the mic flipper goes back to idle; the outer flipper keeps the page the
                    // user chose.
                    binding.viewPreview.viewFlipper.setDisplayedChild(0)
                    speechRecognizer?.stopListening()
                    speechRecognizer?.cancel()
                    speechRecognizer?.destroy()
                    speechRecognizer = null
                }

                // With isRecord false and the recognizer null, this call only puts the mic flipper
                // on its idle child.
                onRecord()

                // Shows a specific message for each known error code; any other code is shown as
                // the error_number text followed by the numeric code.
                when (error) {
                    SpeechRecognizer.ERROR_NETWORK -> Toast.makeText(
                        this@LockScreenService, getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    SpeechRecognizer.ERROR_CLIENT -> Toast.makeText(
                        this@LockScreenService,
                        getString(
                            R.string.error_client_connect_internet_and_try_again
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> Toast.makeText(
                        this@LockScreenService, getString(R.string.speech_time_out),
                        Toast.LENGTH_SHORT
                    ).show()
                    SpeechRecognizer.ERROR_NO_MATCH -> Toast.makeText(
                        this@LockScreenService,
                        getString(R.string.no_match_any_voice),
                        Toast.LENGTH_SHORT
                    ).show()
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> Toast.makeText(
                        this@LockScreenService,
                        getString(R.string.recognizer_is_busy_now_try_again_later),
                        Toast.LENGTH_SHORT
                    ).show()
                    SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED,
                    SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> Toast.makeText(
                        this@LockScreenService,
                        getString(
                            R.string.language_default_not_support_or_unavailable
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> Toast.makeText(
                        this@LockScreenService, getString(R.string.error_number) + error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // The stored phrase is read again from SharedPreUtils here rather than taken from
            // passVoice.
            override fun onResults(results: Bundle) {
                isRecord = false
                val matches: ArrayList<String>? =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                if (matches != null) {
                    // The top match is normalised: characters with code at most space are trimmed
                    // from both ends, and the text is lowercased in the default locale. For
                    // example, "  Open Door " becomes "open door" before the exact comparison.
                    val voice = matches[0].trim { it <= ' ' }.lowercase(Locale.getDefault())
                    if (voice == "" + SharedPreUtils.getInstance().getString("PASS_VOICE_LOCK", "")) {
                        Toast.makeText(
                            this@LockScreenService,
                            getString(R.string.your_voice_pass_is_correct),
                            Toast.LENGTH_SHORT
                        ).show()
                        finishLock()
                        onRecord()
                    } else {
                        binding.viewPreview.tvContent.text =
                            getString(R.string.wrong_confirm_voice_pass)
                        binding.viewPreview.tvContent.setTextColor(
                            ContextCompat.getColor(
                                this@LockScreenService,
                                R.color.color_FF4848
                            )
                        )
                        Toast.makeText(
                            this@LockScreenService,
                            getString(R.string.your_voice_pass_is_incorrect),
                            Toast.LENGTH_SHORT
                        ).show()
                        // On a mismatch the prompt turns red and the mic goes idle; the user must
                        // tap the mic again to retry.
                        onRecord()
                    }
                } else {
                    binding.viewPreview.tvContent.text =
                        getString(R.string.wrong_confirm_voice_pass)
                    binding.viewPreview.tvContent.setTextColor(
                        ContextCompat.getColor(
                            this@LockScreenService,
                            R.color.color_FF4848
                        )
                    )
                    Toast.makeText(
                        this@LockScreenService,
                        getString(R.string.your_voice_pass_is_incorrect),
                        Toast.LENGTH_SHORT
                    ).show()
                    onRecord()
                }
            }

            override fun onPartialResults(partialResults: Bundle) {}
            override fun onEvent(eventType: Int, params: Bundle) {}
        })
    }

    /**
     * Listener for the pattern page; it is attached by setUIPatternLock.
     */
    private val patternViewListener: LockPatternView.OnPatternListener =
        object : LockPatternView.OnPatternListener {
            override fun onPatternStart() {
                binding.viewPattern.lnAlert.gone()
                // The PATH_THEME index selects the theme's line colour, which replaces the failure
                // colour at the start of each new drawing.
                val i = SharedPreUtils.getInstance().getInt("PATH_THEME", 0)
                binding.viewPattern.patternLockView
                    .onPassDefault(EnumTheme.entries[i].lineColor)
            }

            override fun onPatternCleared() {}

            override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>?, creationTime: MotionEvent?) {
            }

            override fun onPatternDetected(
                pattern: List<LockPatternView.Cell>,
            ) {
                // Fewer than four cells is rejected without any comparison, and the drawing is
                // cleared at once.
                if (pattern.size < 4) {
                    binding.viewPattern.tvAlert.text =
                        getString(R.string.connect_at_least_four_points)
                    binding.viewPattern.lnAlert.visible()
                    binding.viewPattern.patternLockView.clearPattern()
                } else {
                    // The stored value is compared as a string with PatternUtils.patternToSha1 of
                    // the drawn cells.
                    if (passPattern == PatternUtils.patternToSha1(pattern)) {
                        type = EnumTypeLock.NONE
                        finishLock()
                        binding.viewPattern.patternLockView.clearPattern()
                    } else {
                        binding.viewPattern.lnAlert.visible()
                        binding.viewPattern.tvAlert.text =
                            getString(R.string.wrong_pattern)
                        binding.viewPattern.patternLockView.onPassFail()
                        // The failure look stays for 200 ms before the grid is cleared for another
                        // try.
                        Handler(mainLooper).postDelayed({
                            binding.viewPattern.patternLockView.clearPattern()
                        }, 200)
                    }
                }
            }
        }

    /**
     * Ignores every broadcast while ENABLE_LOCK is false. Screen off removes the overlay; screen
     * on rebuilds it, shows it, and calls ServiceManager.startService and
     * ServiceWorker.periodRequest.
     */
    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null || !SharedPreUtils.getInstance()
                    .getBoolean("ENABLE_LOCK", false)
            )
                return

            when (intent.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    hideUIAppLock()
                }
                Intent.ACTION_SCREEN_ON -> {
                    showUIAppLock()
                    ServiceManager.startService(context, LockScreenService::class.java)
                    ServiceWorker.periodRequest(context)
                }

            }
        }
    }

    /**
     * Obtained only on API 23 and higher, inside setBiometric.
     */
    private var fingerprintManager: FingerprintManager? = null
    private var authenticationCallback: FingerprintManager.AuthenticationCallback? = null
    /**
     * Handle for the running fingerprint session; addViewNone, setBiometric and onDestroy cancel
     * it.
     */
    private var cancellationSignal: CancellationSignal? = null

    /**
     * Key views in digit order, so a key's index in this list is the digit it enters.
     */
    private var keyPads = ArrayList<RelativeLayout>()

    /**
     * Digits typed so far as strings, with the last one on top; the stack's size drives which slot
     * setIndicators paints.
     */
    private var indicators = Stack<String>()
    /**
     * Number of digits that triggers a check; setIndicators has slots only for 0 to 3.
     */
    private var numberOfPins = 4
    private var passInput = ""

    /**
     * Slot backgrounds loaded by setUIPinLock: solid marks the next position, hollow the others,
     * error marks all slots after a wrong PIN.
     */
    private var inputSolid: Drawable? = null
    private var inputHollow: Drawable? = null
    private var inputError: Drawable? = null

    // record
    private var speechRecognizer: SpeechRecognizer? = null
    private var speechRecognizerIntent: Intent? = null

    //question
    private var strAnswer = ""

    /**
     * Handles the in-app actions registered in registerAppLockReceiver: unlock, restart
     * fingerprint, hide the biometric icon, hide the overlay, show it again, or re-theme.
     */
    private val screenLockReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "ACTION_FINGERPRINT_UNLOCK" -> {
                    finishLock()
                }
                "SETTING_FINGERPRINT" -> {
                    setBiometric()
                }
                "ACTION_FINGERPRINT_ERROR" -> {
                    binding.viewPreview.ivBiometric.inVisible()
                }
                "ACTIVITY_EMPTY_STOP" -> {
                    hideUIAppLock()
                }
                "ACTION_BACK_CHANGE_THEME" -> {
                    showUIAppLock()
                }
                "ACTION_CHANGE_THEME" -> {
                    setTheme()
                }
            }
        }
    }

    /**
     * Starts a fingerprint session on API 23 and higher. Called from the biometric icon and from
     * SETTING_FINGERPRINT; on lower levels it does nothing.
     */
    private fun setBiometric() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager =
                getSystemService(FINGERPRINT_SERVICE) as FingerprintManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticationCallback = object : FingerprintManager.AuthenticationCallback() {
                // A rejected finger does not end the session; the sensor keeps listening after the
                // toast.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        this@LockScreenService,
                        getString(R.string.Fingerprint_is_incorrect),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // An error ends the session; the icon must be tapped again to start a new one.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(
                        this@LockScreenService,
                        getString(R.string.please_try_biometric_lock_again_later),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Unlocks through finishLock, whose addViewNone also cancels the signal of this
                // session.
                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    finishLock()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Null crypto object and flags 0. Authentication runs until it succeeds, reports an
            // error, or is cancelled by a reset to the voice page, a new request or onDestroy.
            cancellationSignal?.cancel()
            cancellationSignal = CancellationSignal()
            fingerprintManager!!.authenticate(
                null,
                cancellationSignal,
                0,
                authenticationCallback!!,
                null
            )
        }
    }

    /**
     * count is the number of digits entered (0 to 4), or -1 for a wrong PIN. The slot at index
     * count gets the solid background. pop true follows a push and shows icon count-1; pop false
     * follows a delete and hides icon count. For example, after a third digit, (3, true) makes
     * rlInput03 solid and shows ivInput02; deleting then gives (2, false), which hides ivInput02.
     */
    private fun setIndicators(count: Int, pop: Boolean) {
        // The delete key is shown for every count except 0, and any earlier alert is cleared.
        binding.viewPin.keyDelete.visible()
        binding.viewPin.lnAlert.gone()

        when (count) {
            0 -> {
                binding.viewPin.keyDelete.inVisible()
                binding.viewPin.rlInput00.background = inputSolid
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (!pop) {
                    binding.viewPin.ivInput00.gone()
                    binding.viewPin.ivInput01.gone()
                    binding.viewPin.ivInput02.gone()
                    binding.viewPin.ivInput03.gone()
                }
            }
            1 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputSolid
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (pop) {
                    binding.viewPin.ivInput00.visible()
                } else {
                    binding.viewPin.ivInput01.gone()
                }
            }
            2 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputSolid
                binding.viewPin.rlInput03.background = inputHollow
                if (pop) {
                    binding.viewPin.ivInput01.visible()
                } else {
                    binding.viewPin.ivInput02.gone()
                }
            }
            3 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputSolid
                if (pop) {
                    binding.viewPin.ivInput02.visible()
                } else {
                    binding.viewPin.ivInput03.gone()
                }
            }
            4 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (pop) {
                    binding.viewPin.ivInput03.visible()
                }
            }
            -1 -> {
                // The recursive reset runs first because it hides lnAlert; the error backgrounds
                // and the alert are applied after it so they stay visible.
                indicators.clear()
                setIndicators(0, false)
                binding.viewPin.rlInput00.background = inputError
                binding.viewPin.rlInput01.background = inputError
                binding.viewPin.rlInput02.background = inputError
                binding.viewPin.rlInput03.background = inputError
                binding.viewPin.ivInput00.gone()
                binding.viewPin.ivInput01.gone()
                binding.viewPin.ivInput02.gone()
                binding.viewPin.ivInput03.gone()
                binding.viewPin.lnAlert.visible()
                binding.viewPin.tvAlert.text =
                    getString(R.string.wrong_pin)
            }
        }
    }

    /**
     * Reloads the wallpaper and which method icons appear on the preview page. Called while
     * building the preview, on each start command with an intent, and on ACTION_CHANGE_THEME.
     */
    private fun setTheme() {
        val pathWallpaper = SharedPreUtils.getInstance().getString("PATH_WALLPAPER", "")
        if (pathWallpaper != "") {
            // Glide loads the stored path into the background image; an empty path keeps the
            // current image.
            Glide.with(this).asBitmap().load(pathWallpaper).into(binding.ivTheme)
        }

        val isPin = SharedPreUtils.getInstance().getBoolean("KEY_PIN_LOCK", false)
        if (!isPin) {
            binding.viewPreview.ivPin.gone()
        } else {
            binding.viewPreview.ivPin.visible()
        }

        val isBiometric = SharedPreUtils.getInstance().getBoolean("KEY_BIOMETRIC_LOCK", false)
        if (!isBiometric) {
            binding.viewPreview.ivBiometric.gone()
        } else {
            binding.viewPreview.ivBiometric.visible()
        }

        val isPattern = SharedPreUtils.getInstance().getBoolean("KEY_PATTERN_LOCK", false)
        if (!isPattern) {
            binding.viewPreview.ivPattern.gone()
        } else {
            binding.viewPreview.ivPattern.visible()
        }
    }

    /**
     * Sets the title colour and attaches patternViewListener to the pattern grid.
     */
    private fun setUIPatternLock() {
        binding.viewPattern.tvName.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.viewPattern.patternLockView.setOnPatternListener(patternViewListener)
    }

    /**
     * Runs on every showing. keyPads is cleared first, so the list always holds exactly the ten
     * keys in digit order.
     */
    private fun setUIPinLock() {
        binding.viewPin.tvName.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        keyPads.clear()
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

        // Deleting with an empty stack skips the pop and repaints slot 0.
        binding.viewPin.keyDelete.tapNoHandle {
            try {
                if (indicators.size != 0) {
                    indicators.pop()
                }
                setIndicators(indicators.size, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        keyPads.size.let {
            for (i in 0 until it) {
                keyPads[i].tapNoHandle {
                    // The loop index is the digit, because keyPads was filled from key0 to key9.
                    indicators.push(i.toString())
                    // A fifth press, made before the delayed check runs, is pushed and then popped
                    // at once, so the stack never holds more than numberOfPins digits.
                    if (indicators.size <= numberOfPins) {
                        setIndicators(indicators.size, true)

                        // The 200 ms delay lets the fourth dot show before inputPinDone checks the
                        // PIN and then clears or unlocks.
                        Handler(mainLooper).postDelayed({
                            inputPinDone()
                        }, 200)
                    } else {
                        indicators.pop()
                    }
                }
            }
        }

        // The PATH_THEME index into EnumTheme.entries sets the colour, background and delete icon
        // of every key.
        val i = SharedPreUtils.getInstance().getInt("PATH_THEME", 0)
        setTextColor(binding.viewPin.tv00, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv01, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv02, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv03, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv04, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv05, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv06, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv07, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv08, EnumTheme.entries[i].textColor)
        setTextColor(binding.viewPin.tv09, EnumTheme.entries[i].textColor)

        setTextBackground(binding.viewPin.tv00, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv01, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv02, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv03, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv04, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv05, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv06, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv07, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv08, EnumTheme.entries[i].theme)
        setTextBackground(binding.viewPin.tv09, EnumTheme.entries[i].theme)

        // Themes at indices 0 to 4 get a transparent circle behind the delete key; the other
        // themes reuse their key background.
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            setBackgroundImage(binding.viewPin.bgDelete, R.drawable.bg_radius_circle_trans)
        } else {
            setBackgroundImage(binding.viewPin.bgDelete, EnumTheme.entries[i].theme)
        }
        binding.viewPin.ivDelete.setSrcImage(EnumTheme.entries[i].icDelete)
    }

    @SuppressLint("SimpleDateFormat")
    private fun setUIPreview() {
        // Runs first so the method icons and wallpaper are set before the other pages are built.
        setTheme()

        binding.viewPreview.tvContent.text =
            getString(R.string.tap_on_mic_to_speak_voice_password)
        binding.viewPreview.tvContent.setTextColor(ContextCompat.getColor(this, R.color.white))
        val isDateTime = SharedPreUtils.getInstance().getBoolean("KEY_DATE_TIME", false)
        if (isDateTime) {
            // Default-locale formats: "EEEE, MMM d" gives text such as "Monday, Jan 5", and
            // "hh:mm" gives two-digit 12-hour time such as "03:07".
            binding.viewPreview.tvDate.text =
                SimpleDateFormat("EEEE, MMM d").format(System.currentTimeMillis())
            binding.viewPreview.tvTime.text =
                SimpleDateFormat("hh:mm").format(System.currentTimeMillis())

            // Clock updates are posted to the main looper every 400 ms because views may only be
            // changed on the main thread. The loop ends once onDestroy sets threadRunning to
            // false. Only the first build starts it; later rebuilds leave it running.
            val timeThread = Thread {
                while (threadRunning) {
                    Handler(mainLooper).post {
                        binding.viewPreview.tvDate.text =
                            SimpleDateFormat("EEEE, MMM d").format(System.currentTimeMillis())
                        binding.viewPreview.tvTime.text =
                            SimpleDateFormat("hh:mm").format(System.currentTimeMillis())
                    }
                    Thread.sleep(400)
                }
            }
            if (clockThread == null) {
                clockThread = timeThread
                timeThread.start()
            }
        } else {
            // With KEY_DATE_TIME off, both clock fields are hidden.
            binding.viewPreview.tvDate.gone()
            binding.viewPreview.tvTime.gone()
        }
    }

    private fun setUIQuestion() {
        // The panel starts hidden on every showing, with no alert.
        binding.rlQuestion.gone()
        binding.viewQuestion.lnAlert.inVisible()

        binding.viewQuestion.tvQuestion.text =
            getString(EnumQuestion.entries[SharedPreUtils.getInstance().getInt("QUESTION_POS", 0)].question)
        strAnswer =
            "" + SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "")

        binding.viewQuestion.ivClose.tap {
            binding.rlQuestion.gone()
        }

        binding.viewQuestion.tvPost.tap {
            val answer = binding.viewQuestion.edtAnswer.text.toString()
            // Exact match with the stored answer: no trimming and no case folding.
            if (strAnswer == answer) {
                binding.rlQuestion.gone()
                type = EnumTypeLock.NONE
                finishLock()
            } else {
                binding.viewQuestion.lnAlert.visible()
                // Empty input gets its own prompt instead of the incorrect-answer message.
                if (answer == "") {
                    binding.viewQuestion.tvAlert.text =
                        getString(R.string.please_enter_your_answer)
                } else {
                    binding.viewQuestion.tvAlert.text =
                        getString(R.string.answer_incorrect)
                }
            }
        }

        binding.viewQuestion.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the previous alert.
            override fun afterTextChanged(editable: Editable?) {
                binding.viewQuestion.lnAlert.inVisible()
            }
        })
    }

    /**
     * Rebuilds all pages, reapplies the locale and attaches the root to the window manager.
     */
    private fun showUIAppLock() {
        initViews()
        SystemUtil.setLocale(this)
        binding.root.visible()
        // Hides the status and navigation bars; the sticky immersive flag shows them only briefly
        // after an edge swipe.
        binding.root.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
        binding.layoutRoot.visible()
        try {
            // addView throws when the root is already attached. In that case the service and
            // periodic worker are requested again, and the existing window gets the layout again.
            windowManager?.addView(binding.root, params)
        } catch (e: Exception) {
            ServiceManager.startService(this, LockScreenService::class.java)
            ServiceWorker.periodRequest(this)
            windowManager?.updateViewLayout(binding.root, params)
            e.printStackTrace()
        }
        startActivityEmpty()
    }

    private fun startActivityEmpty() {
        CoroutineScope(Dispatchers.Main)
            .launch {
                delay(100)
            }
    }

    /**
     * Stops listening without moving the mic flipper; the page switches that call this change the
     * visible page themselves.
     */
    private fun turnOffVoice() {
        isRecord = false
        speechRecognizer?.stopListening()
    }

    override fun onCreate() {
        // Locale is applied before super.onCreate and again on every showUIAppLock.
        SystemUtil.setLocale(this)
        super.onCreate()

        // Creation of the service turns the lock on, which enables the ENABLE_LOCK checks in both
        // screen receivers.
        SharedPreUtils.getInstance().setBoolean("ENABLE_LOCK", true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and higher, foreground promotion is posted to the main looper instead of
            // running inline.
            Handler(Looper.getMainLooper()).post {
                NotificationManager.startForeground(this)
            }
        }

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Overlay window: TYPE_APPLICATION_OVERLAY on API 26 and higher, TYPE_PHONE below. It is
        // full screen, shown over the keyguard, dismisses the keyguard and is drawn without layout
        // limits on a translucent surface.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT
        )

        // Inflated without a parent; the root gets its own window only in showUIAppLock.
        binding = ActivityScreenLockBinding.inflate(LayoutInflater.from(this))

        // Order matters: the secrets load first, views are built second and handlers are set
        // third. The receivers come last, so no broadcast reaches uninitialised views.
        getData()

        initViews()

        bindViews()

        registerScreenReceiver()
        registerAppLockReceiver()
    }

    /**
     * Stops the clock loop, the recognizer and the fingerprint session, unregisters all three
     * receivers and removes the overlay.
     */
    override fun onDestroy() {
        super.onDestroy()
        threadRunning = false

        // Cancelled and destroyed so the speech service releases the microphone.
        if (speechRecognizer != null) {
            speechRecognizer?.cancel()
            speechRecognizer?.destroy()
            speechRecognizer = null
        }
        cancellationSignal?.cancel()
        unregisterReceiver(screenReceiver)
        unregisterReceiver(screenLockReceive)
        broadcastReceiver?.let { applicationContext.unregisterReceiver(it) }
        hideUIAppLock()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                NotificationManager.startForeground(this)
            }
        }
        // When the system restarts a sticky service it passes a null intent; the theme refresh is
        // skipped in that case.
        if (intent != null) {
            setTheme()
        }
        // Re-registers the screen receiver on every start, replacing the one from the previous
        // start.
        registerBroadcastReceiver()
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Returning null means the service cannot be bound; it is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
