/*
 * Presenter behind a news article's toolbar that handles the comment-entry login check, like
 * toggling and sharing, and it reports analytics events for each of them. queryInfoInformation
 * fetches the article detail and caches its id and detail in mInfoId and mInfo. likeClick and
 * shareClick read that cached state and do nothing until it has loaded. Each network call is
 * guarded by its own nullable Disposable, so only one request of each kind runs at a time. A guard
 * is cleared in doFinally, or when the view detaches.
 */
package com.drasazo.ui.main.cars.news

import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.drasazo.base.BaseActivity
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.news.NewSimpleDetail
import com.drasazo.graphql.PraiseStatus
import com.drasazo.util.RxUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class NewsToolsPresenter(val context: Context): NewsToolsContract.Presenter() {

    lateinit var repo: NewsRepository
    lateinit var loginManager: IUser

    private var infoTask : Disposable? = null

    private var mInfoId : String? = null
    private var mInfo: NewSimpleDetail? = null
    private var likeTask : Disposable? = null

    override fun checkLogin(activity: BaseActivity) {
        UserAnalysis.clickUnload(context, TrackEvent("newsdetail003002", "viewCommentList"))
        if (!loginManager.isLogin()){
            activity.requestLogin()
            return
        }
        view?.inputLoginSuccess()
    }

    /**
     * The caller passes count and currentLike as the values on screen, and the new count is worked
     * out from them. If the user is not logged in, those values are handed to the view together
     * with the login result.
     */
    override fun likeClick(activity: BaseActivity, count: Int, currentLike: Boolean) {
        if (!loginManager.isLogin()){
            activity.requestLoginResult { r -> view?.loginResult(r, count, currentLike) }
            return
        }
        // Only one like request may be in flight; doFinally clears likeTask, so further taps are
        // ignored until it finishes.
        if (likeTask != null) return
        val infoId = mInfoId
        if (infoId.isNullOrEmpty()) return

        val info = mInfo
        // If the detail has not loaded yet, this tap only starts the fetch and then returns, so
        // the user must tap again to like.
        if (info == null) {
            queryInfoInformation(infoId)
            return
        }

        UserAnalysis.clickUnload(context, TrackEvent("newsdetail001001", "likeNews"),
                mapOf("newsTitle" to info.title, "newsUrl" to info.url, "newsLikeStatus" to if (currentLike) "unlike" else "like"))

        // The requested status is the opposite of the current one: a liked article asks for
        // NOT_PRAISE and an unliked one asks for PRAISED.
        val disposable = RxUtils.transIOToUI(repo.changeLikeStatus(infoId, if (currentLike) PraiseStatus.NOT_PRAISE else PraiseStatus.PRAISED))
                .doFinally { likeTask = null }
                .subscribe({
                    // The UI follows the status the server returns, not the one requested. For
                    // example, with count 10 and a returned PRAISED status, the view shows liked
                    // with 11; with any other status it shows unliked with 9.
                    if (it == PraiseStatus.PRAISED){
                        view?.setLikeCountStatus(true, count + 1)
                    }else{
                        view?.setLikeCountStatus(false, count - 1)
                    }

                }, {
                    if (it is GraphqlException){
                        // A null display message falls back to an empty string. handler() below
                        // still runs for every error, including GraphqlException.
                        view?.showErrorMessage(it.displayMsg() ?: "")
                    }
                    it.handler()
                })

        likeTask = addDisposable(disposable)
    }

    override fun shareClick(activity: AppCompatActivity) {
        val info = mInfo
        if (info == null) return
        UserAnalysis.clickUnload(context, TrackEvent("newsdetail001002", "shareNews"), mapOf("newsTitle" to info.title, "newsUrl" to info.url))
        NewsShareDialogFragment.showShareDialog(activity.supportFragmentManager, info)
    }

    override fun queryInfoInformation(id: String) {
        // The id is stored before the guard, so a later like uses this id even when this call is
        // skipped because a query is already running.
        this.mInfoId = id
        if (infoTask != null) return
        val disposable = RxUtils.transIOToUI(repo.queryInformation(id))
                .doFinally {infoTask = null}
                .subscribe( {
                    mInfo = it
                    view?.clickLikeCountStatus(it.isLike, it.likeCount)
                    view?.setCommentCount(it.commentCount)
                }, QueryInfoErrorLogger)

        infoTask = addDisposable(disposable)
    }

    /**
     * Used after login to finish a pending like with fresh server data instead of the count
     * captured before login.
     */
    override fun queryInfoInformationForLoginResult(activity: BaseActivity, id: String, count: Int, currentLike: Boolean) {
        this.mInfoId = id
        if (infoTask != null) return
        val disposable = RxUtils.transIOToUI(repo.queryInformation(id))
                .doFinally {infoTask = null}
                .subscribe( {
                    this.mInfo = it
                    // If the article turns out to be liked already, only the display is updated.
                    // Otherwise likeClick is called with isLike false, which sends PRAISED. mInfo
                    // was just set, so likeClick does not query again.
                    if(it.isLike) {
                        view?.clickLikeCountStatus(it.isLike, it.likeCount)
                    } else {
                        likeClick(activity, it.likeCount, it.isLike)
                    }
                }, QueryInfoLoginErrorLogger)

        infoTask = addDisposable(disposable)
    }


    /**
     * Clearing both guards lets new requests start once a view is attached again.
     */
    override fun detachView() {
        this.infoTask = null
        this.likeTask = null
        super.detachView()
    }

    private object QueryInfoErrorLogger: Consumer<Throwable>{
        override fun accept(t: Throwable) = t.handler()
    }

    private object QueryInfoLoginErrorLogger: Consumer<Throwable>{
        override fun accept(t: Throwable) = t.handler()
    }

}
