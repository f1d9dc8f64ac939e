/*
 * Drives a nearby-merchant map. It picks a center location from the last known fix, a one-shot
 * request, a caller-supplied point or the camera position. It moves the view's camera there and
 * then, depending on zoom, loads either individual merchants or city-level aggregate counts from
 * the repository. Every center change goes through changeLocation into updateBuoyLocation, which
 * records the zoom and runs loadMerchants when getZoomLevelIsGeTwelve reports true, or
 * loadMerchantPage otherwise. Results are cached in lastMerchants and aggregateParam so
 * setMerchantFilter can redraw without a new query. repository and locationManager must be
 * assigned before any call, since both are lateinit.
 */
package com.drasazo.ui.map

import android.content.Context
import android.support.annotation.VisibleForTesting
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.data.mapping.SceneType
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.merchant.MapPageAggregateItem
import com.drasazo.domain.merchant.NearMapMerchantWithPoiName
import com.drasazo.domain.merchant.NearOutletAggregateParam
import com.drasazo.location.LocationException
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable

/**
 * Every view call goes through view?, so results arriving after the view is gone are dropped
 * rather than failing.
 */
class NearMapPresenter(private var context: Context) : NearMapContract.Presenter() {

    lateinit var repository: MapRepository

    lateinit var locationManager: ILocationManager

    private var centerLocation: LocationModel? = null

    /**
     * Last merchant list from loadMerchants; findMerchantById and showFilteredMerchant read it,
     * and it stays null until the first successful query.
     */
    private var lastMerchants: List<MerchantModel>? = null

    /**
     * Holds the one-shot location request from initCenterLocation and, later, the merchant query
     * from loadMerchants; each of them disposes the previous value first.
     */
    var loadAggregateInfoTask: Disposable? = null

    /**
     * Holds the pending aggregate query from loadMerchantPage; loadBuoyMerchants disposes it so a
     * late aggregate result cannot overwrite merchant markers.
     */
    var loadInfoTask: Disposable? = null

    /**
     * Last aggregate result, reused by refreshView when only the filter changes.
     */
    private var aggregateParam: NearOutletAggregateParam? = null

    private var buoyLocationModel: LocationModel? = null

    private var filterLocationModel: LocationModel? = null

    private var merchantFilter: SceneType? = null

    /**
     * Merchant id to highlight once merchants load; loadMerchants clears it after a successful
     * load, so it is shown only once.
     */
    private var selectedMarkMerchant: String? = null

    /**
     * Starts at 0, so the first camera callback at zoom 9 or higher counts as a band change in
     * isZoomLevelChanged.
     */
    private var zoomCurrentLevel = 0F

    /**
     * Also passed as isFirst to notifyMerchantResult, where it chooses between the first
     * merchant's name and the location's poiName.
     */
    private var shouldFetchPoiName = true

    override fun resetCenterLocation(zoomLevel: Float) {
        // Falls back to the manager's default location when no fix is cached, and passes
        // tryFindMyLocation = false.
        val location = locationManager.getLastLocation() ?: locationManager.defaultLocation()
        changeLocation(zoomLevel, location, false)
    }

    override fun initCenterLocation(zoomLevel: Float) {
        // Cancels any earlier pending request so only one location callback can reach
        // changeLocation.
        loadAggregateInfoTask?.dispose()
        loadAggregateInfoTask = null

        val loadAggregateInfoTask = locationManager.requestOnceLocation("nearby", true)
                .subscribe({ result ->
                    changeLocation(zoomLevel, result)
                }, { ex ->
                    handleException(ex)
                })
        this.loadAggregateInfoTask = addDisposable(loadAggregateInfoTask)
    }

    /**
     * Clears the filter and stores the selected merchant before changeLocation, because
     * updateBuoyLocation reads selectedMarkMerchant from the field.
     */
    override fun setCenterLocation(zoomLevel: Float, location: LocationModel, selectedMerchant: String?) {
        selectedMarkMerchant = selectedMerchant
        merchantFilter = null
        changeLocation(zoomLevel, location, fromChangeLocation = true)
    }

    override fun findMerchantById(merchantId: String): MerchantModel? {
        // Returns null when nothing has loaded yet or the id is not in the last list.
        return lastMerchants?.find { it.merchantId == merchantId }
    }

