/*
 * Supplies the merchant list with two kinds of rows on top of FooterAdapter: data rows built from
 * HomeMerchantItemBinding, and footer rows built from MerchantFooterViewBinding whose text comes
 * from the all_home_data string. Each data row is filled by populate, which walks through the
 * logo, title, tags, coupons and distance in turn. On every bind, the tag and coupon strips are
 * rebuilt by clearing their container and inflating one child per entry through
 * MerchantTagViewHolder and MerchantCouponViewHolder. The adapter's imageLoader is passed down to
 * those children for the coupon images.
 */
package com.drasazo.ui.main.home.part.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.base.FooterViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.HomeMerchantItemBinding
import com.drasazo.databinding.MerchantFooterViewBinding
import com.drasazo.domain.merchant.HomeMerchantItem
import com.drasazo.ui.views.FooterAdapter
import com.drasazo.util.parseColor
import com.drasazo.util.setEllipsize

class MerchantAdapter(context: Context, val imageLoader: ImageLoader) : FooterAdapter<HomeMerchantItem>(context) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeMerchantItem> {
        val binding = HomeMerchantItemBinding.inflate(getLayoutInflater(), parent, false)
        return HomeMerchantViewHolder(binding)
    }

    override fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder<HomeMerchantItem> {
        val footBinding = MerchantFooterViewBinding.inflate(getLayoutInflater(), parent, false)
        // The footer text is set once, when the holder is created, rather than in a bind step, so
        // every footer holder shows the same string.
        footBinding.noData.text = getContext().getString(R.string.all_home_data)
        return HomeMerchantFooterHolder(footBinding)
    }

    /**
     * Declared inner so it can reach the adapter's imageLoader for the logo and for the coupon
     * children.
     */
    inner class HomeMerchantViewHolder(private val binding: HomeMerchantItemBinding) : BaseViewHolder<HomeMerchantItem>(binding.root) {

        override fun populate(item: HomeMerchantItem) {
            initLogo(item)
            initTitle(item)
            initTags(item)
            initCoupon(item)
            // Each optional field is hidden when it is null or empty and made visible again
            // otherwise, because populate can run again on a holder that showed a different item.
            // For example, distance "" hides the view, and a later item with "1.2km" must show it
            // again.
            if (item.distance.isNullOrEmpty()) {
                binding.distance.visibility = View.GONE
            } else {
                binding.distance.visibility = View.VISIBLE
                binding.distance.text = item.distance
            }
        }

        private fun initTitle(item: HomeMerchantItem) {
            setEllipsize(binding.title)
            binding.title.text = item.title
            if (item.subtitle.isNullOrEmpty()) {
                binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = item.subtitle
            }
        }

        private fun initLogo(item: HomeMerchantItem) {
            // The placeholder mipmap is passed to imageLoader together with the item's image. The
            // flag is read without a null check, so item.flag itself must be present, and only its
            // text decides whether the badge shows.
            imageLoader.load(binding.img, item.img, R.mipmap.home_marchant_placeholder)
            if (item.flag.text.isNullOrEmpty()) {
                binding.flag.visibility = View.GONE
            } else {
                binding.flag.visibility = View.VISIBLE
                binding.flag.text = item.flag.text
                // Both badge colors are parsed from the item's color strings.
                binding.flag.setTextColor(parseColor(item.flag.textColor))
                binding.flag.setBackgroundColor(parseColor(item.flag.backgroundColor))
            }
        }

        private fun initTags(item: HomeMerchantItem) {
            // The container must be cleared first, because children are appended on each bind.
            // Without this, tags from earlier items would pile up in the same row.
            binding.tags.removeAllViews()
            if (item.tags.isNullOrEmpty()) {
                binding.tags.visibility = View.GONE
            } else {
                binding.tags.visibility = View.VISIBLE
                // Each create call inflates one tag view directly into binding.tags, so a list of
                // three tags yields three children.
                item.tags.forEach { tags ->
                    com.drasazo.ui.main.home.part.view.MerchantTagViewHolder.create(binding.tags).populate(tags)
                }
            }
        }

        private fun initCoupon(item: HomeMerchantItem) {
            // The coupon strip is cleared for the same reason as the tags, since each create call
            // appends a new child.
            binding.coupons.removeAllViews()
            if (item.coupons.isNullOrEmpty()) {
                binding.coupons.visibility = View.GONE
            } else {
                binding.coupons.visibility = View.VISIBLE
                item.coupons.forEach { coupons ->
                    com.drasazo.ui.main.home.part.view.MerchantCouponViewHolder.create(binding.coupons, imageLoader).populate(coupons)
                }
            }
        }
    }

    /**
     * The footer holder has no behaviour of its own, because its text is fixed in
     * createFooterViewHolder.
     */
    inner class HomeMerchantFooterHolder(binding: MerchantFooterViewBinding) : FooterViewHolder<HomeMerchantItem>(binding.root)
}
