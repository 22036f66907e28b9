/*
 * Drives one session through Home, Customization, the wallpaper list, its preview and the success
 * screen, and checks what lands in SharedPreUtils and how it is read back. The date-time toggle
 * flips KEY_DATE_TIME, and applying the second wallpaper stores its asset path and marks its row.
 * A new Customization screen starts from the stored value, and the lock preview hides its clock
 * once the toggle is off. Each screen is taken from driver.top after the tap that opens it, so the
 * steps only work in this order.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.view.View
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.databinding.ItemWallpaperBinding
import com.gartelor.pinlock.voicepassword.ui.customization.CustomizationActivity
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.preview.PreviewActivity
import com.gartelor.pinlock.voicepassword.ui.success.SuccessActivity
import com.gartelor.pinlock.voicepassword.ui.wallpaper.WallpaperActivity
import com.gartelor.pinlock.voicepassword.ui.wallpaper.WallpaperPreviewActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class CustomizationTest {
    /**
     * A getter, so each assertion calls getInstance() at the moment it runs.
     */
    private val prefs get() = SharedPreUtils.getInstance()

    @Test
    fun dateTimePersistsAndWallpaperAppliesAndIsMarked() {
        val driver = AppDriver().toHome()
        val home = driver.top as HomeActivity
        driver.tap(home.binding.btnCustomization)
        val customization = driver.top as CustomizationActivity
        driver.tap(customization.binding.ivDateTime)
        assertTrue(prefs.getBoolean("KEY_DATE_TIME", false))

        driver.tap(customization.binding.btnWallpaper)
        val list = (driver.top as WallpaperActivity).binding.rcvWallpaper
        assertEquals(6, list.adapter!!.itemCount)
        // Reads the binding of the view holder laid out at pos; the cast expects a BaseAdapter
        // holder of ItemWallpaperBinding.
        @Suppress("UNCHECKED_CAST")
        fun row(pos: Int) =
            (list.findViewHolderForAdapterPosition(pos) as BaseAdapter.ViewHolder<ItemWallpaperBinding>).binding
        // Row 1 is the second item, the one whose path ends in wallpaper_02 below; before it is
        // applied it carries no mark.
        assertEquals(View.GONE, row(1).ivSelect.visibility)
        driver.tap(row(1).layoutItem)
        driver.tap((driver.top as WallpaperPreviewActivity).binding.tvApply)
        assertTrue(driver.top is SuccessActivity)
        assertEquals("file:///android_asset/wallpaper/wallpaper_02.png", prefs.getString("PATH_WALLPAPER", ""))

        // Back on the list the applied wallpaper is the marked one.
        driver.tap((driver.top as SuccessActivity).binding.tvExploreMore)
        assertTrue(driver.top is WallpaperActivity)
        assertEquals(View.VISIBLE, row(1).ivSelect.visibility)
        assertEquals(View.GONE, row(0).ivSelect.visibility)

        // A new Customization screen reads the stored "on", so one tap turns it off.
        driver.back().back()
        assertTrue(driver.top is HomeActivity)
        driver.tap(home.binding.btnCustomization)
        driver.tap((driver.top as CustomizationActivity).binding.ivDateTime)
        assertFalse(prefs.getBoolean("KEY_DATE_TIME", true))

        // With the clock off the lock preview hides it.
        driver.back()
        // Preview is one of the buttons Home guards behind these two permissions, so both are
        // granted before it is tapped.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        driver.tap(home.binding.btnPreview)
        assertEquals(View.GONE, (driver.top as PreviewActivity).binding.viewPreview.tvTime.visibility)
    }
}
