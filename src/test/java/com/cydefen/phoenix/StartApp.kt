/*
 * Starts the launcher activity under Robolectric with native graphics against a StubServer, and
 * saves a PNG of its window.
 */
package com.cydefen.phoenix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.cydefen.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): the server stand-in, then the manifest's launcher activity, and a
 * screenshot of what shows in target/screens/start.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // No ServerRule here: the server is started by hand and RxJava's schedulers stay as they
        // are.
        System.setProperty("api.base.url", StubServer().start())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: return println("The manifest names no launcher activity yet.")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(type, Intent(launcher)).setup().get()
        // About two seconds of sleeps with looper idles, so server answers can reach the screen.
        repeat(50) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idle() }
        val view = activity.window.decorView
        // A window with zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs creates target/screens if it is missing.
        val file = File("target/screens/start.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
