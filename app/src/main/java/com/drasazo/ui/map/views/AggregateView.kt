/*
 * Shows a map cluster label made of an area name and a formatted merchant count inside a circular
 * container. setMerchantInfo fills the text views from the aggregate, scene type and zoom level.
 * It then measures the circle container with no size limits and sets both its width and height to
 * the larger measured side before applying the round background.
 */
package com.drasazo.ui.map.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cmbchina.car.R
import com.drasazo.data.mapping.SceneType
import com.drasazo.databinding.MapAggreagteViewBinding
import com.drasazo.domain.merchant.NearMapAggregates
import com.drasazo.ui.map.formatCount
import com.drasazo.ui.map.getCountForScene

class AggregateView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The binding is inflated into this layout while the object is being built, so the child views
     * exist before any setter runs.
     */
    val binding: MapAggreagteViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.map_aggreagte_view, this, true)
    private var viewName: String = ""

    fun setMerchantInfo(nearMapAggregates: NearMapAggregates, type: SceneType?, zoomLevel: Float) {
        binding.local.text = nearMapAggregates.name
        val ctx = context
        val count = getCountForScene(nearMapAggregates, type).toLong()
        val countText = formatCount(ctx, count, zoomLevel)
        binding.merchantCount.text = ctx.getString(R.string.merchant_aggregate, countText)
        val widthHeight = getViewWidthAndHeight(binding.circleParent)
        // This makes the container square, so the background draws as a circle rather than an
        // oval. For example, a measured size of 120×80 becomes 120×120.
        val max = widthHeight.maxOrNull()
        binding.circleParent.layoutParams.width = max ?: 0
        binding.circleParent.layoutParams.height = max ?: 0
        binding.circleParent.background = ctx.getDrawable(R.drawable.background_aggreagte)
    }

    fun setViewName(localName: String) {
        this.viewName = localName
    }

    private fun getViewWidthAndHeight(view: View): IntArray {
        val width:Int
        val height: Int
        // An UNSPECIFIED spec of size 0 lets the view report its natural content size, whatever
        // its parent allows.
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        width = view.measuredWidth
        height = view.measuredHeight
        return intArrayOf(width, height)
    }
}
