package com.drasazo.deeplink

import android.os.Bundle
import com.drasazo.base.BaseActivity
import com.drasazo.di.Injectable
import javax.inject.Inject

/**
 * Opened by exampleapp://mobileapp/... links; closes unless a dispatcher is still at work.
 */
class DeepLinkActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var router: DeepLinkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        if (uri == null || !router.dispatch(uri)) {
            finish()
        }
    }
}
