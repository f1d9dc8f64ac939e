/*
 * MVP pair for the notification permission screen: a bare view and a presenter with three abstract
 * actions.
 */
package com.drasazo.ui.main.injection

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface NotificationPermissionContract {

    interface View : BaseMvpView

    abstract class Presenter : BasePresenter<View>() {
        abstract fun goToSettingActivity()
        abstract fun trackerCloseClicker()
        abstract fun trackerSetClicker()
    }
}
