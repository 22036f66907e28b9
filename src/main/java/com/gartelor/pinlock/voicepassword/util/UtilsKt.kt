@file:JvmName("UtilsKt")

package com.gartelor.pinlock.voicepassword.util

import android.content.Context
import java.util.Stack

/**
 * Stack iterates bottom to top, so entries join in push order. An empty stack gives an empty
 * string.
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
    try {
        // A null dirFrom or a failing list is swallowed and yields an empty list.
        files = am.list(dirFrom!!)
    } catch (ignore: Exception) {
    }
    if (files != null) {
        for (f in files) {
            // path is joined without a separator, so it must end in its own slash.
            arrayList.add("file:///android_asset/$path$f")
        }
    }
    return arrayList
}
