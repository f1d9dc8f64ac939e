package com.drasazo.ui.main.cars.news.comment

import android.content.Context
import com.drasazo.common.handler
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.ui.main.cars.news.NewsRepository
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CommentReportPresenter(val context: Context) : CommentReportContract.Presenter() {
    @Inject
    lateinit var repo: NewsRepository

    private var submitTask: Disposable? = null

    override fun queryReason() {
        view?.showReason(repo.queryReportReason().toMutableList())
    }

    override fun submit(commentId: String, reason: String, description: String) {
        // Only one report runs at a time. Calls made while one is pending are ignored.
        if (submitTask != null) return
        submitTask = repo.commentReport(commentId, reason, description).transIOToUI()
                .doFinally {
                    submitTask?.dispose()
                    submitTask = null
                }
                .subscribe(Consumer {
                    when {
                        it.isSuccess -> view?.submitSuccess()
                        else -> view?.submitError(it.message)
                    }
                }, Consumer {
                    // Only GraphqlException shows a message. Every error still goes to handler.
                    if (it is GraphqlException) view?.submitError(it.displayMsg() ?: "")

                    it.handler()
                })
    }

    override fun detachView() {
        submitTask?.dispose()
        submitTask = null
        // Unchecks every reason from the repository so none stays selected.
        repo.queryReportReason().forEach { it.checked = false }
        super.detachView()
    }
}
