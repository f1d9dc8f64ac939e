/*
 * Lets the user pick a city from a three-column grid of hot cities or a vertical list of coming
 * cities, above a current GPS city row with a relocate button. The boolean extra set by
 * getLocationChooser chooses the mode: when true, the GPS row is shown and a pick is saved through
 * the location manager; when false, the pick goes back to the caller as the activity result under
 * CITY_CHOSEN. onCreate attaches the presenter, builds the views and then asks it to load GPS and
 * cities. The show methods are the View callbacks that fill or hide each section, and onDestroy
 * detaches the presenter.
 */
package com.drasazo.ui.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.core.ILocationManager
import com.drasazo.core.location.LocationModel
import com.drasazo.databinding.ActivitySelectCityBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.location.view.CitiesListAdapter
import com.drasazo.ui.location.view.CitiesType
import com.drasazo.ui.location.view.HotCitiesAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.ResourceUtils
import com.drasazo.util.ViewUtils
import javax.inject.Inject

class SelectCityActivity : BaseActivity(), Injectable,
        SelectCityContract.View {

    @Inject lateinit var presenter: SelectCityContract.Presenter
    @Inject lateinit var locationManager: ILocationManager

    private lateinit var binding: ActivitySelectCityBinding
    /**
     * Read once in onCreate; later steps such as saveSelectCity rely on it.
     */
    private var updateSelectedCity: Boolean = false
    private var hotCitiesAdapter: HotCitiesAdapter? = null
    private var comingCitiesAdapter: CitiesListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        // An intent without the extra gets false, the result-returning mode.
        updateSelectedCity = intent.getBooleanExtra(UPDATE_SELECTED, false)
        title = getString(if (updateSelectedCity) R.string.select_city_title else R.string.select_location_title)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city)
        // The adapters are created in initCitiesList before loadCities runs, so the show callbacks
        // find them non-null instead of silently dropping items through the null-safe calls.
        with(presenter) {
            attachView(this@SelectCityActivity)
            initCurrentGps()
            initCitiesList()
            loadCurrentGps()
            loadCities()
        }
    }

    // The current GPS block is only offered when the selected city is updated in place
    private fun initCurrentGps() {
        // GONE also frees the space of the GPS block and its divider.
        val visibility = if (updateSelectedCity) View.VISIBLE else View.GONE
        with(binding) {
            currentGpsLocation.root.visibility = visibility
            dividerBelowGps.visibility = visibility
        }
        binding.currentGpsLocation.relocateGpsButton.setOnClickListener {
            presenter.relocateGps()
        }
    }

    private fun initCitiesList() = with(binding) {
        hotCitiesAdapter = HotCitiesAdapter(this@SelectCityActivity).apply {
            hotCitiesContainer.hotCitiesList.let { list ->
                list.adapter = this
                list.layoutManager = GridLayoutManager(this@SelectCityActivity, 3)
            }
            // A tapped hot city is saved or returned, and then the screen closes.
            setItemClicker { _, item, _ ->
                saveSelectCity(item)
                finish()
            }
        }

        comingCitiesAdapter = CitiesListAdapter(this@SelectCityActivity,
                CitiesType.COMING).apply {
            comingCitiesContainer.comingCitiesList.let {
                it.addItemDecoration(DividerItemDecoration(
                        ResourceUtils.getDimensionPixelSize(this@SelectCityActivity, R.dimen.most_divider_size),
                        ResourceUtils.getColor(this@SelectCityActivity, R.color.gl_divider_1),
                        drawBoundEdge = true))
                it.adapter = this
                it.layoutManager = LinearLayoutManager(this@SelectCityActivity,
                        LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    /**
     * Shows the container when either list gets items; nothing here hides it again.
     */
    private fun ensureCityList() {
        binding.cityListContainer.visibility = View.VISIBLE
    }

    /**
     * While disabled, the button ignores taps and its icon and text take the loading state; each
     * GPS callback below sets this again.
     */
    private fun disableRelocate(disable: Boolean) {
        with (binding.currentGpsLocation) {
            relocateGpsButton.isEnabled = !disable
            ViewUtils.setLoadingState(relocateGpsIcon, disable)
            ViewUtils.setLoadingState(relocateGpsText, disable)
        }
    }

    /**
     * Locating disables relocation until showCurrentGps or showNoGps re-enables it.
     */
    override fun showLocating() {
        binding.currentGpsLocation.apply {
            disableRelocate(true)
            currentGpsCity.text = getString(R.string.current_city_locating)
        }
    }

    override fun showCurrentGps(city: LocationModel) {
        binding.currentGpsLocation.apply {
            disableRelocate(false)
            currentGpsCity.text = city.cityName
        }
    }

    override fun showNoGps() {
        binding.currentGpsLocation.apply {
            disableRelocate(false)
            currentGpsCity.text = getString(R.string.current_city_unknown)
        }
    }

    override fun showHotCities(cities: List<LocationModel>) {
        ensureCityList()
        with (binding.hotCitiesContainer) {
            root.visibility = View.VISIBLE
            hotCitiesAdapter?.setItems(cities)
        }
    }

    override fun showNoHotCities() {
        // Hides only the hot section; the container and the coming section keep their state.
        binding.hotCitiesContainer.root.visibility = View.GONE
    }

    override fun showComingCities(cities: List<LocationModel>) {
        ensureCityList()
        with (binding.comingCitiesContainer) {
            root.visibility = View.VISIBLE
            comingCitiesAdapter?.setItems(cities)
        }
    }

    override fun showNoComingCities() {
        binding.comingCitiesContainer.root.visibility = View.GONE
    }

    // Either stores the city directly or hands it back to the caller as the activity result
    private fun saveSelectCity(city: LocationModel) {
        // In result mode setResult must run before finish, which the click handler keeps by
        // calling finish afterwards.
        if (updateSelectedCity) {
            locationManager.saveSelectCity(city)
        } else {
            setResult(Activity.RESULT_OK, wrapData(city))
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops referring to this activity.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        const val CITY_CHOSEN = "cityChosen"
        private const val UPDATE_SELECTED = "updateSelectedCity"

        /**
         * Leaving updateSelected at its default gives the result-returning mode.
         */
        fun getLocationChooser(context: Context, updateSelected: Boolean = false)
                : Intent {
            val it = Intent(context, SelectCityActivity::class.java)
            it.putExtra(UPDATE_SELECTED, updateSelected)
            return it
        }

        /**
         * Callers read the chosen city back as a Serializable under CITY_CHOSEN, so LocationModel
         * must be Serializable.
         */
        fun wrapData(location: LocationModel) : Intent {
            val bundle = Bundle()
            bundle.putSerializable(CITY_CHOSEN, location)
            return Intent().putExtras(bundle)
        }
    }
}
