package com.gartelor.pinlock.voicepassword.ads

import android.content.Context
import android.net.ConnectivityManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

/**
 * Connectivity checks. The UMP form is the one ad code uses: it also needs the stored consent
 * (CONSENT_CHECK, written by the splash) not to be negative.
 */
object IsNetWork {
    @Suppress("DEPRECATION")
    fun haveNetworkConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun haveNetworkConnectionUMP(context: Context): Boolean {
        return haveNetworkConnection(context) &&
            SharedPreUtils.getInstance().getInt("CONSENT_CHECK", 0) != 2
    }
}
