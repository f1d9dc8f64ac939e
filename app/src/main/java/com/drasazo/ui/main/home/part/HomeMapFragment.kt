/*
 * Draws the home map card: a fixed, custom-styled map with a marker for the user and one for each
 * merchant, plus a flipper of outlet banners. After attachView, the presenter drives the card
 * through the View callbacks: location, map centre, merchants, the indexes of highlighted
 * merchants, and outlets. merchants and merchantMarkers are kept index for index, so a merchant
 * index also picks out its marker. The fragment passes the map view's lifecycle calls on to it by
 * hand.
 */
package com.drasazo.ui.main.home.part

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.core.location.LocationModel
import com.drasazo.databinding.MapInfoBinding
import com.drasazo.di.Injectable
import com.drasazo.location.MapDataManager
import com.drasazo.ui.main.home.HomeFragment
import com.drasazo.ui.main.home.MerchantBannerItem
import com.drasazo.ui.main.home.part.view.AutoSwitchView
import com.drasazo.ui.map.NearMapActivity
import com.drasazo.ui.map.addToMap
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.toLatLng
import com.drasazo.ui.map.withIconResource
import javax.inject.Inject

/**
 * The home tab's map card: merchants around the user on a small map, with the recommended outlets
 * switching below it. A tap opens the nearby merchant map.
 */
class HomeMapFragment : BaseFragment(), Injectable, HomeMapContract.View {

    @Inject
    lateinit var presenter: HomeMapContract.Presenter

    @Inject
    lateinit var mapData: MapDataManager

    private lateinit var binding: MapInfoBinding

    /**
     * Assigned in onViewCreated before attachView, so the presenter's callbacks that add markers
     * find it ready.
     */
    private lateinit var aMap: AMap

    private var locationMarker: Marker? = null

    /**
     * merchantMarkers[i] is the marker for merchants[i]; showMerchants rebuilds both lists
     * together so showMerchantIndexes can rely on this pairing.
     */
    private var merchantMarkers: List<Marker> = emptyList()

    private var merchants: List<MerchantModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MapInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view needs its onCreate call, with the saved state, before its map is read;
        // onResume, onPause, onSaveInstanceState and onDestroyView pass on the rest.
        binding.homeMap.onCreate(savedInstanceState)
        aMap = binding.homeMap.map
        aMap.setCustomMapStyle(CustomMapStyleOptions().apply {
            isEnable = true
            styleDataPath = mapData.getMapStylePath()
            styleTexturePath = mapData.getMapTexturePath()
        })
        // With gestures and zoom controls off the map stays at the centre the presenter sets, and
        // taps are left to mapCover's listener.
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
            setAllGesturesEnabled(false)
        }
        binding.mapCover.setOnClickListener {
            startActivity(NearMapActivity.getStartIntent(requireContext()))
        }

        presenter.attachView(this)
        // The cast yields null outside a HomeFragment, and homePresenter then stays unset.
        presenter.homePresenter = (parentFragment as? HomeFragment)?.presenter
        // The location is set before anything loads, so location events compare against it.
        presenter.updateMyLocation()
        // If permission is granted, onPermissionGranted below starts the merchant load.
        presenter.checkLocationPermission()
    }

    override fun onResume() {
        super.onResume()
        binding.homeMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.homeMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state can be saved before onCreateView has run; without the check, reading the
        // lateinit binding would throw.
        if (this::binding.isInitialized) binding.homeMap.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Stopped here so the flipper does not keep switching children after the view is gone.
        binding.outletFlipper.stopFlipping()
        binding.homeMap.onDestroy()
        super.onDestroyView()
    }

    override fun onPermissionGranted() {
        presenter.loadMerchants()
    }

    override fun onPermissionDenied() {
        // Without permission nothing is loaded, so the spinner is hidden and the failure text
        // takes its place.
        hideLoading()
        binding.emptyText.setText(R.string.map_location_failed)
        binding.emptyText.visibility = View.VISIBLE
    }

    override fun showLocation(location: LocationModel) {
        // The old marker is removed first, so repeated location updates leave exactly one user
        // marker.
        locationMarker?.remove()
        locationMarker = MarkerOptions()
                .position(location.toLatLng())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location))
                .addToMap(aMap, false)
    }

    override fun showMapCenter(location: LocationModel) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), MAP_ZOOM))
    }

    override fun showMerchants(merchants: List<MerchantModel>) {
        // The old markers are removed before the lists are replaced, so no stale marker stays on
        // the map and the indexes line up again.
        merchantMarkers.forEach { it.remove() }
        this.merchants = merchants
        merchantMarkers = merchants.map {
            MarkerOptions()
                    .position(it.toLatLng())
                    .withIconResource(requireContext(), it.markerResId)
                    .addToMap(aMap, false)
        }
    }

    /**
     * The merchants of the recommended outlets get the large marker.
     */
    override fun showMerchantIndexes(indexes: List<Int>) {
        // Indexes out of range are skipped: with three merchants, [0, 5] enlarges only marker 0.
        // Nothing resets icons here, so an enlarged marker stays large until the next
        // showMerchants.
        indexes.forEach { index ->
            val merchant = merchants.getOrNull(index) ?: return@forEach
            merchantMarkers.getOrNull(index)?.setIcon(BitmapDescriptorFactory.fromResource(merchant.bigMarkerResId))
        }
    }

    override fun showOutlets(outlets: List<MerchantBannerItem>) {
        // Stopping and clearing first means a reload replaces the old outlet views rather than
        // adding to them.
        binding.outletFlipper.stopFlipping()
        binding.outletFlipper.removeAllViews()
        outlets.forEach { outlet ->
            binding.outletFlipper.addView(AutoSwitchView(requireContext()).apply { setViewData(outlet) })
        }
        binding.outletFlipper.visibility = View.VISIBLE
        // A single outlet is shown without switching; two or more rotate.
        if (outlets.size > 1) binding.outletFlipper.startFlipping()
    }

    override fun showOutletsEmpty() {
        binding.outletFlipper.stopFlipping()
        binding.outletFlipper.visibility = View.GONE
    }

    /**
     * Uses the same text view as onPermissionDenied, with the no-merchant message instead.
     */
    override fun showEmpty() {
        hideLoading()
        binding.emptyText.setText(R.string.home_map_no_merchant)
        binding.emptyText.visibility = View.VISIBLE
    }

    override fun showContent() {
        hideLoading()
        binding.emptyText.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.mapLoading.visibility = View.GONE
    }

    companion object {
        /**
         * Zoom level that showMapCenter uses for every move of the camera.
         */
        private const val MAP_ZOOM = 14f
    }
}
