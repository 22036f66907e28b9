/*
 * Checks what the call a on instances of c returns in four cases. It should succeed for a PNG
 * written to a temp file and fail with the message "file does not exists" for a missing path. It
 * should succeed for an https URL served by a fake connection and fail for the same URL over http.
 */
package com.gartelor.pinlock.voicepassword

import android.graphics.Bitmap
import com.ironsource.sdk.utils.a.a_2
import com.ironsource.sdk.utils.a.c
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class DrawableLoaderTest {
    /**
     * A blank 4x4 ARGB bitmap encoded as PNG, so the temp file and the fake connection both hold
     * real image bytes.
     */
    private fun png(): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    @Test
    fun loadsFilesAndHttpsUrlsAndReportsAMissingFile() {
        val file = File.createTempFile("image", ".png").apply { writeBytes(png()) }
        assertNotNull(c().a(file.path).getOrNull())

        val missing = c().a(file.path + ".gone")
        assertEquals("file does not exists", missing.exceptionOrNull()?.message)

        val opened = mutableListOf<String>()
        // Records each URL it is asked to open; the last assertion uses that record to show that
        // only the https URL reached it.
        val connection = object : a_2 {
            override fun a(url: String): InputStream {
                opened.add(url)
                return ByteArrayInputStream(png())
            }
        }
        assertTrue(c(connection).a("https://images.example/theme.png").isSuccess)
        assertTrue(c(connection).a("http://images.example/theme.png").isFailure)
        assertEquals(listOf("https://images.example/theme.png"), opened)
    }
}
