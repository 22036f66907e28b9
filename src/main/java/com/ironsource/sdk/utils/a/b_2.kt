package com.ironsource.sdk.utils.a

import java.io.InputStream
import java.net.URL

/**
 * The default a_2: reads the URL over its own connection.
 */
class b_2 : a_2 {
    override fun a(url: String): InputStream = URL(url).openConnection().getInputStream()

    companion object {
        val a: a_2 = b_2()
    }
}
