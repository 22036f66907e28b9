/*
 * Sends Firebase Analytics events through overloads that differ only in how the parameter bundle
 * is built. Every overload does nothing when context is null, and throws NullPointerException when
 * context is set but nameEvent is null.
 */
package com.gartelor.pinlock.voicepassword.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object EventTracking {
    fun logEvent(context: Context?, nameEvent: String?) {
        context?.apply {
            val bundle = Bundle()
            // The event name serves as both the parameter key and its value.
            bundle.putString(nameEvent, nameEvent)
            FirebaseAnalytics.getInstance(this)
                .logEvent(nameEvent!!, bundle)
        }
    }

    fun logEvent(context: Context?, nameEvent: String?, param: String?, value: String?) {
        context?.apply {
            val bundle = Bundle()
            bundle.putString(param, value)
            FirebaseAnalytics.getInstance(this)
                .logEvent(nameEvent!!, bundle)
        }
    }

    fun logEvent(context: Context?, nameEvent: String?, param: String?, value: Long) {
        context?.apply {
            val bundle = Bundle()
            // Same as the string overload, but stores a Long value.
            bundle.putLong(param, value)
            FirebaseAnalytics.getInstance(this)
                .logEvent(nameEvent!!, bundle)
        }
    }

    /**
     * Passes the caller's bundle through unchanged.
     */
    fun logEvent(context: Context?, nameEvent: String?, bundle: Bundle?) {
        context?.apply {
            FirebaseAnalytics.getInstance(this)
                .logEvent(nameEvent!!, bundle)
        }
    }
}
