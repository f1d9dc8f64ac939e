/*
 * Fills one coupon row for a discount coupon, with the same title, date, icon and status steps as
 * the cash helper but the discount background, icons and unit.
 */
package com.drasazo.ui.coupons.helper

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.databinding.CouponListItemViewBinding
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus

class DiscountCouponHelper(
    context: Context,
    binding: CouponListItemViewBinding
) : CouponItemHelper(context, binding) {

    override fun showData(data: Coupon) = with(data) {
        bindTitle(title, subTitle)
        bindDate(startDate, endDate)

        val bgContainer = R.mipmap.background_coupon_discount
        val typeIcon =
            if (status == CouponItemStatus.USABLE) {
                R.mipmap.ic_discount_coupon
            } else {
                R.mipmap.ic_discount_coupon_gray
            }

        bindTypeIcon(typeIcon)
        showStatusStyle(status, bgContainer)

        // Unlike showCash the value is shown whole, not split at a dot; a null leastPay becomes
        // empty and the condition stays visible.
        showDiscount(value, leastPay ?: "")
    }

}
