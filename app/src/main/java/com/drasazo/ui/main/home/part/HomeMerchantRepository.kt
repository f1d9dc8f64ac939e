/*
 * Passes the presenter's query to MerchantDataSource, turning a nullable LocationModel into
 * GpsCoordinates whose latitude and longitude are both null when no location is given. The data
 * source is created on the first query and reused afterwards.
 */
package com.drasazo.ui.main.home.part

import android.content.Context
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.merchant.HomeMerchantsList
import com.drasazo.domain.merchant.MerchantDataSource
import io.reactivex.Flowable
import javax.inject.Inject

class HomeMerchantRepository @Inject constructor(private val context: Context) {
    private val dataSource by lazy {
        MerchantDataSource(context)
    }

    fun queryHomePageRecommendList(cityName: String, location: LocationModel?): Flowable<HomeMerchantsList> {
        return dataSource.homeRecommendMerchantsList(cityName, GpsCoordinates(
                latitude = location?.latitude,
                longitude = location?.longitude
        ))
    }
}
