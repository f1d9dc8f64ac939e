package com.drasazo.base

import android.support.v4.view.ViewPager

/**
 * Lets callers override only the pager callbacks they need, usually onPageSelected.
 */
open class PageChangeListener : ViewPager.SimpleOnPageChangeListener()
