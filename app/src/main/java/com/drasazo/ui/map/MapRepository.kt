/*
 * Turns merchant queries from MerchantDataSource into map marker and banner items for the map
 * screen. Each query pairs the location being asked about with the device's last known location
 * from locationManager, passes both as GpsCoordinates, and maps the data source's Flowable result
 * into UI types. Both merchant lists go through the same scene-to-marker switch, which drops
 * merchants of any other scene. locationManager must be assigned before any query that reads the
 * device location runs.
 */
package com.drasazo.ui.map

import android.content.Context
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.common.MerchantType
import com.drasazo.domain.merchant.BaseMerchantModel
import com.drasazo.domain.merchant.MapPageAggregateItem
import com.drasazo.domain.merchant.MerchantDataSource
import com.drasazo.domain.merchant.NearMapMerchantWithPoiName
import com.drasazo.domain.merchant.NearOutletAggregateParam
import com.drasazo.ui.main.home.MerchantBannerItem
import com.drasazo.ui.map.marker.MaintenanceMarkerItem
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.marker.OilMarkerItem
import com.drasazo.ui.map.marker.ReserveParkingMarkerItem
import com.drasazo.ui.map.marker.UnknownMarkerItem
import com.drasazo.ui.map.marker.WashMarkerItem
import io.reactivex.Flowable

class MapRepository(private val context: Context) {

    /**
     * Lazy, so the data source is built with the context only when the first query needs it.
     */
    private val dataSource by lazy {
        MerchantDataSource(context)
    }

    /**
     * Must be set before queryMerchants, queryNearMapMerchants or queryMerchantDisplayOutlet is
     * called, because reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var locationManager: ILocationManager

    /**
     * Read afresh on each access, so every query uses the latest location. It may be null, and
     * then both coordinates passed on are null.
     */
    private val gpsLocation: LocationModel?
        get() = locationManager.getLastLocation()

    fun queryMerchants(location: LocationModel): Flowable<List<MerchantModel>> {
        // Read once before the call so that latitude and longitude come from the same reading.
        val gps = gpsLocation
        return dataSource.nearbyMerchants(
            GpsCoordinates(location.latitude, location.longitude),
            GpsCoordinates(gps?.latitude, gps?.longitude))
            .map {
                // mapNotNull keeps only merchants whose scene has a marker type. For example,
                // three merchants with scenes BEAUTY, MAINTENANCE and UNKNOWN give two markers, a
                // WashMarkerItem and a MaintenanceMarkerItem.
                it.mapNotNull { merchant ->
                    val merchantType = merchant.scene
                    when (merchantType) {
                        MerchantType.RESERPARK -> {
                            ReserveParkingMarkerItem(merchant)
                        }
                        MerchantType.MAINTENANCE -> {
                            MaintenanceMarkerItem(merchant)
                        }
                        MerchantType.FILLING_STATION -> {
                            OilMarkerItem(merchant)
                        }
                        MerchantType.BEAUTY -> {
                            WashMarkerItem(merchant)
                        }
                        else -> null
                    }
                }
            }
    }

    fun queryNearMapMerchants(nearMapMerchantWithPoiName: NearMapMerchantWithPoiName): Flowable<List<MerchantModel>> {
        val locationModel = nearMapMerchantWithPoiName.location
        val gps = gpsLocation
        return dataSource.nearMapByMerchants(
            nearMapMerchantWithPoiName.poiName,
            nearMapMerchantWithPoiName.level,
            GpsCoordinates(locationModel.latitude, locationModel.longitude),
            GpsCoordinates(gps?.latitude, gps?.longitude))
            .map {
                // A non-empty merchant list gets the same scene switch as queryMerchants. If no
                // scene in it matches, the result is an empty list, not the fallback marker.
                if (it.merchants.isNotEmpty()) {
                    it.merchants.mapNotNull { merchant ->
                        val merchantType = merchant.scene
                        when (merchantType) {
                            MerchantType.RESERPARK -> {
                                ReserveParkingMarkerItem(merchant)
                            }
                            MerchantType.MAINTENANCE -> {
                                MaintenanceMarkerItem(merchant)
                            }
                            MerchantType.FILLING_STATION -> {
                                OilMarkerItem(merchant)
                            }
                            MerchantType.BEAUTY -> {
                                WashMarkerItem(merchant)
                            }
                            else -> null
                        }
                    }
                } else {
                    // No merchants found: a single marker built from the response itself
                    listOf(UnknownMarkerItem(BaseMerchantModel(it.poiName, it.level, MerchantType.UNKNOWN)))
                }
            }
    }

    /**
     * Passed straight through to the data source with no mapping.
     */
    fun queryMapPageAggregate(mapPageAggregateItem: MapPageAggregateItem): Flowable<NearOutletAggregateParam> {
        return dataSource.queryMapPageAggregate(mapPageAggregateItem)
    }

    fun queryMerchantDisplayOutlet(location: LocationModel): Flowable<List<MerchantBannerItem>> {
        val gps = gpsLocation
        return dataSource.homeMapMerchantBanners(
            GpsCoordinates(location.latitude, location.longitude),
            GpsCoordinates(gps?.latitude, gps?.longitude))
            .map {
                // Copies five fields of each banner into a MerchantBannerItem, keeping the order
                // and the count.
                it.map { banner ->
                    MerchantBannerItem(banner.id, banner.name,
                        banner.briefIntroduction, banner.distance, banner.recommendable)
                }
            }
    }
}
