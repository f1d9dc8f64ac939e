/*
 * Fills one coupon row for a coupon that shows no amount: it uses the cash background and icons,
 * then hides every amount view.
 */
package com.drasazo.ui.coupons.helper

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.databinding.CouponListItemViewBinding
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus

class SpecialCouponHelper(
    context: Context,
    binding: CouponListItemViewBinding
) : CouponItemHelper(context, binding) {

    override fun showData(data: Coupon) = with(data) {
        bindTitle(title, subTitle)
        bindDate(startDate, endDate)

        val bgContainer = R.mipmap.background_coupon_cash

        val typeIcon =
            if (data.status == CouponItemStatus.USABLE) {
                R.mipmap.ic_cash_coupon
            } else {
                R.mipmap.ic_cash_coupon_gray
            }

        bindTypeIcon(typeIcon)
        showStatusStyle(status, bgContainer)

        // Hides the value, fraction, both units and the condition, so nothing from the coupon's
        // value or leastPay appears.
        showSpecialCoupon()
    }

}
