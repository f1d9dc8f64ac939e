/*
 * Shows one filtered list of orders in a pull-to-refresh list and serves as the view side of a
 * presenter contract. The list type is read from the arguments in onCreate. onViewCreated builds
 * the refresh and list handlers, attaches the fragment to the presenter and asks for a first load.
 * The presenter then drives the screen through the show and hide callbacks, which switch between a
 * hint view, a full-screen loading image and the refresh layout; ensureDataView brings the list
 * back before data or errors appear. Paging goes from the adapter's load-more listener to
 * presenter.loadMore and returns through appendData and the adapter's load states.
 */
package com.drasazo.ui.orders

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.data.mapping.SceneType
import com.drasazo.databinding.BaseListFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.orders.Order
import com.drasazo.graphql.OrderCategory
import com.drasazo.ui.orders.adapter.OrdersListAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.ResourceUtils

class OrdersListFragment : BaseFragment(), Injectable, OrdersContract.View {

    /**
     * This and imageLoader are public lateinit fields that are not assigned here, so they must be
     * set from outside before onViewCreated runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ordersListPresenter: OrdersContract.Presenter

    lateinit var imageLoader: ImageLoader

    private lateinit var binding: BaseListFragmentBinding

    private lateinit var orderListType: OrderListType

    private lateinit var dataAdapter: OrdersListAdapter

    /**
     * The listener is nullable so the host can clear it; while it is null, updateSummary drops
     * every summary.
     */
    private var summaryListener: ((Map<OrderListType, String>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initDataView, which passes the type to the adapter, and before the
        // presenter reads it through getOrdersType.
        orderListType = getOrderType(arguments?.getString("order_type"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefreshView()
        initDataView()

        // The view is attached before loading so the presenter has a target for its callbacks.
        // setRefresh(true) is used here, on becoming visible and on error retry, while a swipe
        // passes false.
        ordersListPresenter.attachView(this)
        ordersListPresenter.setRefresh(true)
        ordersListPresenter.loadOrders()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The isAdded check skips visibility changes that arrive while the fragment is not
        // attached.
        if (isVisibleToUser && isAdded) {
            ordersListPresenter.setRefresh(true)
            ordersListPresenter.loadOrders()
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is destroyed, so it stops calling into
        // bindings that are being torn down.
        ordersListPresenter.detachView()
        super.onDestroyView()
    }

    fun setSummaryChangedListener(listener: ((Map<OrderListType, String>) -> Unit)?) {
        summaryListener = listener
    }

    private fun initRefreshView() {
        binding.refreshLayout.setOnRefreshListener {
            ordersListPresenter.setRefresh(false)
            ordersListPresenter.loadOrders()
        }
        // 设置全屏loading
        imageLoader.load(binding.fullLoading, R.drawable.ic_loading)

    }

    private fun initDataView() {
        // The adapter takes orderListType, which is why onCreate must have set it already.
        dataAdapter = OrdersListAdapter(getFragmentContext(), orderListType, imageLoader)
        binding.dataList.adapter = dataAdapter
        binding.dataList.addItemDecoration(DividerItemDecoration(ResourceUtils.getDimensionPixelSize(getFragmentContext(), R.dimen.padding_view_content_middle),
                ResourceUtils.getColor(getFragmentContext(), R.color.gl_background_1)))
        binding.dataList.layoutManager = LinearLayoutManager(activity)
        dataAdapter.setLoadMoreListener { ordersListPresenter.loadMore() }
        // The event is tracked first, then SceneType is resolved from order.scene.des to choose
        // which detail screen opens for order.orderNo.
        dataAdapter.setItemClicker { _, order, _ ->
            trackOrder(order)
            SceneType.getType(order.scene.des).jumpToDetail(activity, order.orderNo)
        }
    }

    private fun trackOrder(order: Order) {
        // The label is matched against OrderCategory names, and any label outside these three
        // returns without sending an event.
        val trackEvent = when (this@OrdersListFragment.orderListType.label) {
            OrderCategory.ALL.name -> {
                TrackEvent("Ordetail001001", action = "viewOrderDetail")
            }
            OrderCategory.UNPAID.name -> {
                TrackEvent("Ordetail001002", action = "viewOrderDetail")
            }
            OrderCategory.UNUSED.name -> {
                TrackEvent("Ordetail001003", action = "viewVoucherzDetail")
            }
            else -> return
        }
        // The order's groupStatus name is sent with the event under the orderstatus key.
        UserAnalysis.clickUnload(getFragmentContext(), trackEvent, mapOf("orderstatus" to order.groupStatus.name))
    }

    override fun getOrdersType(): OrderListType {
        return orderListType
    }

    override fun updateSummary(summary: Map<OrderListType, String>) {
        summaryListener?.invoke(summary)
    }

    override fun showEmpty() {
        // The whole refresh layout is hidden, and the retry listener is cleared so the hidden
        // retry button keeps no stale handler.
        binding.userHintView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.userHintImage.setImageResource(R.mipmap.ic_order_list_empty)
        binding.userHintLabel.setText(R.string.order_list_no_data)
        binding.refreshOnError.visibility = View.GONE
        binding.refreshOnError.setOnClickListener(null)
    }

    override fun showNetworkError() {
        binding.userHintView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.userHintImage.setImageResource(R.mipmap.ic_network_error)
        binding.userHintLabel.setText(R.string.list_network_error)
        binding.refreshOnError.visibility = View.VISIBLE
        // A retry follows the same full-screen path as the first load, not the swipe path.
        binding.refreshOnError.setOnClickListener {
            ordersListPresenter.setRefresh(true)
            ordersListPresenter.loadOrders()
        }
    }

    /**
     * This undoes what showEmpty, showNetworkError and showLoading set, so the list is visible
     * again before items or errors are applied.
     */
    private fun ensureDataView() {
        binding.userHintView.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
        binding.fullLoading.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun showData(orders: List<Order>) {
        ensureDataView()

        dataAdapter.setItems(orders)
    }

    /**
     * Unlike ensureDataView, this leaves the refresh layout's visibility unchanged.
     */
    override fun showLoading() {
        binding.userHintView.visibility = View.GONE
        binding.refreshOnError.visibility = View.GONE
        binding.fullLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.fullLoading.visibility = View.GONE
    }

    override fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
        // Swiping is disabled while a refresh runs, so a second pull cannot start another load
        // until hideRefreshing turns it back on.
        binding.refreshLayout.isEnabled = false
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
    }

    override fun appendData(orders: List<Order>) {
        ensureDataView()
        dataAdapter.appendItems(orders)
    }

    override fun hideLoadingMore() {
        // hideLoadingMore and showLoadComplete both pass state 1 and act the same way.
        dataAdapter.updateLoadState(1)
    }

    override fun showLoadingMore() {
        dataAdapter.updateLoadState(0)
    }

    override fun showNoMoreToLoad() {
        // Because this when is used as an expression, it must cover every OrderListType, so a new
        // type fails to compile until it gets a string here.
        val string = when (orderListType) {
            OrderListType.ALL -> getString(R.string.all_order_data)
            OrderListType.RESERVED -> getString(R.string.reserved_order_data)
            OrderListType.UNPAID -> getString(R.string.unpaid_order_data)
            OrderListType.UNUSED -> getString(R.string.unused_order_data)
        }
        dataAdapter.updateLoadState(3, string)
    }

    override fun showLoadComplete() {
        dataAdapter.updateLoadState(1)
    }

    override fun showRefreshError(message: String?) {
        ensureDataView()
        // The toast appears only when the fragment is visible and the message has text, which
        // keeps tabs that are off screen silent.
        if (userVisibleHint && !message.isNullOrBlank()) {
            baseActivity()?.showToast(message)
        }
    }

    override fun showLoadError(message: String?) {
        ensureDataView()
        // The adapter receives the message even if it is null or blank; only the toast depends on
        // visibility and text.
        dataAdapter.updateLoadState(2, message)

        if (userVisibleHint && !message.isNullOrBlank()) {
            baseActivity()?.showToast(message)
        }
    }
}
