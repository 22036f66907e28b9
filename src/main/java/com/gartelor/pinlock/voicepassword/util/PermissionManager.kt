/*
 * Holds three checks, each of which returns true when the OS version needs no grant or the grant
 * is already held; none of them asks the user.
 */
package com.gartelor.pinlock.voicepassword.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Answers whether the permissions the lock screen needs are granted.
 */
object PermissionManager {
    fun checkOverlayPermission(context: Context): Boolean {
        // Before Android 6 the overlay permission is granted at install, so older systems always
        // pass.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    fun checkRecordPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Notifications need a runtime grant only from Android 13.
     */
    fun checkNotificationPermission(context: Context): Boolean {
        // On older versions the check short-circuits before POST_NOTIFICATIONS is queried.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }
}
