/*
 * Covers Home after a first start: the screens passed on the way, and the enable-lock switch with
 * the permission and voice setup it demands. It also checks which buttons open which screens, the
 * exit dialog, and a fresh native ad request when Home returns online. Each test builds its own
 * AppDriver with toHome, reads the current screen from driver.top and taps views of its binding.
 * Permissions are granted through Robolectric shadows. The ad test swaps Admob's static instance
 * by reflection and restores it in finally.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.content.Context
import android.provider.Settings
import android.view.View
import com.ads.sapp.admob.Admob
import com.ads.sapp.funtion.AdCallback
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.databinding.ActivityHomeBinding
import com.gartelor.pinlock.voicepassword.dialog.exit.ExitAppDialog
import com.gartelor.pinlock.voicepassword.dialog.permission.PermissionDialog
import com.gartelor.pinlock.voicepassword.service.LockScreenService
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun firstStartReachesHome() {
        val driver = AppDriver().toHome()
        // The five start-up screens in order; other tests drop these five names from driver.opened
        // before comparing.
        assertEquals(
            listOf("SplashActivity", "LanguageStartActivity", "IntroActivity", "PermissionActivity", "HomeActivity"),
            driver.opened
        )
    }

    /**
     * The two grants Home checks before its lock features: drawing over other apps and recording
     * audio.
     */
    private fun AppDriver.grantOverlayAndMicrophone() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun enableLockSwitch_dialogWithoutPermissions_voiceSetupWithoutAnswer_serviceWithAnswer() {
        val driver = AppDriver().toHome()
        val home = driver.top as HomeActivity
        val switch = home.binding.ivEnableLock
        // createdFromResId names the drawable the switch was given, here the off image at start.
        assertEquals(R.drawable.ic_switch_home_off, shadowOf(switch.drawable).createdFromResId)

        // No overlay or microphone permission: the permission dialog; its microphone row opens app details.
        driver.tap(switch)
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertTrue(dialog.isShowing)
        driver.tap(dialog.binding.ivAudio)
        // driver.outside holds intents aimed outside the app; there is exactly one, the
        // app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, driver.outside.single().action)
        driver.grantOverlayAndMicrophone()
        // The dialog is expected to close when the activity resumes and finds both grants.
        driver.stack.last().pause().resume() // back from the settings page, both granted
        assertFalse(dialog.isShowing)

        // Permissions but no security answer: voice setup opens.
        driver.tap(switch)
        assertEquals("GarteLorActivity", driver.opened.last())
        // No start of the lock service is requested while the security answer is missing.
        assertNull(shadowOf(driver.app).nextStartedService)
        driver.back()
        assertSame(home, driver.top)

        // With a saved answer: the lock service starts and the switch shows on.
        SharedPreUtils.getInstance().setString("QUESTION_ANSWER", "rex")
        driver.tap(switch)
        assertEquals(LockScreenService::class.java.name, shadowOf(driver.app).nextStartedService.component!!.className)
        assertEquals(R.drawable.ic_switch_home_on, shadowOf(switch.drawable).createdFromResId)
        assertTrue(SharedPreUtils.getInstance().getBoolean("ENABLE_LOCK", false))
    }

    @Test
    fun sevenButtonsOpenTheirScreens_lockSetupNeedsPermissions() {
        val driver = AppDriver().toHome()
        val home = driver.top as HomeActivity
        val b = home.binding
        // Without the permissions, each of these three only shows a PermissionDialog whose OK
        // closes it.
        val guarded = listOf(b.btnGarteLor, b.btnLockType, b.btnPreview)

        guarded.forEach {
            driver.tap(it)
            val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
            assertTrue(dialog.isShowing)
            driver.tap(dialog.binding.tvOk)
            assertFalse(dialog.isShowing)
        }
        // Still on Home: none of the guarded buttons opened a screen.
        assertEquals("HomeActivity", driver.opened.last())

        driver.grantOverlayAndMicrophone()
        // Lambdas, not views: back from Lock type brings up a fresh Home, so each button must come
        // from whichever Home is on top at that moment.
        val buttons = listOf<(ActivityHomeBinding) -> View>(
            { it.ivSetting }, { it.btnGarteLor }, { it.btnLockType }, { it.btnLockTheme },
            { it.btnCustomization }, { it.btnPreview }, { it.btnTutorial }
        )
        buttons.forEach {
            driver.tap(it((driver.top as HomeActivity).binding))
            driver.back() // Lock type's back opens a fresh Home and closes the task below it
            assertTrue(driver.top is HomeActivity)
        }
        // drop(5) removes the start-up screens and the filter removes the Homes reopened by back,
        // leaving one entry per button in tap order.
        assertEquals(
            listOf("SettingActivity", "GarteLorActivity", "LockTypeActivity", "LockThemeActivity",
                "CustomizationActivity", "PreviewActivity", "TutorialActivity"),
            driver.opened.drop(5).filter { it != "HomeActivity" }
        )
    }

    @Test
    fun backShowsExitDialog_cancelStays_quitClosesTheApp() {
        val driver = AppDriver().toHome()
        val home = driver.top as HomeActivity
        driver.back()
        val exit = ShadowDialog.getLatestDialog() as ExitAppDialog
        assertTrue(exit.isShowing)
        driver.tap(exit.binding.tvCancel)
        assertFalse(exit.isShowing)
        assertFalse(home.isFinishing)

        driver.back()
        val again = ShadowDialog.getLatestDialog() as ExitAppDialog
        driver.tap(again.binding.tvQuit)
        assertFalse(again.isShowing)
        // Either state passes, since the finish may already have completed.
        assertTrue(home.isFinishing || home.isDestroyed)
        assertTrue(driver.stack.isEmpty())
    }

    @Test
    fun homeAsksForItsNativeAdAgainWhenShownAgainOnline() {
        val driver = AppDriver().toHome() // offline: the first load could not start
        val loads = mutableListOf<List<String>>()
        // Replaces Admob's private static instance with a subclass that records each list of ad
        // ids before loading; finally puts null back whatever the assertions do.
        val instance = Admob::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, object : Admob() {
            override fun loadNativeAd(context: Context, listId: List<String>, callback: AdCallback) {
                loads.add(listId)
                super.loadNativeAd(context, listId, callback)
            }
        })
        try {
            driver.online()
            // Set after going online and before Home shows again, so the one recorded load carries
            // exactly this list.
            ConstantIdAds.native_home = arrayListOf("home-1")
            driver.tap((driver.top as HomeActivity).binding.btnTutorial).back()
            assertTrue(driver.top is HomeActivity)
            assertEquals(listOf(listOf("home-1")), loads)
        } finally {
            instance.set(null, null)
        }
    }
}
