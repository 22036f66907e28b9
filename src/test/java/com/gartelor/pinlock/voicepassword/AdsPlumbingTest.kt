package com.gartelor.pinlock.voicepassword

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartelor.pinlock.voicepassword.ads.CallApiCallback
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.callApi
import com.gartelor.pinlock.voicepassword.ads.isShowAppOpenOrInter
import com.gartelor.pinlock.voicepassword.ui.language.LanguageStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsPlumbingTest {
    private fun callApiResult(): String? {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        var result: String? = null
        callApi(activity, object : CallApiCallback {
            override fun onCallAdsDone() {
                result = "done"
            }

            override fun onCallAdsFail() {
                result = "fail"
            }
        })
        for (i in 0 until 50) {
            if (result != null) break
            Thread.sleep(100)
            // The answer is handed to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun callApiFillsTheIdListsFromTheServerAndFailsWithoutIt() {
        ConstantIdAds.native_home.clear()
        ConstantIdAds.listDriveID.clear()
        AdIdServer().use {
            assertEquals("done", callApiResult())
        }
        assertEquals(listOf("test-native_home-1"), ConstantIdAds.native_home)
        assertEquals(listOf("test-drive_id_test-1"), ConstantIdAds.listDriveID)
        System.setProperty("ads.api.url", "http://127.0.0.1:9/")
        assertEquals("fail", callApiResult())
        System.clearProperty("ads.api.url")
    }

    @Test
    fun splashCopiesTheShippedRemoteDefaults() {
        ConstantRemote.native_home = false
        ConstantRemote.inter_back = true
        ConstantRemote.interval_between_interstitial = 0L
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val driver = AppDriver().launch().settle(3100)
        assertTrue(driver.top is LanguageStartActivity)
        assertTrue(ConstantRemote.native_home)
        assertFalse(ConstantRemote.inter_back)
        assertEquals(20L, ConstantRemote.interval_between_interstitial)
        assertEquals(listOf("30", "70"), ConstantRemote.rate_aoa_inter_splash)
    }

    @Test
    fun appOpenOrInterDrawFollowsThePercentage() {
        assertFalse((1..200).any { isShowAppOpenOrInter(arrayListOf("0")) })
        assertTrue((1..200).all { isShowAppOpenOrInter(arrayListOf("99")) })
        assertTrue(isShowAppOpenOrInter(arrayListOf()))
        assertTrue(isShowAppOpenOrInter(arrayListOf("x")))
    }
}
