package com.gartelor.pinlock.voicepassword.data.model

/**
 * One intro page: a title string and an image drawable.
 */
data class IntroModel(val title: Int, val image: Int)
