package com.drasazo.ui.main.home.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cmbchina.car.R
import com.drasazo.domain.ads.ActivityPage

/**
 * The home banner: an auto-scrolling pager of activity pages with its page dots, and a
 * placeholder image shown when there is nothing to show.
 */
class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val pager = AutoScrollViewPager<ActivityPage>(context, null)

    private val indicator = IndicatorView(context, null)

    private val emptyView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageResource(R.mipmap.default_banner)
        visibility = View.GONE
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_8)
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.setCurrentIndex(position)
            }
        })
    }

    fun setViewBinder(binder: (View?, ActivityPage, ViewGroup) -> View) {
        pager.viewBinder = binder
    }

    fun setItemClicker(clicker: (ActivityPage) -> Unit) {
        pager.itemClicker = clicker
    }

    fun setItems(items: List<ActivityPage>) {
        // The pager's count is endless; starting at a multiple of the size in its middle lets the
        // user swipe back from the first banner.
        val start = if (items.isEmpty()) 0 else Int.MAX_VALUE / 2 / items.size * items.size
        pager.setItems(items, start)
        indicator.init(items.size, 0)
        pager.startPlay()
    }

    fun setEmptyVisible(visible: Boolean) {
        emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
