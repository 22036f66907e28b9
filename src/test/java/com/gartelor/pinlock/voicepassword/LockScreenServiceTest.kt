/*
 * Drives the lock screen service end to end. Home's switch asks for a start, the test builds the
 * service from that intent, and screen-on and screen-off broadcasts add and remove its overlay in
 * the window manager shadow. Helpers press only visible views and feed the overlay voice results,
 * PIN keys, pattern strokes, security answers and fingerprint success, and a correct secret is
 * expected to take the overlay down. lockedWith sets every test up in one order: Home with a saved
 * answer, the test's own preparation, enabling the lock, then screen on.
 */
package com.gartelor.pinlock.voicepassword

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.view.WindowManager
import androidx.work.WorkManager
import com.gartelor.pinlock.voicepassword.PatternTest.Companion.L
import com.gartelor.pinlock.voicepassword.PatternTest.Companion.draw
import com.gartelor.pinlock.voicepassword.PatternTest.Companion.homeWithAnswer
import com.gartelor.pinlock.voicepassword.PatternTest.Companion.savePattern
import com.gartelor.pinlock.voicepassword.service.LockScreenService
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {
    /**
     * Assigned by lockedWith and enableLock; a test that reads them before that fails on lateinit.
     */
    private lateinit var driver: AppDriver
    private lateinit var service: LockScreenService
    private lateinit var controller: ServiceController<LockScreenService>

    private val overlay get() = service.binding.root
    /**
     * True while the overlay root is among the views the shadow window manager holds; recomputed
     * on every read.
     */
    private val shown get() = overlay in Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /** Home's enable-lock switch, then the system starting the service the app asked for. */
    private fun enableLock() {
        driver.tap((driver.top as HomeActivity).binding.ivEnableLock)
        var intent: Intent? = null
        // Drains every queued service start and keeps the last. With starts A then B queued,
        // intent becomes A, then B; the next poll gives null, and the loop breaks holding B.
        while (true) intent = shadowOf(driver.app).nextStartedService ?: break
        assertEquals(LockScreenService::class.java.name, intent!!.component!!.className)
        // Robolectric only records the requested start, so the service is built from that intent
        // and given onCreate and one start command with startId 1.
        controller = Robolectric.buildService(LockScreenService::class.java, intent).create().startCommand(0, 1)
        service = controller.get()
        driver.settle(100)
    }

    /** A finger can only press what is on screen. */
    private fun press(view: View, wait: Long = 600) {
        // Fails the test if the view sits on a hidden page, rather than letting a click reach its
        // listener anyway.
        assertTrue(view.isShown)
        driver.tap(view, wait)
    }

    private fun screen(action: String) {
        // Sent on the app context as the system would send a screen state change.
        driver.app.sendBroadcast(Intent(action))
        driver.settle(600)
    }

    /** Lock type: taps the given switches, then back to Home. */
    private fun lockType(vararg switches: (LockTypeActivity) -> View) {
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        val screen = driver.top as LockTypeActivity
        switches.forEach { driver.tap(it(screen)) }
        driver.back()
    }

    /**
     * Saves pattern L with the PatternTest helper, then turns the pattern switch on so the overlay
     * offers it.
     */
    private fun savePattern() {
        driver.savePattern(L)
        lockType({ it.binding.ivPatternLock })
    }

    private fun speak(phrase: String) {
        // The press starts listening, so the latest recognizer is the one this press created.
        press(service.binding.viewPreview.viewFlipper)
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
        })
        driver.settle(100)
    }

    private fun pin(digits: String) {
        val pin = service.binding.viewPin
        val keys = listOf(pin.key0, pin.key1, pin.key2, pin.key3, pin.key4, pin.key5, pin.key6, pin.key7, pin.key8, pin.key9)
        // A digit's char minus '0' is its key index: '3' - '0' = 3 selects key3.
        digits.forEach { press(keys[it - '0'], 100) }
        driver.settle(300)
    }

    private fun answer(text: String) {
        service.binding.viewQuestion.edtAnswer.setText(text)
        press(service.binding.viewQuestion.tvPost)
    }

    /**
     * Preparation runs after the answer is saved and before the lock is enabled, so the service is
     * created with those settings already stored.
     */
    private fun lockedWith(prepare: () -> Unit = {}) {
        driver = homeWithAnswer()
        prepare()
        enableLock()
        screen(Intent.ACTION_SCREEN_ON)
        assertTrue(shown)
    }

    private fun receivers() = shadowOf(driver.app).registeredReceivers.size

    /** Threads running the lock screen's clock loop. */
    private fun clocks() = Thread.getAllStackTraces().keys.count { thread ->
        thread.stackTrace.any { it.className == LockScreenService::class.java.name }
    }

    @Test
    fun switchStartsForegroundServiceAndScreenShowsAndHidesOverlay() {
        // Counted inside the preparation, before the service exists, with the date-time flag on so
        // the overlay runs its clock.
        var clocksBefore = 0
        lockedWith {
            SharedPreUtils.getInstance().setBoolean("KEY_DATE_TIME", true)
            clocksBefore = clocks()
        }
        assertTrue(SharedPreUtils.getInstance().getBoolean("ENABLE_LOCK", false))
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isForegroundStopped)
        assertEquals(View.VISIBLE, overlay.visibility)
        // The service is expected to have enqueued unique work named ServiceWorker.
        assertFalse(WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork("ServiceWorker").get().isEmpty())
        screen(Intent.ACTION_SCREEN_OFF)
        assertFalse(shown)
        screen(Intent.ACTION_SCREEN_ON)
        assertTrue(shown)
        assertEquals(clocksBefore + 1, clocks()) // one clock however often the overlay is rebuilt

        // Further start commands keep one receiver each; stopping the service releases them all
        // and takes the overlay down.
        val registered = receivers()
        // startId 2, twice, as repeated starts from the system would arrive.
        repeat(2) { controller.startCommand(0, 2) }
        assertEquals(registered, receivers())
        controller.destroy()
        assertFalse(shown)
        // Destroy is expected to unregister three receivers: with 5 registered, 2 would remain.
        assertEquals(registered - 3, receivers())
    }

    @Test
    fun savedPhraseUnlocks() {
        lockedWith()
        // The leading space and capitals are expected to match the stored phrase.
        speak(" Open Sesame")
        assertFalse(shown)
        assertEquals("Your voice pass is correct", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedPinUnlocks() {
        lockedWith {
            SharedPreUtils.getInstance().setString("PASS_PIN_LOCK", "1234")
            lockType({ it.binding.ivPinLock })
        }
        press(service.binding.viewPreview.ivPin)
        pin("1234")
        assertFalse(shown)
    }

    @Test
    fun savedPatternUnlocks() {
        lockedWith { savePattern() }
        press(service.binding.viewPreview.ivPattern)
        draw(service.binding.viewPattern.patternLockView, L)
        driver.settle(100)
        assertFalse(shown)
    }

    @Test
    fun securityAnswerUnlocks() {
        lockedWith()
        // tvForgot opens the question page inside the overlay.
        press(service.binding.viewPreview.tvForgot)
        assertEquals(View.VISIBLE, service.binding.rlQuestion.visibility)
        // The answer homeWithAnswer is expected to have saved; "red" in the wrong-input test is
        // refused.
        answer("blue")
        assertFalse(shown)
    }

    @Test
    fun fingerprintUnlocks() {
        lockedWith {
            // The feature, detected hardware and an enrolled finger are all set before the
            // biometric switch is tapped, since Lock type refuses it otherwise.
            shadowOf(driver.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
            val sensor = Shadow.extract<ShadowFingerprintManager>(driver.app.getSystemService(FingerprintManager::class.java))
            sensor.setIsHardwareDetected(true)
            sensor.setHasEnrolledFingerprints(true)
            lockType({ it.binding.ivBiometricLock })
        }
        // The shadow behind the service's own FingerprintManager, used to answer its
        // authentication.
        val sensor = Shadow.extract<ShadowFingerprintManager>(service.getSystemService(FingerprintManager::class.java))
        press(service.binding.viewPreview.ivBiometric)
        press(service.binding.ivLeft) // back to the voice page stops listening for a finger
        // The shadow throws IllegalStateException when no authentication is in progress.
        assertThrows(IllegalStateException::class.java) { sensor.authenticationSucceeds() }
        press(service.binding.viewPreview.ivBiometric)
        sensor.authenticationSucceeds()
        driver.settle(100)
        assertFalse(shown)
    }

    @Test
    fun wrongInputsShowTheirAlertsAndKeepOverlay() {
        lockedWith {
            SharedPreUtils.getInstance().setString("PASS_PIN_LOCK", "1234")
            lockType({ it.binding.ivPinLock })
            savePattern()
        }
        val views = service.binding

        val idle = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        speak("close sesame")
        assertTrue(shadowOf(idle).isDestroyed) // each start replaces the recognizer
        assertEquals("Wrong voice password, try again", views.viewPreview.tvContent.text.toString())
        assertEquals("Your voice pass is incorrect", ShadowToast.getTextOfLatestToast())

        // The recognizer stopped by switching to PIN reports an error: the PIN page stays.
        press(views.viewPreview.viewFlipper)
        press(views.viewPreview.ivPin)
        // ERROR_CLIENT arrives after ivPin has already turned the flipper to child 1, the PIN
        // page.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_CLIENT)
        driver.settle(100)
        assertEquals(1, views.viewFlipper.displayedChild)
        assertEquals("Enter your PIN", views.viewPin.tvName.text.toString())
        pin("4321")
        assertEquals(View.VISIBLE, views.viewPin.lnAlert.visibility)
        assertEquals("Wrong PIN", views.viewPin.tvAlert.text.toString())
        press(views.ivLeft)

        press(views.viewPreview.ivPattern)
        assertEquals("Draw your current pattern", views.viewPattern.tvName.text.toString())
        // The same dots in the opposite order, which must be refused.
        draw(views.viewPattern.patternLockView, L.reversed())
        driver.settle(100)
        assertEquals(View.VISIBLE, views.viewPattern.lnAlert.visibility)
        assertEquals("Wrong pattern", views.viewPattern.tvAlert.text.toString())
        press(views.ivLeft)

        press(views.viewPreview.tvForgot)
        // An empty answer gets its own alert, separate from the one for a wrong answer.
        answer("")
        assertEquals("Please enter your answer", views.viewQuestion.tvAlert.text.toString())
        answer("red")
        assertEquals(View.VISIBLE, views.viewQuestion.lnAlert.visibility)
        assertEquals("Answer incorrect", views.viewQuestion.tvAlert.text.toString())

        // No wrong input of any kind removed the overlay.
        assertTrue(shown)
    }
}
