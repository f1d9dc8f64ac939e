/*
 * Shows a list of banner items in a ViewPager that moves forward one page every intervalTime
 * milliseconds, once startPlay() has been called and the view is attached. A Handler loop drives
 * the paging: playNextBanner posts displayNextBanner, which moves to the next page and calls
 * playNextBanner again. Touch down and detaching pause the loop, while touch up, touch cancel and
 * attaching restart it with a full interval. The inner adapter reports a huge page count and maps
 * each position onto the item list with modulo. It also keeps removed page views on a stack and
 * hands them back through viewBinder.
 */
package com.drasazo.ui.home.view

import android.content.Context
import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class AutoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    companion object {
        /**
         * Three seconds, that is 3000 ms, used as the starting intervalTime.
         */
        val DEFAULT_INTERVAL_TIME = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * Builds or refills one page from a recycled view or null, the item and the pager as
     * container. It must be assigned before setItems, because page creation calls it.
     */
    lateinit var viewBinder : (View?, BannerItem, ViewGroup) -> View

    private val autoPlayHandler = Handler()

    private val displayNextBanner = Runnable {
        val adapter = adapter
        // With no adapter, no pages or no child views yet, the step is skipped and the loop stops
        // until playNextBanner is called again.
        if (adapter != null && adapter.count != 0 && childCount != 0) {
            val nextPosition = (currentItem + 1) % adapter.count
            currentItem = nextPosition
            playNextBanner()
        }
    }

    var intervalTime = DEFAULT_INTERVAL_TIME

    var startPlay = false
        private set

    var itemClicker: ((BannerItem) -> Unit)? = null

    init {
        offscreenPageLimit = 1
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> pausePlayBanner()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> playNextBanner()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playNextBanner()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pausePlayBanner()
    }

    fun startPlay() {
        startPlay = true
        playNextBanner()
    }

    private fun playNextBanner() {
        if (!startPlay || !isAttachedToWindow) return
        // Clearing all pending messages first leaves at most one scheduled step, so repeated calls
        // restart the interval instead of stacking faster page changes.
        autoPlayHandler.removeCallbacksAndMessages(null)
        autoPlayHandler.postDelayed(displayNextBanner, intervalTime)
    }

    private fun pausePlayBanner() {
        autoPlayHandler.removeCallbacksAndMessages(null)
    }

    fun setItems(items: List<BannerItem>, currentPos: Int) {
        adapter = AutoScrollAdapter(items)
        setCurrentItem(currentPos, false)
    }

    private fun bindView(cacheView: View?, item: BannerItem, container: ViewGroup): View = viewBinder(cacheView, item, container)

    inner class AutoScrollAdapter(val items: List<BannerItem>) : PagerAdapter() {

        private val cachedViews = LinkedList<View>()

        private var notify = false

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getItemPosition(item: Any): Int {
            if (notify) {
                return POSITION_NONE
            }
            return super.getItemPosition(item)
        }

        override fun instantiateItem(container: ViewGroup, idx: Int): Any {
            // For example, position 7 with three items shows items[1].
            val item = items[idx % items.size]
            val view = bindView(getCacheView(), item, container)
            view.setOnClickListener { itemClicker?.invoke(item) }
            container.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            return view
        }

        override fun destroyItem(container: ViewGroup, idx: Int, view: Any) {
            (view as? View)?.let {
                container.removeView(it)
                // getCacheView later pops this view and passes it to viewBinder, so the binder can
                // reuse it for a new page.
                cachedViews.push(it)
            }
        }

        private fun getCacheView(): View? = if (cachedViews.isEmpty()) null else cachedViews.pop()

        // Practically endless paging; positions wrap around the item list.
        override fun getCount(): Int = Int.MAX_VALUE
    }

}
