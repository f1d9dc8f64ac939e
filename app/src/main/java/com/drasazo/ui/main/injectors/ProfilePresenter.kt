package com.drasazo.ui.main.injectors

import com.drasazo.base.LoginEvent
import com.drasazo.base.LogoutEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.coupons.CardType
import com.drasazo.ui.main.factory.ProfileRepository
import com.drasazo.ui.personinfo.PersonInfoRepository
import com.drasazo.util.transIOToUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The profile tab: the user header, the order counts, the coupon count and unread messages for a
 * logged-in user, and the customer service entry.
 */
class ProfilePresenter : ProfileContract.Presenter() {

    lateinit var localData: ILocalData

    lateinit var loginManager: IUser

    lateinit var repository: ProfileRepository

    lateinit var personInfoRepository: PersonInfoRepository

    override fun attachView(mvpView: ProfileContract.View) {
        super.attachView(mvpView)
        BaseEvent.register(this)
    }

    override fun detachView() {
        BaseEvent.unregister(this)
        super.detachView()
    }

    override fun loadProfile() {
        loadCustomService()
        val user = loginManager.user
        if (!loginManager.isLogin() || user == null) {
            view?.showLoginBefore()
            view?.updateOrdersSummary(emptyMap())
            view?.showCouponCount(0)
            view?.showNoMessage()
            return
        }
        // The stored user shows at once; the server's copy replaces it and is stored.
        view?.showUserInfo(user)
        personInfoRepository.queryUserInfo()
                .transIOToUI()
                .subscribe({
                    loginManager.saveUser(it)
                    localData.saveSexPick(it.gender ?: "")
                    view?.showUserInfo(it)
                }, { it.handler() })
                .addToComposite()
        repository.ordersSummary()
                .subscribe { view?.updateOrdersSummary(it) }
                .addToComposite()
        repository.queryCardsInfo()
                .transIOToUI()
                .subscribe { view?.showCouponCount(it[CardType.COUPON] ?: 0) }
                .addToComposite()
        repository.queryUnReadMessageCount()
                .transIOToUI()
                .subscribe({
                    if (it.count > 0) view?.showMessageCount(it.count.toString())
                    else view?.showNoMessage()
                }, { it.handler() })
                .addToComposite()
    }

    private fun loadCustomService() {
        repository.queryCustomServiceUrl()
                .transIOToUI()
                .subscribe({
                    if (it.botChatToggle && it.url.isNotBlank()) view?.showCustomService(it.url)
                    else view?.hideCustomService()
                }, {
                    view?.hideCustomService()
                    it.handler()
                })
                .addToComposite()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        loadProfile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        loadProfile()
    }
}
