/*
 * Builds the ongoing notification of the lock screen service and moves the given service to the
 * foreground with it, creating the notification channel first on versions that have channels.
 */
package com.gartelor.pinlock.voicepassword.service

import android.app.NotificationChannel
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gartelor.pinlock.voicepassword.R

/**
 * The ongoing notification that keeps the lock screen service in the foreground.
 */
object NotificationManager {
    private const val CHANNEL_ID = "lock_screen_service"
    private const val NOTIFICATION_ID = 1001

    fun startForeground(service: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This object's name hides android.app.NotificationManager, so the framework class is
            // written here with its full name.
            val manager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every service start.
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    service.getString(R.string.app_name),
                    android.app.NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(service.getString(R.string.enable_lock_screen))
            .setOngoing(true)
            .build()
        // Because the id is fixed, each call replaces the same notification instead of adding
        // another.
        service.startForeground(NOTIFICATION_ID, notification)
    }
}
