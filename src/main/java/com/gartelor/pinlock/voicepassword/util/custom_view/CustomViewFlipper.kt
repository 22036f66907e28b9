package com.gartelor.pinlock.voicepassword.util.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * The flipper that switches between the idle and listening mic pages through displayedChild. It
 * never flips by itself, and a detach after its receiver is already gone is ignored.
 */
class CustomViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {

    init {
        isAutoStart = false
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            // The receiver was already unregistered; nothing is left to release.
        }
    }
}
