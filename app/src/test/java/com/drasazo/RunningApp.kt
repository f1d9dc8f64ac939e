package com.drasazo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.drasazo.core.Services
import com.drasazo.stubserver.StubServer
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.serveImagesFrom
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The app as its users start it, under Robolectric, against the stand-in GraphQL server on this
 * machine.
 */
object RunningApp {
    val app: Application get() = RuntimeEnvironment.getApplication()

    val server: StubServer get() = TestServer.server

    private var imageBase: String? = null

    /**
     * A fresh start of the app's services against the run's stand-in server, whose image
     * addresses are served by a small image server on this machine.
     */
    fun reset() {
        Services.reset(app)
        if (imageBase == null) {
            val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0x9C, 0xC3, 0xE6); fillRect(0, 0, 64, 64) } }, "png", it) }.toByteArray()
            images.createContext("/") { ex ->
                ex.responseHeaders.set("Content-Type", "image/png")
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.use { it.write(png) }
            }
            images.start()
            imageBase = "http://127.0.0.1:${images.address.port}/"
            server.serveImagesFrom("https://img.example/", imageBase!!)
        }
    }

    /** Stops the services while this test's app still runs: the push manager's receivers belong to it. */
    fun stop() = Services.reset(app)

    /** Lets the app's requests answer and the screen settle, the clock moving on as it waits. */
    fun settle(ms: Long = 2_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The launcher activity, started from the launcher's intent. */
    fun launch(): ActivityController<out Activity> =
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the activity an intent names, as the system would. */
    fun start(intent: Intent): ActivityController<out Activity> {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The next activity the app asks to start. */
    fun nextIntent(): Intent {
        eventually("an activity to start") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Draws the screen into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
