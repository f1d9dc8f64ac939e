/*
 * Runs the home screen as the view half of HomeContract. onViewCreated wires up the views,
 * attaches the injected presenter and starts loading; the presenter then answers through the show,
 * hide and update callbacks for banners, notices, the nearby outlet, service rows, the message
 * count and the update and city dialogs. The map, subject and merchant sections are child
 * fragments, each added once under a boolean flag; the map also waits for a 200 ms post and a
 * resumed state. The scroll offset of the content container drives the title bar's look through
 * HomeTitleBarHelper. tryRequestLocation asks for location permission when needed and then
 * refreshes the data, either with city selection or from cache.
 */
package com.drasazo.ui.main.home

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.transition.ChangeBounds
import android.support.transition.Fade
import android.support.transition.TransitionManager
import android.support.transition.TransitionSet
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.common.AndroidRom
import com.drasazo.common.DialogHelper
import com.drasazo.common.ImageLoader
import com.drasazo.common.MainHandler
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.getFringeHeight
import com.drasazo.common.jumpToInstall
import com.drasazo.common.loadImageGifFit
import com.drasazo.core.ILocationManager
import com.drasazo.core.IPushManager
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.data.mapping.jumpToDetail
import com.drasazo.databinding.HomeBannerItemBinding
import com.drasazo.databinding.HomeFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.ads.ActivityPage
import com.drasazo.domain.common.Scene
import com.drasazo.domain.services.ServiceItem
import com.drasazo.location.hasLocationPermission
import com.drasazo.location.requestLocationPermission
import com.drasazo.ui.main.injection.NotificationPermissionFragment
import com.drasazo.ui.main.injection.checkNotificationPermissionDialog
import com.drasazo.ui.main.home.part.HomeMapFragment
import com.drasazo.ui.main.home.part.HomeMerchantFragment
import com.drasazo.ui.main.home.part.HomeSubjectFragment
import com.drasazo.ui.main.setOffsetChangedListener
import com.drasazo.util.ResourceUtils
import com.drasazo.util.ViewUtils
import com.drasazo.util.orFalse
import com.drasazo.webview.WebViewRouter
import javax.inject.Inject

class HomeFragment : BaseFragment(), Injectable, HomeContract.View {

    /**
     * The injected members are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var loginManager: IUser

    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var localData: ILocalData

    @Inject
    lateinit var pushManager: IPushManager

    /**
     * Assigned in onCreateView; every view access below goes through it.
     */
    lateinit var binding: HomeFragmentBinding

    private lateinit var titleBarHelper: HomeTitleBarHelper

    /**
     * Starts false and only becomes true in initMapView's delayed block. The other two flags start
     * true and are cleared after their first add, so another onViewCreated on the same instance
     * does not add the subject or merchant fragment again.
     */
    private var shouldAddMap = false
    private var shouldAddDrivers = true
    private var shouldAddMerchant = true

    /**
     * The same value goes to checkAppVersion and recordUpdateVersion, so the presenter checks and
     * records one consistent version.
     */
    private val version: String = "1.14.0"

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * onDestroy empties its queue.
     */
    private val handler = Handler()

    override fun onResume() {
        super.onResume()
        // The delayed map post may have fired while the fragment was not resumed. shouldAddMap
        // then stays true, and this call adds the map once the fragment resumes.
        addMapFragment()
        // onPageHidden runs first every time and onPageShown only when the fragment is visible, so
        // each resume leaves the presenter matching the current visibility. onHiddenChanged uses
        // the same pair.
        presenter.onPageHidden()
        if (!isHidden) presenter.onPageShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views, listeners and titleBarHelper are set up before attachView. The presenter's
        // callbacks, such as updateSelectedCity and showMessageCount, use titleBarHelper, which
        // must already be assigned.
        initTitleBar()
        initBannerView()
        initPullRefreshView()
        initMapView()
        initDriversView()
        initMerchantView()
        initNoticeView()

        presenter.attachView(this@HomeFragment)

        presenter.initData()
        presenter.initLocation()
        presenter.checkAppVersion(version)
        presenter.loadCities()

        // true routes the eventual refresh to refreshHome, which may change the selected city.
        // Later calls pass false and use refreshHomeCache.
        tryRequestLocation(true)

        pushManager.init(baseActivity())
    }

