package com.drasazo.ui.main.cars.news

import android.support.v7.app.AppCompatActivity
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface NewsToolsContract {
    interface View : BaseMvpView {
        /** The user is logged in and may write a comment. */
        fun inputLoginSuccess()
        fun loginResult(isSuccess: Boolean, count: Int, currentLike: Boolean)
        fun showErrorMessage(error: String)
        /** Like state and count as they are, without animation. */
        fun clickLikeCountStatus(isLike: Boolean, count: Int)
        /** Like state and count after a like or unlike, animated. */
        fun setLikeCountStatus(isLike: Boolean, count: Int)
        fun setCommentCount(count: Int)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun checkLogin(activity: BaseActivity)
        abstract fun likeClick(activity: BaseActivity, count: Int, currentLike: Boolean)
        abstract fun shareClick(activity: AppCompatActivity)
        abstract fun queryInfoInformation(id: String)
        abstract fun queryInfoInformationForLoginResult(activity: BaseActivity, id: String, count: Int, currentLike: Boolean)
    }
}
