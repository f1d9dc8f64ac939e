/*
 * Shows three coupon tabs over a view pager, each page a CouponsListFragment given its tab's
 * server value as "coupon_type". Tab bar and pager keep each other in step: picking a tab moves
 * the pager, and a swipe selects the matching tab. Both read TAB_LIST, so its order sets both tab
 * titles and page contents.
 */
package com.drasazo.ui.coupons

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.PageChangeListener
import com.drasazo.databinding.ActivityCouponsListBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.views.FragmentPagerAdapter

class CouponsListActivity : BaseActivity(), Injectable {

    companion object {
        val TAB_LIST: List<CouponListType> = listOf(CouponListType.USABLE, CouponListType.USED, CouponListType.EXPIRED)
    }

    private lateinit var binding: ActivityCouponsListBinding
    /**
     * Never reassigned here, so the tab bar and pager both start at index 0, the USABLE entry.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_list)
        initTabBar()
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        // On each resume the current page is marked visible again; if the adapter is not a
        // CouponPagerAdapter, the cast gives null and nothing happens.
        val fragment = (binding.couponsViewPager.adapter as? CouponPagerAdapter)?.currentFragment
        fragment?.userVisibleHint = true
    }

    private fun initTabBar() {
        binding.tabBar.setTabs(TAB_LIST.map { getString(it.titleRes) })
        binding.tabBar.setSelectIndex(currentIndex)
        binding.tabBar.setPageSelectedListener { index -> binding.couponsViewPager.currentItem = index }
    }

    private fun initViewPager() {
        binding.couponsViewPager.adapter = CouponPagerAdapter(supportFragmentManager)
        // Passing false jumps to the first page without a scroll animation.
        binding.couponsViewPager.setCurrentItem(currentIndex, false)
        binding.couponsViewPager.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabBar.setSelectIndex(position)
            }
        })
    }

    inner class CouponPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * A new fragment is built on each call; position must fall within TAB_LIST, so 2 passes
         * EXPIRED's server value.
         */
        override fun getItem(position: Int): CouponsListFragment {
            val fragment = CouponsListFragment()
            fragment.arguments = Bundle().apply {
                putString("coupon_type", TAB_LIST[position].serverValue)
            }
            return fragment
        }

        override fun getCount(): Int {
            return TAB_LIST.count()
        }
    }
}
