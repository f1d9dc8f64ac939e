/*
 * Hosts the three-tab main screen, where a custom navigation bar drives tab switching and each
 * tab's fragment is created once under its index as fragment tag, then only hidden or shown. An
 * add-car tip view is inflated into the content container and its visibility and close flags go
 * through MainAddCarHelper. The injected presenter is attached in onCreate before the prompt fetch
 * and detached in onDestroy. Meanwhile it calls back through the View methods to show an image
 * reminder, the notification-permission dialog or the tip. An intent carrying an int "tab" extra
 * selects that tab.
 */
package com.drasazo.ui.main

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.common.Logger
import com.drasazo.common.Tracker
import com.drasazo.common.UserAnalysis
import com.drasazo.core.IPushManager
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.databinding.AddCarTipBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.ads.SingleImageData
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment
import com.drasazo.ui.main.cars.MyCarFragment
import com.drasazo.ui.main.dashboard.MainAddCarHelper
import com.drasazo.ui.main.home.HomeFragment
import com.drasazo.ui.main.home.view.CmbNavigationBar
import com.drasazo.ui.main.injection.NotificationPermissionFragment
import com.drasazo.ui.main.injection.checkNotificationPermissionDialog
import com.drasazo.ui.main.profile.ProfileFragment
import com.drasazo.util.ActivityLauncher
import com.drasazo.util.ResourceUtils
import com.drasazo.webview.WebViewRouter
import javax.inject.Inject

class MainActivity : BaseActivity(), Injectable, MainActivityContract.View {

    companion object {
    }

    /**
     * The map pairs a permission with its callback; pushManager is read inside the lambda, not
     * when the map is built.
     */
    override fun getDefaultPerms(): Map<String, () -> Unit> {
        return mapOf(
                android.Manifest.permission.READ_PHONE_STATE to {
                    pushManager.initIfAllowed()
                }
        )
    }

    @Inject
    lateinit var presenter: MainActivityContract.Presenter
    @Inject
    lateinit var localData: ILocalData
    @Inject
    lateinit var loginManager: IUser
    @Inject
    lateinit var pushManager: IPushManager


    private lateinit var navigation: CmbNavigationBar
    private lateinit var container: ViewGroup
    /**
     * List order fixes each tab's index, which is both its navigation position and its fragment
     * tag.
     */
    private lateinit var tabs: List<TabItem>
    private lateinit var mainAddCarHelper: MainAddCarHelper
    /**
     * -1 means no tab is selected yet; as a tag, "-1" matches no fragment, so the first switch has
     * nothing to hide.
     */
    private var currentIndex = -1

    interface ITabSelector {
        fun onSelected()
    }


    /**
     * fragCls is instantiated by reflection on first selection, tag is kept here but fragments are
     * tagged by index, and pageId is sent with page-shown analytics.
     */
    class TabItem(
            val title: String,
            val icon: Drawable,
            val fragCls: Class<out BaseFragment>,
            val tag: String,
            val pageId: String,
            val tracker: Tracker?
    )

