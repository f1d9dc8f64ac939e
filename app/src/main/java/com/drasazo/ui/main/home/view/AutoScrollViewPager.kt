/*
 * Turns pages on its own at a fixed interval and wraps around. Set viewBinder before calling
 * setItems, then call startPlay. Playback runs only while the view is attached and after
 * startPlay. A touch down or move, or detaching, pauses it, and a touch up, cancel or reattach
 * resumes it. The adapter reports Integer.MAX_VALUE pages and maps each position onto the list by
 * modulo. It reuses removed page views through viewBinder.
 */
package com.drasazo.ui.main.home.view

import android.content.Context
import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.drasazo.common.MainHandler
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class AutoScrollViewPager<T: Any> @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ViewPager(context, attrs) {

    companion object {
        /**
         * 3000 ms between automatic page changes.
         */
        private val DEFAULT_INTERVAL_TIME =  TimeUnit.SECONDS.toMillis(3)
    }

    init {
        offscreenPageLimit = 1
    }

    /**
     * Must be set before setItems creates pages, or reading it throws
     * UninitializedPropertyAccessException. It receives a reused view or null, the item and the
     * container.
     */
    lateinit var  viewBinder: (View?, T, ViewGroup) -> View

    var itemClicker: ((T) -> Unit)? = null
        set(value) { field = value }

    private var mDownPosX: Float = 0f

    private var mDownPosY: Float = 0f


    /**
     * Every touch passes through here before interception, so the timer stays paused for the whole
     * gesture and restarts with a full interval after release.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                playNextBanner()
            }
            MotionEvent.ACTION_DOWN -> {
                pausePlayBanner()
            }
            MotionEvent.ACTION_MOVE -> {
                pausePlayBanner()
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Any movement from the down point, even one pixel in raw coordinates, makes the pager take
     * the gesture from its children. A page's click listener therefore fires only for taps that do
     * not move.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.onInterceptTouchEvent(ev)
        val mPosX = ev.rawX
        val mPosY = ev.rawY
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownPosX = mPosX
                mDownPosY = mPosY
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(mPosX - mDownPosX)
                val deltaY = Math.abs(mPosY - mDownPosY)

                if (deltaX > 0 || deltaY > 0) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private var startPlay = false

    private var intervalTime: Long = DEFAULT_INTERVAL_TIME

    private val autoPlayHandler: Handler = Handler()

    /**
     * With no adapter, no pages or no children, it returns without rescheduling, and playback
     * stays stopped until playNextBanner runs again. Otherwise it moves to the next position, for
     * example from 4 to 5, which shows items[2] when there are three items.
     */
    private val displayNextBanner: Runnable = Runnable {
        val adapter = adapter
        if (adapter == null || adapter.count == 0 || childCount == 0) {
            // ABORT
        } else {
            MainHandler.get().post {
                val index = (currentItem + 1) % adapter.count
                currentItem = index
            }
            playNextBanner()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playNextBanner()
    }

    override fun onDetachedFromWindow() {
        pausePlayBanner()
        super.onDetachedFromWindow()
    }


    fun startPlay() {
        startPlay = true
        playNextBanner()
    }

    private fun playNextBanner() {
        if (isAttachedToWindow && startPlay) {
            // Clearing pending posts first leaves exactly one scheduled advance, so repeated calls
            // restart the countdown instead of stacking timers.
            autoPlayHandler.removeCallbacksAndMessages(null)
            autoPlayHandler.postDelayed(displayNextBanner, intervalTime)
        }
    }

    private fun pausePlayBanner() {
        autoPlayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * An empty list removes the adapter. currentPos is passed on unchanged, without modulo, so it
     * is a position in the virtual page range.
     */
    fun setItems(items: List<T>, currentPos: Int) {
        if (!items.isEmpty()) {
            adapter = AutoScrollAdapter(items)
            setCurrentItem(currentPos, false)
        } else {
            adapter = null
        }
    }

    private fun bindView(cacheView: View?, item: T, container: ViewGroup): View {
        return this@AutoScrollViewPager.viewBinder(cacheView, item, container)
    }


    inner class AutoScrollAdapter(private val items: List<T>) : PagerAdapter() {

        private val cachedViews: LinkedList<View> = LinkedList()

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position % items.size]
            val view = bindView(getCacheView(), item, container)
            // The listener is set on every call because a reused view still carries the previous
            // item's listener.
            view.setOnClickListener { this@AutoScrollViewPager.itemClicker?.invoke(item) }
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            (any as? View)?.let { view ->
                container.removeView(view)
                // Removed views are kept on a stack, and getCacheView takes the most recently
                // removed one first.
                cachedViews.push(view)
            }
        }

        private fun getCacheView(): View? {
            while (!cachedViews.isEmpty()) {
                cachedViews.pop()?.let{
                    return it
                }
            }
            return null
        }

        override fun getCount(): Int {
            return Integer.MAX_VALUE
        }
    }

}
