/*
 * Decides what the settings screen shows and carries out logout. attachView registers the
 * presenter on the event bus, so login and logout events re-run checkLoginStatus. detachView
 * unregisters it before the base detach. logout sends the current token to the repository, moves
 * the result to the UI thread through transIOToUI, and reports the outcome to the view. View calls
 * use the safe-call operator, so they are skipped if the view is null.
 */
package com.drasazo.ui.user

import android.content.Context
import com.drasazo.base.LoginEvent
import com.drasazo.base.LogoutEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
        var context: Context
) : SettingsContract.Presenter() {

    @Inject
    lateinit var loginManager: IUser

    @Inject
    lateinit var localData: ILocalData

    @Inject
    lateinit var repository: SettingsRepository

    public override fun attachView(mvpView: SettingsContract.View) {
        super.attachView(mvpView)
        BaseEvent.register(this)
    }

    public override fun detachView() {
        BaseEvent.unregister(this)
        super.detachView()
    }

    override fun initUpdateState() {
        // Any stored value other than exactly "no_update" shows the dot.
        if (localData.getUpdateState() != "no_update") view?.showUpdateState()
        else view?.hideUpdateState()
    }

    override fun logout() {
        view?.showLogging()
        // A null token is sent as an empty string rather than skipping the request.
        val disposable = repository.logout(loginManager.token.orEmpty())
                .transIOToUI()
                .subscribe({
                    view?.hideLogging()
                    // A false result is reported as a failure with no message.
                    if (it) {
                        view?.logoutSuccess()
                        // 清除非全局退登保存的用户信息
                        clearPersonInfo()
                    } else view?.logoutFail(null)
                }, {
                    view?.hideLogging()
                    // Only a GraphqlException gives the view a message, but every error is still
                    // passed to handler.
                    if (it is GraphqlException) view?.logoutFail(it.displayMsg())
                    it.handler()
                })
        // The subscription is added to the presenter's disposables rather than left untracked.
        addDisposable(disposable)

    }

    /**
     * Resets the stored sex choice and deletes the saved personal image through the repository.
     */
    override fun clearPersonInfo() {
        localData.saveSexPick("")
        repository.deletePersonInfoImage()
    }

    override fun checkLoginStatus() {
        if (loginManager.isLogin()) view?.showLogout()
        else view?.showLogin()
    }

    /**
     * MAIN thread mode is needed because checkLoginStatus changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        checkLoginStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        checkLoginStatus()
    }

}
