package com.gartelor.pinlock.voicepassword

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun firstStartReachesHome() {
        val driver = AppDriver().toHome()
        assertEquals(
            listOf("SplashActivity", "LanguageStartActivity", "IntroActivity", "PermissionActivity", "HomeActivity"),
            driver.opened
        )
    }
}
