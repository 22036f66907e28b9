/*
 * Tests the setup screens that store the lock secrets: the voice phrase and its security question,
 * the lock-type switches, and PIN entry with its confirmation. The top-level helpers chain through
 * AppDriver. homeWithPermissions reaches Home with both grants, and speak and hear feed a phrase
 * to the latest speech recognizer. answer picks a question and saves it, setUpVoice runs the whole
 * voice and question setup, keys types on a PIN pad, and resOf reads which drawable a view was
 * built from. Each test asserts on SharedPreUtils keys and on driver.top after each step.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.provider.Settings
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.pinlock.voicepassword.databinding.LayoutLockPinBinding
import com.gartelor.pinlock.voicepassword.dialog.alert.AlertDialog
import com.gartelor.pinlock.voicepassword.dialog.biometric.NoBiometricDialog
import com.gartelor.pinlock.voicepassword.dialog.biometric.SetBiometricDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.ui.question.QuestionActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pattern.PatternLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pin.PinLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pin.PinLockResultActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.voice.GarteLorActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.voice.GarteLorResultActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** Home with the overlay and microphone permissions granted, as the permission screen asks. */
internal fun homeWithPermissions(): AppDriver {
    val driver = AppDriver().toHome()
    // Granted only after start-up, so the first run passed its permission screen without them.
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    return driver
}

/** The recognizer (the host's speech service) hears [phrase] in the listening recognizer. */
internal fun AppDriver.hear(phrase: String): AppDriver {
    // A single candidate, as the one result list under RESULTS_RECOGNITION.
    val results = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
    }
    // Goes to the newest recognizer, the one started by the last mic tap.
    shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
    return settle(600)
}

/** Taps the voice screen's mic and speaks [phrase]. */
internal fun AppDriver.speak(phrase: String): AppDriver =
    tap((top as GarteLorActivity).binding.viewFlipper).hear(phrase)

/** Picks question [pos] from the drop-down, types [answer] and saves. */
internal fun AppDriver.answer(pos: Int, answer: String): AppDriver {
    val question = top as QuestionActivity
    tap(question.binding.btnQuestion)
    // The drop-down is a popup window outside the activity's views, so its list is looked up in
    // the latest popup's content.
    val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rcv_question)
    // getChildAt counts laid-out rows, so pos is the row's place among those on screen.
    tap(list.getChildAt(pos))
    question.binding.edtAnswer.setText(answer)
    // Returns the driver from the save tap so calls can chain.
    return tap(question.binding.tvSave)
}

/** From Home: the first voice password " Open Sesame" and question 3 answered "Elm Street". */
internal fun AppDriver.setUpVoice(): AppDriver {
    tap((top as HomeActivity).binding.btnGarteLor).speak(" Open Sesame")
    // Okay on the result page leads to the question screen that answer expects on top.
    tap((top as GarteLorResultActivity).binding.tvOkay)
    return answer(3, "Elm Street")
}

/** Presses the keys [pin] on a PIN pad. */
internal fun AppDriver.keys(pad: LayoutLockPinBinding, pin: String): AppDriver {
    val keys = listOf(pad.key0, pad.key1, pad.key2, pad.key3, pad.key4, pad.key5, pad.key6, pad.key7, pad.key8, pad.key9)
    // '7' - '0' = 7 picks key7; each key is tapped with 50 passed as its wait.
    pin.forEach { tap(keys[it - '0'], 50) }
    return settle(500)
}

/** The drawable resource an image view or a slot background was loaded from. */
internal fun resOf(view: View): Int =
    shadowOf(if (view is ImageView) view.drawable else view.background).createdFromResId

