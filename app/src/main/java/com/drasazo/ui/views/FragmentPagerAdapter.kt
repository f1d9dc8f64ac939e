/*
 * Extends the support FragmentPagerAdapter to record the page the pager marks as primary.
 */
package com.drasazo.ui.views

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.ViewGroup

/**
 * A fragment pager that knows the page in front.
 */
abstract class FragmentPagerAdapter(fm: FragmentManager) : android.support.v4.app.FragmentPagerAdapter(fm) {

    /**
     * Null until the pager first sets a primary item, or when that item is not a Fragment; only
     * setPrimaryItem writes it.
     */
    var currentFragment: Fragment? = null
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        currentFragment = item as? Fragment
    }
}
