package com.drasazo.ui

import android.os.Looper
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import io.reactivex.Flowable
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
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
