/*
 * Wraps the AMap location client to get one-shot device locations, and keeps the last location,
 * the chosen city, a fake location and a timing cache as JSON in the local store. onStart must run
 * before anything else, because it fills the lateinit store, context, city source and client that
 * the other methods read. requestOnceLocation adds a listener to onceLocationListeners and starts
 * the client. The client callback saves a timing cache and passes the result to every pending
 * listener. Each listener can cache the result and send an in-package broadcast, which
 * eventReceiver turns into a LocationEvent, LocationErrorEvent or CitySelectedEvent.
 */
package com.drasazo.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.support.annotation.Keep
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.google.gson.reflect.TypeToken
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseApplication
import com.drasazo.common.CitySelectedEvent
import com.drasazo.common.GsonHolder
import com.drasazo.common.LocationErrorEvent
import com.drasazo.common.LocationEvent
import com.drasazo.common.Logger
import com.drasazo.common.AndroidRom
import com.drasazo.common.UserAnalysis
import com.drasazo.common.handler
import com.drasazo.common.post
import com.drasazo.core.ILocalStore
import com.drasazo.core.ILocationManager
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.cities.CitiesDataSource
import com.drasazo.location.model.LocationCache
import com.drasazo.util.DateFormatter
import com.drasazo.util.orFalse
import com.drasazo.util.orZero
import com.drasazo.util.subscribeOnIO
import com.drasazo.util.transIOToUI
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@Keep
class CmbLocationManager : ILocationManager {

  /**
   * Set only in onStart, so calling any storage-backed method before onStart throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var localData: ILocalStore

  private lateinit var context: Context
  private lateinit var citiesSource: CitiesDataSource

  /**
   * The context and services are assigned before setupMapClient runs, because the client is built
   * from this.context.
   */
  override fun onStart(context: Context) {
    super.onStart(context)
    this.context = context
    localData = ServiceManager.getService(context, ServiceKey.LOCAL_STORE.key) as ILocalStore
    citiesSource = CitiesDataSource(context)
    val filter = IntentFilter().apply {
      addAction(ACTION_CITY_CHANGED)
      addAction(ACTION_LOCATE_DONE)
      addAction(ACTION_LOCATE_ERROR)
    }
    // From API 33 a dynamic receiver must declare whether it is exported. It is not exported here,
    // and every broadcast this class sends sets its own package name, so those broadcasts still
    // reach it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(eventReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      context.registerReceiver(eventReceiver, filter)
    }

