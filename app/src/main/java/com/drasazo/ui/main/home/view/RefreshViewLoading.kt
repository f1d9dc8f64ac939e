package com.drasazo.ui.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the news pull-to-refresh header (layout news_refresh_view, NewsRefreshBinding): a
 * container that stacks the refreshing indicator over the "last updated" label.
 */
class RefreshViewLoading(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
