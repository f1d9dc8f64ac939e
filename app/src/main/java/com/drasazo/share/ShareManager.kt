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
     * Built on the first getWxSharer call; onStart must run first, or the lateinit context throws.
     */
    private val wxShare by lazy {
        WxShare(applicationContext)
    }

    override fun getWxSharer(): IShare {
        return wxShare
    }
}
