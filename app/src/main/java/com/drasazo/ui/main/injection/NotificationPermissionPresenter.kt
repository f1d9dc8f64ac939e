/*
 * Handles the prompt's button actions: it opens the system notification settings through the
 * fragment's activity and sends click events with fixed IDs.
 */
package com.drasazo.ui.main.injection

import com.drasazo.common.NotificationUtils
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import javax.inject.Inject

class NotificationPermissionPresenter @Inject constructor(val fragment: NotificationPermissionFragment):
    NotificationPermissionContract.Presenter() {

    override fun goToSettingActivity() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.let {
            NotificationUtils.openSettings(it)
        }
    }

    override fun trackerCloseClicker() {
        // requireContext throws if the fragment is not attached.
        UserAnalysis.clickUnload(
            fragment.requireContext(),
            TrackEvent("notify001001", "close")
        )
    }

    override fun trackerSetClicker() {
        UserAnalysis.clickUnload(
            fragment.requireContext(),
            TrackEvent("notify001002", "setNotify")
        )
    }
}