    setupMapClient()
  }

  /**
   * Holds one entry per active requestOnceLocation subscription. Iteration uses a snapshot, so a
   * listener removed in doFinally during dispatch does not throw ConcurrentModificationException.
   */
  private val onceLocationListeners = CopyOnWriteArrayList<(LocationModel?) -> Unit>()

  private lateinit var mapClient: AMapLocationClient

  /**
   * Asks for one high-accuracy fix with an address and a 20,000 ms HTTP timeout. A nonzero
   * errorCode becomes null. A success is written to the timing cache in the background. Either way
   * the value goes to every pending listener, so concurrent requests share one result and all fail
   * together on a null.
   */
  private fun setupMapClient() {
    mapClient = AMapLocationClient(context)
    val options = AMapLocationClientOption().apply {
      locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
      isOnceLocation = true
      isNeedAddress = true
      httpTimeOut = HTTP_TIMEOUT
      interval = 2_000L
    }
    mapClient.setLocationOption(options)
    mapClient.setLocationListener {
      Logger.log("CmbLocationManager getLocation $it")
      val location = if (it.errorCode != 0) null else it.toLocationModel()
      location?.let { model ->
        saveLocation(model)
      }
      onceLocationListeners.forEach { listener ->
        listener(location)
      }
    }
  }

  override fun isSystemLocationEnable(): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // enabled if either the GPS or the network provider is on
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  }

  /**
   * A stored fake location always takes precedence over the real one, and the store is read a
   * second time to return it.
   */
  override fun getLastLocation(): LocationModel? = if (getFakeLocation() == null) readLocation() else getFakeLocation()


  /**
   * Returns a Flowable that emits once and then completes, or fails with LocationException. When
   * cacheResult is false, nothing is written to key_location, nothing is tracked and no
   * LOCATE_DONE broadcast is sent.
   */
  override fun requestOnceLocation(caller: String?, cacheResult: Boolean): Flowable<LocationModel> {
    var emitter: FlowableEmitter<LocationModel>? = null
    val listener: (LocationModel?) -> Unit = { location ->
      if (location == null) {
        val e = LocationException()
        Logger.log("CmbLocationManager, onLocationChanged failed!")
        val intent = Intent().apply {
          action = ACTION_LOCATE_ERROR
          `package` = context.packageName
        }
        context.sendBroadcast(intent)
        emitter?.onError(e)
      } else {
        Logger.log("CmbLocationManager, onLocationChanged success!")
        // If a fake location is set, it replaces the real fix in both the broadcast and the
        // emitted value, but the real fix is what cacheLocation stores.
        val fakeLocation = getFakeLocation()
        if (cacheResult) {
          //将本次定位结果缓存到本地
          cacheLocation(location)

          UserAnalysis.trackLocation(context, caller, location.latitude, location.longitude)

          // 广播
          val intent = Intent().apply {
            action = ACTION_LOCATE_DONE
            putExtra(KEY_LOCATION, fakeLocation ?: location)
            `package` = context.packageName
          }
          context.sendBroadcast(intent)
        }
        // 回调
        emitter?.onNext(fakeLocation ?: location)
      }
      emitter?.onComplete()
    }

    val start: (FlowableEmitter<LocationModel>) -> Unit = start@{ it ->
      emitter = it

      // When no timing cache exists, orZero supplies a zero timestamp for requestTimeStamp.
      val cache = getLocationCache()
      val now = DateFormatter.now(Date())

      val duration = DateFormatter.minus(now, DateFormatter.toDate(cache?.requestTimeStamp.orZero()))
      val last5mins = TimeUnit.MINUTES.toMillis(5L)
      // On OPPO devices a request made shortly after the previous one reuses the cached location
      if (AndroidRom.isOppo() && duration <= last5mins) {
        Logger.log("CmbLocationManager oppo use last location cache, ${cache?.location}")
        // Example: the last request was 3 minutes ago, so duration is 180,000 ms, which is at most
        // 300,000 and takes this branch. If the cached fix is 7 minutes old, latestDuration is
        // 420,000 ms, so the listener gets null and the Flowable errors instead of starting the
        // client.
        val latestDuration = DateFormatter.minus(DateFormatter.now(Date()), DateFormatter.toDate(cache?.locationTime.orZero()))
        if (latestDuration > last5mins) {
          listener(null)
        } else {
          listener(cache?.location)
        }
        return@start
      }
      // Registration happens only on the path that actually starts the client. The cached branch
      // calls the listener directly and returns without starting it.
      onceLocationListeners += listener
      mapClient.startLocation()
    }

    // Clearing the emitter first means a callback that arrives after the subscription ends is
    // dropped.
    val end: () -> Unit = {
      emitter = null

      Logger.log("CmbLocationManager end")
      onceLocationListeners -= listener
    }

    // doFinally runs on completion, error or cancellation, so the listener is always removed from
    // onceLocationListeners.
    return Flowable.create<LocationModel>({ start(it) }, BackpressureStrategy.BUFFER)
      .transIOToUI()
      .doFinally { end() }
  }

  /**
   * Emits a pair of the current city and a fresh location requested with cacheResult false. Any
   * failure, including a denied permission, becomes the current city paired with
   * LocationModel(0.0, 0.0), so the stream does not error.
   */
  override fun requestLocationAndCity() = run {
    // When the current activity is a BaseActivity that is not the login UI, this asks for
    // permission. On the login UI it only checks the existing grant. For any other activity the
    // result is false.
    fun checkPermission(): Flowable<Boolean> {
      val activity = BaseApplication.getCurActivity(context)
      val activityProvider = activity as? BaseActivity
      if (activityProvider != null && !activityProvider.isLoginUi()) {
        return activityProvider.requestLocationPermission()
      }
      val hasPermission = activityProvider?.hasLocationPermission()
      val result = hasPermission.orFalse()
      return Flowable.just(result)
    }
    checkPermission().flatMap {
      if (!it) {
        Logger.log("获取权限失败")
        throw LocationException()
      } else {
        requestOnceLocation(cacheResult = false)
      }
    }.map {
      getCurrentCity() to it
    }.onErrorReturn {
      getCurrentCity() to LocationModel(0.0, 0.0)
    }
  }

  /**
   * Reverse-geocodes the given coordinates once. Missing latitude or longitude becomes 0.0. The
   * Ref holder lets the completion callback and the doFinally cleanup share one emitter slot.
   */
  override fun getLocationByLatLng(latLng: GpsCoordinates): Flowable<LocationModel> {
    class GeocodeResultCallback(private val emitterRef: Ref.ObjectRef<FlowableEmitter<LocationModel>?>) {
      fun notifyLocation(location: LocationModel) {
        emitterRef.element?.onNext(location)
        emitterRef.element?.onComplete()
      }
    }
    class ReverseGeocodeTask(internal val emitterRef: Ref.ObjectRef<FlowableEmitter<LocationModel>?>) {
      internal val search = GeocodeSearch(context)
      internal val callback = GeocodeResultCallback(emitterRef)
      internal val coordinates = latLng

      /**
       * getFromLocation is a blocking call made on the thread where the Flowable is subscribed.
       * Any exception becomes LocationException on the emitter.
       */
      fun startLocation(emitter: FlowableEmitter<LocationModel>) {
        emitterRef.element = emitter
        try {
          val latLonPoint = LatLonPoint(coordinates.latitude ?: 0.0, coordinates.longitude ?: 0.0)
          val geocodeResult = search.getFromLocation(RegeocodeQuery(latLonPoint, 500F, GeocodeSearch.AMAP))
          // The province, city, district and township strings are removed from the formatted
          // address in turn. Example: "P C D T Road 1" minus P, C, D and T leaves the street part,
          // with its spacing intact.
          val poiName = geocodeResult?.formatAddress?.replace(geocodeResult.province, "")?.replace(geocodeResult.city, "")?.replace(geocodeResult.district, "")?.replace(geocodeResult.township, "")
          // Longitude comes first here, matching the LocationModel(longitude, latitude, ...) order
          // used by toLocationModel.
          callback.notifyLocation(LocationModel(coordinates.longitude ?: 0.0, coordinates.latitude ?: 0.0, poiName = poiName))
        } catch (e: Exception) {
          emitterRef.element?.onError(LocationException())
        }
      }
    }
    class CancelLocationTask(private val emitterRef: Ref.ObjectRef<FlowableEmitter<LocationModel>?>) {
      /**
       * Clearing the shared emitter makes the callback a no-op once the stream has finished.
       */
      fun endLocation() {
        emitterRef.element = null
      }
    }
    return Ref.ObjectRef<FlowableEmitter<LocationModel>?>().let { emitterRef ->
      val task = ReverseGeocodeTask(emitterRef)
      val cancel = CancelLocationTask(emitterRef)
      Flowable.create(task::startLocation, BackpressureStrategy.BUFFER)
        .transIOToUI()
        .doFinally(cancel::endLocation)
    }
  }

  /**
   * Persists the city before broadcasting, so a receiver that reacts to CitySelectedEvent and
   * calls getSelectCity sees the new value.
   */
  override fun saveSelectCity(city: LocationModel) {
    cacheSelectCity(city)

    // 广播
    val intent = Intent().apply {
      action = ACTION_CITY_CHANGED
      putExtra(KEY_LOCATION, city)
      `package` = context.packageName
    }
    context.sendBroadcast(intent)
  }

  /**
   * Falls back to citiesSource.defaultCity when no city was ever selected or the stored JSON
   * cannot be parsed.
   */
  override fun getCurrentCity(): LocationModel = readSelectCity() ?: defaultLocation()

  override fun getSelectCity(): LocationModel? = readSelectCity()

  /**
   * Empty or absent JSON gives null. A parse failure goes to handler() and also gives null.
   */
  override fun getFakeLocation(): LocationModel? {
    val json = localData.getString(KEY_FAKE_LOCATION)

    var model: LocationModel? = null
    if (!json.isNullOrEmpty()) {
      runCatching {
        model = GsonHolder.gson.fromJson<LocationModel>(json, object : com.google.gson.reflect.TypeToken<LocationModel>() {}.type)
      }.onFailure { it.handler() }
    }
    return model
  }

  override fun saveFakeLocation(model: LocationModel?) {
    // Storing null clears the fake location, because getFakeLocation treats an absent or empty
    // value as no fake.
    if (model == null){
      localData.putString(KEY_FAKE_LOCATION, null)
    }else {
      localData.putString(KEY_FAKE_LOCATION, model.toJson())
    }
  }



  /**
   * Reads the fix written by cacheLocation, which runs only for requests made with cacheResult
   * true. This is separate from the timing cache under key_location_cache.
   */
  private fun readLocation(): LocationModel? {
    val json = localData.getString(KEY_LOCATION)
    var model: LocationModel? = null
    if (!json.isNullOrEmpty()) {
      runCatching {
        model = GsonHolder.gson.fromJson<LocationModel>(json, object : TypeToken<LocationModel>() {}.type)
      }.onFailure { it.handler() }
    }
    return model
  }

  private fun cacheLocation(model: LocationModel) {
    localData.putString(KEY_LOCATION, model.toJson())
  }

  private fun readSelectCity(): LocationModel? {
    val json = localData.getString(KEY_SELECT_CITY)
    var model: LocationModel? = null
    if (!json.isNullOrEmpty()) {
      runCatching {
        model = GsonHolder.gson.fromJson<LocationModel>(json, object : TypeToken<LocationModel>() {}.type)
      }.onFailure { it.handler() }
    }

    return model
  }

  private fun cacheSelectCity(model: LocationModel) {
    localData.putString(KEY_SELECT_CITY, model.toJson())
  }

  /**
   * Holds requestTimeStamp, locationTime and location, which requestOnceLocation uses to decide
   * whether to reuse the last fix.
   */
  private fun getLocationCache(): LocationCache? {
    val json = localData.getString(KEY_LOCATION_CACHE)
    var cache: LocationCache? = null
    if (!json.isNullOrEmpty()) {
      runCatching {
        cache = GsonHolder.gson.fromJson<LocationCache>(json, object : TypeToken<LocationCache>() {}.type)
      }.onFailure { it.handler() }
    }

    return cache
  }

  private fun saveLocationCache(cache: LocationCache) {
    localData.putString(KEY_LOCATION_CACHE, cache.toJson())
  }

  /**
   * 根据缓存的 cityCode 在本地城市列表匹配该城市定位信息
   */
  override fun findLocalCityByCacheCityCode(model: LocationModel?): LocationModel? {
    return citiesSource.findLocalCity(model)
  }

  /**
   * 默认展示的城市
   */
  override fun defaultLocation(): LocationModel {
    return citiesSource.defaultCity()
  }

  /**
   * Runs fire-and-forget on the IO scheduler. requestTimeStamp moves forward on every successful
   * callback, but location and locationTime change only when the fix has a non-empty cityCode. So
   * the reuse branch can see a recent request together with an older or missing cached fix.
   */
  private fun saveLocation(location: LocationModel) {
    Flowable.fromCallable {
      val cache = getLocationCache()?: LocationCache()
      cache.requestTimeStamp = DateFormatter.timestamp(Date())
      if (location.cityCode.isNullOrEmpty().not()) {
        cache.location = location
        cache.locationTime = DateFormatter.timestamp(Date())
      }

      saveLocationCache(cache)
    }.subscribeOnIO().subscribe()

  }

  private val eventReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // A missing or non-LocationModel extra becomes LocationModel(0.0, 0.0). The error action
      // carries no extra, so its placeholder value is never used.
      val location = intent.getSerializableExtra(KEY_LOCATION) as? LocationModel ?: LocationModel(0.0, 0.0)
      when (intent.action) {
        ACTION_LOCATE_DONE -> {
          LocationEvent(location).post()
        }
        ACTION_LOCATE_ERROR -> {
          LocationErrorEvent("Locate failed").post()
        }
        ACTION_CITY_CHANGED -> {
          CitySelectedEvent(location).post()
        }
        else -> { }
      }
    }
  }

  companion object {
    /**
     * 20 seconds, which is 20,000 ms.
     */
    private val HTTP_TIMEOUT = TimeUnit.SECONDS.toMillis(20)
    private const val TAG = "CmbLocationManager"
    private const val KEY_SELECT_CITY = "key_select_city"
    private const val KEY_LOCATION = "key_location"
    private const val KEY_LOCATION_CACHE = "key_location_cache"
    private const val KEY_FAKE_LOCATION = "key_fake_location"

    private const val ACTION_LOCATE_DONE = "com.drasazo.action.LOCATE_DONE"
    private const val ACTION_LOCATE_ERROR = "com.drasazo.action.LOCATE_ERROR"
    private const val ACTION_CITY_CHANGED = "com.drasazo.action.CITY_CHANGED"

    /**
     * The constructor arguments are longitude, latitude, poiName, cityCode, city, province and
     * adCode, in that order.
     */
    private fun AMapLocation.toLocationModel(): LocationModel {
      return LocationModel(longitude, latitude, poiName, cityCode, city, province, adCode)
    }
  }
}
