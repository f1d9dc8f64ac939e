/*
 * Shows a paged list of news items for one program, whose id and type come from the fragment
 * arguments, and opens a tapped item in a web view. Loading is delegated to a presenter, which
 * calls back into the view methods here to switch between the full-screen loader, the error hint
 * with its retry button, and the refreshable list. onCreate reads the arguments, onViewCreated
 * builds the views and then attaches this view, sets the program and loads the first page, and
 * onDetach detaches the presenter. Pull-to-refresh and the retry button do not reach the presenter
 * directly; they report to refreshListener, and page loads then come through onRefresh.
 */
package com.drasazo.ui.main.cars.news

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.CarNewsListFragmentBinding
import com.drasazo.domain.news.NewsItem
import com.drasazo.di.Injectable
import com.drasazo.ui.main.cars.MyCarFragment
import com.drasazo.ui.main.cars.news.view.NewsListAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.ResourceUtils
import com.drasazo.util.throttleClick
import com.drasazo.util.orFalse
import com.drasazo.webview.WebViewRouter
import java.util.Date

class NewsListFragment : BaseFragment(), Injectable, MyCarFragment.IRefresh, MyCarFragment.ITouchInterceptor, NewsListContract.View {

    /**
     * Both imageLoader and newsListPresenter must be assigned before onViewCreated, which uses
     * them to build the adapter and start loading.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var newsListPresenter: NewsListContract.Presenter

    private lateinit var binding: CarNewsListFragmentBinding
    private lateinit var programId: String
    private lateinit var programType: String

    private var refreshListener: ((Boolean) -> Unit)? = null

    private lateinit var dataAdapter: NewsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the id or type as an empty string rather than failing, so the
        // presenter always receives non-null values.
        programId = arguments?.getString("PROGRAM_ID") ?: ""
        programType = arguments?.getString("PROGRAM_TYPE") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.car_news_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshView()
        initDataView()

        // The view is attached before setProgram and initNewsList so that callbacks from the first
        // load have a view to update.
        newsListPresenter.attachView(this)
        newsListPresenter.setProgram(programId, programType)
        newsListPresenter.initNewsList()
    }

    /**
     * True while the list is shown and can still scroll up.
     */
    override fun handlingScrollUp(): Boolean {
        if (binding.refreshLayout.visibility == View.VISIBLE) {
            // A direction of -1 asks whether the list can still move toward its top.
            return binding.dataList.canScrollVertically(-1)
        }

        return false
    }

    override fun onRefresh(pullRefresh: Boolean, isTabRefresh: Boolean, isTimeOutRefresh: Boolean) {
        // Refresh requests are ignored while the fragment is hidden from the user or not added.
        if (!userVisibleHint || !isAdded) {
            return
        }
        // A tab refresh leaves the network error screen in place, so the retry button stays the
        // way out of it.
        if (isTabRefresh && binding.refreshOnError.visibility == View.VISIBLE) {
            return
        }
        // With an empty list a pull reloads nothing here; recovery from an empty or error state goes
        // through the retry button or the first-page load instead, which reach initNewsList below.
        if (dataAdapter.itemCount == 0 && pullRefresh) return
        // The list jumps back to the top before reloading, so the new first page is shown from its
        // start.
        if (dataAdapter.itemCount> 0) {
            binding.dataList.scrollToPosition(0)
        }
        // A pull re-fetches through refreshData, while any other request reloads the first page; a
        // timeout refresh also reports false to the listener.
        if (pullRefresh) {
            newsListPresenter.refreshData()
        } else {
            newsListPresenter.initNewsList()
            if (isTimeOutRefresh)
                refreshListener?.invoke(false)
        }
    }

    fun setRefreshListener(listener: ((Boolean) -> Unit)?) {
        refreshListener = listener
    }

    override fun onDetach() {
        // This releases the view attached in onViewCreated, so presenter callbacks stop reaching
        // this fragment.
        newsListPresenter.detachView()
        super.onDetach()
    }

