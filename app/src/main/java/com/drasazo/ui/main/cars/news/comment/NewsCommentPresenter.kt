package com.drasazo.ui.main.cars.news.comment

import android.content.Context
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.domain.news.NewsCommentList
import com.drasazo.domain.news.NewsException
import com.drasazo.graphql.CommentType
import com.drasazo.ui.main.cars.news.NewsRepository
import com.drasazo.util.RxUtils
import io.reactivex.disposables.Disposable

class NewsCommentPresenter(val context: Context) : NewsCommentContract.Presenter() {

    lateinit var repo: NewsRepository
    lateinit var loginManager: IUser
    private var refreshTask: Disposable? = null
    private var nextPageTask: Disposable? = null
    private var deleteTask: Disposable? = null
    private lateinit var infoId: String
    private var lastId: String? = null
    private var sendTask: Disposable? = null

    override fun attachView(mvpView: NewsCommentContract.View) {
        super.attachView(mvpView)
        // loginManager is lateinit and set only here, so the click and send methods need the view
        // attached first.
        loginManager = ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
    }

    override fun setInfo(infoId: String) {
        // repo and infoId are lateinit, so this must run before any load, send or delete call or
        // they throw.
        repo = NewsRepository(context)
        this.infoId = infoId
    }

    override fun inputClick(activity: BaseActivity) {
        if (!loginManager.isLogin()) {
            activity.requestLogin()
        } else {
            UserAnalysis.clickUnload(activity, TrackEvent("commentlist001001", "leaveComment"))
            view?.popInput()
        }
    }

    override fun sendComment(activity: BaseActivity, infoId: String, content: String) {
        if (!loginManager.isLogin()) {
            // retry sending once the user has logged in
            activity.requestLoginResult {
                if (it) sendComment(activity, infoId, content)
            }
            return
        }
        // A non-null sendTask means a send is still running, so a second tap is dropped instead of
        // posting the same comment twice.
        if (sendTask != null) return
        UserAnalysis.clickUnload(activity, TrackEvent("commentlist002001", "sendComment"))
        sendTask = RxUtils.transIOToUI(repo.addComment(infoId, content, CommentType.INFO))
            // free the task slot once the request is over
            .doFinally { sendTask?.dispose(); sendTask = null }
            .subscribe({ result ->
                if (result.isSuccess) {
                    view?.sendSuccess()
                } else {
                    view?.showErrorMessage(result.message)
                }
            }) { e ->
                if (e is GraphqlException) {
                    // displayMsg can be null, so an empty message is shown then.
                    view?.showErrorMessage(e.displayMsg() ?: "")
                }
                e.handler()
            }.addToComposite()
    }

    override fun itemClick(activity: BaseActivity, position: Int, item: NewsCommentItem, itemView: View) {
        if (!loginManager.isLogin()) {
            activity.requestLogin()
        } else {
            view?.popReportWindow(position, item, itemView, loginManager.user)
        }
    }

    override fun deleteComment(commentId: String, position: Int) {
        if (deleteTask != null) return
        deleteTask = RxUtils.transIOToUI(repo.deleteComment(commentId))
            .doFinally { deleteTask?.dispose(); deleteTask = null }
            .subscribe({ apiResult ->
                if (apiResult.isSuccess) {
                    view?.deleteSuccess(position)
                } else {
                    view?.deleteError(apiResult.message)
                }
            }) { e ->
                if (e is GraphqlException) {
                    view?.deleteError(e.displayMsg())
                }
                e.handler()
            }
    }

    override fun loadNextPage() {
        if (nextPageTask != null) return
        view?.showLoading()
        nextPageTask = RxUtils.transIOToUI(repo.queryCommentList(infoId, "", CommentType.INFO))
            .doFinally { nextPageTask?.dispose(); nextPageTask = null }
            .subscribe({ result ->
                view?.hideLoading()
                handleRefreshData(result)
            }) { e ->
                view?.hideLoading()
                view?.showNetworkError()
                e.handler()
            }.addToComposite()
    }

    override fun refreshData() {
        if (refreshTask != null) return
        view?.showLoading()
        refreshTask = RxUtils.transIOToUI(repo.queryCommentList(infoId, "", CommentType.INFO))
            .doFinally { refreshTask?.dispose(); refreshTask = null }
            .subscribe({ result ->
                view?.hideLoading()
                handleRefreshData(result)
            }) { e ->
                view?.hideLoading()
                // GraphQL errors get a generic message and NewsException shows its own. Any other
                // error only reaches handler.
                if (e is GraphqlException) {
                    view?.showRefreshError(context.getString(R.string.network_error_general))
                } else if (e is NewsException) {
                    view?.showRefreshError(e.message)
                }
                e.handler()
            }.addToComposite()
    }

    override fun initCommentList() {
        // This shares refreshTask with refreshData, so only one of the two loads can run at a
        // time.
        if (refreshTask != null) return
        view?.showLoadingMore()
        // A null lastId means nothing has loaded yet and is sent as "". After that, each call
        // continues after the last comment received.
        refreshTask = RxUtils.transIOToUI(repo.queryCommentList(this.infoId, this.lastId ?: "", CommentType.INFO))
            .doFinally { refreshTask?.dispose(); refreshTask = null }
            .subscribe({ result ->
                if (!result.hasMore) view?.showNoMoreToLoad() else view?.showLoadComplete()
                if (result.comments.isNotEmpty()) {
                    // Only a non-empty page moves lastId, so an empty page leaves the next request
                    // pointing at the same place.
                    lastId = result.comments.last().id
                    view?.showData(result.comments)
                }
            }) { e ->
                if (e is GraphqlException) {
                    view?.showLoadError(e.displayMsg())
                } else if (e is NewsException) {
                    view?.showLoadError(e.message)
                }
                e.handler()
            }.addToComposite()
    }

    private fun handleRefreshData(result: NewsCommentList) {
        // On an empty result, lastId keeps its old value.
        if (result.comments.isEmpty()) {
            view?.hideLoadingMore()
            view?.showEmpty()
        } else {
            // The full list also sets lastId, so a later initCommentList continues after the shown
            // comments.
            lastId = result.comments.last().id
            if (!result.hasMore) {
                view?.showNoMoreToLoad()
            } else {
                view?.showLoadComplete()
            }
            view?.appendData(result.comments)
        }
    }

    override fun detachView() {
        // Each task is disposed and also set to null, because the null checks guard new requests
        // after a later attachView.
        refreshTask?.dispose()
        nextPageTask?.dispose()

        refreshTask = null
        nextPageTask = null
        deleteTask?.dispose()
        deleteTask = null

        sendTask?.dispose()
        sendTask = null

        super.detachView()
    }
}
