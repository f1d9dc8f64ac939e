/*
 * Hosts an AMap map screen where the presenter decides what to show and this class draws it:
 * merchant markers, aggregate markers, a flag marker over the selected merchant, an overlay center
 * pin view and a POI bubble. onCreate sets up the search bar, map style, panel helper, gesture and
 * camera listeners, then attaches the presenter and asks for the first center. Camera callbacks
 * keep the pin and bubble on the camera target and, while isUserMove is false, ask the presenter
 * for merchants at the new spot. Marker snippets carry identity: a merchant id, an aggregate id
 * plus AGGREGATE_FLAG, or "sub_marker".
 */
package com.drasazo.ui.map

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Point
import android.os.Bundle
import android.support.transition.ChangeBounds
import android.support.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.AnimationSet
import com.amap.api.maps.model.animation.ScaleAnimation
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.SimpleAnimationListener
import com.drasazo.common.ImageLoader
import com.drasazo.common.MainHandler
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.core.location.LocationModel
import com.drasazo.data.mapping.SceneType
import com.drasazo.databinding.MapActivityBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.merchant.NearMapAggregates
import com.drasazo.location.MapDataManager
import com.drasazo.ui.location.search.LocationSearchActivity
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.views.AggregateView
import com.drasazo.util.orZero
import com.drasazo.util.ResourceUtils
import com.drasazo.util.ViewUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.abs

/**
 * Every override below is a NearMapContract.View callback that the presenter uses to push results.
 * The presenter is attached in initPresenter and detached in onDestroy.
 */
class NearMapActivity : BaseActivity(), Injectable, NearMapContract.View {

    /**
     * initViews, initPresenter and the listeners they register all call this.
     */
    @Inject
    lateinit var presenter: NearMapContract.Presenter

    /**
     * Read only in initViews, for the custom style data and texture paths.
     */
    @Inject
    lateinit var mapData: MapDataManager

    /**
     * Passed to the list panel helper and to each merchant view holder built in setSelectMarker.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: MapActivityBinding

    /**
     * Assigned from binding.map.map in initViews. Every map call goes through it, so nothing that
     * touches it may run before initViews.
     */
    private lateinit var aMap: AMap

    /**
     * The extra "sub_marker" marker drawn over the selected merchant. It is created and destroyed
     * only in setMarkerSelect.
     */
    private var selectFlagMarker: Marker? = null
    /**
     * The merchant marker that is currently selected, hidden while its flag marker shows. When it
     * is null nothing is selected, and the center pin is visible.
     */
    private var selectMarker: Marker? = null
    /**
     * Both of these are only raised to the top in relayoutMarkers, when no merchant is selected.
     */
    private var centerLocationMarker: Marker? = null
    private var centerLocationBubble: Marker? = null

    /**
     *   定义商家Marker变量：
     *   存放所有的商家Marker
     */
    private var merchantMarkers: List<Marker>? = null

    /**
     *  定义聚合商民Marker变量：
     *   存放所有的聚合Marker
     */
    private var aggregateMarkerList: List<Marker>? = null

    /**
     *  相同的商家marker集合，marker更新个数,把相同的商家marker存放集合
     */
    private val sameMarkerOptionsList: MutableList<MarkerOptions> = mutableListOf()


    /**
     *  相同的商聚合家marker集合，marker更新个数,把相同的聚合商家marker存放集合
     */
    private val sameAggregateMarkerOptionsList: MutableList<MarkerOptions> = mutableListOf()

    /**
     * The last camera target the overlay pin was placed at. onCameraChange compares new targets
     * against it to skip tiny moves.
     */
    private var centerMarkerLatLng: LatLng? = null

    private lateinit var mapPanelListHelper: MapListPanelHelper

    /**
     * Set by moveCamera and cleared by animateZoom's delayed task. While it is set, each
     * showMerchants call schedules a zoom to 14.
     */
    private var initOrResetOrSearchCamera = false

    /**
     * Set by drag MOVE touches. While it is set, onCameraChange fades and moves the bubble. It is
     * cleared when the camera finishes and when an aggregate is clicked.
     */
    private var cameraMoveEnd = false
    /**
     * Set to true when a bubble is shown and to false on any camera change that passes the
     * distance check. disappearBubbleAnimation fades the bubble only while it is true.
     */
    private var innerCity = true
    /**
     * Set to true before search, relocate and initial moves, and cleared by drags and double taps.
     * While it is true, onCameraChangeFinish does not call showBuoyMerchant.
     */
    private var isUserMove = false

    /**
     * True after an inner-city center result and false after an outer-city one. It picks which "no
     * merchant" text the bubble shows.
     */
    private var pendingZoom = false

    /**
     * The last bubble POI text, reused when a scene filter refreshes the merchant markers.
     */
    private var tempPoiName = ""

