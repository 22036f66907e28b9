/*
 * Holds shared key strings, whose values equal their names, plus a device-lock check and two
 * stateless helpers: one joins a stack of PIN entries into one string, the other turns an asset
 * folder's file names into asset URLs.
 */
package com.gartelor.pinlock.voicepassword.util

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Stack

object Utils {

    const val PASS_PIN_LOCK = "PASS_PIN_LOCK"
    const val PASS_PATTERN_LOCK = "PASS_PATTERN_LOCK"
    const val PASS_VOICE_LOCK = "PASS_VOICE_LOCK"

    const val FROM_LOCK_TYPE = "FROM_LOCK_TYPE"
    const val ENABLE_LOCK = "ENABLE_LOCK"

    const val KEY_PIN_LOCK = "KEY_PIN_LOCK"
    const val KEY_PATTERN_LOCK = "KEY_PATTERN_LOCK"
    const val KEY_DATE_TIME = "KEY_DATE_TIME"
    const val KEY_BIOMETRIC_LOCK = "KEY_BIOMETRIC_LOCK"
    const val ACTION_FINGERPRINT_UNLOCK = "ACTION_FINGERPRINT_UNLOCK"
    const val ACTION_FINGERPRINT_ERROR = "ACTION_FINGERPRINT_ERROR"
    const val QUESTION_POS = "QUESTION_POS"
    const val QUESTION_ANSWER = "QUESTION_ANSWER"
    const val SETTING_FINGERPRINT = "SETTING_FINGERPRINT"
    const val ACTION_CHANGE_THEME = "ACTION_CHANGE_THEME"
    const val ACTION_BACK_CHANGE_THEME = "ACTION_BACK_CHANGE_THEME"
    const val ACTIVITY_EMPTY_STOP = "ACTIVITY_EMPTY_STOP"
    const val PATH_THEME = "PATH_THEME"
    const val PATH_THEME_PREVIEW = "PATH_THEME_PREVIEW"
    const val PATH_WALLPAPER = "PATH_WALLPAPER"
    const val KEY_LIST_REWARD = "KEY_LIST_REWARD"

    /**
     * Uses KeyguardManager on API 23 and later; on older releases it reads the secure pattern
     * settings, treats a missing value as 0, and returns true only if either setting reads 1.
     */
    fun isDeviceSecure(context: Context): Boolean {
        val manager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.isDeviceSecure
        } else {
            Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCK_PATTERN_ENABLED, 0
            ) == 1 || Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCK_PATTERN_VISIBLE, 0
            ) == 1
        }
    }
}

/**
 * A Stack iterates from bottom to top, so pushing "1", "2", "3" yields "123"; an empty stack
 * yields "".
 */
fun convertPinToString(indicators: Stack<String>): String {
    var pass = ""
    for (str in indicators) {
        pass += str
    }
    return pass
}

fun getListPathFromAssets(context: Context, dirFrom: String?, path: String): ArrayList<String> {
    val arrayList = ArrayList<String>()
    val am = context.resources.assets
    var files: Array<String>? = arrayOf()
    // A null dirFrom or a failing list call is caught here and leaves files empty, so the result
    // is an empty list.
    try {
        files = am.list(dirFrom!!)
    } catch (ignore: Exception) {
    }
    if (files != null) {
        for (f in files) {
            arrayList.add("file:///android_asset/$path$f")
        }
    }
    return arrayList
}
