package com.gartelor.pinlock.voicepassword.data.model

/**
 * One row of the language lists; active marks the chosen row.
 */
data class LanguageModel(val name: String, val image: Int, val code: String, var active: Boolean)