    override fun setMerchantFilter(zoomLevel: Float, merchantType: SceneType?) {
        merchantFilter = merchantType
        // Redraws from cached data without a query; see refreshView.
        refreshView(zoomLevel, true)
    }

    override fun detachView() {
        super.detachView()
        loadAggregateInfoTask = null
        loadInfoTask = null
    }

    override fun showBuoyMerchant(cameraPosition: CameraPosition) {
        // Reloads only when the target moved or the zoom crossed a band, which keeps small camera
        // callbacks from re-querying.
        if (cameraIsMove(GpsCoordinates(cameraPosition.target.latitude, cameraPosition.target.longitude))
                || isZoomLevelChanged(cameraPosition.zoom)) {

            val locationModel = LocationModel(cameraPosition.target.longitude,
                    cameraPosition.target.latitude)
            setFilterLocation(cameraPosition.zoom, locationModel)
        }
    }

    // True when the zoom crosses between the below-9, 9-to-12 and 12-and-above bands
    private fun isZoomLevelChanged(zoomLevel: Float): Boolean {
        // Any new zoom counts as a change while the current level is 12 or above, so a camera
        // callback at that level reloads when the zoom differs. Below 12, only crossing 9 or 12 does.
        return (zoomCurrentLevel >= 9.0F && zoomCurrentLevel < 12.0F && (zoomLevel < 9.0F || zoomLevel >= 12.0F))
                || (zoomCurrentLevel < 9.0F && zoomLevel >= 9.0F)
                || (zoomCurrentLevel >= 12.0F && zoomLevel >= 12.0F && zoomLevel != zoomCurrentLevel)
                || (zoomCurrentLevel >= 12.0F && zoomLevel < 12.0F)
    }

    override fun getCurrentZoomLevel(): Float {
        return zoomCurrentLevel
    }

    /**
     * LocationModel takes longitude first, then latitude, in every construction here;
     * fromAggregate = true is forwarded to moveCamera.
     */
    override fun setAggregateCenterLocation(zoomLevel: Float, latLng: LatLng) {
        changeLocation(zoomLevel, LocationModel(latLng.longitude, latLng.latitude),
                tryFindMyLocation = false, fromAggregate = true)
    }

    private fun setFilterLocation(zoomLevel: Float, model: LocationModel) {
        filterLocationModel = model
        // Old merchant markers are cleared before the reload, so the map stays empty until new
        // results arrive.
        view?.removeAllMerchantMarker()
        updateBuoyLocation(zoomLevel, model, selectedMarkMerchant)
    }

