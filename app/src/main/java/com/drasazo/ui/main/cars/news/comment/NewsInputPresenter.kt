package com.drasazo.ui.main.cars.news.comment

import android.content.Context
import com.drasazo.base.BaseActivity
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.graphql.CommentType
import com.drasazo.ui.main.cars.news.NewsRepository
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewsInputPresenter(val context: Context) : NewsInputContract.Presenter() {

    @Inject
    lateinit var repo: NewsRepository

    @Inject
    lateinit var loginManager: IUser

    private var sendTask: Disposable? = null
    /**
     * Logged-out users are sent to login first; a failed or cancelled login drops the comment.
     */
    override fun sendComment(activity: BaseActivity, infoId: String, content: String) {
        if (!loginManager.isLogin()) {
            // Retry sending once the login has succeeded
            activity.requestLoginResult { ok ->
                if (ok) sendComment(activity, infoId, content)
            }
            return
        }
        // While a send is running, further sends are ignored; the field is cleared when it ends,
        // successful or not.
        if (sendTask != null) return
        UserAnalysis.clickUnload(activity, TrackEvent("commentlist002001", "sendComment"))
        sendTask = addDisposable(repo.addComment(infoId, content, CommentType.INFO)
            .transIOToUI()
            .doFinally {
                sendTask?.dispose()
                sendTask = null
            }
            .subscribe(
                {
                    // The server can reply without an exception but with success false; its
                    // message is shown then.
                    if (it.isSuccess) view?.sendSuccess()
                    else view?.showErrorMessage(it.message)
                },
                {
                    if (it is GraphqlException) {
                        // Only GraphqlException shows text, empty if displayMsg() is null; every
                        // error still goes to handler().
                        view?.showErrorMessage(it.displayMsg() ?: "")
                    }
                    it.handler()
                }))
    }

    override fun detachView() {
        // Disposing here stops callbacks reaching a detached view.
        sendTask?.dispose()
        sendTask = null
        super.detachView()
    }
}
