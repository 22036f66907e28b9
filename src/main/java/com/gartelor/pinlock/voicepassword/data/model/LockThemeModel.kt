package com.gartelor.pinlock.voicepassword.data.model

/**
 * One lock theme: its index, name string, title colour, preview image path and whether a rewarded
 * ad must be watched to use it.
 */
data class LockThemeModel(
    val id: Int,
    val name: Int,
    val textColor: Int,
    val imageTheme: String,
    var isReward: Boolean
)
