/*
 * Runs the main tab screen, with four tabs that each map to a fragment class and sit under a
 * navigation bar. Selecting a tab calls showFragment, which hides the fragment tagged with the
 * previous index and then shows or creates the one tagged with the new index. currentIndex is the
 * shared state, and -1 means no tab is shown yet. onNewIntent can switch tabs and, when asked to
 * reset, drop the my-car and services fragments, rebuild the visible one and restart preloading.
 * Injection must run before initView and the preloader start, because both depend on injected or
 * lateinit fields.
 */
package com.drasazo

import android.app.Fragment
import android.app.FragmentManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.base.BaseRNActivity
import com.drasazo.base.setFullScreen
import com.drasazo.util.Logger
import com.drasazo.util.getDrawableCompat
import com.drasazo.rnadapter.RNPreLoader
import com.drasazo.ui.mycar.MyCarFragment
import com.drasazo.ui.services.ServicesFragment
import com.drasazo.ui.home.HomeFragment
import com.drasazo.ui.home.view.CmbNavigationBar
import com.drasazo.ui.profile.ProfileFragment
import javax.inject.Inject

class MainActivity : BaseRNActivity() {

    companion object {
        const val KEY_TAB = "tab"
        /**
         * Same value as the "reset_rn" literal read in onNewIntent.
         */
        const val KEY_RESET_RN = "reset_rn"
    }

    class TabItem(
        val title: String,
        val icon: Drawable,
        val fragCls: Class<out BaseFragment>
    )

    @Inject
    lateinit var rnPreLoader: RNPreLoader
    lateinit var navigation: CmbNavigationBar

    lateinit var container: ViewGroup

    /**
     * Also serves as a fragment tag, so the initial tag "-1" matches no fragment and nothing is
     * hidden on the first switch.
     */
    private var currentIndex: Int = -1

    private lateinit var tabs: List<TabItem>

    /**
     * Filled by createTabList from list positions, which are 1 and 2 in the current order, and
     * used as tags when resetting.
     */
    private var myCardTabIndex: Int = -1
    private var serversTabIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏
        setFullScreen()
        // Must come before setContentView, initView and RnPreloadHelper.start, since rnPreLoader
        // is lateinit and read there.
        val component = DiComponent.builder().appModule(MainApplication.getInstance(this)).build()
        component.inject(this)

        setContentView(R.layout.main_activity)
        initView()
        RnPreloadHelper.start(rnPreLoader)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra selects tab 0.
        val tab = intent.getIntExtra(KEY_TAB, 0)
        navigation.setSelectIndex(tab)

        val resetRn = intent.getBooleanExtra("reset_rn", false)
        if (resetRn) {
            // Removing the cached fragments forces showFragment to build fresh instances for those
            // tabs later.
            val trans = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(myCardTabIndex.toString())?.let { trans.remove(it) }
            fragmentManager.findFragmentByTag(serversTabIndex.toString())?.let { trans.remove(it) }
            trans.commitAllowingStateLoss()
            if (isRnFragmentVisible()) {
                // Flushes the removal so showFragment cannot find the old fragment by tag and
                // merely re-show it.
                fragmentManager.executePendingTransactions()
                val shownIndex = currentIndex
                // Clears currentIndex to get past the same-index early return. For example, with
                // currentIndex 1 the flow sets it to -1, and showFragment(1) then finds no "1" tag
                // and adds a new MyCarFragment.
                currentIndex = -1
                showFragment(shownIndex)
            }
            // Stop then start restarts preloading after the reset.
            RnPreloadHelper.stop(rnPreLoader)
            RnPreloadHelper.start(rnPreLoader)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RnPreloadHelper.stop(rnPreLoader)
    }

    override fun invokeDefaultOnBackPressed() {
        // Back sends the task to the background instead of finishing the activity.
        this@MainActivity.moveTaskToBack(false)
    }


    private fun initView() {
        tabs = createTabList()

        navigation = findViewById(R.id.navigation)
        container = findViewById(R.id.content)

        navigation.setTabs(tabs.map { CmbNavigationBar.NavItem(it.title, it.icon) })
        navigation.setItemSelectListener { index ->
            Logger.log("MainActivity User select tab $index")
            showFragment(index)
        }
        navigation.setSelectIndex(0)

    }

    private fun createTabList(): List<TabItem> {
        val home = TabItem(
            getString(R.string.main_tab_home_title),
            getDrawableCompat(R.drawable.ic_tab_home),
            HomeFragment::class.java
        )

        val activeCars = TabItem(
            getString(R.string.main_tab_cars_title),
            getDrawableCompat(R.drawable.ic_tab_my_car),
            MyCarFragment::class.java
        )

        val allServices = TabItem(
            getString(R.string.main_tab_all_service_title),
            getDrawableCompat(R.drawable.ic_tab_all_services),
            ServicesFragment::class.java
        )

        val me = TabItem(
            getString(R.string.main_tab_profile_title),
            getDrawableCompat(R.drawable.ic_tab_my_info),
            ProfileFragment::class.java
        )

        val tabList = listOf(home, activeCars, allServices, me)
        // Looked up by identity, so reordering listOf keeps these indexes correct.
        myCardTabIndex = tabList.indexOf(activeCars)
        serversTabIndex = tabList.indexOf(allServices)
        return tabList
    }

    private fun showFragment(index: Int) {
        // Reselecting the shown tab does nothing.
        if (currentIndex == index) return
        if (index < 0 || index >= tabs.size) return

        val lastTag: String = currentIndex.toString()
        val tag: String = index.toString()
        val fragMgr: FragmentManager = getFragmentManager()
        val trans = fragMgr.beginTransaction()
        val lastFnt: Fragment? = fragMgr.findFragmentByTag(lastTag)
        if (lastFnt != null) {
            trans.hide(lastFnt)
        }
        val currentFrag = fragMgr.findFragmentByTag(tag)
        if (null != currentFrag) {
            trans.show(currentFrag)
            // Only a resumed fragment that implements Refreshable is refreshed when it is
            // re-shown.
            if (currentFrag.isResumed && currentFrag is Refreshable) {
                currentFrag.refresh()
            }
        } else {
            val tabItem = tabs[index]
            // newInstance needs a public no-argument constructor on each fragment class.
            val nextFragment = tabItem.fragCls.newInstance()
            trans.add(R.id.content_frame_layout, nextFragment, tag)
            // The title bar state is only applied when a fragment is first created, not when a
            // cached one is shown again.
            setTitleBarHidden(nextFragment.isTitleBarHidden)
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved.
        trans.commitAllowingStateLoss()
        currentIndex = index
    }

    fun isRnFragmentVisible(): Boolean {
        return currentIndex == myCardTabIndex || currentIndex == serversTabIndex
    }

    fun hideNavigationBar(hide: Boolean) {
        // Acts only when the requested state differs from the current one, so repeated calls are
        // no-ops.
        if (hide && navigation.isBarVisible()) {
            navigation.hide()

        } else if (!hide && !navigation.isBarVisible()) {
            navigation.show()

        }
    }

}
