package com.gartelor.pinlock.voicepassword.util.custom_view

import java.security.MessageDigest

/**
 * Turns a drawn pattern into the value that is stored and compared: the SHA-1 of its cells in
 * drawing order, one byte per cell (row * 3 + column), as lowercase hex.
 */
object PatternUtils {

    fun patternToSha1(pattern: List<LockPatternView.Cell>): String {
        val bytes = ByteArray(pattern.size) { (pattern[it].row * 3 + pattern[it].column).toByte() }
        val digest = MessageDigest.getInstance("SHA-1").digest(bytes)
        return digest.joinToString("") { "%02x".format(it) }
    }
}
