package com.drasazo.ui.main.cars

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.base.PageChangeListener
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.getFringeHeight
import com.drasazo.core.IUser
import com.drasazo.databinding.MyCarFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.news.Program
import com.drasazo.ui.main.cars.factory.CarHeaderHelper
import com.drasazo.ui.main.cars.factory.MyCarHeaderContract
import com.drasazo.ui.main.cars.news.NewsListFragment
import com.drasazo.ui.main.cars.news.ProgramsContract
import com.drasazo.ui.main.cars.news.view.ProgramTabHelper
import com.drasazo.ui.views.FragmentPagerAdapter
import com.drasazo.util.ViewUtils
import com.drasazo.util.orFalse
import javax.inject.Inject

class MyCarFragment : BaseFragment(), Injectable, ProgramsContract.View, MyCarHeaderContract.View {
    @Inject
    lateinit var programPresenter: ProgramsContract.Presenter

    @Inject
    lateinit var headerPresenter: MyCarHeaderContract.Presenter

    @Inject
    lateinit var loginManager: IUser

    private var carHeaderHelper: CarHeaderHelper? = null
    private lateinit var binding: MyCarFragmentBinding
    private lateinit var programTabHelper: ProgramTabHelper
    private lateinit var topProgramTabHelper: ProgramTabHelper

    private var isStatusBar:Boolean =false
    private val programsList = mutableListOf<Program>()
    private var selectedIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page-level tracking is off. Channel views are tracked through trackChannelSelection.
        setPageTrackEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyCarFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScrollView()
        initProgramsView()

        programPresenter.attachView(this)
        programPresenter.initPrograms()

