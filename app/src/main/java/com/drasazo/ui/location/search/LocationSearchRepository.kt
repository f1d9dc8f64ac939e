/*
 * Builds search requests by pairing the query with the chosen city name and the device's last
 * known coordinates, then hands them to a lazily created SearchDataSource.
 */
package com.drasazo.ui.location.search

import android.content.Context
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.search.LocationItem
import com.drasazo.domain.search.SearchDataSource
import io.reactivex.Flowable
import javax.inject.Inject

class LocationSearchRepository(private val context: Context) {

    @Inject
    lateinit var locationManager: ILocationManager

    private val dataSource: SearchDataSource by lazy { SearchDataSource(context) }

    fun searchPoiAndOutlets(city: LocationModel,
                            keyword: String): Flowable<List<LocationItem>> {
        // A missing last location gives null latitude and longitude rather than skipping the
        // coordinates, and a null city name is sent as an empty string.
        val lastLocation = locationManager.getLastLocation()
        return dataSource.nearbyPoiAndOutlets(
                keyword,
                city.cityName?: "",
                GpsCoordinates(lastLocation?.latitude, lastLocation?.longitude)
        )
    }
}
