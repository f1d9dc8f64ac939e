/*
 * Drives the main screen's prompts by asking the activity-prompt repository for a prompt and the
 * shortcut repository for the user's vehicles, then telling the view which reminder, dialog or
 * add-car tip to show. Both requests pass through transIOToUI and addDisposable. Each keeps its
 * Disposable in a field that doFinally sets back to null, so a non-null field marks a request in
 * flight. attachView registers with BaseEvent so that onLoginOut receives LogoutEvent, and
 * detachView unregisters and resets both fields before calling super.detachView.
 */
package com.drasazo.ui.main

import com.drasazo.base.LogoutEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.handler
import com.drasazo.core.IDevice
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.ads.AdType
import com.drasazo.util.transIOToUI
import com.drasazo.ui.main.activityprompt.ActivityPromptRepository
import com.drasazo.ui.main.dashboard.ShortCutInfoRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivityPresenter @Inject constructor() : MainActivityContract.Presenter() {

    @Inject
    lateinit var activityPromptRepository: ActivityPromptRepository

    @Inject
    lateinit var shortCutRepository: ShortCutInfoRepository

    @Inject
    lateinit var deviceManager: IDevice

    @Inject
    lateinit var localData: ILocalData

    @Inject
    lateinit var loginManager: IUser

    private var fetchActivityPromptDisposable: Disposable? = null
    private var loadVehicleCountTask: Disposable? = null

    override fun attachView(mvpView: MainActivityContract.View) {
        super.attachView(mvpView)
        BaseEvent.register(this)
    }

    override fun fetchActivityPrompt() {
        // A new fetch cancels any running one, so only the latest prompt result reaches the view.
        fetchActivityPromptDisposable?.dispose()
        val id = loginManager.user?.userId()
        val did = deviceManager.deviceId
        fetchActivityPromptDisposable = addDisposable(activityPromptRepository
            .fetchActivityPrompt(id, did)
            .transIOToUI()
            .doFinally { fetchActivityPromptDisposable = null }
            .subscribe({
                // A SINGLE_IMAGE prompt with null data shows nothing, while any other type falls
                // back to the notification-permission dialog.
                when (it.type) {
                    AdType.SINGLE_IMAGE -> it.data?.let { data -> view?.showSingleImageReminder(data) }
                    else -> view?.showNotificationPermissionDialog()
                }
            }, { e ->
                e.handler()
                // Errors fall back to the same dialog as a non-image prompt, so the user still
                // sees the permission request.
                view?.showNotificationPermissionDialog()
            }))
    }

    override fun detachView() {
        BaseEvent.unregister(this)
        reset()
        super.detachView()
    }

    override fun loadVehicles() {
        // Unlike fetchActivityPrompt, a call made while a query is in flight is ignored instead of
        // restarting it.
        if (loadVehicleCountTask != null) {
            return
        }
        // A logged-out user gets the tip at once, with no vehicle query.
        if (loginManager.isLogin().not()) {
            view?.showAddCarInfoTip()
            return
        }
        loadVehicleCountTask = addDisposable(shortCutRepository.queryMyVehicles()
            .transIOToUI()
            .doFinally { loadVehicleCountTask = null }
            .subscribe({
                // Both a null and an empty vehicle list count as having no car, so the tip is
                // shown.
                if (it.isNullOrEmpty()) {
                    view?.showAddCarInfoTip()
                } else {
                    view?.hideAddCarInfoTip()
                    view?.setCarInfoTipCloseAfterLogin()
                }
            }, {
                // On failure the banner is closed as for a user with vehicles, rather than shown.
                it.handler()
                view?.hideAddCarInfoTip()
                view?.setCarInfoTipCloseAfterLogin()
            }))
    }

    override fun checkLogin(): Boolean {
        return loginManager.isLogin()
    }

    /**
     * Runs on the main thread for each LogoutEvent posted while this presenter is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOut(event: LogoutEvent) {
        view?.clearCarInfoTipCloseFlag()
    }

    /**
     * Nulls both in-flight markers without calling dispose, so the guard in loadVehicles no longer
     * blocks a new query.
     */
    fun reset() {
        fetchActivityPromptDisposable = null
        loadVehicleCountTask = null
    }
}
