/*
 * Shows a banner item's seller, tag and distance texts, hiding blank ones as INVISIBLE so they
 * keep their space. Each setViewData call swaps in a fresh global layout listener on the root.
 * After layout, it takes tag width plus seller width minus root width and passes that to
 * adjustView, which gives the seller text weight 1 when the value is not negative.
 */
package com.drasazo.ui.main.home.part.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.cmbchina.car.R
import com.drasazo.databinding.AutoSwitchViewBinding
import com.drasazo.ui.main.home.MerchantBannerItem

class AutoSwitchView(context: Context) : LinearLayout(context) {

    private val binding: AutoSwitchViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.auto_switch_view, this, true)

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun setViewData(data: MerchantBannerItem) {
        binding.tvSeller.text = data.sellerName
        // sellerName and distance are tested with isBlank, while tagName is nullable and uses
        // isNullOrBlank.
        binding.tvSeller.visibility = if (data.sellerName.isBlank()) INVISIBLE else VISIBLE

        binding.tvTag.text = data.tagName
        binding.tvTag.visibility = if (data.tagName.isNullOrBlank()) INVISIBLE else VISIBLE

        binding.tvDistance.text = data.distance
        binding.tvDistance.visibility = if (data.distance.isBlank()) INVISIBLE else VISIBLE

        // Dropping the previous listener first keeps repeated binds from stacking listeners on the
        // same root.
        layoutListener?.let { binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = GlobalLayoutListener(binding.layoutRoot, this)
        binding.layoutRoot.viewTreeObserver
                .addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * 重绘广告View
     *
     * @param marginRight 符号代表 超出父容器值
     */
    private fun adjustView(marginRight: Int) {
        // A negative value means tag and seller together fit inside the root, so the layout is
        // left unchanged.
        if (marginRight < 0) {
            return
        }
        // A seller width of 0 means the seller has not been measured yet.
        if (binding.tvTag.visibility == View.VISIBLE && binding.tvSeller.width != 0) {
            if (binding.tvSeller.visibility == View.VISIBLE) {
                val param = binding.tvSeller.layoutParams as LinearLayout.LayoutParams

                param.weight = 1.0f

                binding.tvSeller.layoutParams = param
            }
        }
    }


    /**
     * Holds the root layout and the outer view so it can read the measured widths through the
     * binding.
     */
    private class GlobalLayoutListener(var layout: LinearLayout, val switchView: AutoSwitchView) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Keep listening while neither the distance nor a shown tag has been measured yet
            if (switchView.binding.tvDistance.width == 0) {
                // The listener removes itself once the distance is measured, or once the tag is
                // measured or hidden. Still, adjustView runs on every pass.
                if (switchView.binding.tvTag.width != 0 || switchView.binding.tvTag.visibility != View.VISIBLE) {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            } else {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            val sum = switchView.binding.tvTag.width + switchView.binding.tvSeller.width

            // For example, tag 120 plus seller 300 in a root of 400 gives 20, so the seller gets
            // weight 1.
            val remain = sum - layout.width

            switchView.adjustView(remain)

        }
    }
}
