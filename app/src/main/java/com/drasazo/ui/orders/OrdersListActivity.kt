/*
 * Shows order lists as tabs linked to a view pager, one page per entry of TAB_LIST. The starting
 * page comes from the "order_type" intent extra through getOrderType, so a missing or unknown
 * value opens ALL. Tab taps move the pager and page swipes move the tab selection, which keeps
 * both on the same index. Each page fragment gets its type as an argument and reports summary text
 * back, and the activity shows that text on the tab at the matching index.
 */
package com.drasazo.ui.orders

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.PageChangeListener
import com.drasazo.di.Injectable
import com.drasazo.ui.views.FragmentPagerAdapter
import com.drasazo.ui.views.TabBar

class OrdersListActivity : BaseActivity(), Injectable {

    private var currentIndex: Int = 0

    private lateinit var mViewPager: ViewPager
    private lateinit var mTabBar: TabBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders_list)
        setStatusBarTheme(true)
        // currentIndex has to be set before both init calls, since each one reads it for its first
        // selection; for example, an UNPAID extra gives index 1.
        currentIndex = TAB_LIST.indexOf(getOrderType(
            intent.getStringExtra("order_type")))
        initTabBar()
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Marks the current page visible again on each resume; the nullable cast and call do
        // nothing when the adapter holds no current fragment.
        val fragment = (mViewPager.adapter as? OrderPagerAdapter)?.currentFragment
        fragment?.userVisibleHint = true
    }

    private fun initTabBar() {
        mTabBar = findViewById<TabBar>(R.id.orders_tab_bar).also { tab ->
            tab.setTabs(TAB_LIST.map { getString(it.titleRes) })
            tab.setSelectIndex(currentIndex)
            tab.setPageSelectedListener { mViewPager.currentItem = it }
        }
    }

    private fun updateSummary(summary: Map<OrderListType, String>) {
        // Turns type keys into tab positions, so an UNPAID entry labels tab 1.
        mTabBar.showTabSummary(summary.mapKeys { TAB_LIST.indexOf(it.key) })
    }

    private fun initViewPager() {
        mViewPager = findViewById<ViewPager>(R.id.orders_view_pager).apply {
            adapter = OrderPagerAdapter(supportFragmentManager)
            // Jumps without animation, and the listener is added only after this, so this jump
            // does not call back into the tab bar.
            setCurrentItem(currentIndex, false)
            addOnPageChangeListener(object : PageChangeListener() {
                override fun onPageSelected(i: Int) {
                    mTabBar.setSelectIndex(i)
                }
            })
        }
    }

    companion object {

        val TAB_LIST = listOf(
            OrderListType.ALL,
            OrderListType.UNPAID,
            OrderListType.UNUSED,
            OrderListType.RESERVED
        )
    }

    inner class OrderPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): OrdersListFragment =
            OrdersListFragment().apply {
                // Uses the same key and type string that onCreate reads from the intent.
                arguments = Bundle().apply { putString("order_type", TAB_LIST[position].type) }
                setSummaryChangedListener {
                    this@OrdersListActivity.updateSummary(it)
                }
            }

        override fun getCount(): Int = TAB_LIST.size
    }
}
