/*
 * Exposes the active, inactive and default cities from a CitiesDataSource that is built on first
 * use; each value is read from it once and then cached.
 */
package com.drasazo.ui.location

import android.content.Context
import com.drasazo.core.location.LocationModel
import com.drasazo.domain.cities.CitiesDataSource

class CitiesRepository(private val context: Context) {

    private val dataSource by lazy { CitiesDataSource(context) }

    val activeCities: List<LocationModel> by lazy { dataSource.activeCities }

    val inactiveCities: List<LocationModel> by lazy { dataSource.inactiveCities }

    val default: LocationModel by lazy { dataSource.defaultCity() }

}
