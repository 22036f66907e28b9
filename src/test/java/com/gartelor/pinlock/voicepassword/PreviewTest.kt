/*
 * Drives the preview lock screen through each unlock method that has been set up: voice, PIN,
 * pattern, security question and fingerprint. It also checks the note shown when no voice password
 * exists. A successful unlock finishes the preview and returns to Home, so each section opens a
 * new preview from Home. Pattern entry reuses `PatternTest.draw` and `savePattern`, and dots are
 * numbered 0 to 8 row by row. The view flipper's child 0 is the voice screen, child 1 the PIN pad
 * and child 2 the pattern grid, as the asserts show.
 */
package com.gartelor.pinlock.voicepassword

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import com.gartelor.pinlock.voicepassword.PatternTest.Companion.savePattern
import com.gartelor.pinlock.voicepassword.dialog.preview.NotePreviewDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.ui.preview.PreviewActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pin.PinLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pin.PinLockResultActivity
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    /** A finger drawn through the dots [cells] (0..8, row by row) of [view]. */
    private fun AppDriver.draw(view: LockPatternView, vararg cells: Int): AppDriver {
        // Dot n maps to row n/3 and column n%3; for example, 5 becomes Cell(1,2). The driver then
        // settles for 300 ms.
        PatternTest.draw(view, cells.map { LockPatternView.Cell(it / 3, it % 3) })
        return settle(300)
    }

    private fun AppDriver.preview(): PreviewActivity {
        tap((top as HomeActivity).binding.btnPreview)
        return top as PreviewActivity
    }

    @Test
    fun previewUnlocksWithEachWaySetUp() {
        val driver = homeWithPermissions().setUpVoice()
        // A PIN and a pattern, set and switched on in Lock type.
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        driver.tap((driver.top as LockTypeActivity).binding.ivPinLock)
        val pin = driver.top as PinLockActivity
        // The PIN is typed twice: once to set it and once to confirm it.
        driver.keys(pin.binding.viewPin, "1234").tap(pin.binding.tvNext)
        driver.keys(pin.binding.viewPin, "1234").tap(pin.binding.tvNext)
        driver.tap((driver.top as PinLockResultActivity).binding.tvGoHome)
        // Dots 0, 1, 2 and 5 are the whole top row plus the middle of the right column.
        driver.savePattern(listOf(0, 1, 2, 5).map { LockPatternView.Cell(it / 3, it % 3) })
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        val lockType = driver.top as LockTypeActivity
        // Both switches are turned on in Lock type, and back returns to Home.
        driver.tap(lockType.binding.ivPinLock).tap(lockType.binding.ivPatternLock).back()
        // Reporting both the fingerprint feature and the hardware lets the preview offer the
        // biometric option.
        shadowOf(driver.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints: ShadowFingerprintManager =
            Shadow.extract(driver.app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)

        // Voice: a wrong phrase is refused, the saved one unlocks.
        var preview = driver.preview()
        // With a voice password set up, the preview opens without the note dialog.
        assertTrue(ShadowDialog.getLatestDialog() !is NotePreviewDialog)
        // The recognizer that exists before the tap is kept here so the test can check it gets
        // destroyed.
        val idle = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        driver.tap(preview.binding.viewPreview.viewFlipper).hear("Close Sesame")
        assertTrue(shadowOf(idle).isDestroyed) // each start replaces the recognizer
        assertEquals(driver.app.getString(R.string.wrong_confirm_voice_pass), preview.binding.viewPreview.tvContent.text.toString())
        assertTrue(driver.top === preview)
        // The spoken text differs from the refused one in its first word and has a trailing space,
        // and it still unlocks.
        driver.tap(preview.binding.viewPreview.viewFlipper).hear("Open Sesame ")
        assertTrue(preview.isFinishing)
        assertTrue(driver.top is HomeActivity)

        // PIN: a wrong one shows the alert and clears, back returns to the voice screen, the
        // saved one unlocks.
        preview = driver.preview()
        val pad = preview.binding.viewPin
        driver.tap(preview.binding.viewPreview.ivPin)
        assertEquals(1, preview.binding.viewFlipper.displayedChild)
        assertEquals(driver.app.getString(R.string.enter_your_pin), pad.tvName.text.toString())
        driver.keys(pad, "4321")
        assertEquals(View.VISIBLE, pad.lnAlert.visibility)
        assertEquals("Wrong PIN", pad.tvAlert.text.toString())
        // After a wrong PIN, the first entry dot is hidden, which shows the typed digits were
        // cleared.
        assertEquals(View.GONE, pad.ivInput00.visibility)
        assertTrue(driver.top === preview)
        // Back from the PIN pad returns the flipper to the voice screen and does not leave the
        // preview.
        driver.back()
        assertEquals(0, preview.binding.viewFlipper.displayedChild)
        assertTrue(driver.top === preview)
        driver.tap(preview.binding.viewPreview.ivPin).keys(pad, "1234")
        assertTrue(driver.top is HomeActivity)

        // Pattern: another drawing is refused, the saved one unlocks.
        preview = driver.preview()
        driver.tap(preview.binding.viewPreview.ivPattern)
        assertEquals(2, preview.binding.viewFlipper.displayedChild)
        assertEquals(driver.app.getString(R.string.draw_your_current_pattern), preview.binding.viewPattern.tvName.text.toString())
        val patternView = preview.binding.viewPattern.patternLockView
        driver.draw(patternView, 0, 3, 6, 7)
        assertEquals(driver.app.getString(R.string.wrong_pattern), preview.binding.viewPattern.tvAlert.text.toString())
        assertTrue(driver.top === preview)
        driver.draw(patternView, 0, 1, 2, 5)
        assertTrue(driver.top is HomeActivity)

        // Question: "Forgot" opens the panel; an empty or wrong answer is refused.
        preview = driver.preview()
        val question = preview.binding.viewQuestion
        driver.tap(preview.binding.viewPreview.tvForgot)
        assertEquals(View.VISIBLE, preview.binding.rlQuestion.visibility)
        // The question text comes from the stored question position. An empty answer and a wrong
        // answer each get their own alert.
        assertEquals(driver.app.getString(R.string.question_3), question.tvQuestion.text.toString())
        driver.tap(question.tvPost)
        assertEquals(driver.app.getString(R.string.please_enter_your_answer), question.tvAlert.text.toString())
        question.edtAnswer.setText("Oak Street")
        driver.tap(question.tvPost)
        assertEquals(driver.app.getString(R.string.answer_incorrect), question.tvAlert.text.toString())
        assertEquals(View.VISIBLE, question.lnAlert.visibility)
        question.edtAnswer.setText("Elm Street")
        driver.tap(question.tvPost)
        assertTrue(driver.top is HomeActivity)

        // Fingerprint: back stops listening for a finger; a wrong finger is refused, an enrolled
        // one unlocks.
        preview = driver.preview()
        driver.tap(preview.binding.viewPreview.ivBiometric).back()
        // Back stopped listening, so `ShadowFingerprintManager` has no pending authentication, and
        // reporting a success throws.
        assertThrows(IllegalStateException::class.java) { fingerprints.authenticationSucceeds() }
        assertTrue(driver.top === preview)
        driver.tap(preview.binding.viewPreview.ivBiometric)
        fingerprints.authenticationFails()
        driver.settle(100)
        // A failed fingerprint only shows a toast and keeps the preview on top.
        assertEquals(driver.app.getString(R.string.Fingerprint_is_incorrect), ShadowToast.getTextOfLatestToast())
        assertTrue(driver.top === preview)
        fingerprints.authenticationSucceeds()
        driver.settle(600)
        assertTrue(driver.top is HomeActivity)
    }

    @Test
    fun withoutVoicePasswordTheNoteShowsAndAnyPinUnlocks() {
        // No voice password is set up here, unlike the first test.
        val driver = homeWithPermissions()
        val preview = driver.preview()
        val note = ShadowDialog.getLatestDialog() as NotePreviewDialog
        assertTrue(note.isShowing)
        driver.tap(note.binding.tvOk)
        assertFalse(note.isShowing)
        // With no PIN saved, the PIN pad accepts any four digits and shows the unlocked toast.
        driver.tap(preview.binding.viewPreview.ivPin).keys(preview.binding.viewPin, "7777")
        assertEquals(driver.app.getString(R.string.unlocked_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(driver.top is HomeActivity)
    }
}