        initHeaderCarInfo()
        headerPresenter.attachView(this)
        headerPresenter.loadVehicles()
    }

    /**
     * Set up scroll view callback to handle status bar, header
     *
     * Invoked when scroll view changes its scrolled Y. Currently
     * used to detect when we are at top.
     */
    private fun initScrollView() {
        val fringeHeight = getFringeHeight(getFragmentContext())
        // The top tab is pushed down by the fringe height so it sits below that area.
        ViewUtils.setTopMargin(binding.topTab, fringeHeight)

        val topView = binding.myCarHeaderContainer.headView

        // The scroll view lets the current page keep an upward drag only when that page implements
        // ITouchInterceptor and asks for it. Otherwise the result is false.
        binding.scrollView.monitorViews(topView, binding.newsViewPager) {
            val fragment = (binding.newsViewPager.adapter as? ProgramPagerAdapter)?.currentFragment
            val program = fragment as? ITouchInterceptor
            program?.handlingScrollUp().orFalse()
        }

        binding.scrollView.setTargetOffset {
            // An offset below 8 counts as being at the top. The top tab strip then replaces the
            // centre one, and the status bar theme follows.
            isStatusBar = it < 8
            if(isStatusBar) {
                binding.centerTab.visibility = View.INVISIBLE
                binding.topTab.visibility = View.VISIBLE
            } else {
                binding.centerTab.visibility = View.VISIBLE
                binding.topTab.visibility = View.INVISIBLE
            }
            baseActivity()?.setStatusBarTheme(isStatusBar)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * May be called when this fragment is being shown/hidden by container.
     * Resumes the programs and restores the status bar theme when shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            programPresenter.checkNewsLoadTime()
            // The stored isStatusBar restores the theme when the fragment is shown again.
            baseActivity()?.setStatusBarTheme(isStatusBar)
        }
    }

    override fun onResume() {
        super.onResume()

        programPresenter.checkNewsLoadTime()
        headerPresenter.loadWeather()
    }

    override fun hideWeather() {
        carHeaderHelper?.hideWeather()
    }

    override fun showWeather(@DrawableRes icon: Int,
                             temperature: String,
                             washIndex: String) {
        carHeaderHelper?.showWeather(icon, temperature, washIndex)
    }

    private fun initProgramsView() {
        topProgramTabHelper = ProgramTabHelper(binding.tabTwo)
        programTabHelper = ProgramTabHelper(binding.tabOne)
    }

    private fun userRefresh(refresh: Boolean) {
        //When refreshing via scrolling program header, refresh car header as well
        headerPresenter.loadVehicles()
        headerPresenter.loadWeather()

        if (refresh) {
            programPresenter.refreshPrograms()
        } else {
            programPresenter.initPrograms()
        }
    }

    private fun showPrograms(programs: List<Program>) {
        // The selected id is read before the list is cleared so the same program can be reselected
        // by id after the rebuild. With no selection, index -1 gives null from getOrNull.
        val selectedName = programsList.getOrNull(selectedIndex)?.id.orEmpty()

        // The listener is detached before the list is cleared and rebuilt, because onPageSelected
        // indexes programsList and must not fire against a partly rebuilt list.
        binding.newsViewPager.removeOnPageChangeListener(pageChangeListener)
        programsList.clear()
        // The pager's page views are left to the adapters: a new adapter detaches the old pages,
        // and a re-created tab gets its pages back from the fragment manager.
        programsList.addAll(programs)
        val tabSelection: (Int) -> Unit = { binding.newsViewPager.setCurrentItem(it, false) }
        // Only the lower strip's index is used. The top strip gets the same list and name, so both
        // strips should agree.
        val index = programTabHelper.setupProgramsTab(programsList, selectedName, tabSelection)
        topProgramTabHelper.setupProgramsTab(programsList, selectedName, tabSelection)

        binding.newsViewPager.offscreenPageLimit = 2
        // The adapter is given programsList itself, so its count and page arguments follow that
        // list.
        binding.newsViewPager.adapter = ProgramPagerAdapter(childFragmentManager, programsList)
        // The listener is reattached before setCurrentItem, so a page change made there still runs
        // selectProgram and tracking.
        binding.newsViewPager.addOnPageChangeListener(pageChangeListener)
        binding.newsViewPager.setCurrentItem(index, false)
    }

    private val pageChangeListener = object : PageChangeListener() {
        override fun onPageSelected(position: Int) {
            selectProgram(position)
            // The position indexes programsList, the same list the adapter was built from.
            trackChannelSelection(programsList[position])
        }
    }

    private fun selectProgram(tabIndex: Int, userRefresh: Boolean = false) {
        selectedIndex = tabIndex

        programTabHelper.checkProgram(tabIndex)
        topProgramTabHelper.checkProgram(tabIndex)

        updateNewsList(userRefresh)
    }

    override fun refreshNews(force: Boolean, isTimeOutRefresh: Boolean) {
        // The scroll view returns to the top before the page reloads.
        binding.scrollView.scrollTo(0, 0)
        updateNewsList(force, true, isTimeOutRefresh)
    }

    private fun updateNewsList(force: Boolean, isTabRefresh: Boolean = false, isTimeOutRefresh: Boolean = false) {
        val fragment = (binding.newsViewPager.adapter as? ProgramPagerAdapter)?.currentFragment
        (fragment as? IRefresh)?.onRefresh(force, isTabRefresh, isTimeOutRefresh)
    }

    override fun setupPrograms(programs: List<Program>) {
        showPrograms(programs)
        // On first setup the current page is refreshed without force.
        selectProgram(binding.newsViewPager.currentItem, false)
    }

    override fun updatePrograms(programs: List<Program>) {
        // The tabs and pager are rebuilt only when the list differs by equality. The current page
        // is refreshed with force true either way.
        if(programsList != programs) {
            showPrograms(programs)
        }
        selectProgram(binding.newsViewPager.currentItem, true)
    }

    /**
     * Even with no program changes, the current page is force-refreshed.
     */
    override fun programsNoUpdate() {
        updateNewsList(true)
    }

    private fun trackChannelSelection(program: Program) {
        UserAnalysis.clickUnload(getFragmentContext(),
                TrackEvent("news001001", "viewNewschannel"),
                mapOf("channelName" to program.name))
    }

    override fun showAddVehicle() {
        carHeaderHelper?.showAddVehicle()
    }

    override fun showSpaceState() {
        carHeaderHelper?.showSpaceState()
    }

    override fun showVehicleInfo(licenseNo: String) {
        carHeaderHelper?.showVehicleInfo(licenseNo)
    }

    override fun showError(errorMessage: String) {
        baseActivity()?.showToast(errorMessage)
    }

    private fun initHeaderCarInfo() {
        (activity as? BaseActivity)?.let {
            carHeaderHelper = CarHeaderHelper(it, binding.myCarHeaderContainer, loginManager)
            carHeaderHelper?.init()
        }
    }

    override fun onDestroyView() {
        // Paired with the attach in onViewCreated: reselecting the tab detaches and re-attaches
        // this fragment, which creates the view again.
        programPresenter.detachView()
        headerPresenter.detachView()
        // With the helper cleared, any later header callbacks have no effect.
        carHeaderHelper = null
        super.onDestroyView()
    }

    /**
     * Handle request from user to refresh news
     */
    interface IRefresh {
        fun onRefresh(pullRefresh: Boolean, isTabRefresh: Boolean = false, isTimeOutRefresh: Boolean = false)
    }

    /**
     * Interface to handle intercept condition from user
     */
    interface ITouchInterceptor {
        /**
         * Set true if current view should handle vertical scroll/drag by user
         */
        fun handlingScrollUp(): Boolean
    }

    /**
     * Fragment pager adapter to handle news list Fragment
     */
    inner class ProgramPagerAdapter(fm: FragmentManager, private val programs: List<Program>)
        : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): NewsListFragment {
            val fragment = NewsListFragment()
            fragment.arguments = Bundle().apply {
                putString("PROGRAM_ID", programs[position].id)
                putString("PROGRAM_TYPE", programs[position].type)
            }
            return fragment
        }

        /**
         * Pages are kept by program id, so a changed channel list never shows a page built for
         * another channel at the same position.
         */
        override fun getItemId(position: Int): Long = programs[position].id.hashCode().toLong()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            // A refresh from inside a page goes to userRefresh, which reloads the car header as
            // well. Set here, so pages the fragment manager restores get it too.
            (fragment as NewsListFragment).setRefreshListener { userRefresh(it) }
            return fragment
        }

        override fun getCount(): Int = programs.size
    }

    companion object
}
