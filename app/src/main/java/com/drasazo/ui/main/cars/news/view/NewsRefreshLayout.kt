/*
 * Refresh layout with a custom header that shows a loading animation and a "last updated" label.
 * While attached, the label's relative time is rewritten on each `ACTION_TIME_TICK` broadcast. The
 * label stays hidden until `updateLabelTime` supplies a time whose formatted text is not blank.
 * The receiver is registered on attach and unregistered on detach, so the two calls stay paired.
 */
package com.drasazo.ui.main.cars.news.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cmbchina.car.R
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.drasazo.GlideProvider

/**
 * Display "last updated" label on refresh view.
 */
class NewsRefreshLayout(context: Context, attrs: AttributeSet?) : RecyclerRefreshLayout(context, attrs) {

    private lateinit var refreshView: View
    private lateinit var lastUpdatedLabel: TextView
    private var lastUpdated: Long = 0

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflated with the parent but not attached, so `layoutParams` come from the layout file;
        // their height becomes the refresh target offset below.
        refreshView = LayoutInflater.from(context).inflate(R.layout.news_refresh_view, this, false)
        lastUpdatedLabel = refreshView.findViewById(R.id.news_last_updated_label)
        // Hidden until a time has been set and formatted.
        lastUpdatedLabel.visibility = View.GONE
        GlideProvider.with(context)
                .load(R.drawable.car_waiting)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(refreshView.findViewById<ImageView>(R.id.news_refreshing_indicator))
        setRefreshTargetOffset(refreshView.layoutParams.height * 1F)
        setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.NORMAL)
        setRefreshView(refreshView, refreshView.layoutParams)
        // Makes the header follow the finger at half speed.
        setDragDistanceConverter(HalfDistanceConverter)
    }

    private val timeTickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ticks before any time has been set are ignored, keeping the label hidden.
            if (lastUpdated != 0L) refreshRelativeTime()
        }
    }

    fun updateLabelTime(time: Long) {
        lastUpdated = time
        refreshRelativeTime()
    }

    private fun refreshRelativeTime() {
        val str =  formatTimeSpanRelative(lastUpdated, context)
        lastUpdatedLabel.text = context.resources.getString(R.string.my_car_news_last_updated, str)
        // A blank relative-time string hides the label instead of showing the bare template.
        lastUpdatedLabel.visibility = if (str.isBlank()) View.GONE else View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerTimeTickBroadcast()
    }

    override fun onDetachedFromWindow() {
        // Undoes the registration made in `onAttachedToWindow`.
        unregisterTimeTickBroadcast()
        super.onDetachedFromWindow()

    }

    private fun registerTimeTickBroadcast() {
        context.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    private fun unregisterTimeTickBroadcast() {
        context.unregisterReceiver(timeTickReceiver)
    }
}
