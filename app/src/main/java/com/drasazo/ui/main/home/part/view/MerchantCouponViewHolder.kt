/*
 * Wraps one coupon view that is inflated directly into a parent container, and fills it from
 * either a MerchantPromo or a CouponTag. Both populate overloads do the same three steps: load the
 * image with the coupon placeholder, set the text, and hide the whole view when the text is empty.
 */
package com.drasazo.ui.main.home.part.view

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.MerchantCouponViewBinding
import com.drasazo.domain.merchant.CouponTag
import com.drasazo.domain.merchant.MerchantPromo

class MerchantCouponViewHolder(private val imageLoader: ImageLoader, view: View) {

    // Null when the view carries no data binding
    private val binding: MerchantCouponViewBinding? = DataBindingUtil.bind(view)

    companion object {

        fun create(parent: ViewGroup, imageLoader: ImageLoader): MerchantCouponViewHolder {
            // Passing true for attach adds the view to parent straight away, so callers must not
            // add it again.
            val binding = MerchantCouponViewBinding.inflate(LayoutInflater.from(parent.context), parent, true)
            return MerchantCouponViewHolder(imageLoader, binding.root)
        }
    }

    fun populate(merchantPromo: MerchantPromo) {
        // The image load is skipped when the binding or couponImage is absent.
        binding?.couponImage?.let {
            imageLoader.load(it, merchantPromo.image, R.mipmap.coupon_placeholder)
        }
        binding?.couponText?.text = merchantPromo.text
        // Empty text hides the entire coupon view while it stays in the parent, and the image load
        // above has already run by then.
        if(merchantPromo.text.isEmpty())
        {
            binding?.root?.visibility = View.GONE
        }
    }


    fun populate(couponTag: CouponTag) {
        binding?.couponImage?.let {
            imageLoader.load(it, couponTag.image, R.mipmap.coupon_placeholder)
        }
        binding?.couponText?.text = couponTag.text

        if(couponTag.text.isEmpty())
        {
            binding?.root?.visibility = View.GONE
        }
    }
}
