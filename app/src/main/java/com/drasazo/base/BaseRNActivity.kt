package com.drasazo.base

import android.view.View
import com.drasazo.rnadapter.RNPreLoader
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * A screen that shows React Native pages: hands its lifecycle and back presses to the RN host.
 */
abstract class BaseRNActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    protected val instanceManager: ReactInstanceManager by lazy { RNPreLoader.getInstance(this).instanceManager }

    override fun onResume() {
        super.onResume()
        instanceManager.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        instanceManager.onHostPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        instanceManager.onHostDestroy(this)
    }

    override fun onBackPressed() {
        instanceManager.onBackPressed()
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    fun setTitleBarHidden(hidden: Boolean) {
        customToolbar?.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
