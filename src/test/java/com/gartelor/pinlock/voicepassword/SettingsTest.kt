/*
 * Robolectric tests for the settings screens reached from Home: share, rate with a chosen star
 * count, the About version and the policy page offline and online. They also cover the language
 * list and the tutorial's two ways back. The rating and language tests check stored state through
 * the next screen that reads it: Rate us stays hidden after rating, and Home is rebuilt in French
 * after saving.
 */
package com.gartelor.pinlock.voicepassword

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.databinding.ItemLanguageBinding
import com.gartelor.pinlock.voicepassword.dialog.rate.RatingDialog
import com.gartelor.pinlock.voicepassword.ui.about.AboutActivity
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.language.LanguageActivity
import com.gartelor.pinlock.voicepassword.ui.policy.PolicyActivity
import com.gartelor.pinlock.voicepassword.ui.setting.SettingActivity
import com.gartelor.pinlock.voicepassword.ui.tutorial.TutorialActivity
import com.gartelor.pinlock.voicepassword.util.SystemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings(driver: AppDriver): SettingActivity {
        driver.tap((driver.top as HomeActivity).binding.ivSetting)
        return driver.top as SettingActivity
    }

    @Test
    fun shareRateAboutAndPolicy() {
        val driver = AppDriver().toHome()
        var settings = openSettings(driver)
        assertEquals("English", settings.binding.tvLang.text.toString())

        driver.tap(settings.binding.btnShare)
        // The share intent goes out wrapped in a chooser, and its text ends with the app's package
        // name.
        val share = driver.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(driver.app.packageName))

        driver.tap(settings.binding.btnRateUs)
        val rating = ShadowDialog.getLatestDialog() as RatingDialog
        rating.binding.rtb.rating = 4f
        driver.tap(rating.binding.btnRateUs)
        val mail = driver.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail URI carries the chosen star count, and Rate us is hidden right after rating.
        assertTrue(mail.data.toString().contains("Rate : 4"))
        assertEquals(View.GONE, settings.binding.btnRateUs.visibility)

        driver.tap(settings.binding.btnAbout)
        val about = driver.top as AboutActivity
        assertEquals("Version 1.0.1", about.binding.tvVersion.text.toString())
        driver.tap(about.binding.tvPolicy)
        var policy = driver.top as PolicyActivity
        // Offline, the policy page shows its no-internet panel instead of the web view.
        assertEquals(View.VISIBLE, policy.binding.lnNoInternet.visibility)
        assertEquals(View.GONE, policy.binding.webView.visibility)
        driver.back()

        driver.online()
        driver.tap(about.binding.tvPolicy)
        policy = driver.top as PolicyActivity
        assertEquals(View.GONE, policy.binding.lnNoInternet.visibility)
        assertEquals(View.VISIBLE, policy.binding.webView.visibility)
        assertTrue(shadowOf(policy.binding.webView).lastLoadedUrl.startsWith("https://"))

        // Rated: the next settings screen has no Rate us.
        driver.back().back().back()
        settings = openSettings(driver)
        assertEquals(View.GONE, settings.binding.btnRateUs.visibility)
    }

    @Test
    fun languageSavedAppliedAndHomeReopened() {
        val driver = AppDriver().toHome()
        val home = driver.top
        driver.tap(openSettings(driver).binding.btnLanguage)
        val list = (driver.top as LanguageActivity).binding.rcvLang
        @Suppress("UNCHECKED_CAST")
        fun row(pos: Int) =
            (list.findViewHolderForAdapterPosition(pos) as BaseAdapter.ViewHolder<ItemLanguageBinding>).binding
        // Drawables inflated from the same resource are separate objects but share a
        // `ConstantState`, so the backgrounds are compared by that state.
        fun state(res: Int): Drawable.ConstantState = driver.app.getDrawable(res)!!.constantState!!
        val checked = state(R.drawable.bg_lang_item_s)
        assertEquals(8, list.adapter!!.itemCount)
        // Row 0 starts checked, since the current language is English, and row 2 starts unchecked.
        assertEquals(checked, row(0).layoutItem.background.constantState)
        assertEquals(state(R.drawable.bg_lang_item_sn), row(2).layoutItem.background.constantState)

        driver.tap(row(2).layoutItem)
        assertEquals(checked, row(2).layoutItem.background.constantState)
        // The tick saves the checked row, and in this list row 2 stores "fr".
        driver.tap((driver.top as LanguageActivity).binding.ivTick)
        assertEquals("fr", SystemUtil.getPreLanguage(driver.app))
        // Home is rebuilt as a new instance, and its resources use the French locale.
        assertTrue(driver.top is HomeActivity && driver.top !== home)
        assertEquals("fr", driver.top.resources.configuration.locales[0].language)
    }

    @Test
    fun tutorialOpensFromHomeAndGoesBack() {
        val driver = AppDriver().toHome()
        driver.tap((driver.top as HomeActivity).binding.btnTutorial)
        val tutorial = driver.top as TutorialActivity
        // Both the left arrow and system back return from the tutorial to Home.
        driver.tap(tutorial.binding.ivLeft)
        assertTrue(driver.top is HomeActivity)
        driver.tap((driver.top as HomeActivity).binding.btnTutorial)
        driver.back()
        assertTrue(driver.top is HomeActivity)
    }
}
