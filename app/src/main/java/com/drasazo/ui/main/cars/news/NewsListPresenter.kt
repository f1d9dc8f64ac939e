/*
 * Drives a paged news list for one program; setProgram must run before any load, because every
 * request reads the lateinit programId and programType. initNewsList and refreshData fetch the
 * first page with an empty cursor and pass it to handleRefreshData. loadNextPage sends
 * currentPageEnd, the id of the last item shown, to fetch the following page. refreshTask and
 * nextPageTask act as busy flags that keep a refresh and a page load from overlapping, and they
 * are cleared in doFinally or in detachView.
 */
package com.drasazo.ui.main.cars.news

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.news.NewsException
import com.drasazo.domain.news.NewsList
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewsListPresenter(val context: Context) : NewsListContract.Presenter() {

    @Inject
    lateinit var repo: NewsRepository

    @Inject
    lateinit var localData: ILocalData

    /**
     * Non-null while its request runs, which blocks starting another load; doFinally resets it to
     * null when the stream ends, on success or error.
     */
    private var nextPageTask: Disposable? = null
    private var refreshTask: Disposable? = null

    private lateinit var programId: String
    private lateinit var programType: String
    /**
     * Paging cursor: the id of the last item received, or empty before any page has loaded.
     */
    var currentPageEnd = ""

    override fun attachView(mvpView: NewsListContract.View) {
        super.attachView(mvpView)
        // Clearing the cursor makes the next initNewsList call load the first page again for the
        // newly attached view.
        currentPageEnd = ""
    }

    override fun setProgram(id: String, type: String) {
        programId = id
        programType = type
    }

    override fun initNewsList() {
        // A first-page request is already in flight, so a second one would only duplicate it.
        if (refreshTask != null) {
            return
        }
        // the list has already been loaded once
        if (currentPageEnd.isNotEmpty()) {
            return
        }
        mvpView?.showLoading()
        val task = repo.loadNewsList(programId, programType, "")
            .transIOToUI()
            .doFinally {
                refreshTask?.dispose()
                refreshTask = null
            }
            .subscribe({
                // The refresh time is saved only when a load succeeds, not when it fails.
                localData.saveNewsRefreshTime(System.currentTimeMillis())
                mvpView?.hideLoading()
                handleRefreshData(it)
            }, {
                mvpView?.hideLoading()
                mvpView?.showNetworkError()
                it.handler()
            })
        refreshTask = task.addToComposite()
    }

    override fun refreshData() {
        // check if there is a refresh task running
        if (refreshTask != null) {
            return
        }

        // A refresh would replace the list while a page is still being appended, so it is refused
        // and the pull-to-refresh indicator is hidden again.
        if (nextPageTask != null) {
            mvpView?.hideRefreshing()
            Logger.log("Wait load more before refresh")
            return
        }

        mvpView?.showRefreshing()
        val task = repo.loadNewsList(programId, programType, "")
            .transIOToUI()
            .doFinally {
                refreshTask?.dispose()
                refreshTask = null
            }.subscribe({
                localData.saveNewsRefreshTime(System.currentTimeMillis())
                mvpView?.hideRefreshing()
                handleRefreshData(it)
            }, {
                mvpView?.hideRefreshing()
                // Only these two error types show a message; any other error just hides the
                // indicator and goes to handler.
                when {
                    it is GraphqlException -> {
                        mvpView?.showRefreshError(context.getString(R.string.server_error_general))
                    }
                    it is NewsException -> {
                        mvpView?.showRefreshError(it.message)
                    }
                }
                it.handler()
            })
        refreshTask = task.addToComposite()
    }

    override fun loadNextPage() {
        if (nextPageTask != null) {
            return
        }

        // A next-page cursor taken during a refresh could point into the list that is about to be
        // replaced, so the page load waits.
        if (refreshTask != null) {
            Logger.log("Please wait a while for refresh")
            return
        }

        mvpView?.showLoadingMore()
        val task = repo.loadNewsList(programId, programType, currentPageEnd)
            .transIOToUI()
            .doFinally {
                nextPageTask?.dispose()
                nextPageTask = null
            }
            .subscribe({
                if (!it.hasMore) {
                    mvpView?.showNoMoreToLoad()
                } else {
                    mvpView?.showLoadComplete()
                }
                // For example, a page ending with id "42" sets the cursor to "42" for the next
                // call. An empty page keeps the old cursor but still updates the footer state
                // above.
                if (it.list.isNotEmpty()) {
                    currentPageEnd = it.list.last().id
                    mvpView?.appendData(it.list)
                }
            }, {
                when {
                    it is GraphqlException -> {
                        mvpView?.showLoadError(it.displayMsg())
                    }
                    it is NewsException -> {
                        mvpView?.showLoadError(it.message)
                    }
                }
                it.handler()
            })
        nextPageTask = task.addToComposite()
    }

    /**
     * An empty first page shows the empty state and leaves currentPageEnd unchanged.
     */
    private fun handleRefreshData(data: NewsList) {
        if (data.list.isEmpty()) {
            mvpView?.showEmpty()
        } else {
            currentPageEnd = data.list.last().id
            if (!data.hasMore) {
                mvpView?.showNoMoreToLoad()
            } else {
                mvpView?.showLoadComplete()
            }
            mvpView?.showData(data.list)
        }
    }

    override fun detachView() {
        // Disposing both tasks and nulling them stops callbacks to the detached view and lets a
        // later attach start new loads.
        refreshTask?.dispose()
        refreshTask = null
        nextPageTask?.dispose()
        nextPageTask = null
        super.detachView()
    }

}
