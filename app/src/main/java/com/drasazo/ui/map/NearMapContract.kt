/*
 * MVP contract for the nearby merchant map. Most presenter calls carry the map's current zoom
 * level. The view gets back camera moves, aggregate or merchant markers, list data and failure
 * states.
 */
package com.drasazo.ui.map

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.core.location.LocationModel
import com.drasazo.data.mapping.SceneType
import com.drasazo.domain.merchant.NearMapAggregates
import com.drasazo.ui.map.marker.MerchantModel

interface NearMapContract {

    interface View : BaseMvpView {
        /**
         * Three flags come with each camera move: whether the zoom changed, whether to skip the
         * animation, and whether to reset the scene filter.
         */
        fun moveCamera(location: LocationModel, changedZoomLevel: Boolean, noCameraAnimation: Boolean, resetFilter: Boolean)
        fun setCurrentMapZoomLevel(zoomLevel: Float)
        fun setListButtonIsVisible(visible: Boolean)
        fun showProgressAnimation()
        fun showMerchantsLoaded()
        fun showInnerCityCenterLocation(poiName: String, merchantSize: Int, location: LocationModel)
        fun showOuterCityCenterLocation(poiNameArray: Array<String>, location: LocationModel)
        /**
         * Both marker calls carry the scene type, where null means no scene, and whether the
         * request came from the user.
         */
        fun showAggregate(aggregateList: List<NearMapAggregates>, isFromUser: Boolean, type: SceneType?)
        fun showMerchants(items: List<MerchantModel>, isFromUser: Boolean, type: SceneType?)
        fun updateMerchants(merchants: List<MerchantModel>)
        fun showSelectedMerchant(merchantId: String)
        fun removeAllMerchantMarker()
        fun removeAllAggregateMarker()
        fun showLocationFailed()
        fun showQueryMerchantFailed()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initCenterLocation(zoomLevel: Float)
        abstract fun resetCenterLocation(zoomLevel: Float)
        abstract fun setCenterLocation(zoomLevel: Float, location: LocationModel, selectedMerchant: String?)
        abstract fun setAggregateCenterLocation(zoomLevel: Float, latLng: LatLng)
        abstract fun setMerchantFilter(zoomLevel: Float, merchantType: SceneType?)
        abstract fun setShouldFetchPoiName(shouldFetch: Boolean)
        abstract fun showBuoyMerchant(cameraPosition: CameraPosition)
        abstract fun getCurrentZoomLevel(): Float
        /**
         * The result is nullable, so callers must handle a missing merchant.
         */
        abstract fun findMerchantById(merchantId: String): MerchantModel?
    }
}