    private fun initRefreshView() {
        binding.refreshLayout.setOnRefreshListener {
            // A pull only tells the listener, with true, and the actual reload arrives later
            // through onRefresh.
            refreshListener?.invoke(true)
        }
        imageLoader.load(binding.fullLoading, R.drawable.ic_loading)
    }

    private fun initDataView() {
        val ctx = getFragmentContext()
        dataAdapter = NewsListAdapter(ctx, imageLoader)

        binding.dataList.adapter = dataAdapter
        val dividerSize = ResourceUtils.getDimensionPixelSize(getFragmentContext(), R.dimen.most_divider_size)
        val dividerColor = ResourceUtils.getColor(getFragmentContext(), R.color.gl_divider_1)
        binding.dataList.addItemDecoration(DividerItemDecoration(dividerSize, dividerColor))
        binding.dataList.layoutManager = LinearLayoutManager(activity)

        // The adapter asks the presenter for the next page, and the answer comes back through
        // appendData or the load-state methods.
        dataAdapter.setLoadMoreListener { newsListPresenter.loadNextPage() }
        dataAdapter.setItemClicker { _, news, _ -> jumpToNewsDetail(news) }
        // Retry passes false, the same value as a non-pull refresh, so it leads to a first-page
        // load.
        binding.refreshOnError.throttleClick(1000L) { refreshListener?.invoke(false) }
    }

    private fun jumpToNewsDetail(info: NewsItem) {
        UserAnalysis.clickUnload(getFragmentContext(),
                TrackEvent("news002001", "viewNews"),
                mapOf(
                        "newsTitle" to info.title,
                        "newsUrl" to info.url
                )
        )

        // The news item itself is passed along with its URL, shown with sharing enabled and the
        // app name as title; the host activity must be a BaseActivity.
        WebViewRouter.openUrl(activity as BaseActivity, info.url, getString(R.string.app_name), showShare = true, news = info)
    }

    /**
     * The empty state hides the list, the hint and the retry button, leaving fullLoading as it
     * was.
     */
    override fun showEmpty() {
        binding.userHintView.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
    }

    override fun showNetworkError() {
        binding.userHintView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.errorImage.setImageResource(R.mipmap.ic_network_error)
        binding.hintText.setText(R.string.list_network_error)
        binding.refreshOnError.visibility = View.VISIBLE
    }

    /**
     * This is shared by every path that puts items in the list, and it clears the loader, the hint
     * and the retry button.
     */
    private fun ensureDataView() {
        binding.userHintView.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
        binding.fullLoading.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun showData(news: List<NewsItem>) {
        ensureDataView()
        dataAdapter.setItems(news)
        // The refresh header's label is stamped with the current time in milliseconds.
        binding.refreshLayout.updateLabelTime(Date().time)
    }

    override fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
        // Pulling is disabled while a refresh runs, so a second pull cannot start before
        // hideRefreshing.
        binding.refreshLayout.isEnabled = false
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
    }

    override fun appendData(news: List<NewsItem>) {
        ensureDataView()
        dataAdapter.appendItems(news)
    }

    override fun hideLoadingMore() {
        dataAdapter.updateLoadState(0)
    }

    override fun showLoadComplete() {
        dataAdapter.updateLoadState(1)
    }

    override fun showNoMoreToLoad() {
        dataAdapter.updateLoadState(3)
    }

    override fun showLoadingMore() {
        dataAdapter.updateLoadState(1)
    }

    override fun showLoadError(message: String?) {
        ensureDataView()
        // A toast is shown only while the user can see the fragment and only for a non-blank
        // message.
        if (userVisibleHint && message?.isNotBlank().orFalse()) {
            baseActivity()?.showToast(message!!)
        }
    }

    override fun showRefreshError(message: String?) {
        ensureDataView()
        // A failed refresh also puts the adapter into load state 2, unlike showLoadError.
        dataAdapter.updateLoadState(2)
        if (userVisibleHint && message?.isNotBlank().orFalse()) {
            baseActivity()?.showToast(message!!)
        }
    }

    override fun showLoading() {
        // The list's visibility is not changed here, so a list already on screen stays under the
        // loader.
        binding.userHintView.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
        binding.fullLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.fullLoading.visibility = View.GONE
    }

}
