/*
 * Sends feedback through the repository and reports the outcome to the attached view: loading
 * first, then success for true or an error with no message for false. Any earlier submission is
 * disposed before a new one starts. The repository must be assigned before submit runs.
 */
package com.drasazo.ui.feedback

import android.content.Context
import com.drasazo.common.handler
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable

class FeedbackPresenter(val context: Context) : FeedbackContract.Presenter() {

    lateinit var repository: FeedbackRepository

    private var task: Disposable? = null

    override fun submit(content: String, number: String) {
        task?.dispose()
        task = null
        view?.showLoading()
        val subscription = repository.submitFeedback(content, number)
                .transIOToUI()
                .doFinally {
                    // Clears the handle when the stream completes, fails or is disposed.
                    task = null
                }
                .subscribe({
                    view?.hideLoading()
                    if (it) {
                        view?.showSuccess()
                    } else {
                        view?.showError(null)
                    }
                }, {
                    view?.hideLoading()
                    // Only a GraphqlException shows a message; other errors hide loading and go to
                    // handler() alone.
                    if (it is GraphqlException) {
                        view?.showError(it.displayMsg())
                    }
                    it.handler()
                })
        task = subscription.addToComposite()
    }

    override fun detachView() {
        task = null
        super.detachView()
    }
}
