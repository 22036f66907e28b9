package com.gartelor.pinlock.voicepassword

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: the app as Android starts it (application from the manifest, the launcher
 * intent), its main looper run for -Dstart.millis (default 8000) of app time; each screen that
 * opens is printed and the screen reached is drawn to target/start.png. With -Dads.api.url the
 * splash reads its ad ids from that server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver(log = true).launch().settle(System.getProperty("start.millis", "8000").toLong())
        val root = driver.top.window.decorView
        val width = 480
        val height = 960
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen reached: ${driver.top.javaClass.simpleName}, screenshot: ${out.absolutePath}")
    }
}
