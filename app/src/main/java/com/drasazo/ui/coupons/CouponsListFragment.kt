/*
 * Shows one page of coupons filtered by a status read from the fragment arguments, and acts as the
 * view half of a presenter contract. onViewCreated builds the list and refresh widgets, attaches
 * the presenter and asks for a first load. After that, the presenter drives the screen through the
 * show and hide callbacks, which switch between a hint panel, a full-screen loading image and the
 * refreshable list. Paging runs through the adapter's load-more listener and its load-state codes.
 * The detach in onDestroyView pairs with the attach in onViewCreated.
 */
package com.drasazo.ui.coupons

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
import com.drasazo.databinding.BaseListFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.domain.coupons.CouponUseType
import com.drasazo.data.mapping.SceneType
import com.drasazo.ui.coupons.helper.CouponsListAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.orFalse
import com.drasazo.util.ResourceUtils
import com.drasazo.webview.WebViewRouter
import javax.inject.Inject

class CouponsListFragment : BaseFragment(), Injectable, CouponsContract.View {

  @Inject
  lateinit var couponsListPresenter: CouponsContract.Presenter

  @Inject
  lateinit var imageLoader: ImageLoader

  private lateinit var binding: BaseListFragmentBinding
  private lateinit var dataAdapter: CouponsListAdapter
  /**
   * The status stays USABLE until onCreate reads the argument. The presenter reads it back through
   * getCouponsType, and the adapter receives it in initDataView.
   */
  private var couponListType: CouponItemStatus = CouponItemStatus.USABLE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before onCreateView, so both the adapter and the first load see the status taken from
    // the arguments.
    couponListType = getCouponStatus(arguments?.getString("coupon_type"))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.base_list_fragment, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRefreshView()
    initDataView()

