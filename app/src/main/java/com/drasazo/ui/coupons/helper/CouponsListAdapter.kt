/*
 * Binds coupon rows for one status list on top of LoadMoreAdapter. It picks a helper per row to
 * fill the shared row binding. Taps on the row's scene button are forwarded to a listener the
 * caller sets.
 */
package com.drasazo.ui.coupons.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.base.BaseViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.CouponListItemViewBinding
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.domain.coupons.CouponType
import com.drasazo.domain.coupons.CouponUseType
import com.drasazo.ui.views.LoadMoreAdapter

/**
 * Coupon rows of one status list. Offline coupons are verified at the merchant; online ones show
 * their cash or discount value, or only their title when they carry none.
 */
class CouponsListAdapter(context: Context, val status: CouponItemStatus, imageLoader: ImageLoader) :
        LoadMoreAdapter<Coupon>(context, imageLoader) {

    private var couponTapListener: ((Coupon) -> Unit)? = null

    fun setCouponTapListener(listener: (Coupon) -> Unit) {
        couponTapListener = listener
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Coupon> =
            CouponViewHolder(CouponListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * State 3 shows the "no more coupons" text as well.
     */
    override fun showFooterForState(state: Int) = state == 3 || super.showFooterForState(state)

    inner class CouponViewHolder(private val binding: CouponListItemViewBinding) : BaseViewHolder<Coupon>(binding.root) {

        override fun populate(item: Coupon) {
            val context = binding.root.context
            // Order matters here. An offline coupon always gets the verification helper, even with
            // a cash value. An online coupon whose value is zero gets the special helper whatever
            // its type, so an online cash coupon of 0 shows as special and one of 20 as cash.
            val helper = when {
                item.useType == CouponUseType.OFFLINE -> VerificationCouponHelper(context, binding)
                item.value.isPriceZero() -> SpecialCouponHelper(context, binding)
                item.type == CouponType.CASH -> CashCouponHelper(context, binding)
                item.type == CouponType.DISCOUNT -> DiscountCouponHelper(context, binding)
                else -> SpecialCouponHelper(context, binding)
            }
            helper.showData(item)
            // Set on every bind, so a recycled holder taps its current coupon; with no listener
            // set, the tap does nothing.
            binding.couponGoToScene.setOnClickListener { couponTapListener?.invoke(item) }
        }
    }
}