@RunWith(RobolectricTestRunner::class)
class LockSetupTest {
    private val prefs get() = SharedPreUtils.getInstance()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun voicePasswordThenQuestionIsSaved() {
        val driver = homeWithPermissions()
        driver.tap((driver.top as HomeActivity).binding.btnGarteLor).speak(" Open Sesame")
        val result = driver.top as GarteLorResultActivity
        // The spoken " Open Sesame" is shown, and later saved, trimmed and lower-cased as "open
        // sesame".
        assertTrue(result.binding.tvPassResult.text.toString().contains("open sesame"))
        driver.tap(result.binding.tvOkay).answer(3, "Elm Street")
        // Question 3, chosen in the drop-down, is stored as its position.
        assertEquals(3, prefs.getInt("QUESTION_POS", 0))
        assertEquals("Elm Street", prefs.getString("QUESTION_ANSWER", ""))
        assertEquals("open sesame", prefs.getString("PASS_VOICE_LOCK", ""))
        assertTrue(driver.top is HomeActivity)
        // Past the five start-up screens: voice, result, question, then back to Home.
        assertEquals(
            listOf("GarteLorActivity", "GarteLorResultActivity", "QuestionActivity", "HomeActivity"),
            driver.opened.drop(5)
        )
    }

    @Test
    fun changingVoiceAsksTheOldPhraseAndRecognizerErrorsShowToasts() {
        val driver = homeWithPermissions().setUpVoice()
        driver.tap((driver.top as HomeActivity).binding.btnGarteLor)
        val voice = driver.top as GarteLorActivity
        // With a phrase already saved, the voice screen first asks for the old one.
        assertEquals(
            driver.app.getString(R.string.tap_on_mic_speak_to_record_your_old_voice_password),
            voice.binding.tvTitle.text.toString()
        )
        val idle = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        driver.speak("Close Sesame")
        assertTrue(shadowOf(idle).isDestroyed) // each start replaces the recognizer
        // A wrong old phrase keeps the same screen instance instead of opening a result.
        assertTrue(driver.top === voice)
        assertEquals(
            driver.app.getString(R.string.can_t_detect_the_password_please_try_again),
            voice.binding.tvTitle.text.toString()
        )
        assertEquals(driver.app.getString(R.string.your_voice_pass_is_incorrect), toast())

        // An error tears the recognizer down; the next tap listens with a new one.
        driver.tap(voice.binding.viewFlipper)
        // ERROR_NO_MATCH gives its toast and turns the flipper back to child 0, the idle mic page.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        driver.settle(600)
        assertEquals(driver.app.getString(R.string.no_match_any_voice), toast())
        assertEquals(0, voice.binding.viewFlipper.displayedChild)

        // Lower-case now and matching the stored phrase, so the title moves on to asking for the
        // new one.
        driver.speak("open sesame")
        assertEquals(driver.app.getString(R.string.your_voice_pass_is_correct), toast())
        assertEquals(
            driver.app.getString(R.string.tap_on_mic_speak_to_record_your_new_voice_password),
            voice.binding.tvTitle.text.toString()
        )
        driver.speak("Abracadabra")
        driver.tap((driver.top as GarteLorResultActivity).binding.tvOkay)
        // "Abracadabra" replaces the old phrase lower-cased, and the result page leads straight to
        // Home with no question screen in between.
        assertEquals("abracadabra", prefs.getString("PASS_VOICE_LOCK", ""))
        assertTrue(driver.top is HomeActivity)
    }

    @Test
    fun questionNeedsAnAnswer() {
        val driver = homeWithPermissions()
        driver.tap((driver.top as HomeActivity).binding.btnGarteLor).speak("open sesame")
        driver.tap((driver.top as GarteLorResultActivity).binding.tvOkay)
        val question = driver.top as QuestionActivity
        // Save with nothing typed shows the alert and stores no answer.
        driver.tap(question.binding.tvSave)
        assertEquals(View.VISIBLE, question.binding.lnAlert.visibility)
        assertEquals("", prefs.getString("QUESTION_ANSWER", ""))
        // A lone space hides the alert, as INVISIBLE rather than GONE, but still counts as no
        // answer on save.
        question.binding.edtAnswer.setText(" ")
        assertEquals(View.INVISIBLE, question.binding.lnAlert.visibility)
        driver.tap(question.binding.tvSave)
        assertEquals(View.VISIBLE, question.binding.lnAlert.visibility)

        // Back with the question unsaved opens an AlertDialog and stays put. After dismissing it,
        // a second back reaches Home with no phrase stored, so the voice phrase is kept only once
        // the question is saved.
        driver.back()
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(driver.top === question)
        ShadowDialog.getLatestDialog().dismiss()
        driver.back()
        assertTrue(driver.top is HomeActivity)
        assertEquals("", prefs.getString("PASS_VOICE_LOCK", ""))
    }