    private fun initNoticeView() {
        binding.homeNoticeContainer.closeButton.setOnClickListener { hideNoticeMessage() }
    }

    override fun showNoticeMessage(title: String?) {
        binding.homeNoticeContainer.homeNoticeContainer.visibility = View.VISIBLE
        // A null title is shown as an empty string before the marquee scroll starts.
        binding.homeNoticeContainer.tvNotice.text = title ?: ""
        binding.homeNoticeContainer.tvNotice.startScroll()
    }

    override fun hideNoticeMessage() {
        binding.homeNoticeContainer.homeNoticeContainer.visibility = View.GONE
        // Tells the presenter the notice is closed. The close button wired in initNoticeView and
        // any presenter call both take this path.
        presenter.setNoticeShown(false)
    }

    override fun onDestroy() {
        // Drops every pending post on this handler, including the 200 ms service-row and map
        // blocks, so none of them touch binding after destruction. Posts on MainHandler are not
        // affected.
        handler.removeCallbacksAndMessages(null)
        presenter.detachView()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A parent fragment's hidden change is not passed to its children, so it is forwarded by
        // hand. The safe call skips it when no fragment carries that tag.
        val giftFragment: Fragment? = childFragmentManager.findFragmentByTag("GIFT_FRAGMENT")
        giftFragment?.onHiddenChanged(hidden)

        presenter.onPageHidden()
        if (!hidden) presenter.onPageShown()
    }

    override fun showBanners(banners: List<ActivityPage>) {
        // New banners hide the empty view and end any running pull-to-refresh spinner.
        showEmptyView(false)
        binding.pullRefreshView.isRefreshing = false
        binding.banner.setItems(banners)
    }

    override fun forceUpdate() {
        // Only a positive action is offered here, unlike needUpdate, which also gives a dismiss
        // button. The positive action opens the install page for the app's own package id.
        DialogHelper.createDialog(activity as BaseActivity, getString(R.string.update_dialog_force_message), getString(R.string.update_dialog_action_update),
                onPositive = {
                    jumpToInstall(requireContext(), "com.cmbchina.car")
                }
        ).show()
    }

    /**
     * The city name is formatted into the title string. Each button reports the choice to the
     * presenter and then dismisses the dialog.
     */
    override fun showChangeSelectCityDialog(city: String) {
        val title = getString(R.string.select_city_change_title, city)
        val positive: String = getString(R.string.btn_ok)
        val negative: String = getString(R.string.btn_cancel)
        DialogHelper.createDialog(activity as BaseActivity,
                title,
                positive,
                negative,
                { d ->
                    presenter.onSelectCityConfirm()
                    d.dismiss()
                },
                { d ->
                    presenter.onSelectCityCancel()
                    d.dismiss()
                }
        ).show()
    }

    override fun needUpdate() {
        DialogHelper.createDialog(activity as BaseActivity,
                getString(R.string.update_dialog_update_message),
                getString(R.string.update_dialog_action_update),
                getString(R.string.update_dialog_action_dismiss),
                { d ->
                    jumpToInstall(requireContext(), "com.cmbchina.car")
                    // Both buttons record the version, so the presenter gets the same record
                    // whether the user updates or declines.
                    presenter.recordUpdateVersion(version)
                    d.dismiss()
                },
                {
                    presenter.recordUpdateVersion(version)
                    it.dismiss()
                }).show()
    }

    /**
     * Opens the URL directly, or only after a successful login when requireLogin is set.
     */
    private fun toWebActivity(addressUrl: String, requireLogin: Boolean) {
        toRequireLogin(requireLogin) {
            WebViewRouter.openUrl(activity as BaseActivity, addressUrl)
        }
    }

