package com.drasazo.ui.main.home.part

import android.Manifest
import android.content.Context
import com.drasazo.common.BaseEvent
import com.drasazo.common.LocationErrorEvent
import com.drasazo.common.LocationEvent
import com.drasazo.common.handler
import com.drasazo.common.hasPermissions
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Loads the home page's recommended merchants for the current city and reloads them whenever a
 * location success or failure event arrives.
 */
class HomeMerchantPresenter @Inject constructor(val context: Context) : HomeMerchantContract.Presenter() {

    @Inject
    lateinit var homeMerchantRepository: HomeMerchantRepository
    @Inject lateinit var locationManager: ILocationManager

    private var refreshDataTask: Disposable? = null

    override fun attachView(mvpView: HomeMerchantContract.View) {
        super.attachView(mvpView)
        // Subscribes to location events. This is paired with the unregister in detachView, so a
        // detached presenter gets no further reloads.
        BaseEvent.register(this)
    }

    private fun refreshData(locationSuccess: Boolean) {
        var location: LocationModel? = locationManager.getLastLocation()
        val currentCity = locationManager.getCurrentCity()

        if (!locationSuccess) { // 定位失败清空位置相关信息
            location = null
        }

        // When no city name is known, nothing is queried and no loading indicator is shown.
        currentCity.cityName?.let { city ->
            mvpView?.showLoading()
            // doOnTerminate clears the reference once the query completes or fails.
            refreshDataTask = addDisposable(homeMerchantRepository
                    .queryHomePageRecommendList(city, location)
                    .transIOToUI()
                    .doOnTerminate { refreshDataTask = null }
                    .subscribe({ merchants ->
                        mvpView?.showMerchants(merchants.merchants)
                    }, { throwable ->
                        when (throwable) {
                            is GraphqlException -> mvpView?.showError(throwable.displayMsg() ?: "")
                            else -> mvpView?.showError(throwable.message ?: "")
                        }
                        mvpView?.hideLoading()
                        throwable.handler()
                    }))
        }
    }

    override fun checkLocationPermission() {
        // With permission granted nothing is loaded here. The list then waits for the next
        // location event.
        if (!hasPermissions(context, arrayListOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ))) {
            // 用户未授予该权限
            refreshLocationFailData()
        }
    }

    override fun refreshLocationFailData() {
        refreshData(false)
    }

    override fun refreshLocationSucessData() {
        refreshData(true)
    }

    override fun detachView() {
        BaseEvent.unregister(this)
        reset()
        super.detachView()
    }

    /**
     * Delivered on the main thread, so the view can be updated directly from these handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSuccessChanged(event: LocationEvent) {
        refreshLocationSucessData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationFailedChanged(event: LocationErrorEvent) {
        refreshLocationFailData()
    }

    private fun reset() {
        refreshDataTask = null
    }
}
