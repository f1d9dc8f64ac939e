package com.drasazo.domain.cities

import android.content.Context
import com.drasazo.common.GsonHolder
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.R
import com.drasazo.util.getRawStream
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

/**
 * The cities the app knows, from the bundled list (raw/cities); its first city is the default one.
 */
class CitiesDataSource(private val context: Context) {

    private val cities: List<CityModel> by lazy {
        InputStreamReader(context.getRawStream(R.raw.cities), Charsets.UTF_8).use {
            GsonHolder.gson.fromJson<List<CityModel>>(it, object : TypeToken<List<CityModel>>() {}.type)
        }
    }

    val activeCities: List<LocationModel> get() = cities.filter { it.active }.map { it.toLocation() }

    val inactiveCities: List<LocationModel> get() = cities.filterNot { it.active }.map { it.toLocation() }

    fun defaultCity(): LocationModel = cities.first().toLocation()

    /**
     * The bundled city with the model's city code, or null.
     */
    fun findLocalCity(model: LocationModel?): LocationModel? =
        cities.firstOrNull { it.cityCode == model?.cityCode }?.toLocation()
}
