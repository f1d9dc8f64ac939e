/*
 * Fills one coupon row for a verification coupon with the verification background and icons, then
 * chooses the amount layout from the value and the coupon type.
 */
package com.drasazo.ui.coupons.helper

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.databinding.CouponListItemViewBinding
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.domain.coupons.CouponType

class VerificationCouponHelper(
    context: Context,
    binding: CouponListItemViewBinding
) : CouponItemHelper(context, binding) {

    override fun showData(data: Coupon) = with(data) {
        bindTitle(title, subTitle)
        bindDate(startDate, endDate)

        val bgContainer = R.mipmap.background_coupon_verif
        val typeIcon =
            if (status == CouponItemStatus.USABLE) {
                R.mipmap.ic_verify_coupon
            } else {
                R.mipmap.ic_verify_coupon_gray
            }

        bindTypeIcon(typeIcon)
        showStatusStyle(status, bgContainer)

        // A value below 0.001 or one that fails to parse shows the free label; otherwise CASH and
        // DISCOUNT show their amount with the condition line hidden, and any other type leaves the
        // amount views untouched.
        if (this.value.isPriceZero()) {
            showFree()
        } else if (this.type == CouponType.CASH) {
            showCash(value, leastPay, false)
        } else if (type == CouponType.DISCOUNT) {
            showDiscount(value, leastPay, false)
        }
    }

}
