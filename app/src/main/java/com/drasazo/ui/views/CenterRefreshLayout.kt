/*
 * Sets up a pull-to-refresh layout whose refresh view is inflated after the layout's own children
 * and shows an animated image loaded through Glide, with resource-level disk caching.
 */
package com.drasazo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cmbchina.car.R
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.drasazo.GlideProvider

class CenterRefreshLayout(context: Context, attrs: AttributeSet?) : RecyclerRefreshLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
                .inflate(R.layout.center_refresh_view, this, false)
        GlideProvider.with(context)
                .load(R.drawable.car_waiting)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(view.findViewById<ImageView>(R.id.refreshing_indicator))
        // The pull target equals the layout height of the inflated root, read from the layout file
        // rather than measured; multiplying by 1f only turns it into a Float.
        setRefreshTargetOffset(view.getLayoutParams().height * 1f)
        setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.NORMAL)
        // Inflating with attachToRoot false keeps the layout file's params on the view, so they
        // can be passed back here.
        setRefreshView(view, view.layoutParams)
        // dragging moves the content at half the finger's distance
        setDragDistanceConverter { scrollDistance, _ -> scrollDistance * 0.5f }
    }

}
