package com.gartelor.pinlock.voicepassword.service

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import java.util.concurrent.TimeUnit

/**
 * Periodic job that starts the lock screen service again when the lock is enabled and the service
 * is gone.
 */
class ServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (SharedPreUtils.getInstance().getBoolean("ENABLE_LOCK", false) &&
            !ServiceManager.isRunning(applicationContext, LockScreenService::class.java)
        ) {
            ServiceManager.startService(applicationContext, LockScreenService::class.java)
        }
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "ServiceWorker"

        /**
         * Schedules the job once; WorkManager is set up here on first use.
         */
        fun periodRequest(context: Context) {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            }
            val request = PeriodicWorkRequest.Builder(ServiceWorker::class.java, 15, TimeUnit.MINUTES).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
