/*
 * Builds a suggestion query from the typed text plus the user's city and position, and hands it to
 * a data source that is created on the first call. The injected location manager must be set
 * before then.
 */
package com.drasazo.ui.search

import android.content.Context
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.domain.search.SearchDataSource
import com.drasazo.domain.search.SuggestionItem
import io.reactivex.Flowable
import javax.inject.Inject

class SearchRepository(private val context: Context) {

    @Inject
    lateinit var locationManager: ILocationManager

    private val dataSource by lazy {
        SearchDataSource(context)
    }

    fun loadSuggestions(queryText: String): Flowable<List<SuggestionItem>> {
        val currentCity = locationManager.getCurrentCity()
        // A city with no name is sent as an empty string.
        val cityName = currentCity.cityName ?: ""
        // Prefer the last known position, fall back to the current city's coordinates
        val latitude = locationManager.getLastLocation()?.latitude ?: currentCity.latitude
        // Each coordinate calls getLastLocation separately, so when there is no last location,
        // both fall back to the city's latitude and longitude.
        val longitude = locationManager.getLastLocation()?.longitude ?: currentCity.longitude

        return dataSource.homeSearch(
            queryText = queryText,
            city = cityName,
            location = GpsCoordinates(latitude, longitude)
        )
    }

}
