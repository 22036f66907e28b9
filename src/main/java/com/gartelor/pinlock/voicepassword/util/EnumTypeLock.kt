/*
 * Enumerates the lock kinds the app distinguishes, NONE among them.
 */
package com.gartelor.pinlock.voicepassword.util

enum class EnumTypeLock {
    NONE, PIN, PATTERN, BIOMETRIC, VOICE
}
