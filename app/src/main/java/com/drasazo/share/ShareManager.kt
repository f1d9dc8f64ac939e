package com.drasazo.share

import android.content.Context
import android.support.annotation.Keep

import com.drasazo.core.IShareManager
import com.drasazo.core.share.IShare

/**
 * @description Provides the WeChat sharer.
 */
@Keep
class ShareManager : IShareManager {
    private lateinit var applicationContext: Context

    override fun onStart(context: Context) {
        super.onStart(context)
        applicationContext = context
    }

    /**
     * Built on the first wxSharer read; onStart must run first, or the lateinit context throws.
     */
    override val wxSharer: IShare by lazy {
        WxShare(applicationContext)
    }
}
