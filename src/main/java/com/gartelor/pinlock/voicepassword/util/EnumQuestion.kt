/*
 * Lists the security questions, each pairing an id with a string resource; only QUESTION0 starts
 * active.
 */
package com.gartelor.pinlock.voicepassword.util

import com.gartelor.pinlock.voicepassword.R

/**
 * Fields are var, and each constant is a single instance, so a change is seen app-wide.
 */
enum class EnumQuestion(
    var id: Int,
    var question: Int,
    var active: Boolean
) {
    QUESTION0(0, R.string.question_0, true),
    QUESTION1(1, R.string.question_1, false),
    QUESTION2(2, R.string.question_2, false),
    QUESTION3(3, R.string.question_3, false),
    QUESTION4(4, R.string.question_4, false),
}