    private fun initTitleBar() {
        val fringeHeight = getFringeHeight(requireContext())
        val paddingTop = ResourceUtils.getDimensionPixelSize(requireContext(), R.dimen.dimen_4)
        // Top inset = fringe height + dimen_4. For example, an 80 px fringe with an 8 px dimen
        // gives 88 px.
        val insetTop = fringeHeight + paddingTop

        titleBarHelper = HomeTitleBarHelper(activity as BaseActivity, binding.titleBar, locationManager)

        titleBarHelper.initTitleBar(insetTop)

        val beginOffset = 0
        // The listener receives offsets as fractions compared with 0.65 and 0.35. Between them
        // neither branch runs, so the bar keeps its last state. For example, 0.7 makes it solid, a
        // drop to 0.5 keeps it solid, and 0.3 makes it transparent again.
        val endOffset = ResourceUtils.getDimensionPixelSize(requireContext(), R.dimen.title_bar_height)

        binding.homeContentContainer.setOffsetChangedListener(beginOffset, endOffset, listener = { offset ->
            titleBarHelper.animateTitleBar(offset)

            if (offset > 0.65f) {
                baseActivity()?.setStatusBarTheme(true)
                binding.homeTitleBottomDivider.visibility = View.VISIBLE
                titleBarHelper.setMessageBackground(false)
                setTitleBarSolid(true)
            } else if (offset < 0.35) {
                baseActivity()?.setStatusBarTheme(false)
                titleBarHelper.setMessageBackground(true)
                binding.homeTitleBottomDivider.visibility = View.GONE
                setTitleBarSolid(false)
            }
        })
    }

    /**
     * Past the scroll thresholds the bar is fully white or fully see-through.
     */
    private fun setTitleBarSolid(solid: Boolean) {
        binding.titleBar.root.setBackgroundColor(ResourceUtils.getColor(requireContext(),
                if (solid) R.color.white else R.color.white_transparent))
    }

    override fun updateSelectedCity(city: String) {
        titleBarHelper.updateSelectedCity(city)
    }

    private fun initPullRefreshView() {
        // A manual pull refreshes the presenter and requests location without changing the
        // selected city.
        binding.pullRefreshView.setOnRefreshListener {
            presenter.onRefresh()
            tryRequestLocation(updateSelectCity = false)
        }
    }

    private fun initBannerView() {
        // cacheView must be a root this binder returned earlier, because getBinding returns null
        // for any other view and the !! would throw. A fresh binding is inflated only when there
        // is nothing to reuse.
        binding.banner.setViewBinder { cacheView, item, parent ->
            val binding: HomeBannerItemBinding
            if (cacheView == null) {
                binding = HomeBannerItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            } else {
                binding = DataBindingUtil.getBinding<HomeBannerItemBinding>(cacheView)!!
            }
            // default_banner is the placeholder until the image URL loads.
            imageLoader.load(binding.img, item.imageUrl, R.mipmap.default_banner)
            binding.root
        }

        binding.banner.setItemClicker { homeLabelItem ->
            val addressUrl = homeLabelItem.addressUrl ?: ""
            trackAdNoAction(homeLabelItem, "main007001")
            toWebActivity(addressUrl, homeLabelItem.requireLogin)
        }
    }

    override fun showEmptyView(flagVisible: Boolean) {
        binding.banner.setEmptyVisible(flagVisible)
    }

