package com.gartelor.pinlock.voicepassword.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts the lock screen service and tells whether it runs.
 */
object ServiceManager {
    @Suppress("DEPRECATION")
    fun isRunning(context: Context, cls: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == cls.name }
    }

    /**
     * From Android 8 a foreground start; the service then calls startForeground itself.
     */
    fun startService(context: Context, cls: Class<*>) {
        ContextCompat.startForegroundService(context, Intent(context, cls))
    }
}