    @Test
    fun lockTypeSwitchesNeedTheirSecretAndPersist() {
        val driver = homeWithPermissions()
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        // Without a security answer the PIN switch leads through voice setup and back here.
        driver.tap((driver.top as LockTypeActivity).binding.ivPinLock).speak("open sesame")
        driver.tap((driver.top as GarteLorResultActivity).binding.tvOkay).answer(1, "Rex")
        assertTrue(driver.top is LockTypeActivity)

        var lockType = driver.top as LockTypeActivity
        // With no pattern saved, the pattern switch opens pattern setup instead of turning on, and
        // leaving that setup stores false.
        driver.tap(lockType.binding.ivPatternLock)
        assertTrue(driver.top is PatternLockActivity)
        driver.back()
        // Re-read from driver.top after back rather than reusing the old reference.
        lockType = driver.top as LockTypeActivity
        assertFalse(prefs.getBoolean("KEY_PATTERN_LOCK", true))

        // With no PIN saved, the switch opens PIN setup: the same four digits twice, then Go Home.
        driver.tap(lockType.binding.ivPinLock)
        val pin = driver.top as PinLockActivity
        driver.keys(pin.binding.viewPin, "1234").tap(pin.binding.tvNext)
        driver.keys(pin.binding.viewPin, "1234").tap(pin.binding.tvNext)
        driver.tap((driver.top as PinLockResultActivity).binding.tvGoHome)
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        lockType = driver.top as LockTypeActivity
        // Saving the PIN leaves the switch off; only the next tap turns it on and stores
        // KEY_PIN_LOCK.
        assertEquals(R.drawable.ic_switch_off, resOf(lockType.binding.ivPinLock))
        driver.tap(lockType.binding.ivPinLock)
        assertEquals(R.drawable.ic_switch_on, resOf(lockType.binding.ivPinLock))
        assertTrue(prefs.getBoolean("KEY_PIN_LOCK", false))

        // Fingerprint: no sensor, then a sensor with no finger enrolled, then one enrolled.
        driver.tap(lockType.binding.ivBiometricLock)
        assertTrue(ShadowDialog.getLatestDialog() is NoBiometricDialog)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(driver.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints: ShadowFingerprintManager =
            Shadow.extract(driver.app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        // Hardware but no enrolled finger gives SetBiometricDialog, whose OK sends the enrol
        // settings intent outside the app while the flag stays false.
        driver.tap(lockType.binding.ivBiometricLock)
        val setBiometric = ShadowDialog.getLatestDialog() as SetBiometricDialog
        driver.tap(setBiometric.binding.tvOk)
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, driver.outside.last().action)
        assertFalse(prefs.getBoolean("KEY_BIOMETRIC_LOCK", true))
        fingerprints.setHasEnrolledFingerprints(true)
        driver.tap(lockType.binding.ivBiometricLock)
        assertEquals(R.drawable.ic_switch_on, resOf(lockType.binding.ivBiometricLock))
        assertTrue(prefs.getBoolean("KEY_BIOMETRIC_LOCK", false))

        // The choices persist: a new visit shows them.
        driver.back()
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        lockType = driver.top as LockTypeActivity
        assertEquals(R.drawable.ic_switch_on, resOf(lockType.binding.ivPinLock))
        // The pattern switch stays off, since no pattern was ever saved.
        assertEquals(R.drawable.ic_switch_off, resOf(lockType.binding.ivPatternLock))
        assertEquals(R.drawable.ic_switch_on, resOf(lockType.binding.ivBiometricLock))
    }

    @Test
    fun pinIsConfirmedBeforeSavingAndChangingAsksTheCurrentOne() {
        val driver = homeWithPermissions().setUpVoice()
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        // btnPinLock opens PIN setup directly.
        driver.tap((driver.top as LockTypeActivity).binding.btnPinLock)
        var pin = driver.top as PinLockActivity
        val pad = pin.binding.viewPin

        // Two digits are refused with the four-number toast; after deleting both, Next asks for a
        // password instead.
        driver.keys(pad, "12").tap(pin.binding.tvNext)
        assertEquals(driver.app.getString(R.string.please_enter_4_numbers_in_the_password), toast())
        driver.tap(pad.keyDelete, 50).tap(pad.keyDelete, 50).tap(pin.binding.tvNext)
        assertEquals(driver.app.getString(R.string.please_set_a_password), toast())

        // Indicator states: the next slot is solid, entered slots show a dot, delete takes one back.
        assertEquals(View.INVISIBLE, pad.keyDelete.visibility)
        driver.keys(pad, "1")
        assertEquals(R.drawable.bg_input_pin_sn, resOf(pad.rlInput00))
        assertEquals(R.drawable.bg_input_pin_s, resOf(pad.rlInput01))
        assertEquals(View.VISIBLE, pad.ivInput00.visibility)
        assertEquals(View.VISIBLE, pad.keyDelete.visibility)
        driver.tap(pad.keyDelete, 50)
        assertEquals(R.drawable.bg_input_pin_s, resOf(pad.rlInput00))
        assertEquals(View.GONE, pad.ivInput00.visibility)

        // Five keys on a four-slot pad: the last slot fills, and the later save of "1234" shows
        // the fifth digit, 5, was dropped.
        driver.keys(pad, "12345")
        assertEquals(View.VISIBLE, pad.ivInput03.visibility)
        driver.tap(pin.binding.tvNext)
        assertEquals(driver.app.getString(R.string.confirm_your_pin), pad.tvName.text.toString())
        driver.keys(pad, "4321").tap(pin.binding.tvNext)
        // A mismatch raises the alert, paints all four slots with the error background and stores
        // nothing.
        assertEquals(View.VISIBLE, pad.lnAlert.visibility)
        assertEquals("PIN does not match", pad.tvAlert.text.toString())
        listOf(pad.rlInput00, pad.rlInput01, pad.rlInput02, pad.rlInput03).forEach {
            assertEquals(R.drawable.bg_input_pin_error, resOf(it))
        }
        assertEquals("", prefs.getString("PASS_PIN_LOCK", ""))
        // Typing again hides the alert, and Next saves 1234, so the mismatched entry was cleared
        // from the pad.
        driver.keys(pad, "1234")
        assertEquals(View.GONE, pad.lnAlert.visibility)
        driver.tap(pin.binding.tvNext)
        assertEquals("1234", prefs.getString("PASS_PIN_LOCK", ""))
        assertTrue(driver.top is PinLockResultActivity)

        // Changing: the current PIN comes first, a wrong one is refused.
        driver.tap((driver.top as PinLockResultActivity).binding.tvGoHome)
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        driver.tap((driver.top as LockTypeActivity).binding.btnPinLock)
        pin = driver.top as PinLockActivity
        // A saved PIN makes the flow start at the current PIN: 9999 is refused, and 1234 moves on
        // to the new one, entered twice.
        assertEquals(driver.app.getString(R.string.enter_your_current_pin), pin.binding.viewPin.tvName.text.toString())
        driver.keys(pin.binding.viewPin, "9999").tap(pin.binding.tvNext)
        assertEquals("Wrong PIN", pin.binding.viewPin.tvAlert.text.toString())
        driver.keys(pin.binding.viewPin, "1234").tap(pin.binding.tvNext)
        assertEquals(driver.app.getString(R.string.enter_your_new_pin), pin.binding.viewPin.tvName.text.toString())
        driver.keys(pin.binding.viewPin, "5678").tap(pin.binding.tvNext)
        driver.keys(pin.binding.viewPin, "5678").tap(pin.binding.tvNext)
        assertEquals("5678", prefs.getString("PASS_PIN_LOCK", ""))
    }
}
