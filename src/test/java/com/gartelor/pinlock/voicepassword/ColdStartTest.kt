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
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val driver = AppDriver().launch()
        assertTrue(driver.top is SplashActivity)
        driver.settle(2900)
        assertTrue(driver.top is SplashActivity)
        driver.settle(300)
        assertTrue(driver.top is LanguageStartActivity)
        assertEquals(listOf("SplashActivity", "LanguageStartActivity"), driver.opened)
    }

    @Test
    fun onlineSplashReadsAdIdsAndMovesOn() {
        AdIdServer().use {
            val driver = AppDriver().launch()
            for (i in 0 until 50) {
                if (driver.top !is SplashActivity) break
                Thread.sleep(100)
                driver.settle(100)
            }
            assertTrue(driver.top is LanguageStartActivity)
            assertEquals(listOf("test-banner_splash-1"), ConstantIdAds.banner_splash)
            assertEquals(1, SharedPreUtils.getInstance().getInt("CONSENT_CHECK", 0))
        }
    }

    @Test
    fun anotherFirstScreenIsSentToTheSplash() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        assertTrue(home.isFinishing)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
    }
}