    /**
     * Stays true until the first onResume, so tab selections made during creation do not auto-show
     * the add-car tip.
     */
    private var isOnCreate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme()
        setContentView(R.layout.main_activity)
        initView()
        presenter.attachView(this)
        presenter.fetchActivityPrompt()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one rather than the
        // launching intent.
        setIntent(intent)
        handleBackToHome(intent)
        presenter.fetchActivityPrompt()
        // The bar may have been hidden by a screen inside a tab, so it is forced visible on
        // re-entry.
        hideNavigationBar(false)
    }

    override fun onResume() {
        super.onResume()
        isOnCreate = false
        presenter.loadVehicles()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showSingleImageReminder(data: SingleImageData) {
        val fragment = SingleImageFragment()
        val bundle = Bundle()
        bundle.putString("key_type", data.actionType?.name ?: "")
        bundle.putSerializable("key_single_image_data", data)
        fragment.arguments = bundle
        fragment.setOnCloseCallback {
            ActivityLauncher.removeFragment(this@MainActivity, fragment)
        }
        ActivityLauncher.addFragment(this@MainActivity, fragment, R.id.content)
    }

    /**
     * Toggles only when the requested state differs from the current one, so repeated calls do
     * nothing.
     */
    fun hideNavigationBar(hide: Boolean) {
        if (hide && navigation.isShowing()) {
            navigation.hide()
        } else if (!hide && !navigation.isShowing()) {
            navigation.show()
        }
    }

    private fun initView() {
        tabs = createTabList()
        navigation = findViewById(R.id.navigation)
        container = findViewById(R.id.content)
        // The tip layout is attached directly into the content container (attachToRoot is true).
        val bindView = DataBindingUtil.inflate<AddCarTipBinding>(layoutInflater, R.layout.main_flow_add_car, container, true)
        mainAddCarHelper = MainAddCarHelper(this, bindView)
        navigation.setTabs(tabs.map {
            CmbNavigationBar.Tab(it.title, it.icon)
        })
        // The fragment is switched before tracking and tip visibility, so showFragment sees the
        // updated currentIndex.
        navigation.setItemSelectListener {
            Logger.log("MainActivity User select tab $it")
            setCurrentTab(it)
            UserAnalysis.clickUnload(this, tabs[it].tracker)
            showFragment(it)
        }
        // Select first tab first time
        if (currentIndex == -1) {
            navigation.setSelectIndex(0)
        }
        initAddCarInfoTipListener()

    }

    private fun initAddCarInfoTipListener() {
        // The close action records a different flag depending on whether the user is logged in at
        // the moment of closing.
        mainAddCarHelper.setCloseListener {
            if (presenter.checkLogin()) {
                mainAddCarHelper.setCloseFlagAfterLogin()
            } else {
                mainAddCarHelper.setCloseFlagBeforeLogin()
            }
        }
        mainAddCarHelper.setOnClickListener {
            when {
                // Without login the user is sent to login instead of the add-vehicle page.
                presenter.checkLogin().not() -> requestLogin()
                else -> {
                    UserAnalysis.clickUnload(this, Tracker("vehiclesc001001", "viewAddVehicle"))
                    WebViewRouter.openUrl(this, getString(R.string.url_vehicle))
                }
            }
        }
    }



    private fun createTabList(): List<TabItem> {
        return listOf(
                TabItem(
                        getString(R.string.main_tab_home_title),
                        ResourceUtils.getDrawable(this, R.drawable.navigation_item_home_selector),
                        HomeFragment::class.java,
                        "HOME",
                        "main",
                        Tracker("main001001", "viewMain")
                ),
                TabItem(
                        getString(R.string.main_tab_cars_title),
                        ResourceUtils.getDrawable(this, R.drawable.navigation_item_car_selector),
                        MyCarFragment::class.java,
                        "MYCAR",
                        "vehicle",
                        Tracker("main001002", "viewVehicle")
                ),
                TabItem(
                        getString(R.string.main_tab_profile_title),
                        ResourceUtils.getDrawable(this, R.drawable.navigation_item_person_selector),
                        ProfileFragment::class.java,
                        "PROFILE",
                        "mine",
                        Tracker("main001004", "viewMine")
                ))
    }

    /**
     * Example: first switch from 0 to 1 hides the fragment tagged "0", finds no "1", creates
     * MyCarFragment and adds it as "1", commits, then sets currentIndex to 1. Out-of-range indices
     * return with nothing changed.
     */
    private fun setCurrentTab(indexTab: Int) {
        if (indexTab < 0 || indexTab >= tabs.size) {
            return
        }
        val indexTabStr = indexTab.toString()
        val currentTabTag = currentIndex.toString()
        val fragManager = supportFragmentManager
        val transaction = fragManager.beginTransaction()
        val currentFrag = fragManager.findFragmentByTag(currentTabTag)
        // Reselecting the current tab refreshes it instead of switching, and returns before any
        // commit or page-shown event.
        if (currentIndex == indexTab) {
            if (currentFrag is MyCarFragment) {
                currentFrag.refreshNews(true, false)
            }
            // 刷新栈
            ActivityLauncher.refreshTab(this, currentIndex.toString())
            return
        }
        if (currentFrag != null) {
            transaction.hide(currentFrag)
        }
        val next = fragManager.findFragmentByTag(indexTabStr)
        if (next != null) {
            transaction.show(next)
            // The listener is told only if the fragment is already resumed; a hidden fragment that
            // is shown again keeps its resumed state.
            if (next.isResumed && next is ITabSelector) {
                next.onSelected()
            }
        } else {
            // newInstance needs a public no-argument constructor on every tab fragment class.
            val fragment = tabs[indexTab].fragCls.newInstance()
            transaction.add(R.id.content_frame_layout, fragment, indexTabStr)
            // The new fragment's launch intent may carry its own "tab" extra, which selects yet
            // another tab.
            handleBackToHome(fragment.getLaunchIntent())
        }
        // Allows committing after state has been saved, at the cost of losing this change if the
        // state is restored.
        transaction.commitAllowingStateLoss()
        currentIndex = indexTab
        val title = tabs[indexTab].title
        UserAnalysis.pageShown(this, title, tabs[indexTab].pageId)

    }

    private fun handleBackToHome(intent: Intent) {
        // -1 marks a missing extra; any other value is passed on without range checks here.
        val tab = intent.getIntExtra("tab", -1)
        if (tab != -1) {
            navigation.setSelectIndex(tab)
        }
    }

    override fun showNotificationPermissionDialog() {
        if (checkNotificationPermissionDialog(this, localData)) {
            NotificationPermissionFragment.showNotificationFragment(this)
        }
    }

    private fun setAddCarCutInfoIsVisible(visible: Boolean) {
        // The tip can show only while the home tab (index 0) is current.
        val isShow = visible && currentIndex == 0
        mainAddCarHelper.setAddCarInfoIsVisibleByTab(isShow, presenter.checkLogin())
    }

    override fun showAddCarInfoTip() {
        setAddCarCutInfoIsVisible(true)
    }

    override fun hideAddCarInfoTip() {
        setAddCarCutInfoIsVisible(false)
    }


    override fun clearCarInfoTipCloseFlag() {
        mainAddCarHelper.clearViewCloseFlag()
    }

    override fun setCarInfoTipCloseAfterLogin() {
        mainAddCarHelper.setCloseFlagAfterLogin()
    }

    private fun showFragment(index: Int) {
        // Auto-shows the tip only for the home tab and only after the first resume.
        mainAddCarHelper.setAddCarInfoIsVisibleByAuto(index == 0 && !isOnCreate, presenter.checkLogin())
    }


}