    couponsListPresenter.attachView(this)
    couponsListPresenter.loadCoupons(true)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Reloads each time the page becomes visible. The isAdded check skips calls that arrive before
    // the fragment is attached.
    if (isVisibleToUser && isAdded) {
      couponsListPresenter.loadCoupons(true)
    }
  }

  override fun onDestroyView() {
    couponsListPresenter.detachView()
    super.onDestroyView()
  }

  private fun initRefreshView() {
    // Pull-to-refresh passes false, while the first load and the network-error retry pass true.
    binding.refreshLayout.setOnRefreshListener { couponsListPresenter.loadCoupons(false) }
    // The loading image is loaded only here; showLoading and hideLoading just toggle its
    // visibility.
    imageLoader.load(binding.fullLoading, R.drawable.ic_loading)
  }

  private fun initDataView() {
    dataAdapter = CouponsListAdapter(getFragmentContext(), couponListType, imageLoader)
    binding.dataList.adapter = dataAdapter
    binding.dataList.setBackgroundColor(
        ResourceUtils.getColor(getFragmentContext(),
            R.color.white))
    binding.dataList.setPadding(0, ResourceUtils.getDimensionPixelSize(getFragmentContext(),
        R.dimen.padding_view_content_xlarge),
        0, 0)
    binding.dataList.layoutManager = LinearLayoutManager(activity)
    binding.dataList.addItemDecoration(DividerItemDecoration(
        ResourceUtils.getDimensionPixelSize(getFragmentContext(), R.dimen.padding_icon_and_text),
        ResourceUtils.getColor(getFragmentContext(), R.color.white_transparent)))

    dataAdapter.setLoadMoreListener { couponsListPresenter.loadMore() }
    // Row clicks do nothing unless the coupon is usable, and goToCouponDetail ignores a blank url.
    dataAdapter.setItemClicker({ _, coupon, _ ->
      if (coupon.status == CouponItemStatus.USABLE) {
        goToCouponDetail(coupon.url)
      }
    })

    dataAdapter.setCouponTapListener { coupon ->
      if (coupon.status == CouponItemStatus.USABLE) {
        // Offline coupons open their url. Every other use type is routed by the scene's des value
        // through SceneType.
        if (coupon.useType == CouponUseType.OFFLINE) {
          goToCouponDetail(coupon.url)
        } else {
          SceneType.getType(coupon.scene.des).jumpToDetail(activity, null)
        }
      }
    }
  }

  private fun goToCouponDetail(url: String) {
    if (!url.isBlank()) {
      // The cast requires the host activity to be a BaseActivity.
      WebViewRouter.openUrl(activity as BaseActivity, url)
    }
  }

  override fun getCouponsType(): CouponItemStatus = couponListType

  override fun showEmpty() {
    binding.userHintView.visibility = View.VISIBLE
    binding.refreshLayout.visibility = View.GONE

    binding.userHintImage.setImageResource(R.mipmap.ic_coupon_list_empty)
    binding.userHintLabel.setText(R.string.coupon_list_no_data)
    binding.refreshOnError.visibility = View.GONE
    // Clears any retry listener set by an earlier showNetworkError.
    binding.refreshOnError.setOnClickListener(null)
  }

  override fun showNetworkError() {
    binding.userHintView.visibility = View.VISIBLE
    binding.refreshLayout.visibility = View.GONE

    binding.userHintImage.setImageResource(R.mipmap.ic_network_error)
    binding.userHintLabel.setText(R.string.list_network_error)
    binding.refreshOnError.visibility = View.VISIBLE
    binding.refreshOnError.setOnClickListener { couponsListPresenter.loadCoupons(true) }
  }

  /**
   * Shows the list and hides the hint panel, the retry button and the full loader, whatever state
   * came before.
   */
  private fun ensureDataView() {
    binding.userHintView.visibility = View.GONE
    binding.refreshOnError.visibility = View.GONE
    binding.fullLoading.visibility = View.GONE
    binding.refreshLayout.visibility = View.VISIBLE
  }

  override fun showData(coupons: List<Coupon>) {
    ensureDataView()
    dataAdapter.setItems(coupons)
  }

  override fun showRefreshing() {
    binding.refreshLayout.isRefreshing = true
    // Disabled while refreshing, so a pull cannot start a second refresh until hideRefreshing
    // enables it again.
    binding.refreshLayout.isEnabled = false
  }

  override fun hideRefreshing() {
    binding.refreshLayout.isRefreshing = false
    binding.refreshLayout.isEnabled = true
  }

  override fun appendData(coupons: List<Coupon>) {
    ensureDataView()
    dataAdapter.appendItems(coupons)
  }

  override fun showLoadingMore() {
    // The callbacks map to adapter codes as follows: showLoadingMore passes 0, showLoadComplete
    // and hideLoadingMore pass 1, showLoadError passes 2 with its message, and showNoMoreToLoad
    // passes 3 with an end text.
    dataAdapter.updateLoadState(0)
  }

  override fun showLoadComplete() {
    dataAdapter.updateLoadState(1)
  }

  override fun showNoMoreToLoad() {
    dataAdapter.updateLoadState(3,
        when (couponListType) {
          CouponItemStatus.USABLE -> getString(R.string.coupon_usable_no_more)
          CouponItemStatus.USED -> getString(R.string.coupon_used_no_more)
          CouponItemStatus.EXPIRED -> getString(R.string.coupon_expired_no_more)
        })
  }

  override fun hideLoadingMore() {
    dataAdapter.updateLoadState(1)
  }

  override fun showRefreshError(message: String?) {
    ensureDataView()
    // The toast shows only when the page is visible and the message is not blank. For a null
    // message, the safe call yields null and orFalse turns it into false, so message!! runs only
    // on a non-null value.
    if (userVisibleHint && message?.isNotBlank().orFalse()) {
      baseActivity()?.showToast(message!!)
    }
  }

  override fun showLoadError(message: String?) {
    ensureDataView()
    // The error reaches the adapter even when the page is hidden; only the toast depends on
    // visibility.
    dataAdapter.updateLoadState(2, message)
    if (userVisibleHint && message?.isNotBlank().orFalse()) {
      baseActivity()?.showToast(message!!)
    }
  }

  /**
   * Leaves the refresh layout's visibility unchanged, so any list already on screen stays as it
   * is.
   */
  override fun showLoading() {
    binding.userHintView.visibility = View.GONE
    binding.refreshOnError.visibility = View.GONE
    binding.fullLoading.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.fullLoading.visibility = View.GONE
  }
}
