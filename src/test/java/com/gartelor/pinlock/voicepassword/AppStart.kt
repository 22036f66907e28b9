package com.gartelor.pinlock.voicepassword

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        fun layOut() {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, width, height)
        }
        layOut()
        // Glide decodes on its own threads in real time and posts to the main looper: let real time
        // pass (at most 5 s) while the looper runs, until no image request on the screen is running.
        val until = System.currentTimeMillis() + 5000
        while (loading(root) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        layOut()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen reached: ${driver.top.javaClass.simpleName}, screenshot: ${out.absolutePath}")
    }

    private fun loading(view: View): Boolean =
        (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isRunning == true ||
            view is ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) }
}
