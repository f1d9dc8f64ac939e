/*
 * Shows refunds in a pull-to-refresh list with a load-more footer, driven by RefundListPresenter
 * through RefundListContract. The activity attaches itself, asks for a first full load, and from
 * then on only reacts to the presenter. Data calls replace or append adapter items, and error
 * calls show a hint view or a toast. The footer's state is set by number through updateLoadState.
 */
package com.drasazo.ui.aftersale

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.BaseListFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.orders.RefundItem
import com.drasazo.ui.aftersale.refund.RefundListAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.ResourceUtils
import javax.inject.Inject

/**
 * The after-sale (refund) list, opened from the profile tab's order shortcuts. Its first load shows
 * the activity's own loading view (BaseActivity.showLoading).
 */
class RefundListActivity : BaseActivity(), RefundListContract.View, Injectable {

    @Inject
    lateinit var presenter: RefundListContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: BaseListFragmentBinding

    private lateinit var dataAdapter: RefundListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.base_list_fragment)
        // Pull-to-refresh reloads with fullLoading false, unlike the first load and the retry
        // button, which both pass true.
        binding.refreshLayout.setOnRefreshListener { presenter.loadRefunds(false) }
        dataAdapter = RefundListAdapter(this, imageLoader)
        binding.dataList.adapter = dataAdapter
        binding.dataList.addItemDecoration(DividerItemDecoration(ResourceUtils.getDimensionPixelSize(this, R.dimen.padding_view_content_middle),
                ResourceUtils.getColor(this, R.color.gl_background_1)))
        binding.dataList.layoutManager = LinearLayoutManager(this)
        dataAdapter.setLoadMoreListener { presenter.loadMore() }
        // Attached before the first load so the presenter's answers reach this view.
        presenter.attachView(this)
        presenter.loadRefunds(true)
    }

    override fun onDestroy() {
        // Detaching also disposes the presenter's pager, as RefundListPresenter.detachView does
        // that before its own super call.
        presenter.detachView()
        super.onDestroy()
    }

    private fun showHint(imageRes: Int, labelRes: Int, retry: Boolean) {
        binding.userHintView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.userHintImage.setImageResource(imageRes)
        binding.userHintLabel.setText(labelRes)
        binding.refreshOnError.visibility = if (retry) View.VISIBLE else View.GONE
        // The listener is cleared when retry is off, so the hidden button keeps no callback into
        // the presenter.
        binding.refreshOnError.setOnClickListener(if (retry) View.OnClickListener { presenter.loadRefunds(true) } else null)
    }

    override fun showEmpty() = showHint(R.mipmap.ic_order_list_empty, R.string.refund_list_no_data, false)

    override fun showNetworkError() = showHint(R.mipmap.ic_network_error, R.string.list_network_error, true)

    /**
     * Called before every data or error update, so a hint left by an earlier empty or
     * network-error result is hidden and the list is shown again.
     */
    private fun ensureDataView() {
        binding.userHintView.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
        binding.fullLoading.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun showData(items: List<RefundItem>) {
        ensureDataView()
        dataAdapter.setItems(items)
    }

    override fun appendData(items: List<RefundItem>) {
        ensureDataView()
        dataAdapter.appendItems(items)
    }

    override fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
        // Disabled while refreshing so another pull cannot start a second refresh until
        // hideRefreshing runs.
        binding.refreshLayout.isEnabled = false
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
    }

    override fun showLoadingMore() = dataAdapter.updateLoadState(0)

    /**
     * Hiding the loader and completing a page both set state 1; only a load error uses 2 and the
     * end of data uses 3.
     */
    override fun hideLoadingMore() = dataAdapter.updateLoadState(1)

    override fun showLoadComplete() = dataAdapter.updateLoadState(1)

    override fun showNoMoreToLoad() = dataAdapter.updateLoadState(3, getString(R.string.refund_no_more))

    override fun showRefreshError(message: String?) {
        ensureDataView()
        // The toast is skipped for null or blank messages, and the current list stays visible.
        if (!message.isNullOrBlank()) showToast(message)
    }

    override fun showLoadError(message: String?) {
        ensureDataView()
        // Unlike a refresh error, a load-more error is also shown in the footer through state 2.
        dataAdapter.updateLoadState(2, message)
        if (!message.isNullOrBlank()) showToast(message)
    }
}
