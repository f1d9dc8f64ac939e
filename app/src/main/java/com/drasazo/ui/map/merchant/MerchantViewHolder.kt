/*
 * Fills a map-page merchant card from a MerchantModel: title, icon, distance label and a row of
 * coupon views, and wires clicks on the whole card and on the navigation area. Click actions are
 * set after construction: setTrackItemClick and setTrackNavigationClick add tracking, and
 * initClicker adds the real actions. On each click the tracking callback runs before the action,
 * and any callback still unset is skipped. The lambdas read these fields when clicked, so setting
 * them after populate still works. Subclasses that override populate must call super.
 */
package com.drasazo.ui.map.merchant

import android.support.annotation.CallSuper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.google.android.flexbox.FlexboxLayout
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.location.MapPoint
import com.drasazo.ui.main.home.part.view.MerchantCouponViewHolder
import com.drasazo.ui.map.MapRouterFragment
import com.drasazo.ui.map.NearMapActivity
import com.drasazo.ui.map.marker.MerchantModel
import java.lang.ref.WeakReference

/**
 * 用于展示地图页的商户信息
 */
abstract class MerchantViewHolder(view: View, private val imageLoader: ImageLoader): BaseViewHolder<MerchantModel>(view) {
    private val title = view.findViewById<TextView>(R.id.title)
    private val icon = view.findViewById<ImageView>(R.id.icon)
    private val navigationContainer = view.findViewById<View>(R.id.navigation)
    /**
     * Null whenever the navigation container is missing, so the distance lines below then do
     * nothing.
     */
    private val navigationDistance = navigationContainer?.findViewById<TextView>(R.id.tv_distance)
    private val discountContainer = view.findViewById<FlexboxLayout>(R.id.discount_container)
    private var itemClick: ((MerchantModel) -> Unit)? = null
    private var trackItemClick: ((MerchantModel) -> Unit)? = null
    private var navigationClicker: ((MerchantModel) -> Unit)? = null
    private var trackNavigationClick: ((MerchantModel) -> Unit)? = null

    @CallSuper
    override fun populate(item: MerchantModel) {
        title?.text = item.title
        icon?.let { imageLoader.load(it, item.imageUrl, R.mipmap.map_marchant_placeholder) }
        itemView.setOnClickListener {
            trackItemClick?.invoke(item)
            itemClick?.invoke(item)
        }
        navigationContainer?.setOnClickListener {
            trackNavigationClick?.invoke(item)
            navigationClicker?.invoke(item)
        }

        // A blank distance such as "  " is still set as text but hidden by the next line.
        navigationDistance?.text = item.distance ?: ""
        navigationDistance?.visibility = if (item.distance.isNullOrBlank()) View.GONE else View.VISIBLE

        // A null and an empty list both hide the container; initCoupon is skipped, so views from
        // an earlier item stay inside it, only hidden.
        if (item.coupons.isNullOrEmpty()) {
            discountContainer?.visibility = View.GONE
        }
        else {
            discountContainer?.visibility = View.VISIBLE
            initCoupon(item, imageLoader)
        }
    }

    private fun initCoupon(item: MerchantModel, imageLoader: ImageLoader) {
        // Cleared first because populate can run again for another item; without this, coupon
        // views would pile up.
        discountContainer?.removeAllViews()
        item.coupons?.forEach {
            MerchantCouponViewHolder.create(discountContainer!!, imageLoader).populate(it)
        }
    }

    fun setTrackItemClick(clicker: (MerchantModel) -> Unit){
        trackItemClick = clicker
    }

    fun setTrackNavigationClick(clicker: (MerchantModel) -> Unit) {
        trackNavigationClick = clicker
    }

    fun initClicker(starter: WeakReference<NearMapActivity>) {
        // The activity is held weakly, so get() may return null; the jump then gets a null
        // activity.
        itemClick = {it ->
            jumpWebActivity(starter.get()) { login ->
                //login 为 true 时才跳转
                if (login) it.sceneType.jumpToDetail(starter.get(), it.detailUrl)
            }
        }

        navigationClicker = { merchant ->
            starter.get()?.let {
                // A missing title becomes an empty name for the route target.
                MapRouterFragment.showMapRouter(it.supportFragmentManager, target = MapPoint(merchant.title ?: "", merchant.latitude, merchant.longitude))
            }
        }
    }

    /**
     * Only ReserveParkingViewHolder waits for a login result; if the activity is gone, callBack
     * never runs and nothing opens.
     */
    private fun jumpWebActivity(activity: NearMapActivity?, callBack: (Boolean) -> Unit) {
        //预约停车需要先登录，其他情况直接回调
        if (this is ReserveParkingViewHolder) {
            activity?.requestLoginResult(true) {
                callBack.invoke(it)
            }
        } else {
            callBack.invoke(true)
        }
    }
}
