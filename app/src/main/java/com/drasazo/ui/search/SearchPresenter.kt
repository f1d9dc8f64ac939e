/*
 * Loads search suggestions for the typed text through the injected repository and passes the
 * outcome to the view; searchRepo must be injected before the first call.
 */
package com.drasazo.ui.search

import android.content.Context
import com.drasazo.common.handler
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchPresenter(
    private val context: Context
) : SearchContract.Presenter() {

    @Inject
    lateinit var searchRepo: SearchRepository

    private var loadTask: Disposable? = null

    override fun loadSuggestions(queryText: String) {
        // Cancels the previous request so that a slower, earlier query cannot overwrite the
        // results for the latest text.
        loadTask?.dispose()
        loadTask = null

        // Blank input, such as three spaces, clears the list without sending a request.
        if (queryText.isBlank()) {
            view?.clearSuggestions()
            return
        }

        loadTask = addDisposable(searchRepo.loadSuggestions(queryText)
            .transIOToUI()
            .doFinally { loadTask = null }
            .subscribe(
                { items ->
                    if (items.isNullOrEmpty()) {
                        // A null or empty list is shown as an empty result, not as an error.
                        view?.showEmptyResult()
                    } else {
                        view?.showSuggestions(items)
                    }
                },
                {
                    view?.showLoadError()
                    it.handler()
                }))
    }
}
