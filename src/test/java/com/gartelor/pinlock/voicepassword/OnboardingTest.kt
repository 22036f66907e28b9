/*
 * Robolectric tests drive the app's first start offline, from the language screen through the
 * intro, its rating dialog and the permission screen. Every test goes through one shared `driver`
 * field, which each call to `launch` replaces with a new `AppDriver`. So `top` and `outside` only
 * reflect the latest start. The helpers build on one another in a fixed chain: `launch`, then
 * `toIntro`, then `throughIntro`, then `toPermission`. The count of starts inside one test decides
 * whether the rating dialog opens.
 */
package com.gartelor.pinlock.voicepassword

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.dialog.rate.RatingDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.intro.IntroActivity
import com.gartelor.pinlock.voicepassword.ui.language.LanguageStartActivity
import com.gartelor.pinlock.voicepassword.ui.permission.PermissionActivity
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.SystemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var driver: AppDriver

    @Before
    fun offline() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // With no active network, every screen built during a start sees the device offline; a
        // test that needs the network turns it back on with `driver.online()`.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** One more start of the app, offline, up to the language screen. */
    private fun launch(): LanguageStartActivity {
        // The driver is replaced here, so intents recorded by an earlier start in the same test
        // are not in `outside`. The cast fails if anything other than the language screen is on
        // top after `settle(3100)`.
        driver = AppDriver().launch().settle(3100)
        return driver.top as LanguageStartActivity
    }

    /** A start through the first language (row 0) to the intro. */
    private fun toIntro(): IntroActivity {
        val language = launch()
        // A row has to be chosen before the save tap `ivRight`. The first test shows that saving
        // with no choice only shows a toast and keeps the language screen.
        driver.tap(language.binding.rcvLangStart.getChildAt(0)).tap(language.binding.ivRight)
        return driver.top as IntroActivity
    }

    /** The intro's last Next; returns the rating dialog when one opens. */
    private fun throughIntro(intro: IntroActivity): RatingDialog? {
        // Counting the dialogs already shown means a dialog from an earlier start in the same test
        // is not mistaken for a new one. With three pages, the first two taps move from page 0 to
        // 1 and then to 2. The third tap is the last Next.
        val shown = ShadowDialog.getShownDialogs().size
        repeat(3) { driver.tap(intro.binding.btnNext) }
        // The cast throws if the new dialog is of another type.
        return if (ShadowDialog.getShownDialogs().size > shown) ShadowDialog.getLatestDialog() as RatingDialog else null
    }

    private fun toPermission(): PermissionActivity {
        val intro = toIntro()
        // The `!!` means this helper only works on a start that shows the rating dialog, such as
        // the first start of a test. Back cancels the dialog, and `settle(600)` runs before the
        // Next that opens the permission screen.
        throughIntro(intro)!!.onBackPressed()
        driver.settle(600).tap(intro.binding.btnNext)
        return driver.top as PermissionActivity
    }

    /** The host's permission screen answers the last runtime request. */
    private fun answer(permission: PermissionActivity, result: Int) {
        // The most recent runtime-permission intent is answered with the extras that the
        // platform's request screen returns. The extras only report a result: the grant itself has
        // to be set on the shadow app separately, as the switch test does.
        val ask = driver.outside.last { it.action == ASK }
        shadowOf(permission).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        driver.settle()
    }

    /**
     * A switch counts as on only when its drawable was created from `ic_switch_on`. Any other
     * resource, or a drawable not inflated from a resource, reads as off.
     */
    private fun ImageView.isOn() = shadowOf(drawable).createdFromResId == R.drawable.ic_switch_on

    @Test
    fun firstLanguageIsSavedAndIntroOpens_saveWithNoChoiceShowsToast() {
        val language = launch()
        driver.tap(language.binding.ivRight)
        assertEquals("Please choose a language", ShadowToast.getTextOfLatestToast())
        assertSame(language, driver.top)

        // The French row is found by its label text, so the test does not depend on where French
        // sits in the list.
        val french = (0 until language.binding.rcvLangStart.childCount)
            .map { language.binding.rcvLangStart.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLang).text == "French" }
        driver.tap(french).tap(language.binding.ivRight)
        assertTrue(driver.top is IntroActivity)
        // Saving a language both opens the intro and finishes the language screen.
        assertTrue(language.isFinishing)
        assertEquals("fr", SystemUtil.getPreLanguage(driver.app))
    }

    @Test
    fun introPagesThenRatingDialogRateSendsMailThenPermission() {
        val intro = toIntro()
        assertEquals(3, intro.binding.viewPager2.adapter!!.itemCount)
        assertEquals(0, intro.binding.viewPager2.currentItem)
        driver.tap(intro.binding.btnNext)
        assertEquals(1, intro.binding.viewPager2.currentItem)
        // The network returns, with a fullscreen native id: the intro built offline keeps its
        // last page a content page with its bottom bar.
        driver.online()
        ConstantIdAds.native_intro_fullscreen = arrayListOf("intro-full-1")
        driver.tap(intro.binding.btnNext)
        assertEquals(2, intro.binding.viewPager2.currentItem)
        assertEquals(View.VISIBLE, intro.binding.viewBottom.visibility)
        driver.tap(intro.binding.btnNext)
        // On the last page, Next opens the rating dialog instead of leaving the intro, and the
        // intro stays on top.
        val rating = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(rating.isShowing)
        assertSame(intro, driver.top)

        driver.tap(rating.binding.btnRateUs)
        assertFalse(rating.isShowing)
        // `single()` also asserts that the chooser is the only intent that left the app during
        // this start.
        val chooser = driver.outside.single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Tapping Rate us both sends the mail and stores the app as rated.
        assertTrue(SharedPreUtils.getInstance().isRated(driver.app))

        driver.tap(intro.binding.btnNext)
        assertTrue(driver.top is PermissionActivity)
    }

    @Test
    fun ratingDialogOnFirstAndFourthOpen_cancelCloses_laterAsksPlayReview_thenHome() {
        // 1st open: back cancels the dialog, the app stays unrated, Next goes on to Permission.
        var intro = toIntro()
        val first = throughIntro(intro)!!
        first.onBackPressed()
        driver.settle(600)
        assertFalse(first.isShowing)
        assertFalse(SharedPreUtils.getInstance().isRated(driver.app))
        driver.tap(intro.binding.btnNext)
        assertTrue(driver.top is PermissionActivity)

        // 2nd and 3rd opens: no dialog, the intro goes straight to Home.
        repeat(2) {
            // Each call to `toIntro` is a new start, so these are the second and third starts. On
            // these starts the intro's last Next goes to Home with no dialog.
            assertEquals(null, throughIntro(toIntro()))
            assertTrue(driver.top is HomeActivity)
        }

        // 4th open: the dialog again; Not now asks the Play review flow.
        intro = toIntro()
        val fourth = throughIntro(intro)!!
        driver.tap(fourth.binding.btnNotNow)
        assertFalse(fourth.isShowing)
        // The review request is detected only through a log line tagged `PlayCore` that contains
        // `requestInAppReview`.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
        // Not now sends no intent out of the app, unlike Rate us, which opens a mail chooser.
        assertTrue(driver.outside.isEmpty())
        driver.tap(intro.binding.btnNext)
        assertTrue(driver.top is HomeActivity)
    }

    @Test
    fun permissionSwitchesShowGrantsAndContinueOpensHome() {
        val permission = toPermission()
        val b = permission.binding
        // All three switches start off on a fresh permission screen.
        assertFalse(b.ivOverlay.isOn() || b.ivAudio.isOn() || b.ivNotification.isOn())

        driver.tap(b.ivAudio)
        // Tapping the microphone switch requests exactly `RECORD_AUDIO`. The request shows up both
        // as the shadow's last requested permission and as one `ASK` intent.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(permission).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(ASK, driver.outside.single().action)
        // The grant is set on the shadow app before the result arrives. After the answer, the
        // switch must read on.
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        answer(permission, PackageManager.PERMISSION_GRANTED)
        assertTrue(b.ivAudio.isOn())

        driver.tap(b.ivOverlay)
        val overlay = driver.outside.last()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:${driver.app.packageName}", overlay.dataString)
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming the top activity plays the return from the overlay settings page.
        // The overlay switch is expected on after that resume.
        driver.stack.last().pause().resume() // the settings page closes
        assertTrue(b.ivOverlay.isOn())

        driver.tap(b.tvContinue)
        assertTrue(driver.top is HomeActivity)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun microphoneAskedTwiceThenAppSettings_notificationOpensAppDetails() {
        val permission = toPermission()
        // The microphone switch is tapped three times, and only the first two taps are answered as
        // denied. The third tap opens the app details page instead of asking again.
        repeat(3) {
            driver.tap(permission.binding.ivAudio)
            if (it < 2) answer(permission, PackageManager.PERMISSION_DENIED)
        }
        driver.tap(permission.binding.ivNotification)
        // The expected intents are two runtime requests, the app details page from the third
        // microphone tap, and the app details page from the notification switch.
        assertEquals(
            listOf(ASK, ASK, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
            driver.outside.map { it.action }
        )
        assertEquals("package:${driver.app.packageName}", driver.outside.last().dataString)
        assertFalse(permission.binding.ivAudio.isOn())
    }

    private companion object {
        /** The host's runtime-permission request screen. */
        const val ASK = "android.content.pm.action.REQUEST_PERMISSIONS"
    }
}
