/*
 * Checks the cold start under Robolectric. With no network, the splash waits about three seconds
 * before it opens the language screen. Online, the splash fills the ConstantIdAds lists from the
 * ad-id server and then moves on. Opening another activity first sends the app back to the splash.
 * Each test drives the app through AppDriver, whose settle advances the main looper.
 */
package com.gartelor.pinlock.voicepassword

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.language.LanguageStartActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    @Test
    fun offlineSplashMovesOnToLanguageAfterThreeSeconds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // With no active network, the splash takes its offline path.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val driver = AppDriver().launch()
        assertTrue(driver.top is SplashActivity)
        // 2900 ms keeps the splash, and 300 more (3200 in all) reaches the language screen, so the
        // switch falls between those two times.
        driver.settle(2900)
        assertTrue(driver.top is SplashActivity)
        driver.settle(300)
        assertTrue(driver.top is LanguageStartActivity)
        // The list holds every screen in the order it opened, so two entries mean nothing opened
        // in between.
        assertEquals(listOf("SplashActivity", "LanguageStartActivity"), driver.opened)
    }

    @Test
    fun onlineSplashReadsAdIdsAndMovesOn() {
        AdIdServer().use {
            startOnline()
            assertEquals(listOf("test-banner_splash-1"), ConstantIdAds.banner_splash)
            assertEquals(1, SharedPreUtils.getInstance().getInt("CONSENT_CHECK", 0))
        }
        // No banner_splash: the answer reaches the main looper, so the empty banner is hidden there.
        AdIdServer("""[{"unit_order":1,"unit_name":"native_home","unit_id":"home-1"},
            {"unit_order":2,"unit_name":"inter_home","unit_id":"inter-1"},
            {"unit_order":3,"unit_name":"drive_id_test","unit_id":"drive-1"}]""").use {
            startOnline()
            // The list is empty, not the earlier "test-banner_splash-1", so each answer replaces
            // the lists filled by the previous start.
            assertEquals(listOf<String>(), ConstantIdAds.banner_splash)
            assertEquals(listOf("home-1"), ConstantIdAds.native_home)
            assertEquals(listOf("inter-1"), ConstantIdAds.inter_home)
            assertEquals(listOf("drive-1"), ConstantIdAds.listDriveID)
        }
    }

    private fun startOnline() {
        val driver = AppDriver().launch()
        // Each round lets real time pass (sleep) and looper time pass (settle), because the answer
        // arrives from outside the looper; the loop stops after at most 80 rounds, about 8 s of
        // each.
        for (i in 0 until 80) {
            if (driver.top !is SplashActivity) break
            Thread.sleep(100)
            driver.settle(100)
        }
        assertTrue(driver.top is LanguageStartActivity)
    }

    @Test
    fun anotherFirstScreenIsSentToTheSplash() {
        // create() alone is enough: HomeActivity finishes at once and starts SplashActivity.
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        assertTrue(home.isFinishing)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
    }
}
