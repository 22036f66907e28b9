package com.gartelor.pinlock.voicepassword.base

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

private const val TAP_INTERVAL = 500L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Click listener that drops a second tap on the same view within TAP_INTERVAL ms, so a double tap
 * does not open a screen twice.
 */
infix fun View.tap(action: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= TAP_INTERVAL) {
            last = now
            action()
        }
    }
}

/**
 * Click listener that takes every tap, for keypads and page buttons.
 */
infix fun View.tapNoHandle(action: () -> Unit) {
    setOnClickListener { action() }
}

fun Context.setBackgroundImage(ivBackground: ImageView, resId: Int) {
    ivBackground.background = ContextCompat.getDrawable(this, resId)
}

fun ImageView.setSrcImage(resId: Int) {
    setImageResource(resId)
}

fun Context.setTextColor(textView: TextView, colorId: Int) {
    textView.setTextColor(ContextCompat.getColor(this, colorId))
}

fun Context.setTextBackground(textView: TextView, resId: Int) {
    textView.background = ContextCompat.getDrawable(this, resId)
}
