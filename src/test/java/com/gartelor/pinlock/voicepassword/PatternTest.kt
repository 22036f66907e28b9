/*
 * Tests for pattern locks, with helpers that `PreviewTest` reuses. `draw` turns a list of cells
 * into one touch gesture on a laid-out grid. `homeWithAnswer` puts the app at Home with overlay
 * and microphone granted and voice and question values stored. `savePattern` runs the
 * set-then-confirm flow from Home and ends on Home again. The tests check the four-point minimum
 * and the confirm mismatch. They also check that the stored value equals
 * `PatternUtils.patternToSha1` of the cells, the change flow that asks for the current pattern,
 * and unlocking the preview.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.ui.preview.PreviewActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pattern.PatternLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pattern.PatternLockResultActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView.Cell
import com.gartelor.pinlock.voicepassword.util.custom_view.PatternUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PatternTest {
    companion object {
        /** A finger on a laid-out pattern grid: down on the first dot, through the others, up on the last. */
        fun draw(view: LockPatternView, cells: List<Cell>) {
            // The coordinates below come from the view's size, so a grid that is hidden or not yet
            // measured would produce touches in the wrong places.
            check(view.isShown && view.width > 0 && view.height > 0) { "pattern grid not on screen" }
            // The grid is taken as a square of side `side`, centred in the padded area. Example: a
            // 300×400 view with no padding gives side 300, left 0 and top 50. Cell(2,1) is then at
            // x = 300·1.5/3 = 150 and y = 50 + 300·2.5/3 = 300.
            val side = minOf(view.width - view.paddingLeft - view.paddingRight, view.height - view.paddingTop - view.paddingBottom)
            val left = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight - side) / 2f
            val top = view.paddingTop + (view.height - view.paddingTop - view.paddingBottom - side) / 2f
            fun x(c: Cell) = left + side * (c.column + 0.5f) / 3
            fun y(c: Cell) = top + side * (c.row + 0.5f) / 3
            val down = SystemClock.uptimeMillis()
            cells.forEachIndexed { i, cell ->
                val action = when (i) {
                    // `when` takes the first branch that matches. So a single-cell list only sends
                    // ACTION_DOWN and never ACTION_UP.
                    0 -> MotionEvent.ACTION_DOWN
                    cells.lastIndex -> MotionEvent.ACTION_UP
                    else -> MotionEvent.ACTION_MOVE
                }
                // Every event shares the gesture's down time, and each step's event time is 20 ms
                // after the previous one.
                val event = MotionEvent.obtain(down, down + 20L * i, action, x(cell), y(cell), 0)
                view.dispatchTouchEvent(event)
                // Each event is returned to `MotionEvent`'s pool once it has been dispatched.
                event.recycle()
            }
        }

        /** Home with the permissions granted and a voice phrase and security answer saved, as the app stores them. */
        fun homeWithAnswer(): AppDriver {
            val driver = AppDriver().toHome()
            // Overlay and microphone are granted here on the shadows, so no permission screen
            // interrupts the later flows.
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            SharedPreUtils.getInstance().setString("PASS_VOICE_LOCK", "open sesame")
            SharedPreUtils.getInstance().setInt("QUESTION_POS", 2)
            SharedPreUtils.getInstance().setString("QUESTION_ANSWER", "blue")
            return driver
        }

        /** Home → Lock type → pattern switch: [cells] drawn and confirmed, then Go home. */
        fun AppDriver.savePattern(cells: List<Cell>) {
            tap((top as HomeActivity).binding.btnLockType)
            tap((top as LockTypeActivity).binding.ivPatternLock)
            val screen = top as PatternLockActivity
            // The first pass draws the pattern and taps Next; the second pass confirms it. This
            // only works when no pattern is saved yet, because otherwise the screen first asks for
            // the current pattern.
            repeat(2) {
                draw(screen.binding.viewPattern.patternLockView, cells)
                tap(screen.binding.tvNext)
            }
            tap((top as PatternLockResultActivity).binding.tvGoHome)
        }

        /**
         * Down the left column from the top, then one step right along the bottom row. That is
         * four points, the minimum the set screen accepts.
         */
        val L = listOf(Cell(0, 0), Cell(1, 0), Cell(2, 0), Cell(2, 1))
        /**
         * Only three points, so the set screen refuses it.
         */
        val TOP_ROW = listOf(Cell(0, 0), Cell(0, 1), Cell(0, 2))
    }

    /**
     * Returns the alert text only while the alert row is visible, and null otherwise.
     */
    private fun PatternLockActivity.alert(): String? =
        binding.viewPattern.lnAlert.takeIf { it.visibility == View.VISIBLE }?.let { binding.viewPattern.tvAlert.text.toString() }

    @Test
    fun setPatternByTouchSavesItsHash() {
        val driver = homeWithAnswer()
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        driver.tap((driver.top as LockTypeActivity).binding.ivPatternLock)
        val screen = driver.top as PatternLockActivity
        val grid = screen.binding.viewPattern.patternLockView
        assertEquals("Draw your new unlock pattern", screen.binding.viewPattern.tvName.text.toString())

        draw(grid, TOP_ROW)
        driver.tap(screen.binding.tvNext)
        assertEquals("Connect at least four points", screen.alert())

        draw(grid, L)
        driver.tap(screen.binding.tvNext)
        assertEquals("Confirm your unlock pattern", screen.binding.viewPattern.tvName.text.toString())
        // The same four cells in reverse order are refused at confirm, and nothing is stored until
        // the confirm matches.
        draw(grid, L.reversed())
        driver.tap(screen.binding.tvNext)
        assertEquals("Wrong pattern", screen.alert())
        assertEquals("", SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", ""))

        draw(grid, L)
        driver.tap(screen.binding.tvNext)
        assertEquals(PatternUtils.patternToSha1(L), SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", ""))
        assertTrue(driver.top is PatternLockResultActivity)
    }

    @Test
    fun hashFollowsCellsAndOrder() {
        // Cells that are rebuilt with the same row and column hash the same, while reversing the
        // order changes the hash.
        assertEquals(PatternUtils.patternToSha1(L), PatternUtils.patternToSha1(L.map { Cell(it.row, it.column) }))
        assertNotEquals(PatternUtils.patternToSha1(L), PatternUtils.patternToSha1(L.reversed()))
    }

    @Test
    fun savedPatternIsAskedFirstAndUnlocksPreview() {
        val driver = homeWithAnswer()
        driver.savePattern(L)

        // Lock type: the pattern switch now turns on; its button opens the change screen.
        driver.tap((driver.top as HomeActivity).binding.btnLockType)
        val lockType = driver.top as LockTypeActivity
        // After a pattern is saved, tapping the switch turns `KEY_PATTERN_LOCK` on. The separate
        // button then opens the change screen.
        driver.tap(lockType.binding.ivPatternLock)
        assertTrue(SharedPreUtils.getInstance().getBoolean("KEY_PATTERN_LOCK", false))
        driver.tap(lockType.binding.btnPatternLock)
        val screen = driver.top as PatternLockActivity
        assertEquals("Change password", screen.binding.tvToolBar.text.toString())
        assertEquals("Draw your current pattern", screen.binding.viewPattern.tvName.text.toString())
        draw(screen.binding.viewPattern.patternLockView, L.reversed())
        driver.tap(screen.binding.tvNext)
        assertEquals("Wrong pattern", screen.alert())
        draw(screen.binding.viewPattern.patternLockView, L)
        driver.tap(screen.binding.tvNext)
        assertEquals("Draw your new unlock pattern", screen.binding.viewPattern.tvName.text.toString())
        // The first back leaves the change screen and the second leaves Lock type, returning to
        // Home.
        driver.back().back()

        driver.tap((driver.top as HomeActivity).binding.btnPreview)
        val preview = driver.top as PreviewActivity
        assertTrue(preview.binding.viewPreview.ivPattern.isShown)
        driver.tap(preview.binding.viewPreview.ivPattern)
        val grid = preview.binding.viewPattern.patternLockView
        draw(grid, L.reversed())
        // The preview checks the pattern without a Next tap. Time is advanced before reading the
        // alert and again before the next drawing.
        driver.settle(100)
        assertEquals("Wrong pattern", preview.binding.viewPattern.tvAlert.text.toString())
        assertTrue(driver.top is PreviewActivity)
        driver.settle(300)
        draw(grid, L)
        // A correct drawing finishes the preview and returns to Home.
        driver.settle(600)
        assertTrue(preview.isFinishing)
        assertTrue(driver.top is HomeActivity)
    }
}
