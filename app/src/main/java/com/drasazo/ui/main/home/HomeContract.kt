/*
 * Declares the home tab's contract: the view shows banners, main and public services, a
 * recommended outlet, the notice, the unread count, the selected city and update prompts, while
 * the presenter loads that data, tracks page visibility and app resume, answers the city-change
 * dialog and collects subject presenters to refresh with the page.
 */
package com.drasazo.ui.main.home

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.ads.ActivityPage
import com.drasazo.domain.common.Scene
import com.drasazo.domain.services.ServiceItem
import com.drasazo.ui.main.home.part.HomeSubjectContract

interface HomeContract {

    interface View : BaseMvpView {
        fun showBanners(banners: List<ActivityPage>)
        fun showEmptyView(flagVisible: Boolean)
        fun showMainServices(services: List<ServiceItem>)
        fun hideMainServices()
        fun showPublicServices(services: List<ServiceItem>)
        fun hidePublicServices()
        /**
         * coupon and advice may be null, while id, station and router are required.
         */
        fun showRecommendedOutlet(id: String, station: String, coupon: String?, scene: Scene, router: String, advice: String?)
        fun hideRecommendedOutlet()
        fun showNoticeMessage(title: String?)
        fun hideNoticeMessage()
        fun showMessageCount(count: String)
        fun showNoMessage()
        fun updateSelectedCity(city: String)
        /**
         * The user's answer comes back through onSelectCityConfirm or onSelectCityCancel.
         */
        fun showChangeSelectCityDialog(city: String)
        fun forceUpdate()
        fun needUpdate()
        fun refreshComplete()
        /**
         * Called when the page is shown again after having been visible and then hidden.
         */
        fun handlePendingAppResumed()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initData()
        abstract fun initLocation()
        abstract fun checkAppVersion(version: String)
        abstract fun recordUpdateVersion(version: String)
        abstract fun loadCities()
        abstract fun onPageShown()
        abstract fun onPageHidden()
        abstract fun onAppResumed()
        abstract fun onRefresh()
        abstract fun onLocationRequest()
        abstract fun refreshHome()
        abstract fun refreshHomeCache()
        abstract fun refreshComplete()
        abstract fun setNoticeShown(shown: Boolean)
        abstract fun onSelectCityConfirm()
        abstract fun onSelectCityCancel()
        /**
         * Registered presenters reload on refresh and on city change, and are dropped when the
         * view detaches.
         */
        abstract fun addSubjectPresenter(presenter: HomeSubjectContract.Presenter)
    }
}
