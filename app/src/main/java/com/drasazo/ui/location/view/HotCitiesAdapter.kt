/*
 * Binds LocationModel items to grid cells inflated from ViewCityGridItemBinding and shows each
 * city name with a trailing suffix character removed; cell visibility is never changed here.
 */
package com.drasazo.ui.location.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.core.location.LocationModel
import com.drasazo.databinding.ViewCityGridItemBinding

class HotCitiesAdapter(context: Context) : BaseRecycleAdapter<LocationModel>(context) {

    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LocationModel> {
        val binding = ViewCityGridItemBinding.inflate(getLayoutInflater(), parent, false)
        return HotCitiesViewHolder(binding)
    }

    inner class HotCitiesViewHolder(
        private val binding: ViewCityGridItemBinding
    ) : BaseViewHolder<LocationModel>(binding.root) {

        override fun populate(item: LocationModel) {
            // An empty name makes lastOrNull return null, so takeIf fails and the empty name is
            // shown unchanged; a null cityName leaves the text null.
            binding.gridCityName.text = item.cityName?.run {
                takeIf { lastOrNull()?.toString() == getContext().getString(R.string.select_city_suffix) }
                    ?.dropLast(1)
            } ?: item.cityName
        }
    }
}
