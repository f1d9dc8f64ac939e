/*
 * Drives the home tab as a presenter whose repositories and managers are assigned after
 * construction and must be set before any call that reads them. attachView registers it on the
 * event bus and detachView unregisters it, so a CitySelectedEvent updates the city, services and
 * subject parts only while a view is attached. Each load runs one repository Flowable through
 * transIOToUI, renders success or failure on the nullable view, passes errors to handler and adds
 * the subscription to the composite. Three fields keep state between calls: the located city
 * awaiting the dialog, and the page-visible and resume-pending flags.
 */
package com.drasazo.ui.main.home

import android.content.Context
import com.drasazo.common.AdManager
import com.drasazo.common.BaseEvent
import com.drasazo.common.CitySelectedEvent
import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.core.IUser
import com.drasazo.core.location.LocationModel
import com.drasazo.data.local.ILocalData
import com.drasazo.ui.about.AppVersionRepository
import com.drasazo.ui.main.home.part.HomeSubjectContract
import com.drasazo.util.transIOToUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Loads the home tab: banners, services of the selected city, the notice, the outlet near the
 * user, the update check and the city-changed question.
 */
class HomePresenter(private val context: Context) : HomeContract.Presenter() {

    /**
     * Each lateinit field must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: HomeRepository

    lateinit var appVersionRepository: AppVersionRepository

    lateinit var loginManager: IUser

    lateinit var locationManager: ILocationManager

    lateinit var localData: ILocalData

    lateinit var adManager: AdManager

    /**
     * Filled by addSubjectPresenter; each one is asked to reload on refresh and on city change.
     */
    private val subjectPresenters = mutableListOf<HomeSubjectContract.Presenter>()

    /**
     * The city the user was located in when it differs from the selected one; kept until the
     * city-changed dialog is answered.
     */
    private var locatedCity: LocationModel? = null

    /**
     * With resumePending, defers handlePendingAppResumed. Example: shown sets visible, hidden sets
     * pending, shown again runs the callback once and clears pending.
     */
    private var pageVisible = false

    private var resumePending = false

    override fun attachView(mvpView: HomeContract.View) {
        super.attachView(mvpView)
        BaseEvent.register(this)
    }

    /**
     * Order matters: the event bus is left first, then subject presenters are dropped, then the
     * base class detaches.
     */
    override fun detachView() {
        BaseEvent.unregister(this)
        subjectPresenters.clear()
        super.detachView()
    }

    /**
     * showServices reads synchronously; the other three subscribe to requests whose results arrive
     * later.
     */
    override fun initData() {
        showServices()
        loadBanners()
        loadNotice()
        loadMessageCount()
    }

    override fun initLocation() {
        showSelectedCity()
    }

    /**
     * The update state is stored on every result; a forced update wins, and an optional one is
     * offered only when the stored version differs. Example: hasNewVersion true, stored "2.1",
     * version "2.1" gives no prompt.
     */
    override fun checkAppVersion(version: String) {
        appVersionRepository.queryAppVersion(version)
                .transIOToUI()
                .subscribe({ state ->
                    // The settings and about pages show their update dot from this state.
                    localData.setUpdateState(if (state.hasNewVersion) UPDATE_STATE_NEW else UPDATE_STATE_NONE)
                    if (state.forceUpdate) {
                        view?.forceUpdate()
                    } else if (state.hasNewVersion && localData.getAppVersion() != version) {
                        // An optional update is offered once per installed version.
                        view?.needUpdate()
                    }
                }, { it.handler() })
                .addToComposite()
    }

    /**
     * Storing the version here is what suppresses needUpdate on later checks with the same
     * version.
     */
    override fun recordUpdateVersion(version: String) {
        localData.setAppVersion(version)
    }

    /**
     * Services are redrawn only when true is emitted.
     */
    override fun loadCities() {
        repository.loadCitiesServices()
                .transIOToUI()
                .subscribe({ updated -> if (updated) showServices() }, { it.handler() })
                .addToComposite()
    }

    override fun onPageShown() {
        pageVisible = true
        if (resumePending) {
            resumePending = false
            view?.handlePendingAppResumed()
        }
    }

    override fun onPageHidden() {
        // Leaving a visible page makes the next show count as coming back to it.
        if (pageVisible) resumePending = true
        pageVisible = false
    }

    /**
     * Only the notice and message count reload on resume; banners and services do not.
     */
    override fun onAppResumed() {
        loadNotice()
        loadMessageCount()
    }

    /**
     * Location, the outlet and the message count are not requested here.
     */
    override fun onRefresh() {
        loadBanners()
        loadNotice()
        loadCities()
        subjectPresenters.forEach { it.queryHomeSubjectModels() }
    }

    override fun onLocationRequest() {
        showSelectedCity()
    }

    /**
     * Requests a location and may offer a city change.
     */
    override fun refreshHome() {
        requestLocation(checkCity = true)
    }

    /**
     * Same request without the city check, so no dialog appears.
     */
    override fun refreshHomeCache() {
        requestLocation(checkCity = false)
    }

    override fun refreshComplete() {
        view?.refreshComplete()
    }

    override fun setNoticeShown(shown: Boolean) {
        localData.saveNoticeShowFlag(shown)
    }

