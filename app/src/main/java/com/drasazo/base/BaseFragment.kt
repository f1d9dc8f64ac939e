package com.drasazo.base

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.drasazo.core.ITracker
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

abstract class BaseFragment : Fragment() {

    private var pageTrackEnabled = true

    /**
     * Fragments that track their own page views turn the default one off.
     */
    fun setPageTrackEnabled(enabled: Boolean) {
        pageTrackEnabled = enabled
    }

    fun baseActivity(): BaseActivity? = activity as? BaseActivity

    fun getFragmentContext(): Context = requireContext()

    /**
     * The fragment's arguments as an intent, so a host can read the same extras it reads from
     * an activity's launch intent.
     */
    open fun getLaunchIntent(): Intent = Intent().apply {
        arguments?.let { putExtras(it) }
    }

    override fun onResume() {
        super.onResume()
        if (pageTrackEnabled && !isHidden && userVisibleHint) {
            (ServiceManager.getService(getFragmentContext(), ServiceKey.BEHAVIOR_TRACKER.key) as ITracker)
                .pageView(javaClass.simpleName, null)
        }
    }
}
