package com.drasazo.ui.search

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.data.mapping.jumpToDetail
import com.drasazo.databinding.SearchSuggestionBindingBase
import com.drasazo.di.Injectable
import com.drasazo.domain.search.SuggestionItem
import com.drasazo.ui.search.view.SearchAdapter
import javax.inject.Inject

/**
 * Home search: suggestions follow the typed text, and a tap opens the merchant's page.
 */
class SearchActivity : BaseActivity(), Injectable, SearchContract.View {

    @Inject
    lateinit var presenter: SearchContract.Presenter

    private lateinit var binding: SearchSuggestionBindingBase

    private lateinit var adapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        adapter = SearchAdapter(this)
        adapter.setItemClicker { _, item, _ -> item.scene.jumpToDetail(this, item.url) }
        binding.suggestionList.layoutManager = LinearLayoutManager(this)
        binding.suggestionList.adapter = adapter

        binding.searchCancel.setOnClickListener { finish() }
        with(binding.searchView.searchViewBox) {
            searchHint = getString(R.string.home_search_hint)
            setQueryChangedListener { presenter.loadSuggestions(it) }
        }

        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showSuggestions(items: List<SuggestionItem>) {
        binding.userHintView.visibility = View.GONE
        binding.suggestionList.visibility = View.VISIBLE
        adapter.setItems(items)
    }

    override fun showEmptyResult() {
        adapter.setItems(emptyList())
        showHint(R.string.search_no_result)
    }

    override fun clearSuggestions() {
        adapter.setItems(emptyList())
        binding.userHintView.visibility = View.GONE
    }

    override fun showLoadError() {
        adapter.setItems(emptyList())
        showHint(R.string.search_load_error)
    }

    private fun showHint(text: Int) {
        binding.userHintLabel.setText(text)
        binding.userHintView.visibility = View.VISIBLE
    }
}
