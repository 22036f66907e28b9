package com.ironsource.sdk.utils.a

import java.io.InputStream

/**
 * Opens the stream behind a URL; c reads remote images through it.
 */
interface a_2 {
    fun a(url: String): InputStream
}
