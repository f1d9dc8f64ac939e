/*
 * Search screen for locations. Each change to the query goes to the presenter, which answers
 * through view methods that swap the list and a hint label. Tapping the city label opens
 * SelectCityActivity to pick another city; that updates the presenter's city and reruns the
 * current query. Tapping a result finishes the activity with that result.
 */
package com.drasazo.ui.location.search

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.core.location.LocationModel
import com.drasazo.databinding.SearchLocationBindingBase
import com.drasazo.di.Injectable
import com.drasazo.domain.search.LocationItem
import com.drasazo.ui.location.SelectCityActivity
import javax.inject.Inject

/**
 * Searches places and outlets in a city for the nearby map. The picked place goes back to the
 * caller as "location", its id as "location_id".
 */
class LocationSearchActivity : BaseActivity(), Injectable, LocationSearchContract.View {

    @Inject
    lateinit var presenter: LocationSearchContract.Presenter

    private lateinit var binding: SearchLocationBindingBase

    private lateinit var adapter: LocationItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search)

        adapter = LocationItemAdapter(this)
        adapter.setItemClicker { _, item, _ ->
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra(EXTRA_LOCATION, item.location)
                    .putExtra(EXTRA_LOCATION_ID, item.id))
            finish()
        }
        binding.locationsList.layoutManager = LinearLayoutManager(this)
        binding.locationsList.adapter = adapter

        binding.searchCancel.setOnClickListener { finish() }
        binding.searchLocationContainer.setOnClickListener {
            // When the chooser returns no data, or nothing that is a LocationModel under
            // CITY_CHOSEN, the safe cast yields null and the search city stays as it was.
            requestForResult(SelectCityActivity.getLocationChooser(this)) { _, data ->
                (data?.getSerializableExtra(SelectCityActivity.CITY_CHOSEN) as? LocationModel)?.let {
                    presenter.updateSearchCity(it)
                    // Reruns the query still in the box so the results match the new city without
                    // retyping.
                    presenter.loadLocations(binding.searchView.searchViewBox.queryText)
                }
            }
        }
        binding.searchView.searchViewBox.setQueryChangedListener { presenter.loadLocations(it) }

        // Attached before loadSearchCity so the city the presenter loads has a view to go to.
        presenter.attachView(this)
        presenter.loadSearchCity()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showCity(city: String) {
        binding.searchLocationLabel.text = city
    }

    override fun showResults(items: List<LocationItem>) {
        binding.userHintView.visibility = View.GONE
        adapter.setItems(items)
    }

    override fun showNoResult() {
        // The list is emptied before each hint, here and in showError, so stale results never sit
        // under it.
        adapter.setItems(emptyList())
        showHint(R.string.search_no_result)
    }

    /**
     * Unlike showNoResult, this also hides the hint, leaving an empty screen.
     */
    override fun clearResults() {
        adapter.setItems(emptyList())
        binding.userHintView.visibility = View.GONE
    }

    override fun showError() {
        adapter.setItems(emptyList())
        showHint(R.string.search_load_error)
    }

    private fun showHint(text: Int) {
        binding.userHintLabel.setText(text)
        binding.userHintView.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_LOCATION = "location"
        const val EXTRA_LOCATION_ID = "location_id"
    }
}