    private fun cameraIsMove(coordinates: GpsCoordinates): Boolean {
        // Counts as moved only when latitude and longitude both differ from the last filter
        // location. With no filter location yet, both comparisons against null are true, so the
        // first call counts as moved.
        return filterLocationModel?.latitude != coordinates.latitude
                && filterLocationModel?.longitude != coordinates.longitude
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun changeLocation(zoomLevel: Float, location: LocationModel?,
                       tryFindMyLocation: Boolean = true, fromAggregate: Boolean = false,
                       fromChangeLocation: Boolean = false) {
        // A null location is ignored silently: the camera and state stay unchanged.
        val avoidNull = location ?: return
        centerLocation = avoidNull
        view?.moveCamera(avoidNull, tryFindMyLocation, fromAggregate, fromChangeLocation)
        updateBuoyLocation(zoomLevel, avoidNull, selectedMarkMerchant)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun loadMerchants(zoomLevel: Float, location: LocationModel, poiName: String?) {
        // Cancels the previous merchant query, or the location request that triggered this call,
        // before starting a new one.
        loadAggregateInfoTask?.dispose()
        val zoomLevelAndLocation = NearMapMerchantWithPoiName(
                shouldFetchPoiName,
                zoomLevel,
                location
        )
        val disposable = repository.queryNearMapMerchants(zoomLevelAndLocation)
                .transIOToUI()
                .doFinally {
                    // Clears the task reference on success, error or dispose, so a later dispose
                    // call finds nothing.
                    loadAggregateInfoTask?.dispose()
                    loadAggregateInfoTask = null
                }
                .subscribe({ result ->
                    updateLastMerchants(result)
                    // Order matters: the cache is updated and markers drawn before the selection
                    // and the count message are shown, and the selection is cleared last.
                    showFetchPoiName(poiName)
                    notifyMerchantResult(result, shouldFetchPoiName, location)
                    selectedMarkMerchant = null
                }, { ex ->
                    notifyMerchantResult(null, shouldFetchPoiName, location)
                    handleException(ex)
                })
        loadAggregateInfoTask = addDisposable(disposable)
    }

    override fun setShouldFetchPoiName(shouldFetch: Boolean) {
        shouldFetchPoiName = shouldFetch
    }

    private fun updateBuoyLocation(zoomLevel: Float, location: LocationModel, selectedMerchant: String?) {
        // The buoy location is cached for refreshView. The selected merchant comes from the field,
        // not the parameter, and becomes poiName in loadMerchants.
        buoyLocationModel = location
        view?.setCurrentMapZoomLevel(zoomLevel)
        if (updateZoomAndCheckAggregate(zoomLevel)) {
            loadBuoyMerchants(zoomLevel, location, selectedMarkMerchant)
        } else {
            refreshMerchantList(zoomLevel, location)
        }
    }

    /**
     * Takes the aggregate path: it stops any merchant query, hides the list button and shows
     * progress until loadMerchantPage finishes.
     */
    private fun refreshMerchantList(zoomLevel: Float, location: LocationModel) {
        loadAggregateInfoTask?.dispose()
        loadAggregateInfoTask = null
        view?.setListButtonIsVisible(false)
        view?.showProgressAnimation()
        loadMerchantPage(zoomLevel, location)
    }

    private fun loadBuoyMerchants(zoomLevel: Float, location: LocationModel, poiName: String?) {
        loadInfoTask?.dispose()
        loadInfoTask = null
        view?.removeAllAggregateMarker()
        loadMerchants(zoomLevel, location, poiName)
        // The list button is visible only while a merchant filter is set.
        view?.setListButtonIsVisible(merchantFilter != null)
    }

    private fun updateZoomAndCheckAggregate(zoomLevel: Float) : Boolean {
        // Updates the zoom even when no query follows, so isZoomLevelChanged and
        // getCurrentZoomLevel see the latest value.
        zoomCurrentLevel = zoomLevel
        return getZoomLevelIsGeTwelve(zoomLevel)
    }

    private fun loadMerchantPage(zoomLevel: Float, location: LocationModel) {
        val aggregateItem = MapPageAggregateItem(zoomLevel, location)
        loadInfoTask?.dispose()
        val disposable = repository.queryMapPageAggregate(aggregateItem)
                .transIOToUI()
                .doFinally {
                    loadInfoTask?.dispose()
                    loadInfoTask = null
                }
                .subscribe({ result ->
                    aggregateParam = result
                    // Info is shown before the aggregate markers; tryFindMyLocation is always
                    // false on this path.
                    showAggregateInfo(result, location)
                    showAggregateView(false)
                }, { ex ->
                    showAggregateInfo(null, location)
                    handleException(ex)
                })
        loadInfoTask = addDisposable(disposable)
    }

    private fun notifyMerchantResult(merchants: List<MerchantModel>?, isFirst: Boolean, location: LocationModel) {
        if(merchants != null){
            val name = merchants.firstOrNull()?.name
            // The count is forced to 0 in three cases: the first merchant has an Unknown scene
            // type; there is no filter and the only merchant is not a default one; or a filter is
            // set and no merchant's description matches it. Example: with the Oil filter and three
            // Wash merchants, the count is 0. An empty list always gives 0.
            val emptyCount = if ((merchants.firstOrNull()?.sceneType == SceneType.Unknown)) {
                0
            } else if(merchantFilter == null && merchants.size == 1 && ! merchants[0].isDefault ){
                0
            } else if (merchantFilter != null && (merchants.all { it.sceneType.getDes() != merchantFilter?.getDes() })) {
                0
            } else {
                merchants.size
            }

            view?.showInnerCityCenterLocation(if (isFirst) name ?: "" else location.poiName ?: "", emptyCount, location)
        }else{
            view?.showInnerCityCenterLocation("error_data",0, location)
        }
    }

    private fun handleException(e: Throwable) {
        // The loading state always ends first, whatever the error type.
        view?.showMerchantsLoaded()
        if (e is LocationException) {
            view?.showLocationFailed()
        } else if(e is GraphqlException) {
            view?.showQueryMerchantFailed()
        } else {
            e.handler()
        }
    }

    private fun showAggregateInfo(aggregate: NearOutletAggregateParam?, location: LocationModel) {
        if(aggregate != null){
            // The count comes from the bucket matching the filter; with no filter or Unknown it
            // falls to recommend. Example: the Oil filter with fillingStation 42 gives "42", and
            // formatCount receives 42L.
            val filterCount = when(merchantFilter?.getDes()){
                SceneType.Wash.getDes() -> aggregate.outletCounts.beauty.toString()
                SceneType.Oil.getDes() -> aggregate.outletCounts.fillingStation.toString()
                SceneType.RESER_PARKING.getDes() -> aggregate.outletCounts.reserpark.toString()
                SceneType.Maintenance.getDes()-> aggregate.outletCounts.maintenance.toString()
                SceneType.Unknown.getDes() -> aggregate.outletCounts.recommend.toString()
                else -> aggregate.outletCounts.recommend.toString()
            }

            val msg = formatCount(context, filterCount.toLong(), zoomCurrentLevel)
            // Order is city name, display message, filter count. The failure case sends a
            // one-element array, so the receiver must check the length.
            val aggregateInfo = arrayOf(
                    aggregate.cityName, // 城市名
                    msg, // 展示信息
                    filterCount // 筛选数量
            )

            // Success centers the info on the aggregate's own coordinates, not on the requested
            // location.
            view?.showOuterCityCenterLocation(aggregateInfo,LocationModel(aggregate.longitude,aggregate.latitude))
        }

        if(aggregate == null){
            val aggregateInfo = arrayOf("error_data")
            view?.showOuterCityCenterLocation(aggregateInfo,location)

        }

    }

    private fun refreshView(zoomLevel: Float, tryFindMyLocationOnFirstLoad: Boolean) {
        if (updateZoomAndCheckAggregate(zoomLevel)) {
            // At high zoom the cached merchants are refiltered. Otherwise the cached aggregate
            // info is shown again, but only if a buoy location exists.
            showFilteredMerchant(tryFindMyLocationOnFirstLoad)
        } else {
            buoyLocationModel?.let { showAggregateInfo(aggregateParam, it) }
            showAggregateView(tryFindMyLocationOnFirstLoad)
        }
    }

    private fun showAggregateView(tryFindMyLocationOnFirstLoad: Boolean) {
        // With no cached aggregate, only the loading state is ended.
        aggregateParam?.let {
            view?.showAggregate(it.aggregates, tryFindMyLocationOnFirstLoad, merchantFilter)
        }
        view?.showMerchantsLoaded()
    }

    private fun showFilteredMerchant(tryFindMyLocationOnFirstLoad: Boolean) {
        if (merchantFilter == null) {
            view?.showMerchants(lastMerchants ?: listOf(), tryFindMyLocationOnFirstLoad, merchantFilter)
        } else {
            // Filters by scene type equality, while notifyMerchantResult compares getDes values.
            view?.showMerchants(lastMerchants?.filter { it.sceneType == merchantFilter } ?: listOf(),
                    tryFindMyLocationOnFirstLoad, merchantFilter)
        }
        view?.showMerchantsLoaded()
    }

    private fun updateLastMerchants(merchants: List<MerchantModel>?) {
        val oldIds = lastMerchants.getCompareFlag()
        val newIds = merchants.getCompareFlag()
        // A null cache always counts as changed. Ids are compared in order, so the same merchants
        // in a new order trigger updateMerchants again. The filtered markers are redrawn in every
        // case.
        val sameAsBefore = lastMerchants != null && oldIds == newIds
        if (!sameAsBefore) {
            lastMerchants = merchants
            view?.updateMerchants(merchants ?: listOf())
        }
        showFilteredMerchant(false)
    }

    private fun showFetchPoiName(poiName: String?){
        if(poiName != null){
            view?.showSelectedMerchant(poiName)
        }
    }

    // Concatenated merchant ids, used to tell whether the merchant list changed
    private fun List<MerchantModel>?.getCompareFlag(): String {
        // A null list gives an empty string, the same as an empty list.
        return this?.let { list ->
            val builder = StringBuilder()
            list.forEach { builder.append(it.merchantId) }
            builder.toString()
        } ?: ""
    }

    companion object

}
