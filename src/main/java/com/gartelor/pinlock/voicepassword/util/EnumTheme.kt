package com.gartelor.pinlock.voicepassword.util

import com.gartelor.pinlock.voicepassword.R

/**
 * Lock screen looks indexed by PATH_THEME: entry 0 is the default, entries 1 to 10 the ten themes
 * of the theme list. lineColor colours the pattern line, textColor the PIN digits, theme is the PIN
 * key background and icDelete the delete key icon.
 */
enum class EnumTheme(val lineColor: Int, val textColor: Int, val theme: Int, val icDelete: Int) {
    THEME_00(R.color.color_053585, R.color.black, R.drawable.ic_theme_00, R.drawable.ic_pin_delete),
    THEME_01(R.color.color_037EEF, R.color.black, R.drawable.ic_theme_01, R.drawable.ic_pin_delete),
    THEME_02(R.color.color_FFD74A, R.color.white, R.drawable.ic_theme_02, R.drawable.ic_pin_delete_01),
    THEME_03(R.color.color_FF998D, R.color.white, R.drawable.ic_theme_03, R.drawable.ic_pin_delete_01),
    THEME_04(R.color.color_3447FD, R.color.black, R.drawable.ic_theme_04, R.drawable.ic_pin_delete),
    THEME_05(R.color.color_7AB300, R.color.black, R.drawable.ic_theme_05, R.drawable.ic_pin_delete),
    THEME_06(R.color.color_E15165, R.color.black, R.drawable.ic_theme_06, R.drawable.ic_pin_delete),
    THEME_07(R.color.color_752300, R.color.black, R.drawable.ic_theme_07, R.drawable.ic_pin_delete),
    THEME_08(R.color.color_FFE29A, R.color.white, R.drawable.ic_theme_08, R.drawable.ic_pin_delete_01),
    THEME_09(R.color.color_CCE4FF, R.color.white, R.drawable.ic_theme_09, R.drawable.ic_pin_delete_01),
    THEME_10(R.color.color_5B2300, R.color.black, R.drawable.ic_theme_10, R.drawable.ic_pin_delete),
}
