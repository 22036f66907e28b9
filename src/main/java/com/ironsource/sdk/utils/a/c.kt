/*
 * Turns a string into a Drawable wrapped in a Result. https strings are read as a stream from the
 * injected connection factory, and anything else is treated as a local file path. Every failure,
 * thrown exceptions included, is returned as Result.failure.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File

class c(private val connectionFactory: a_2 = b_2.a) : d_2 {

    /**
     * creates a Drawable from input stream
     */
    private fun createDrawableFromStream(url: String): Result<Drawable> {
        // use closes the stream even if decoding throws. The last path segment of url becomes the
        // drawable's source name.
        val drawable = connectionFactory.a(url).use { inputStream ->
            Drawable.createFromStream(inputStream, File(url).name)
        }

        return if (drawable != null) {
            Result.success(drawable)
        } else {
            Result.failure(Exception("failed to create a drawable"))
        }
    }

    override fun a(url: String): Result<Drawable> {
        return try {
            if (URLUtil.isHttpsUrl(url)) {
                createDrawableFromStream(url)
            } else {
                val file = File(url)
                if (file.exists()) {
                    val drawable = Drawable.createFromPath(file.path)
                    return if (drawable != null) {
                        Result.success(drawable)
                    } else {
                        Result.failure(Exception("failed to create a drawable"))
                    }
                }
                Result.failure(Exception("file does not exists"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
