package com.drasazo.ui.main.home

import android.content.Context
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.ads.ActivityPage
import com.drasazo.domain.ads.ActivityType
import com.drasazo.domain.ads.AnnouceDataSource
import com.drasazo.domain.ads.AdsDataSource
import com.drasazo.domain.ads.NoticeMessage
import com.drasazo.domain.merchant.HomeRecommendOutlet
import com.drasazo.domain.merchant.MerchantDataSource
import com.drasazo.domain.services.ServicesDataSource
import com.drasazo.domain.services.ServicesModel
import io.reactivex.Flowable

class HomeRepository(private val context: Context) {

    lateinit var locationManager: ILocationManager

    /**
     * Each data source is built on its first use.
     */
    private val adsDataSource by lazy { AdsDataSource(context) }

    private val noticeDataSource by lazy { AnnouceDataSource(context) }

    private val servicesDataSource by lazy { ServicesDataSource(context) }

    private val merchantDataSource by lazy { MerchantDataSource(context) }

    fun queryBanners(): Flowable<List<ActivityPage>> = adsDataSource.adsBanners(ActivityType.HOME_BANNER)

    fun queryNotice(): Flowable<NoticeMessage> = noticeDataSource.checkAnnouce()

    /**
     * Emits true when the server sent a newer services configuration.
     */
    fun loadCitiesServices(): Flowable<Boolean> = servicesDataSource.loadCitiesServices()

    /**
     * The services of the selected city; with no city selected, the base services only.
     */
    fun getCityServices(): ServicesModel =
            servicesDataSource.getCityServices(locationManager.getSelectCity()?.cityCode ?: "")

    fun queryRecommendOutlet(location: LocationModel?): Flowable<HomeRecommendOutlet> =
            merchantDataSource.homeRecommendOutlet(location?.latitude, location?.longitude)
}
