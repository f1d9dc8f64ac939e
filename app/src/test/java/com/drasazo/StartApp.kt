package com.drasazo

import android.Manifest
import android.app.Activity
import android.view.View
import com.cmbchina.car.R
import com.drasazo.RunningApp.launch
import com.drasazo.RunningApp.nextIntent
import com.drasazo.RunningApp.start
import com.drasazo.ui.main.MainActivity
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment
import com.drasazo.ui.main.home.view.CmbNavigationBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the stand-in server, then the app as a user first starts it, from
 * the launcher through the splash and the welcome page to the main screen and its three tabs.
 * Prints what each screen shows and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private var shown = 0

    private fun show(activity: Activity, screen: String) {
        RunningApp.settle()
        val file = RunningApp.screenshot(activity, "${++shown}-$screen")
        println("== $screen (${activity.javaClass.simpleName}): $file")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("   $it") }
    }

    @Test
    fun run() {
        RunningApp.reset()
        shadowOf(RunningApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        println("stand-in GraphQL server at ${RunningApp.server.url()}")
        show(launch().get(), "splash")
        // The first run opens the main screen with the welcome page over it.
        val (mains, others) = listOf(nextIntent(), nextIntent()).partition { it.component!!.className == MainActivity::class.java.name }
        val main = start(mains.single()).get() as MainActivity
        val welcome = start(others.single()).get()
        show(welcome, "welcome")
        welcome.finish()
        show(main, "main")
        main.supportFragmentManager.fragments.filterIsInstance<SingleImageFragment>().forEach {
            it.view!!.findViewById<View>(R.id.close).performClick()
            show(main, "home")
        }
        val navigation = main.findViewById<CmbNavigationBar>(R.id.navigation)
        listOf(1 to "my-car", 2 to "profile").forEach { (tab, screen) ->
            navigation.getChildAt(tab).performClick()
            show(main, screen)
        }
    }
}
