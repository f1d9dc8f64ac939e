/*
 * Keeps a home map screen in step with the user's location, drawing displayable merchants and the
 * recommendable outlets that match them. The presenter listens on the event bus between attachView
 * and detachView, and on each new location it recenters the map and reloads. loadMerchants clears
 * both cached lists and starts two repository queries side by side on IO, with results delivered
 * on the UI thread. Whichever query finishes second links outlets to merchants, because the link
 * step waits until both lists hold data.
 */
package com.drasazo.ui.main.home.part

import android.Manifest
import android.content.Context
import com.drasazo.common.BaseEvent
import com.drasazo.common.LocationEvent
import com.drasazo.common.handler
import com.drasazo.common.hasPermissions
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.ui.main.home.MerchantBannerItem
import com.drasazo.ui.map.MapRepository
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMapPresenter @Inject constructor(private val context: Context) : HomeMapContract.Presenter() {
    @Inject lateinit var locationManager: ILocationManager
    @Inject lateinit var mapRepository: MapRepository
    /**
     * The handle for the merchant query, kept so a new query or detachView can dispose of one
     * still running.
     */
    private var queryHomepageDisplayTask: Disposable? = null
    private var queryMerchantTask: Disposable? = null
    private lateinit var curLocation: LocationModel
    private var merchantList: List<MerchantModel>? = null
    private var outletList: List<MerchantBannerItem>? = null

    override fun attachView(mvpView: HomeMapContract.View) {
        super.attachView(mvpView)
        BaseEvent.register(this)
    }

    override fun detachView() {
        // Unregistering first means no location event can start new queries while the running ones
        // are being disposed.
        BaseEvent.unregister(this)
        queryHomepageDisplayTask?.dispose()
        queryMerchantTask?.dispose()
        super.detachView()
    }

    override fun updateMyLocation() {
        // Falls back to the manager's default location when there is no last known location, so
        // curLocation is always set.
        updateLocation(locationManager.getLastLocation() ?: locationManager.defaultLocation())
    }

    override fun checkLocationPermission() {
        if (hasPermissions(context, listOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION))) {
            view?.onPermissionGranted()
        } else {
            view?.onPermissionDenied()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChanged(event: LocationEvent) {
        // Ignores a repeated location, so the same position does not trigger a second reload.
        if (event.location == curLocation) return
        updateLocation(event.location)
        loadMerchants()
    }

    private fun updateLocation(location: LocationModel) {
        curLocation = location
        view?.showLocation(location)
        view?.showMapCenter(location)
    }

    override fun loadMerchants() {
        // Clearing both lists means the link step cannot pair fresh results with stale ones from
        // an earlier location.
        merchantList = null
        outletList = null
        queryMerchants()
        queryMerchantDisplayOutlet()
    }

    private fun queryMerchants() {
        // Disposing the previous query drops its result, so a slower, older response cannot
        // overwrite a newer one.
        queryHomepageDisplayTask?.dispose()
        queryHomepageDisplayTask = mapRepository.queryMerchants(curLocation)
                .transIOToUI()
                .subscribe({
                    handleMerchants(it)
                    // The refresh ends on both success and failure of the merchant query, but not
                    // the outlet query.
                    homePresenter?.refreshComplete()
                }, {
                    handlerError(it)
                    homePresenter?.refreshComplete()
                })
    }

    private fun queryMerchantDisplayOutlet() {
        queryMerchantTask?.dispose()
        queryMerchantTask = mapRepository.queryMerchantDisplayOutlet(curLocation)
                .transIOToUI()
                .subscribe({
                    if (it.isNullOrEmpty()) {
                        view?.showOutletsEmpty()
                    } else {
                        // If no outlet is recommendable, this list is empty and the link step
                        // shows nothing.
                        outletList = it.filter { it.recommendable }
                        handleMerchantDisplayOutlet()
                    }
                }, {
                    it.handler()
                    view?.showOutletsEmpty()
                })
    }

    // Links each outlet to its merchant on the map once both lists are loaded
    @Synchronized
    private fun handleMerchantDisplayOutlet() {
        // The method returns early unless both lists are non-empty.
        val outlets = outletList?.takeIf { !it.isNullOrEmpty() }
                ?.takeIf { !merchantList.isNullOrEmpty() } ?: return
        val indexes = ArrayList<Int>()
        // Indexes are positions in the displayable merchant list. For merchants [A,B,C] and
        // outlets [C,X,A], the indexes are [2,0] and the outlets shown are [C,A].
        outlets.map {
            merchantList?.indexOfFirst { merchant -> merchant.id == it.id }
                    ?.takeIf { it > -1 }
                    ?.run {
                        it.merchantModel = merchantList?.get(this)
                        indexes.add(this)
                    }
        }
        // If no outlet matches, nothing is shown and showOutletsEmpty is not called. Only matched
        // outlets are shown, so each one lines up with its index.
        if (indexes.isNotEmpty()) {
            view?.showMerchantIndexes(indexes)
            view?.showOutlets(outlets.filter { it.merchantModel != null })
        }
    }

    private fun handleMerchants(merchants: List<MerchantModel>) {
        val displayList = ArrayList<MerchantModel>()
        for (merchant in merchants) {
            if (merchant.isDisplayable) {
                displayList.add(merchant)
            }
        }
        view?.showMerchants(displayList)
        // This is stored after the filter, so outlet indexes point into the same list the map was
        // given.
        merchantList = displayList
        handleMerchantDisplayOutlet()
        if (merchants.isEmpty()) {
            view?.showEmpty()
        } else {
            view?.showContent()
        }
    }

    private fun handlerError(it: Throwable) {
        it.handler()
        view?.hideLoading()
        // An empty list clears any merchant markers drawn earlier.
        view?.showMerchants(ArrayList())
    }
}
