package com.drasazo.ui.location.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseRecycleAdapter
import com.drasazo.base.BaseViewHolder
import com.drasazo.core.location.LocationModel
import com.drasazo.databinding.ViewCityListItemBinding
import com.drasazo.util.ViewUtils

class CitiesListAdapter(
    context: Context,
    private val type: CitiesType
) : BaseRecycleAdapter<LocationModel>(context) {

    override fun onCreateSimpleViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LocationModel> {
        val binding = ViewCityListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CityItemViewHolder(binding, type)
    }

    inner class CityItemViewHolder(
        private val binding: ViewCityListItemBinding,
        private val type: CitiesType
    ) : BaseViewHolder<LocationModel>(binding.root) {

        override fun populate(item: LocationModel) {
            // Drops the last character only when it equals the whole select_city_suffix string, so
            // a longer suffix never matches. Names without it or empty names are shown unchanged,
            // and null stays null.
            binding.listCityName.text = item.cityName?.run {
                takeIf { lastOrNull()?.toString() == context.getString(R.string.select_city_suffix) }
                    ?.run { dropLast(1) }
            } ?: item.cityName
            // Rows are visible only for CitiesType.COMING and hidden for every other list type.
            ViewUtils.setVisible(binding.root, type == CitiesType.COMING)
        }
    }
}
