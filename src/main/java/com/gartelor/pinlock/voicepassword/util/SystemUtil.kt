package com.gartelor.pinlock.voicepassword.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app language chosen on the language screens and applies it to a context's resources.
 */
object SystemUtil {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    fun saveLocale(context: Context, lang: String?) {
        SharedPreUtils.getInstance().setString(KEY_LANGUAGE, lang)
    }

    /**
     * The saved language code, or the device language while none is saved.
     */
    fun getPreLanguage(context: Context): String {
        return SharedPreUtils.getInstance().getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context) {
        val locale = Locale(getPreLanguage(context))
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
