/*
 * The nickname screen's contract: the view hears of a saved nickname, an error message or a tip
 * text, and the presenter reads, checks and saves the nickname.
 */
package com.drasazo.ui.personinfo

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface SettingNickNameContract {

    interface View : BaseMvpView {
        fun onNickNameUpdated()
        fun showErrorMsg(errMessage: String)
        fun showNickNameTip(tip: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getNickName(): String
        abstract fun updateNickName(nickName: String)
        abstract fun checkNickName(nickName: String)
    }
}
