/*
 * Shared base for coupon row binders that holds one row's view binding and offers protected steps
 * for subclasses to call from showData. The subclasses shown call them in this order: title,
 * dates, type icon, status style, then exactly one amount layout (cash, discount, free or
 * special). Each amount layout sets the visibility of all five amount views, so binding the same
 * row again with another layout needs no extra clearing.
 */
package com.drasazo.ui.coupons.helper

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.View
import com.cmbchina.car.R
import com.drasazo.databinding.CouponListItemViewBinding
import com.drasazo.domain.coupons.Coupon
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.util.ResourceUtils
import com.drasazo.util.englishDate
import com.drasazo.util.parseDate

abstract class CouponItemHelper(private val context: Context, private val binding: CouponListItemViewBinding) {
    /**
     * Resolved once per helper and applied to the title for any status other than USABLE.
     */
    private val greyText = ResourceUtils.getColor(context, R.color.gl_text_main)

    protected fun bindTypeIcon(@DrawableRes icon: Int) {
        // A zero resource id falls back to the grey discount icon.
        val resColor = if (icon != 0) icon else R.mipmap.ic_discount_coupon_gray
        binding.couponTypeIcon.setImageResource(resColor)
    }

    protected fun bindTitle(title: String, subTitle: String?) {
        binding.couponTitle.text = title
        with(binding.couponSubTitle) {
            // A null, empty or whitespace-only subtitle collapses the view so it takes no space.
            if (subTitle.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = subTitle
            }
        }
    }

    protected fun bindDate(startDate: String, endDate: String) {
        val formattedStart = startDate.parseDate().englishDate()
        val formattedEnd = endDate.parseDate().englishDate()
        // Both dates go through parseDate and englishDate, then fill the two placeholders of
        // coupon_valid_date, start first.
        binding.couponValidDate.text = context.getString(R.string.coupon_valid_date, formattedStart, formattedEnd)
    }

    /**
     * rightBackground applies only to USABLE coupons; a zero id falls back to the grey background.
     */
    protected fun showStatusStyle(status: CouponItemStatus, @DrawableRes rightBackground: Int) {
        binding.couponUsedFlag.visibility = if (status == CouponItemStatus.USED) View.VISIBLE else View.GONE
        binding.couponExpiredFlag.visibility = if (status == CouponItemStatus.EXPIRED) View.VISIBLE else View.GONE

        // Any status other than USABLE gets the grey title and background, and the go-to-scene
        // view is hidden.
        if (status != CouponItemStatus.USABLE) {
            binding.couponTitle.setTextColor(greyText)
            binding.couponBackgroundContainer.setBackgroundResource(R.mipmap.background_coupon_gray)
            binding.couponGoToScene.visibility = View.GONE
        } else {
            val background = if (rightBackground != 0) rightBackground else R.mipmap.background_coupon_gray
            binding.couponBackgroundContainer.setBackgroundResource(background)
            binding.couponGoToScene.visibility = View.VISIBLE
        }

        // Only expired rows are dimmed to 70% opacity; the else branch restores full opacity so a
        // re-bound row keeps no earlier dimming.
        if (status == CouponItemStatus.EXPIRED) {
            binding.couponBackgroundContainer.alpha = 0.7f
            binding.couponTypeIcon.alpha = 0.7f
            binding.couponLeftInfo.alpha = 0.7f
            binding.couponLeftInfoContainer.alpha = 0.7f
        } else {
            binding.couponBackgroundContainer.alpha = 1f
            binding.couponTypeIcon.alpha = 1f
            binding.couponLeftInfo.alpha = 1f
            binding.couponLeftInfoContainer.alpha = 1f
        }
    }

    /**
     * The free label goes into the discount-unit view, while the number, cash unit and condition
     * are hidden.
     */
    protected fun showFree() {
        with(binding) {
            couponValue.visibility = View.GONE
            couponFractionValue.visibility = View.GONE
            couponCashUnit.visibility = View.GONE
            couponDiscountUnit.visibility = View.VISIBLE
            couponDiscountUnit.text = context.getString(R.string.coupon_unit_free)
            couponCondition.visibility = View.GONE
        }
    }

    protected fun showDiscount(value: String, leastPay: String?, limited: Boolean = true) {
        with(binding) {
            couponValue.text = value
            couponValue.visibility = View.VISIBLE
            couponFractionValue.visibility = View.GONE
            couponCondition.text = leastPay
            couponCondition.visibility = if (limited) View.VISIBLE else View.GONE
            couponCashUnit.visibility = View.GONE
            couponDiscountUnit.visibility = View.VISIBLE
            couponDiscountUnit.text = context.getString(R.string.coupon_unit_discount)
        }
    }

    /**
     * Splits the amount at the first dot so the whole and fraction parts can be shown in separate
     * views; the fraction keeps its dot.
     */
    protected fun showCash(value: String, leastPay: String?, limited: Boolean = true) {
        // Example: "12.50" gives dotIndex 2, pre "12" and dec ".50"; "12" gives dotIndex 2, equal
        // to the length, so dec is empty.
        val dotIndex = value.indexOf('.').takeIf { it >= 0 } ?: value.length
        val pre = value.substring(0, dotIndex)
        val dec = if(dotIndex == value.length) "" else value.substring(dotIndex)
        with(binding) {
            couponValue.text = pre
            couponValue.visibility = View.VISIBLE
            couponFractionValue.text = dec
            // With no dot the fraction view is hidden.
            couponFractionValue.visibility = if (dec.isBlank()) View.GONE else View.VISIBLE
            couponCondition.text = leastPay
            couponCondition.visibility = if (limited) View.VISIBLE else View.GONE

            couponCashUnit.visibility = View.VISIBLE
            couponDiscountUnit.visibility = View.GONE
            couponCashUnit.text = context.getString(R.string.coupon_unit_cash)
        }
    }

    /**
     * Each subclass binds a whole Coupon here, choosing icon, background and amount layout.
     */
    abstract fun showData(data: Coupon)

    /**
     * Hides all amount, unit and condition views, leaving only title, dates, icon and status
     * styling.
     */
    protected fun showSpecialCoupon() {
        with(binding) {
            couponValue.visibility = View.GONE
            couponFractionValue.visibility = View.GONE
            couponCashUnit.visibility = View.GONE
            couponDiscountUnit.visibility = View.GONE
            couponCondition.visibility = View.GONE

            couponDiscountUnit.visibility = View.GONE
        }
    }

}
