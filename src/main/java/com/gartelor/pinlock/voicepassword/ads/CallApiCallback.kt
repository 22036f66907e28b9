/*
 * Reports whether callApi fetched the ad ids or failed.
 */
package com.gartelor.pinlock.voicepassword.ads

interface CallApiCallback {
    fun onCallAdsDone()
    fun onCallAdsFail()
}
