/*
 * Robolectric tests of the lock-theme screen, driven through AppDriver from the home screen.
 * openThemes opens the theme list, and row scrolls that list to return one bound item. The first
 * test applies a free theme, then checks it in SharedPreUtils and on the PIN preview. The second
 * checks that a reward-locked theme needs a connection, offers an ad, and stays locked when no ad
 * loads.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.view.View
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.databinding.ItemLockThemeBinding
import com.gartelor.pinlock.voicepassword.dialog.no_internet.NoInternetDialog
import com.gartelor.pinlock.voicepassword.dialog.reward.AdsRewardDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.preview.PreviewActivity
import com.gartelor.pinlock.voicepassword.ui.success.SuccessActivity
import com.gartelor.pinlock.voicepassword.ui.theme.LockThemeActivity
import com.gartelor.pinlock.voicepassword.ui.theme.LockThemePreviewActivity
import com.gartelor.pinlock.voicepassword.ui.theme.fragment.PatternPreviewFragment
import com.gartelor.pinlock.voicepassword.ui.theme.fragment.PinPreviewFragment
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private fun openThemes(): AppDriver {
        val driver = AppDriver().toHome()
        driver.tap((driver.top as HomeActivity).binding.btnLockTheme)
        assertTrue(driver.top is LockThemeActivity)
        return driver
    }

    private fun row(driver: AppDriver, pos: Int): ItemLockThemeBinding {
        val list = (driver.top as LockThemeActivity).binding.rcvLockTheme
        // The row must be laid out before findViewHolderForAdapterPosition can return its holder;
        // for a position with no bound view it returns null, and the cast below would then throw.
        list.scrollToPosition(pos)
        driver.settle(100)
        // The holder's generic type is erased at run time, so the item binding type is taken on
        // trust here.
        @Suppress("UNCHECKED_CAST")
        return (list.findViewHolderForAdapterPosition(pos) as BaseAdapter.ViewHolder<ItemLockThemeBinding>).binding
    }

    @Test
    fun freeThemePreviewsAndApplies() {
        val driver = openThemes()
        // The list holds 10 themes.
        assertEquals(10, (driver.top as LockThemeActivity).binding.rcvLockTheme.adapter!!.itemCount)
        // Position 2 is the third row; the checks below expect theme number 3 and theme_03.png, so
        // the saved number is position + 1.
        driver.tap(row(driver, 2).layoutItem)
        val preview = driver.top as LockThemePreviewActivity
        assertEquals(2, preview.binding.viewPager2.adapter!!.itemCount)
        // Moving to page 1 and settling brings the pattern page into being, so both preview
        // fragments are in the fragment manager for the check below.
        preview.binding.viewPager2.currentItem = 1
        driver.settle(300)
        assertEquals(
            listOf(PinPreviewFragment::class.java, PatternPreviewFragment::class.java),
            preview.supportFragmentManager.fragments.map { it.javaClass }
        )
        driver.tap(preview.binding.tvApply)
        assertTrue(driver.top is SuccessActivity)
        assertEquals(3, SharedPreUtils.getInstance().getInt("PATH_THEME", 0))
        assertEquals(
            "file:///android_asset/theme_background/theme_03.png",
            SharedPreUtils.getInstance().getString("PATH_WALLPAPER", "")
        )

        // The lock preview then wears the theme: theme 3 has white PIN digits on its own keys.
        ShadowSettings.setCanDrawOverlays(true)
        // Overlay and record-audio permission are granted before the preview is opened from home.
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Explore-more followed by back must land on HomeActivity, as the next cast requires.
        driver.tap((driver.top as SuccessActivity).binding.tvExploreMore).back()
        driver.tap((driver.top as HomeActivity).binding.btnPreview)
        val pin = (driver.top as PreviewActivity).binding.viewPin
        assertEquals(driver.app.getColor(R.color.white), pin.tv05.currentTextColor)
        // The key background must have been inflated from theme 3's drawable, not just tinted.
        assertEquals(R.drawable.ic_theme_03, shadowOf(pin.tv05.background).createdFromResId)
    }

    @Test
    fun rewardLockedThemeAsksForAdOnlineAndStaysLocked() {
        val driver = openThemes()
        val locked = row(driver, 1)
        // Row 1 is locked behind a reward and row 0 is free; only the locked one shows the reward
        // icon.
        assertEquals(View.VISIBLE, locked.ivReward.visibility)
        assertEquals(View.GONE, row(driver, 0).ivReward.visibility)

        driver.tap(locked.layoutItem)
        // Before the driver goes online, tapping a locked theme shows the no-internet dialog
        // instead of the ad dialog.
        assertTrue(ShadowDialog.getLatestDialog() is NoInternetDialog)
        ShadowDialog.getLatestDialog().dismiss()

        driver.online()
        driver.tap(locked.layoutItem)
        val dialog = ShadowDialog.getLatestDialog() as AdsRewardDialog
        driver.tap(dialog.binding.tvWatchNow)
        // No ad loads in this test build, so watching ends in the load-failure toast and the theme
        // list stays on top.
        assertEquals(driver.app.getString(R.string.ads_load_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(driver.top is LockThemeActivity)
        // The row is looked up again rather than reusing locked, because the list may have rebound
        // its holders in the meantime.
        assertEquals(View.VISIBLE, row(driver, 1).ivReward.visibility)
    }
}
