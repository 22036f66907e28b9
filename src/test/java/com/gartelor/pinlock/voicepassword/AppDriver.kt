package com.gartelor.pinlock.voicepassword

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.intro.IntroActivity
import com.gartelor.pinlock.voicepassword.ui.language.LanguageStartActivity
import com.gartelor.pinlock.voicepassword.ui.permission.PermissionActivity
import java.time.Duration

/**
 * Plays Android's part for a whole app run under Robolectric: starts the launcher activity,
 * runs the main looper, starts each activity the app starts (a back stack of controllers) and
 * resumes the one below when the top finishes. Intents for other apps are kept in [outside].
 * Robolectric's finishAffinity finishes only the activity that calls it, so the screens below it
 * stay on this stack.
 */
class AppDriver(private val log: Boolean = false) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val stack = mutableListOf<ActivityController<out Activity>>()
    val outside = mutableListOf<Intent>()
    val opened = mutableListOf<String>()

    val top: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent)
        return settle()
    }

    /** Runs the main looper for [millis] of app time, following what the app starts meanwhile. */
    fun settle(millis: Long = 0): AppDriver {
        var left = millis
        do {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            follow()
        } while (left > 0)
        return this
    }

    /**
     * A first start offline, as a new user goes through it: splash, the first language and save,
     * the intro pages (the rating dialog closed with back), Continue on the permission screen.
     */
    fun toHome(): AppDriver {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch().settle(3100)
        val language = top as LanguageStartActivity
        tap(language.binding.rcvLangStart.getChildAt(0)).tap(language.binding.ivRight)
        val intro = top as IntroActivity
        repeat(3) { tap(intro.binding.btnNext) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            it.onBackPressed()
            settle(600)
            tap(intro.binding.btnNext)
        }
        tap((top as PermissionActivity).binding.tvContinue)
        check(top is HomeActivity) { "reached ${top.javaClass.simpleName}" }
        return this
    }

    /** The device joins a Wi-Fi network, as when the network returns. */
    fun online(): AppDriver {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        return this
    }

    fun tap(view: View, wait: Long = 600): AppDriver {
        view.performClick()
        return settle(wait)
    }

    fun back(wait: Long = 600): AppDriver {
        (top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return settle(wait)
    }

    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val below = stack.lastOrNull()?.takeUnless { it in stopped }
        below?.pause()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        below?.stop()?.also { stopped.add(it) }
        stack.add(controller)
        opened.add(cls.simpleName)
        if (log) println("screen: ${cls.simpleName}")
    }

    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) open(intent) else outside.add(intent)
        }
        val top = stack.lastOrNull()
        stack.filter { it.get().isFinishing }.forEach {
            stack.remove(it)
            if (it !in stopped) it.pause().stop()
            it.destroy()
        }
        val newTop = stack.lastOrNull()
        if (newTop != null && newTop !== top && newTop in stopped) {
            stopped.remove(newTop)
            newTop.restart().resume()
        }
        if (stack.isNotEmpty() && stack.last() !== top) shadowOf(Looper.getMainLooper()).idle()
    }
}
