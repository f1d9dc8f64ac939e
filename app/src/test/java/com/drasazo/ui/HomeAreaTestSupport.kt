package com.drasazo.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasazo.RunningApp
import com.drasazo.eventually
import com.drasazo.texts
import com.drasazo.webview.WebViewParams
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import io.reactivex.Flowable
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections

/**
 * Where the user is for the home, map and search presenters: a fixed position in a city.
 */
class TestLocationManager(var last: LocationModel?, private val city: LocationModel) : ILocationManager {
    var selected: LocationModel? = city

    override val name: String get() = "test-location"
    override fun getSelectCity(): LocationModel? = selected
    override fun saveSelectCity(city: LocationModel) { selected = city }
    override fun getLocationByLatLng(latLng: GpsCoordinates): Flowable<LocationModel> = Flowable.just(city)
    override fun requestLocationAndCity(): Flowable<Pair<LocationModel, LocationModel>> = Flowable.just(city to (last ?: city))
    override fun requestOnceLocation(caller: String?, cacheResult: Boolean): Flowable<LocationModel> =
            last?.let { Flowable.just(it) } ?: Flowable.error(IllegalStateException("no location"))
    override fun isSystemLocationEnable(): Boolean = true
    override fun getFakeLocation(): LocationModel? = null
    override fun saveFakeLocation(location: LocationModel?) {}
    override fun getLastLocation(): LocationModel? = last
    override fun getCurrentCity(): LocationModel = selected ?: city
    override fun findLocalCityByCacheCityCode(location: LocationModel?): LocationModel? = location
    override fun defaultLocation(): LocationModel = city
}

/**
 * A view that records its calls; [await] runs the main looper until the next call of a name.
 */
class Recorder<T>(type: Class<T>) {
    private val calls = Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())
    private var seen = 0

    @Suppress("UNCHECKED_CAST")
    val view = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> type.simpleName
            else -> {
                calls += method.name to (args?.toList() ?: emptyList())
                null
            }
        }
    } as T

    fun names(): List<String> = synchronized(calls) { calls.map { it.first } }

    fun await(name: String): List<Any?> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(calls) {
                val index = (seen until calls.size).firstOrNull { calls[it].first == name }
                if (index != null) {
                    seen = index + 1
                    return calls[index].second
                }
            }
            Thread.sleep(10)
        }
        fail("no $name after ${names()}")
        throw AssertionError()
    }

    /**
     * Runs the main looper until a call of [name] has come, in any order with the others.
     */
    fun awaitAny(name: String): List<Any?> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(calls) { calls.firstOrNull { it.first == name }?.let { return it.second } }
            Thread.sleep(10)
        }
        fail("no $name after ${names()}")
        throw AssertionError()
    }

    /**
     * Lets pending answers arrive for [millis], so a call that should not come has had its chance.
     */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

val SHENZHEN = LocationModel(114.0579, 22.5431, "深圳市", "0755", "深圳市", "广东省", "440300")

/** The convention centre in Futian, next to outlet o1 of the stand-in's data. */
val FUTIAN = LocationModel(114.0560, 22.5330, "福田区", "0755", "深圳市", "广东省", "440304")

/**
 * Waits until check holds, moving the app's clock on meanwhile, so posted delays (a grid laid out
 * after 200 ms, a map that zooms after its merchants) come due.
 */
fun until(what: String, check: () -> Boolean) = eventually(what) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    check()
}

/** The shown view under root whose text is this. */
fun View.withText(text: String): View = find { it is TextView && it.isShown && it.text.toString() == text }
    ?: throw AssertionError("no \"$text\" in ${texts(this)}")

private fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(match) }.firstOrNull()
    else -> null
}

/** A finger moving over the view through these points and lifting. */
fun View.drag(vararg points: Pair<Float, Float>) {
    val time = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x, y, 0))
    }
}

/** The shown dialog that says this. */
fun dialogSaying(text: String): Dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) }
    ?: throw AssertionError("no dialog saying \"$text\"")

/** The page a WebView intent opens. */
val Intent.webUrl: String? get() = (getSerializableExtra("key_param") as WebViewParams).mainUrl

/**
 * Starts screens as the system would and closes them when the test ends: an answer still on its
 * way would otherwise reach them during the next test, after their image loader was torn down.
 */
class Screens : ExternalResource() {
    private val started = mutableListOf<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity = RunningApp.start(intent).also { started += it }.get()

    override fun after() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}

/** Two fingers on the view's centre moving from this distance apart to that one, and lifting. */
fun View.pinch(from: Float, to: Float) {
    val time = SystemClock.uptimeMillis()
    fun event(action: Int, apart: Float, fingers: Int) = MotionEvent.obtain(time, time, action, fingers,
        Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(fingers) { MotionEvent.PointerCoords().apply { x = width / 2f + (it - 0.5f) * apart; y = height / 2f } },
        0, 0, 1f, 1f, 0, 0, 0, 0)
    val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
    listOf(event(MotionEvent.ACTION_DOWN, from, 1), event(MotionEvent.ACTION_POINTER_DOWN or second, from, 2),
        event(MotionEvent.ACTION_MOVE, to, 2), event(MotionEvent.ACTION_POINTER_UP or second, to, 2),
        event(MotionEvent.ACTION_UP, to, 1)).forEach { dispatchTouchEvent(it) }
}