    override fun onSelectCityConfirm() {
        // Saving broadcasts the change, which comes back as a CitySelectedEvent.
        locatedCity?.let { locationManager.saveSelectCity(it) }
        // Cleared in both answers so a later dialog never reuses a stale city.
        locatedCity = null
    }

    override fun onSelectCityCancel() {
        locatedCity = null
    }

    override fun addSubjectPresenter(presenter: HomeSubjectContract.Presenter) {
        subjectPresenters.add(presenter)
    }

    /**
     * Delivered on the main thread by ThreadMode.MAIN; a null city name shows as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitySelected(event: CitySelectedEvent) {
        view?.updateSelectedCity(event.city.cityName ?: "")
        showServices()
        subjectPresenters.forEach { it.queryHomeSubjectModels() }
    }

    /**
     * Shows the current city from locationManager, not the saved selection.
     */
    private fun showSelectedCity() {
        view?.updateSelectedCity(locationManager.getCurrentCity().cityName ?: "")
    }

    /**
     * The located position is cached and broadcast, so the map and merchant parts reload with it.
     * With checkCity, a city other than the selected one is offered to the user.
     */
    private fun requestLocation(checkCity: Boolean) {
        // On failure the outlet still loads, from the last known location.
        locationManager.requestOnceLocation("home", true)
                .transIOToUI()
                .subscribe({ location ->
                    if (checkCity) checkLocatedCity(location)
                    loadRecommendedOutlet(location)
                }, {
                    loadRecommendedOutlet(locationManager.getLastLocation())
                    it.handler()
                })
                .addToComposite()
    }

    /**
     * Returns early when no cached city matches. With nothing selected, the located city is saved
     * silently; with another city code it waits in locatedCity. Example: selected A, located B
     * shows the dialog; located A does nothing.
     */
    private fun checkLocatedCity(location: LocationModel) {
        val city = locationManager.findLocalCityByCacheCityCode(location) ?: return
        val selected = locationManager.getSelectCity()
        if (selected == null) {
            locationManager.saveSelectCity(city)
        } else if (city.cityCode != selected.cityCode) {
            locatedCity = city
            view?.showChangeSelectCityDialog(city.cityName ?: "")
        }
    }

    /**
     * doFinally calls refreshComplete after success or error alike, and a blank outlet id hides
     * the outlet.
     */
    private fun loadRecommendedOutlet(location: LocationModel?) {
        repository.queryRecommendOutlet(location)
                .transIOToUI()
                .doFinally { refreshComplete() }
                .subscribe({ outlet ->
                    if (outlet.id.isBlank()) {
                        view?.hideRecommendedOutlet()
                    } else {
                        view?.showRecommendedOutlet(outlet.id, outlet.name, outlet.coupon, outlet.type.scene, outlet.url, outlet.advice)
                    }
                }, {
                    view?.hideRecommendedOutlet()
                    it.handler()
                })
                .addToComposite()
    }

    /**
     * Each section is shown or hidden on its own; an empty list hides it.
     */
    private fun showServices() {
        val services = repository.getCityServices()
        if (services.mainItems.isEmpty()) view?.hideMainServices() else view?.showMainServices(services.mainItems)
        if (services.subItems.isEmpty()) view?.hidePublicServices() else view?.showPublicServices(services.subItems)
    }

    /**
     * An empty result and an error both show the empty view.
     */
    private fun loadBanners() {
        repository.queryBanners()
                .transIOToUI()
                .subscribe({ banners ->
                    if (banners.isEmpty()) view?.showEmptyView(true) else view?.showBanners(banners)
                }, {
                    view?.showEmptyView(true)
                    it.handler()
                })
                .addToComposite()
    }

    /**
     * A blank id shows and stores nothing. Example: stored id n1, new id n2 saves n2, sets the
     * flag true and shows; n1 again after closing stays hidden.
     */
    private fun loadNotice() {
        repository.queryNotice()
                .transIOToUI()
                .subscribe({ notice ->
                    if (notice.id.isBlank()) return@subscribe
                    // A new notice is shown again even if the previous one was closed.
                    if (notice.id != localData.getNoticeShowIdFlag()) {
                        localData.saveNoticeShowIdFlag(notice.id)
                        localData.saveNoticeShowFlag(true)
                    }
                    if (localData.getNoticeShowFlag()) view?.showNoticeMessage(notice.title)
                }, { it.handler() })
                .addToComposite()
    }

    /**
     * Only a logged-in user has messages.
     */
    private fun loadMessageCount() {
        // Logged-out users get showNoMessage without any request.
        if (!loginManager.isLogin()) {
            view?.showNoMessage()
            return
        }
        repository.queryUnReadMessageCount()
                .transIOToUI()
                .subscribe({ message ->
                    if (message.count > 0) view?.showMessageCount(message.count.toString()) else view?.showNoMessage()
                }, { it.handler() })
                .addToComposite()
    }

    companion object {
        /**
         * Read back by the settings and about pages, which show the update dot for anything but
         * "no_update".
         */
        private const val UPDATE_STATE_NONE = "no_update"
        private const val UPDATE_STATE_NEW = "has_update"
    }
}