    /**
     * The order matters: initViews creates aMap and mapPanelListHelper, which the gesture
     * listeners and presenter callbacks use. The presenter is attached last, so its first results
     * find everything ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.map_activity)
        initSearchView()
        initViews(savedInstanceState)
        initMapGestures()
        initPresenter()
    }

    override fun fitNotch(topPadding: Int) {
        ViewUtils.setPaddingTop(binding.toolbar, topPadding)
    }

    /**
     * Tapping the toolbar logs the event, clears the selection and opens the search screen for a
     * result. The result holds a LocationModel under "location" and an id under "location_id".
     */
    private fun initSearchView() {
        binding.toolbarLayout.setOnClickListener {
            UserAnalysis.clickUnload(this, TrackEvent("near006001", "search"))
            setSelectMarker()

            requestForResult(Intent(this, LocationSearchActivity::class.java)) { _, data ->
                val location = data?.getSerializableExtra("location") as? LocationModel
                val poiId = data?.getStringExtra("location_id").orEmpty()

                location?.also {
                    // isUserMove is set and POI-name fetching is turned off before the presenter
                    // recenters at zoom 14, so the camera finish that follows skips
                    // showBuoyMerchant.
                    isUserMove = true
                    presenter.setShouldFetchPoiName(false)
                    disappearBubbleAnimation()
                    presenter.setCenterLocation(14f, it, poiId)

                }
            }
        }
    }

