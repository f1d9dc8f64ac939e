/*
 * The search contract: the presenter takes each query text, and the view answers with suggestions,
 * an empty result, a load error or a cleared list.
 */
package com.drasazo.ui.search

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.search.SuggestionItem

interface SearchContract {

    interface View : BaseMvpView {
        fun showSuggestions(items: List<SuggestionItem>)
        fun showEmptyResult()
        fun clearSuggestions()
        fun showLoadError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadSuggestions(queryText: String)
    }
}