    override fun showRecommendedOutlet(id: String, station: String, coupon: String?, scene: Scene, router: String, advice: String?) {
        binding.homeNearContainer.homeNearStation.text = station

        // A null or blank coupon hides the coupon view, so stale text from an earlier outlet is
        // never left showing.
        if (!coupon.isNullOrBlank()) {
            binding.homeNearContainer.homeNearCoupon.visibility = View.VISIBLE
            binding.homeNearContainer.homeNearCoupon.text = coupon
        } else {
            binding.homeNearContainer.homeNearCoupon.visibility = View.GONE
        }

        binding.homeNearContainer.homeNearIcon.loadImageGifFit(R.drawable.ic_home_near, GifDrawable.LOOP_INTRINSIC)

        binding.homeNearContainer.homeNearAdvice.text = advice ?: ""

        ViewUtils.resetView(binding.homeNearContainer.homeNearAdvice)

        // Records the vendor click with the scene description, id and station name, then lets the
        // scene route to its detail page.
        binding.homeNearContainer.root.setOnClickListener {
            UserAnalysis.clickUnload(requireContext(), TrackEvent("main009001", "viewVendorDetail"), mapOf(
                    "service" to scene.des,
                    "vendorId" to id,
                    "vendorName" to station
            ))

            scene.jumpToDetail(activity, router)
        }

        // beginDelayedTransition is called before the visibility change so that change is
        // animated. The target limits the fade and bounds animation to the outlet container.
        val transitionSet = TransitionSet().addTransition(ChangeBounds()).addTransition(Fade(Fade.IN))
        transitionSet.addTarget(binding.homeNearContainer.root.id)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transitionSet)
        binding.homeNearContainer.root.visibility = View.VISIBLE
    }

    override fun hideRecommendedOutlet() {
        val transitionSet = TransitionSet().addTransition(ChangeBounds()).addTransition(Fade(Fade.OUT))
        transitionSet.addTarget(binding.homeNearContainer.root.id)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transitionSet)
        binding.homeNearContainer.root.visibility = View.GONE
    }

    override fun refreshComplete() {
        binding.pullRefreshView.isRefreshing = false
    }

    override fun handlePendingAppResumed() {
        // Runs only while the home page is visible. It refreshes data, requests location from
        // cache, starts push if allowed and may show the notification prompt.
        if (!isHidden) {
            presenter.onAppResumed()
            tryRequestLocation(updateSelectCity = false)
            pushManager.initIfAllowed()
            showNotificationPermissionDialog()
        }
    }

    fun forcePullRefresh() {
        // Turns the spinner on directly and then repeats what the pull listener does.
        // refreshComplete or showBanners turn it off.
        binding.pullRefreshView.isRefreshing = true
        presenter.onRefresh()
        tryRequestLocation(updateSelectCity = false)
    }

    override fun hideMainServices() {
        binding.servicesContainer.visibility = View.GONE
        binding.spaceBelowMainService.visibility = View.GONE
    }

    override fun showMainServices(services: List<ServiceItem>) {
        binding.servicesContainer.visibility = View.VISIBLE
        binding.spaceBelowMainService.visibility = View.VISIBLE

        // The 200 ms post lets the container be laid out so its width is known. itemWidth is a
        // quarter of the inner width; for example, 1080 px with 24 px padding on each side gives
        // (1080 − 48) / 4 = 258 px. removeAllViews makes a repeated call replace the row rather
        // than append to it.
        handler.postDelayed({
            val rowContainer = binding.servicesContainer
            val itemWidth: Int = (rowContainer.width - rowContainer.paddingStart - rowContainer.paddingEnd) / 4
            rowContainer.removeAllViews()
            for (item in services) {
                val viewHolder = MainServiceViewHolder.create(rowContainer, itemWidth, imageLoader)
                viewHolder.populate(item) { needLogin, intent ->
                    if (needLogin && !loginManager.isLogin()) {
                        baseActivity()?.requestLoginResult {
                            if (it) {
                                baseActivity()?.startActivity(intent)
                            }
                        }
                    } else {
                        baseActivity()?.startActivity(intent)
                    }
                }
            }

            val transitionSet: TransitionSet = TransitionSet()
                    .addTransition(Fade(Fade.IN))
                    .addTarget(rowContainer.id)
            TransitionManager.beginDelayedTransition(rowContainer, transitionSet)
        }, 200)
    }

    override fun hidePublicServices() {
        binding.publicServicesContainer.visibility = View.GONE
        binding.spaceBelowPublicService.visibility = View.GONE
    }

    override fun showPublicServices(services: List<ServiceItem>) {
        binding.publicServicesContainer.visibility = View.VISIBLE
        binding.spaceBelowPublicService.visibility = View.VISIBLE

        // Same flow as showMainServices, with PublicServiceViewHolder cells on the public services
        // row.
        handler.postDelayed({
            val rowContainer = binding.publicServicesContainer
            val itemWidth = (rowContainer.width - rowContainer.paddingStart - rowContainer.paddingEnd) / 4
            rowContainer.removeAllViews()
            for (item in services) {
                val viewHolder = PublicServiceViewHolder.create(rowContainer, itemWidth, imageLoader)
                viewHolder.populate(item) { needLogin, intent ->
                    if (needLogin && !loginManager.isLogin()) {
                        baseActivity()?.requestLoginResult {
                            if (it) {
                                baseActivity()?.startActivity(intent)
                            }
                        }
                    } else {
                        baseActivity()?.startActivity(intent)
                    }
                }
            }

            val transitionSet: TransitionSet = TransitionSet()
                    .addTransition(Fade(Fade.IN))
                    .addTarget(rowContainer.id)
            TransitionManager.beginDelayedTransition(rowContainer, transitionSet)
        }, 200)
    }

    override fun showNoMessage() {
        titleBarHelper.showNoMessage()
    }

    override fun showMessageCount(count: String) {
        titleBarHelper.showMessageCount(count)
    }

    private fun initMapView() {
        // the map fragment is added shortly after the first layout pass
        handler.postDelayed({
            shouldAddMap = true
            addMapFragment()
        }, 200)
    }

    private fun addMapFragment() {
        // Adds the map only when resumed and after the delayed post has set the flag. Clearing the
        // flag afterwards limits each arming to one add. commitAllowingStateLoss lets the commit
        // go through even after state has been saved.
        if (isResumed && shouldAddMap) {
            childFragmentManager.beginTransaction()
                    .add(R.id.map_container, HomeMapFragment(), "HomeMapFragment").commitAllowingStateLoss()
            shouldAddMap = false
        }
    }

    private fun initDriversView() {
        if (shouldAddDrivers) {
            childFragmentManager.beginTransaction()
                    .add(R.id.subject, HomeSubjectFragment(), "HomeSubjectFragment")
                    .commitAllowingStateLoss()
            shouldAddDrivers = false
        }
    }

    private fun initMerchantView() {
        if (shouldAddMerchant) {
            // The merchant title is reset before the merchant fragment goes into R.id.merchant.
            ViewUtils.resetView(binding.titleMerchant)
            childFragmentManager.beginTransaction()
                    .add(R.id.merchant, HomeMerchantFragment(), "HomeMerchantFragment")
                    .commitAllowingStateLoss()
            shouldAddMerchant = false
        }
    }

    private fun trackAdNoAction(data: ActivityPage, widgetNo: String) {
        // Null URL and title are sent as empty strings; the id is passed as it is.
        UserAnalysis.click(requireContext(), widgetNo, mapOf(
                "campaignUrl" to (data.addressUrl ?: ""),
                "campaignTitle" to (data.title ?: ""),
                "campaignId" to data.id))
    }

    /**
     * Read and cleared only by doRequest's posted block, so it stays true until the first refresh
     * actually runs.
     */
    private var isFirstRequest = true

    private fun tryRequestLocation(updateSelectCity: Boolean) {
        fun doRequest() {
            // The first request is delayed 3000 ms only while isFirstRequest is set and the
            // AndroidRom check is true; otherwise the delay is 0. The flag is cleared inside the
            // posted block, so two calls made before it runs both get the delay. The block goes to
            // MainHandler's handler rather than this fragment's handler, so onDestroy does not
            // remove it.
            val delay = if (isFirstRequest && AndroidRom.isOppo()) 3000L else 0L
            MainHandler.get().postDelayed({
                if (updateSelectCity) presenter.refreshHome() else presenter.refreshHomeCache()
                isFirstRequest = false
            }, delay)
        }

        // Notified before the permission check. On the permission path it is notified again after
        // the result callback.
        presenter.onLocationRequest()

        // orFalse treats a missing activity as no permission. The let below then skips too, so
        // with no activity no refresh is requested.
        if (baseActivity()?.hasLocationPermission().orFalse()) {
            doRequest()
        } else {
            baseActivity()?.let { activity ->
                activity.requestLocationPermission(cb = { success ->
                    if (success) {
                        doRequest()
                    } else {
                        // On denial, cached data is refreshed whatever updateSelectCity asked for.
                        presenter.refreshHomeCache()
                    }
                    presenter.onLocationRequest()
                })
            }
        }
    }

    private fun showNotificationPermissionDialog() {
        (activity as? BaseActivity)?.also { activity ->
            if (checkNotificationPermissionDialog(activity, localData)) {
                NotificationPermissionFragment.showNotificationFragment(activity)
            }
        }
    }

    private fun toRequireLogin(requireLogin: Boolean, callBack: () -> Unit) {
        // The callback runs at once when no login is needed or the user is already logged in.
        // Otherwise it runs only if the login result is true.
        if (requireLogin && !loginManager.isLogin()) {
            (activity as BaseActivity).requestLoginResult {
                if (it) {
                    callBack()
                }
            }
        } else {
            callBack()
        }
    }

    companion object

}