    /**
     * Configures the my-location layer with a custom icon, a zero-width stroke and the gl_orange_4
     * radius fill, then turns the layer on.
     */
    private fun setupMyLocation() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location))
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(ResourceUtils.getColor(this, R.color.white_transparent))
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(ResourceUtils.getColor(this, R.color.gl_orange_4))
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
    }

    private fun initViews(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before its map is fetched and styled.
        binding.map.onCreate(savedInstanceState)
        aMap = binding.map.map
        val customMapStyleOptions = CustomMapStyleOptions()
        customMapStyleOptions.isEnable = true
        customMapStyleOptions.styleDataPath = mapData.getMapStylePath()
        customMapStyleOptions.styleTexturePath = mapData.getMapTexturePath()
        aMap.setCustomMapStyle(customMapStyleOptions)


        val uiSettings = aMap.uiSettings
        // Zoom buttons and rotation are off. Pinch zoom is anchored at the map center, which keeps
        // the camera target under the overlay pin.
        with(uiSettings) {
            isZoomControlsEnabled = false
            isGestureScaleByMapCenter = true
            isRotateGesturesEnabled = false
        }
        setupMyLocation()

        // Relocate button. It uses the same flag pattern as a search result, asks the presenter to
        // reset the center at zoom 14, and clears the selection.
        binding.bottomSheetContainer.setOnClickListener {
            UserAnalysis.clickUnload(this, TrackEvent("near005001", "relocate"))
            isUserMove = true
            disappearBubbleAnimation()
            presenter.setShouldFetchPoiName(false)
            presenter.resetCenterLocation(14f)
            setSelectMarker()
        }

        mapPanelListHelper = MapListPanelHelper(
                this,
                binding.panelList,
                binding.btnList,
                imageLoader
        )
        // The helper can turn all map gestures on or off through this callback.
        mapPanelListHelper.setOnMapGestureEnabled { enabled: Boolean ->
            uiSettings.setAllGesturesEnabled(enabled)
        }
        // A scene change from the panel goes to the presenter along with the current camera zoom,
        // which refetches merchants for that scene.
        mapPanelListHelper.setOnSceneChanged {
            presenter.setMerchantFilter(aMap.cameraPosition.zoom, it)
        }

        // initial=true skips the early return in setSelectMarker, which would otherwise fire
        // because both null and selectMarker are null. The panel then starts in the cleared state
        // with no transition.
        setSelectMarker(initial = true, anima = false)
    }

    private fun initMapGestures() {
        aMap.setAMapGestureListener(object : SimpleGestureListener() {
            // A double tap clears isUserMove, so the zoom's camera finish loads merchants. The
            // bubble fades only when the presenter's zoom is below the map maximum.
            override fun onDoubleTap(x: Float, y: Float) {
                isUserMove = false
                presenter.setShouldFetchPoiName(true)
                if (presenter.getCurrentZoomLevel() != aMap.maxZoomLevel) {
                    disappearBubbleAnimation()
                }
            }
        })

        // Clicks are routed by snippet. Returning true consumes the click, so the SDK's default
        // marker handling does not run.
        aMap.setOnMarkerClickListener { marker ->
            val isAggregate = marker.snippet.contains("aggregate_flag")
            if (isAggregate) {
                dealAggregateMarkerClickEvent(marker)
            } else {
                dealMerchantMarkClickEvent(marker)
            }
            true
        }


        // A tap on empty map collapses the panel, clears the selection and shows the center pin
        // again.
        aMap.setOnMapClickListener {
            mapPanelListHelper.setExpanded(false)
            setSelectMarker()
            showCenterMarker()
        }

        // Only ACTION_MOVE is handled. A drag clears isUserMove, turns on cameraMoveEnd so the
        // bubble fades during the move, clears the selection and re-enables POI-name fetching.
        aMap.setOnMapTouchListener {
            if (it.action == MotionEvent.ACTION_MOVE) {
                isUserMove = false
                cameraMoveEnd = true
                setSelectMarker()
                presenter.setShouldFetchPoiName(true)
                showCenterMarker()
            }
        }

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Runs once the camera settles. It plays the pin's landing animation, requests
            // merchants unless isUserMove is set, and snaps the bubble and pin to the final
            // target.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition?.apply {
                    binding.centerMarker.startGuideSlumpAnimation()

                    // Clearing the flag here stops later, non-drag camera changes from fading the
                    // bubble.
                    if (cameraMoveEnd) {
                        cameraMoveEnd = false
                    }

                    if (!isUserMove) {
                        presenter.showBuoyMerchant(cameraPosition)
                    }
                    correctBubblePosition(cameraPosition)
                    correctCenterMarkerPosition(cameraPosition)
                }
            }


            // Runs repeatedly while the camera moves. It lifts the pin and keeps it at the target,
            // and ignores changes within 1e-5 latitude and 0.0001 longitude of the last placed
            // target.
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                cameraPosition?.apply {
                    target?.apply {
                        val previousLatitude = centerMarkerLatLng?.latitude ?: 0.0
                        val previousLongitude = centerMarkerLatLng?.longitude ?: 0.0
                        // For example, a previous target of 30.000000,120.00000 and a new one of
                        // 30.000008,120.00005 differ by 8e-6 and 5e-5, so the call returns early.
                        // When centerMarkerLatLng is null, the call never skips.
                        if (centerMarkerLatLng != null && abs(latitude - previousLatitude) <= 1e-5 && abs(longitude - previousLongitude) <= 0.0001) {
                            return
                        }

                        binding.centerMarker.stopProgressAnimation()
                        binding.centerMarker.startGuideRiseAnimation()

                        if (cameraMoveEnd) {
                            disappearBubbleAnimation()
                            correctBubblePosition(cameraPosition)
                        }

                        // From here until a new bubble is shown, disappearBubbleAnimation does
                        // nothing.
                        innerCity = false

                        addCenterMarker(cameraPosition)
                    }
                }
            }
        })

    }

    /**
     * Asks the presenter to zoom to 14 on the aggregate's position. cameraMoveEnd is cleared so
     * this move does not fade the bubble again. isUserMove is left unchanged.
     */
    private fun dealAggregateMarkerClickEvent(marker: Marker) {
        presenter.setShouldFetchPoiName(true)
        showCenterMarker()
        cameraMoveEnd = false
        disappearBubbleAnimation()
        presenter.setAggregateCenterLocation(14f, marker.position)
    }

    /**
     * Looks up the merchant from the snippet and logs its scene description, which is empty when
     * no merchant is found, then selects the marker.
     */
    private fun dealMerchantMarkClickEvent(marker: Marker) {
        val merchant = getMerchant(marker)
        val serviceInfo = merchant?.sceneType?.getDes().orEmpty()
        UserAnalysis.clickUnload(this, TrackEvent("near001001", "unfoldVendor"), mapOf(
                "service" to serviceInfo
        ))
        setSelectMarker(marker)
        showCenterMarker()
    }

    /**
     * The first centering uses zoom 12 with isUserMove set, so its camera finish does not request
     * buoy merchants.
     */
    private fun initPresenter() {
        presenter.attachView(this)

        presenter.setShouldFetchPoiName(false)
        isUserMove = true
        presenter.initCenterLocation(12f)
    }

    /**
     * The MapView needs each activity lifecycle call forwarded to it, and these overrides do that.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
        // The map is destroyed before the presenter detaches.
        presenter.detachView()
    }

    /**
     * Filters the items through the panel's predicate for this scene. It then draws them either as
     * a full redraw, when there are no markers yet, or as a diff against the existing markers.
     */
    override fun showMerchants(items: List<MerchantModel>, isFromUser: Boolean, type: SceneType?) {
        if (initOrResetOrSearchCamera) {
            // A camera just placed by moveCamera gets a delayed zoom to 14 once its merchants
            // arrive.
            animateZoom()
        }
        // Cleared first because the diff path appends matched options to it.
        sameMarkerOptionsList.clear()

        val merchants = mutableListOf<MerchantModel>()
        items.forEach {
            // merchantFilter(type) returns a predicate, which is rebuilt and applied for each
            // item.
            if (mapPanelListHelper.merchantFilter(type)(it)) {
                merchants.add(it)
            }
        }

        if (merchantMarkers.isNullOrEmpty()) {
            changeMerchantMarker(merchants, isFromUser, type)
        } else {
            emptyMerchantMarkerAdd(merchants, isFromUser, type)
        }


        // A refresh the user started clears any selection, because the selected marker may have
        // been removed.
        if (isFromUser) {
            setSelectMarker()
        }
    }

    override fun updateMerchants(merchants: List<MerchantModel>) {
        mapPanelListHelper.updateMerchants(merchants)
    }

    /**
     * Setting the list to null makes the next showMerchants take the full-redraw path.
     */
    override fun removeAllMerchantMarker() {
        sameMarkerOptionsList.clear()
        merchantMarkers?.forEach {
            it.remove()
        }
        merchantMarkers = null
    }

    /**
     * Setting the list to null makes the next showAggregate take the add-all path.
     */
    override fun removeAllAggregateMarker() {
        sameAggregateMarkerOptionsList.clear()
        aggregateMarkerList?.forEach {
            it.remove()
        }
        aggregateMarkerList = null
    }

    /**
     * Matches the marker whose snippet is the merchant id. When no marker matches, nothing
     * happens.
     */
    override fun showSelectedMerchant(merchantId: String) {
        merchantMarkers?.find {
            it.snippet == merchantId
        }?.apply {
            setSelectMarker(this)
        }
    }

    override fun setListButtonIsVisible(visible: Boolean) {
        mapPanelListHelper.setListButtonVisible(visible)
    }


    override fun setCurrentMapZoomLevel(zoomLevel: Float) {
        mapPanelListHelper.setZoomLevel(zoomLevel)
    }


    /**
     * 显示聚合页面
     */

    override fun showAggregate(aggregateList: List<NearMapAggregates>, isFromUser: Boolean,
                               type: SceneType?) {
        // Cleared first because changeAggregateMarker appends matched options to it.
        sameAggregateMarkerOptionsList.clear()
        if (aggregateMarkerList.isNullOrEmpty()) {
            emptyAggregateMarkerAdd(aggregateList, type)
        } else {
            changeAggregateMarker(aggregateList, isFromUser, type)
        }
    }

    /**
     * Diffs the aggregate markers by snippet. New options are built for aggregates that have a
     * count, and those whose snippet already exists are kept and given fresh icons. The rest are
     * added with an appear animation, and old markers with no match are removed. For example, old
     * A,B and new B,C keep B, add C, remove A and leave [B, C].
     */
    private fun changeAggregateMarker(aggregateList: List<NearMapAggregates>, isFromUser: Boolean, curScene: SceneType?) {
        // takeIf yields null when there are no old markers, and then the whole diff block is
        // skipped.
        val preAggregateMarkerOptionsList = aggregateMarkerList?.map {
            it.options
        }?.takeIf {
            it.isNotEmpty()
        }
        val preAggregateMarkerOptions = preAggregateMarkerOptionsList?.let { preAggregateMarkerOptionsList ->
            val curMarkerOptionsList = aggregateList.filterNot { aggregate ->
                val count = getCountForScene(aggregate, curScene)
                // Aggregates whose count for the scene is null, empty or "0" are dropped.
                count.isNullOrEmpty() || count == "0"
            }.map { aggregate ->
                val aggregateView = AggregateView(this).apply {
                    setViewName(aggregate.id + AGGREGATE_FLAG)
                    setMerchantInfo(aggregate, curScene, presenter.getCurrentZoomLevel())
                }
                MarkerOptions()
                        .position(LocationModel(aggregate.longitude, aggregate.latitude).toLatLng())
                        .zIndex(-1f)
                        .anchor(0.5f, 0.5f)
                        .snippet(aggregate.id + AGGREGATE_FLAG)
                        .icon(aggregateView)
            }
            preAggregateMarkerOptionsList.forEach {
                val position = curMarkerOptionsList.indexOfFirst { curMarkerOption -> it.snippet == curMarkerOption.snippet }
                if (position > -1) {
                    sameAggregateMarkerOptionsList.add(curMarkerOptionsList[position])
                }
            }
            // The same-list holds the very instances taken from curMarkerOptionsList, so
            // subtracting it leaves only the new snippets.
            curMarkerOptionsList - sameAggregateMarkerOptionsList
        }
        val addAggregateMarkerOptionsList = preAggregateMarkerOptions?.map {
            it.addToMap(aMap, true).apply {
                setAnimation(appearAggregateMarkerAnimation())
                startAnimation()
            }
        }
        val preAggregateMarkers = aggregateMarkerList?.filter {
            sameAggregateMarkerOptionsList.any { samePreMarkerOption ->
                it.options.snippet == samePreMarkerOption.snippet
            }
        }
        // Kept markers get a rebuilt icon, so a changed count or zoom shows up on them.
        aggregateList.forEach {
            preAggregateMarkers?.find { preMarker ->
                preMarker.options.snippet == it.id + AGGREGATE_FLAG
            }?.apply {
                val aggregateView = AggregateView(this@NearMapActivity).apply {
                    setViewName(it.id + AGGREGATE_FLAG)
                    setMerchantInfo(it, curScene, presenter.getCurrentZoomLevel())
                }
                setIconView(aggregateView)
            }
        }
        // The old markers not kept are the ones to remove.
        val disappearPreAggregateList = aggregateMarkerList?.minus((preAggregateMarkers
                ?: emptyList()))
        // A user-started refresh replays the appear animation on kept markers and removes the
        // others at once. Other refreshes fade the others out over 300 ms before removing them.
        if (isFromUser) {
            markerAggregateAppearAnimation(preAggregateMarkers, disappearPreAggregateList)
        } else {
            hasMarkerDisappearAnimation(disappearPreAggregateList)
        }

        // When nothing is added and nothing is kept, the list is empty. When only additions exist,
        // it holds just the added markers.
        aggregateMarkerList = when {
            addAggregateMarkerOptionsList != null && preAggregateMarkers != null -> preAggregateMarkers + addAggregateMarkerOptionsList
            addAggregateMarkerOptionsList == null && preAggregateMarkers != null -> preAggregateMarkers
            addAggregateMarkerOptionsList == null -> emptyList()
            else -> addAggregateMarkerOptionsList
        }
    }

    /**
     * 淡出以前的所有聚合marker，添加新的聚合marker
     */
    private fun emptyAggregateMarkerAdd(aggregateList: List<NearMapAggregates>, curScene: SceneType?) {
        // Each existing marker fades out and is removed when its animation ends. The new list is
        // then built from aggregates that have a non-zero count.
        aggregateMarkerList?.forEach { marker ->
            val alphaAnimation = disappearMarkerAnimation()
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                    marker.remove()
                }
            })
            marker.setAnimation(alphaAnimation)
            marker.startAnimation()
        }
        aggregateMarkerList = aggregateList.filterNot {
            val aggregateCount = getCountForScene(it, curScene)
            aggregateCount.isNullOrEmpty() || aggregateCount == "0"
        }.map {
            val aggregateView = AggregateView(this).apply {
                setViewName(it.id + AGGREGATE_FLAG)
                setMerchantInfo(it, curScene, presenter.getCurrentZoomLevel())
            }
            val markerOptions = MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude))
                    .zIndex(-1f)
                    .anchor(0.5f, 0.5f)
                    .snippet(it.id + AGGREGATE_FLAG)
                    .icon(aggregateView)
            markerOptions.addToMap(aMap, true).apply {
                setAnimation(appearAggregateMarkerAnimation())
                startAnimation()
            }
        }
    }

    /**
     * "error_data" hides the bubble. Otherwise the bubble shows the POI name with an empty
     * uncooperative count and the merchant total.
     */
    override fun showInnerCityCenterLocation(poiName: String, merchantSize: Int, location: LocationModel) {
        pendingZoom = true
        if (poiName == "error_data") {
            binding.bubble.visibility = View.GONE
        } else {
            val unCooperativeCount = ""
            initCenterBubbleAnimation(poiName, unCooperativeCount, merchantSize.toLong(), location)
        }
    }

    /**
     * Expects [name, count, total]. For example, ["X","5","12"] formats city_has_merchant with X
     * and 5 and passes 12 as the total. toLong throws if the third entry is not a whole number.
     */
    override fun showOuterCityCenterLocation(poiNameArray: Array<String>, location: LocationModel) {
        pendingZoom = false
        if (poiNameArray.size == 3 && poiNameArray[1] != "0") {
            val poiName = getString(R.string.city_has_merchant, poiNameArray[0], poiNameArray[1])
            initCenterBubbleAnimation(poiName, poiNameArray[1], poiNameArray[2].toLong(), location)
        } else if (poiNameArray.getOrNull(0) == "error_data") {
            binding.bubble.visibility = View.GONE
        } else {
            // Any other array gives an empty bubble with a total of 0. Since pendingZoom is false
            // here, it shows no_city_merchant.
            initCenterBubbleAnimation("", "", 0L, location)
        }
    }

    /**
     * Converts the location to a screen point, sets the text, places and fades in the bubble,
     * passes the name to the panel, and sets innerCity so a later move can fade the bubble.
     */
    private fun initCenterBubbleAnimation(poiName: String, unCooperativeCount: String, cooperativeCount: Long, userAddress: LocationModel) {
        tempPoiName = poiName
        val targetLatLng = LatLng(userAddress.latitude, userAddress.longitude)
        val point = aMap.projection.toScreenLocation(targetLatLng)
        showCenterBubbleAnimation(poiName, unCooperativeCount, cooperativeCount)

        setBubblePositionInView(point)

        binding.bubble.visibility = View.VISIBLE
        binding.bubble.startAnimation(appearBubbleAnimation())
        mapPanelListHelper.setPoiName(poiName)
        innerCity = true
    }

    /**
     * The count text is filled only for a total of 0. Any other total passes an empty string.
     */
    private fun showCenterBubbleAnimation(poiName: String, unCooperativeCount: String, cooperativeCount: Long) {
        var cooperativeCountText = ""
        if (cooperativeCount == 0L) {
            cooperativeCountText = if (pendingZoom) {
                getString(R.string.no_cooperative_merchant)
            } else {
                getString(R.string.no_city_merchant)
            }
        }
        binding.bubble.setPoiName(poiName, unCooperativeCount, cooperativeCountText)
    }

    /**
     * Stores the target and places the pin, and also makes the pin visible.
     * correctCenterMarkerPosition below does the same without the visibility change.
     */
    private fun addCenterMarker(cameraPosition: CameraPosition?) {
        cameraPosition?.target?.also {
            centerMarkerLatLng = it
            convertViewPositionByLatlng(it)
            binding.centerMarker.visibility = View.VISIBLE
        }
    }

    private fun correctCenterMarkerPosition(cameraPosition: CameraPosition?) {
        cameraPosition?.target?.also {
            centerMarkerLatLng = it
            convertViewPositionByLatlng(it)
        }
    }

    /**
     * Centers the pin horizontally on the target and puts its top 0.95 of its height above it. For
     * example, a height of 100 and a target y of 800 give a top of 705.
     */
    private fun convertViewPositionByLatlng(target: LatLng?) {
        val point = aMap.projection.toScreenLocation(target)
        val dimension = getViewWidthAndHeight(binding.centerMarker)
        val markerHeight = dimension[1]
        val markerWidth = dimension[0]
        binding.centerMarker.setX(point.x.toFloat() - markerWidth / 2)
        binding.centerMarker.setY((point.y - 0.95 * markerHeight).toFloat())
    }


    private fun correctBubblePosition(cameraPosition: CameraPosition?) {
        cameraPosition?.target?.also {
            val point = aMap.projection.toScreenLocation(it)
            setBubblePositionInView(point)
        }
    }

    /**
     * Centers the bubble horizontally and lifts it 1.8 heights above the target, above the pin.
     * For example, a width of 200 at x 540 gives x 440, and a height of 40 at y 800 gives y 728.
     */
    private fun setBubblePositionInView(point: Point) {
        val dimension = getViewWidthAndHeight(binding.bubble)
        val markerHeight = dimension[1]
        val markerWidth = dimension[0]
        binding.bubble.setX(point.x.toFloat() - markerWidth / 2)
        binding.bubble.setY(point.y - markerHeight * 1.8f)
    }

    /**
     * Measures with UNSPECIFIED specs, so it returns the view's desired size even before layout.
     * It runs a new measure on each call.
     */
    private fun getViewWidthAndHeight(view: View): IntArray {
        val dimension = IntArray(2)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        dimension[0] = view.measuredWidth
        dimension[1] = view.measuredHeight
        return dimension
    }

    /**
     * After 300 ms it zooms to 14 over 600 ms, unless the activity is destroyed. The flag is
     * cleared either way. Each showMerchants call made before the delay ends posts its own zoom.
     */
    private fun animateZoom() {
        MainHandler.get().postDelayed({
            if (!isDestroyed) {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(14f), 600L, null)
            }
            initOrResetOrSearchCamera = false
        }, 300L)
    }

    /**
     * With changedZoomLevel the camera only recenters and keeps its zoom. Otherwise it also sets
     * zoom 14 when noCameraAnimation is true, or 12 when it is false. The flag that is set here
     * makes the next showMerchants animate to 14.
     */
    override fun moveCamera(location: LocationModel, changedZoomLevel: Boolean, noCameraAnimation: Boolean, resetFilter: Boolean) {
        if (changedZoomLevel) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(location.toLatLng()))
        } else {
            val markerZoom = if (noCameraAnimation) {
                14f
            } else {
                12f
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), markerZoom))
        }
        initOrResetOrSearchCamera = true
        if (resetFilter) {
            mapPanelListHelper.resetFilter()
        }
    }

    override fun showMerchantsLoaded() {
        binding.centerMarker.stopProgressAnimation()
    }

    override fun showLocationFailed() {
        val statusTip = getString(R.string.map_location_failed)
        showToast(statusTip)
    }

    /**
     * The list panel is told about the failure as well as the user.
     */
    override fun showQueryMerchantFailed() {
        val statusTip = getString(R.string.map_query_merchant_failed)
        showToast(statusTip)
        mapPanelListHelper.onQueryFailed()
    }

    override fun showProgressAnimation() {
        binding.centerMarker.startProgressAnimation()
    }

    // 更改Marker层次
    private fun relayoutMarkers(hasFlagMarker: Boolean) {
        if (hasFlagMarker) {
            selectFlagMarker?.apply {
                setToTop()
            }
            selectMarker?.apply {
                setVisible(false)
            }
        } else {
            centerLocationMarker?.setToTop()
            centerLocationBubble?.setToTop()
        }
    }

    /**
     * Selecting the current marker or the flag marker does nothing. Calling it with null while
     * nothing is selected also returns early, which is why startup passes initial=true.
     */
    private fun setSelectMarker(marker: Marker? = null, initial: Boolean = false, anima: Boolean = true) {
        if (!initial && (marker == selectMarker || marker?.snippet == "sub_marker")) {
            return
        }
        val merchant = getMerchant(marker)
        // A marker with no merchant behind it falls through to the clearing branch.
        if (!initial && marker != null && merchant != null) {
            mapPanelListHelper.setPanelVisible(false)
            setMarkerSelect(marker)
            // Builds the info card in panelInfo, adds click tracking, and gives it only a weak
            // reference to the activity.
            val holder = merchant.createViewHolder(binding.panelInfo, imageLoader).apply {
                setTrackItemClick {
                    UserAnalysis.clickUnload(this@NearMapActivity, TrackEvent("near002001", "viewVendorDetail"), mapOf(
                            "vendorName" to it.merchantName.orEmpty(),
                            "service" to it.sceneType.getDes(),
                            "vendorUrl" to it.detailUrl.orEmpty(),
                            "vendorId" to it.merchantId.orEmpty()
                    ))
                }
                setTrackNavigationClick {
                    UserAnalysis.clickUnload(this@NearMapActivity, TrackEvent("near002002", "navigate"), mapOf(
                            "vendorName" to it.merchantName.orEmpty(),
                            "vendorId" to it.merchantId.orEmpty()
                    ))
                }
                initClicker(WeakReference(this@NearMapActivity))
                populate(merchant)
            }
            setItemInfoPanelVisible(true, holder.itemView)
        } else {
            mapPanelListHelper.setPanelVisible(true)
            setMarkerSelect(null)
            setItemInfoPanelVisible(false)
        }

        relayoutMarkers(selectMarker != null)
        // ChangeBounds animates the layout shift over 200 ms. panel_info's children are excluded,
        // so the new card is not animated.
        if (anima) {
            val changeBounds = ChangeBounds().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200L
                excludeChildren(R.id.panel_info, true)
            }
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, changeBounds)
        }
    }

    /**
     * Hiding pushes the panel down using the hide margin dimension. Showing restores an 8 dp
     * margin and replaces the panel's child with the new card.
     */
    private fun setItemInfoPanelVisible(isVisible: Boolean, itemInfo: View? = null) {
        if (!isVisible) {
            binding.panelInfo.apply {
                ViewUtils.setMarginBottom(this, ResourceUtils.getDimensionPixelSize(this@NearMapActivity, R.dimen.map_info_panel_hide_margin_bottom))
            }
        } else {
            binding.panelInfo.apply {
                ViewUtils.setMarginBottom(this, ResourceUtils.getDimensionPixelSize(this@NearMapActivity, R.dimen.dimen_8))
                removeAllViews()
                addView(itemInfo)
            }
        }
    }

    /**
     * 清除以前的所有商家，改变所有的商家marker
     */
    private fun changeMerchantMarker(merchants: List<MerchantModel>, isFromUser: Boolean, curScene: SceneType?) {
        merchantMarkers?.forEach {
            it.remove()
        }
        merchantMarkers = merchants.filter {
            // 未选择业务时只加载默认商家，选择业务时只加载该业务的商家
            return@filter (curScene === null && it.isDefault) || (curScene != null && it.sceneType.getDes() == curScene.getDes())
        }.map {
            //所有的商家数据list均加载到地图上
            var markerOptions = MarkerOptions()
                    .position(it.toLatLng())
                    .zIndex(-1f)
                    .anchor(0.5f, 0.5f)
                    .snippet(it.merchantId)
                    .alpha(0f)
            markerOptions = markerOptions.withIconResource(this, it.markerResId)
            return@map markerOptions.addToMap(aMap).apply {
                setAnimation(appearMarkerAnimation())
                startAnimation()
            }
        }
        if (isFromUser) {
            //选中不同业务地图菜单栏时才显示位置信息
            showCenterBubbleAnimation(tempPoiName, "", (merchantMarkers?.size ?: 0).toLong())
        }
    }

    /**
     * 与已有的商家marker比较，保留相同的，增添新的商家，移除其余的
     */
    private fun emptyMerchantMarkerAdd(merchants: List<MerchantModel>, isFromUser: Boolean, curScene: SceneType?) {
        val preMarkerOptionsList = merchantMarkers?.map {
            it.options
        }?.takeIf {
            it.isNotEmpty()
        }
        val preMarkerOptions = preMarkerOptionsList?.let {
            val curMarkerOptionsList = merchants
                    .filter {
                        return@filter (curScene === null && it.isDefault) || curScene != null
                    }
                    .map {
                        //所有的商家数据list均加载到地图上
                        var markerOptions = MarkerOptions()
                                .position(it.toLatLng())
                                .zIndex(-1f)
                                .anchor(0.5f, 0.5f)
                                .snippet(it.merchantId)
                        markerOptions = markerOptions.withIconResource(this, it.markerResId)
                        return@map markerOptions
                    }
            preMarkerOptionsList.forEach {
                val position = curMarkerOptionsList.indexOfFirst { curMarkerOption -> it.snippet == curMarkerOption.snippet }
                if (position > -1) {
                    sameMarkerOptionsList.add(curMarkerOptionsList[position])
                }
            }
            curMarkerOptionsList - sameMarkerOptionsList
        }
        val addMarkerOptionsList = preMarkerOptions?.map {
            it.addToMap(aMap).apply {
                setAnimation(appearMarkerAnimation())
                startAnimation()
            }
        }
        val samePreMarkers = merchantMarkers?.filter { preMarker ->
            return@filter sameMarkerOptionsList.find {
                preMarker.options.snippet == it.snippet
            } != null
        }
        val disappearPreMarkerList = merchantMarkers?.minus((samePreMarkers
                ?: emptyList()))
        // A user refresh with no scene, or one with no new markers, replays the appear animation
        // on kept markers and removes the rest at once. Any other user refresh removes the rest at
        // once. A non-user refresh fades the rest out.
        when {
            isFromUser && curScene == null -> markerAppearAnimation(samePreMarkers, disappearPreMarkerList)
            isFromUser && (addMarkerOptionsList == null || addMarkerOptionsList.isEmpty()) -> {
                markerAppearAnimation(samePreMarkers, disappearPreMarkerList)
            }
            isFromUser -> filterButtonNoMarkerDisappearAnimation(disappearPreMarkerList)
            else -> hasMarkerDisappearAnimation(disappearPreMarkerList)
        }

        // The same list rule as for aggregates applies. For example, kept [B] plus added [C] gives
        // [B, C].
        merchantMarkers = when {
            addMarkerOptionsList != null && samePreMarkers != null -> samePreMarkers + addMarkerOptionsList
            addMarkerOptionsList == null && samePreMarkers != null -> samePreMarkers
            addMarkerOptionsList == null -> emptyList()
            else -> addMarkerOptionsList
        }
        if (isFromUser) {
            //选中不同业务地图菜单栏时才显示位置信息
            showCenterBubbleAnimation(tempPoiName, "", (merchantMarkers?.size ?: 0).toLong())
        }
    }

    private fun markerAggregateAppearAnimation(samePreMarkers: List<Marker>?, disappearPreMarkerList: List<Marker>?) {
        samePreMarkers?.forEach {
            it.setAnimation(appearAggregateMarkerAnimation())
            it.startAnimation()
        }
        filterButtonNoMarkerDisappearAnimation(disappearPreMarkerList)
    }

    private fun markerAppearAnimation(samePreMarkers: List<Marker>?, disappearPreMarkerList: List<Marker>?) {
        samePreMarkers?.forEach {
            it.setAnimation(appearMarkerAnimation())
            it.startAnimation()
        }
        filterButtonNoMarkerDisappearAnimation(disappearPreMarkerList)
    }

    /**
     * Removes each marker at once, with no animation.
     */
    private fun filterButtonNoMarkerDisappearAnimation(markers: List<Marker>?) {
        markers?.forEach {
            it.remove()
        }
    }

    /**
     * The listener is attached before the animation starts, so each marker is removed once its 300
     * ms fade ends.
     */
    private fun hasMarkerDisappearAnimation(markers: List<Marker>?) {
        markers?.forEach { marker ->
            val alphaAnimation = disappearMarkerAnimation()
            marker.setAnimation(alphaAnimation)

            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                    marker.remove()
                }
            })

            marker.startAnimation()
        }
    }

    /**
     * Treats the snippet as a merchant id and asks the presenter for it. A null marker or snippet
     * gives null.
     */
    private fun getMerchant(marker: Marker?): MerchantModel? {
        return marker?.snippet?.let {
            presenter.findMerchantById(it)
        }
    }

    /**
     * Makes the old selection visible again and destroys the old flag. For a real marker, it draws
     * a flag at the same spot with the merchant's selected icon, anchored near the bottom, and
     * hides the pin. When the merchant is missing, orZero gives resource 0.
     */
    private fun setMarkerSelect(selectedMarker: Marker?) {
        selectMarker?.apply {
            setVisible(true)
        }
        selectMarker = selectedMarker

        selectFlagMarker?.apply {
            destroy()
        }
        selectFlagMarker = null

        if (selectedMarker != null && selectedMarker.snippet != "sub_marker") {
            val markerOptions = MarkerOptions()
                    .position(selectedMarker.position)
                    .snippet("sub_marker")
                    .zIndex(INDEX_Z_MARKER)
            // The flag sits at INDEX_Z_MARKER, above the merchant markers at -1.
            val merchantModel = getMerchant(selectedMarker)

            val flagMarkerOptions = markerOptions
                    .withIconResource(this, merchantModel?.markerSelectedResId.orZero())
                    .anchor(0.5f, 0.9f)

            selectFlagMarker = flagMarkerOptions.addToMap(aMap, false).apply {
                setToTop()
            }

            disappearCenterMarker()
        } else {
            showCenterMarker()
        }

    }

    private fun showCenterMarker() {
        binding.centerMarker.visibility = View.VISIBLE
    }

    private fun disappearCenterMarker() {
        binding.centerMarker.visibility = View.GONE
    }

    private fun disappearMarkerAnimation(): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.setDuration(300L)
        alphaAnimation.setInterpolator(LinearInterpolator())
        return alphaAnimation
    }

    /**
     * Scales from 1.35 to 1 over 250 ms after a 100 ms offset, and fades from 0 to 1 over 100 ms.
     * Both keep their end state.
     */
    private fun appearMarkerAnimation(): AnimationSet {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1.35f, 1f, 1.35f, 1f)
        scaleAnimation.glAnimation.setStartOffset(100L)
        scaleAnimation.glAnimation.setFillAfter(true)
        scaleAnimation.setDuration(250L)
        scaleAnimation.setInterpolator(DecelerateInterpolator())
        animationSet.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.glAnimation.setFillAfter(true)
        alphaAnimation.setDuration(100L)
        alphaAnimation.setInterpolator(DecelerateInterpolator())
        animationSet.addAnimation(alphaAnimation)

        return animationSet
    }

    /**
     * The same shape as appearMarkerAnimation, but with a milder 1.08 start scale for aggregate
     * markers.
     */
    private fun appearAggregateMarkerAnimation(): AnimationSet {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1.08f, 1f, 1.08f, 1f)
        scaleAnimation.glAnimation.setStartOffset(100L)
        scaleAnimation.glAnimation.setFillAfter(true)
        scaleAnimation.setDuration(250L)
        scaleAnimation.setInterpolator(DecelerateInterpolator())
        animationSet.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.glAnimation.setFillAfter(true)
        alphaAnimation.setDuration(100L)
        alphaAnimation.setInterpolator(DecelerateInterpolator())
        animationSet.addAnimation(alphaAnimation)

        return animationSet
    }

    /**
     * Synchronized on the activity. It fades only while innerCity is true and the bubble is
     * visible, then sets the bubble to GONE after 200 ms.
     */
    @Synchronized
    private fun disappearBubbleAnimation() {
        if (innerCity) {
            if (binding.bubble.visibility != View.GONE && binding.bubble.visibility != View.INVISIBLE) {
                binding.bubble.clearAnimation()
                val alphaAnimation = android.view.animation.AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 200L
                alphaAnimation.interpolator = LinearInterpolator()

                alphaAnimation.setAnimationListener(object : SimpleAnimationListener() {
                    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                        binding.bubble.visibility = View.GONE
                    }
                })

                binding.bubble.startAnimation(alphaAnimation)
            }
        }
    }

    /**
     * Clears any running bubble animation before returning a fresh 200 ms fade-in.
     */
    private fun appearBubbleAnimation(): android.view.animation.AlphaAnimation {
        binding.bubble.clearAnimation()
        val alphaAnimation = android.view.animation.AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 200L
        alphaAnimation.interpolator = LinearInterpolator()
        return alphaAnimation
    }

    companion object {

        /**
         * The snippet suffix for aggregate markers. The click listener checks for the same
         * literal.
         */
        const val AGGREGATE_FLAG = "aggregate_flag"

        const val INDEX_Z_MARKER = 101f

        //return implicit startIntent
        fun getStartIntent(context: Context): Intent {
            // Targets this activity by package and class name.
            val intent = Intent().apply {
                setClassName(context.packageName, NearMapActivity::class.java.name)
            }
            return intent
        }
    }

}
