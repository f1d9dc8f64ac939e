/*
 * Hands the presenter's vehicle and weather queries to data sources built lazily from the Context,
 * so each source is created on its first query.
 */
package com.drasazo.ui.main.cars.factory

import android.content.Context
import com.drasazo.domain.vehicle.Vehicle
import com.drasazo.domain.vehicle.VehicleDataSource
import com.drasazo.domain.weather.Weather
import com.drasazo.domain.weather.WeatherDataSource
import io.reactivex.Flowable

class MyCarHeaderRepository(private val context: Context) {
    private val dataSource: VehicleDataSource by lazy { VehicleDataSource(context) }
    private val weatherData: WeatherDataSource by lazy { WeatherDataSource(context) }

    fun queryVehicles(): Flowable<List<Vehicle>> {
        // Every call passes cache = false.
        return dataSource.queryVehicles(cache = false)
    }

    fun queryWeatherByCityName(cityName: String): Flowable<Weather> {
        return weatherData.weatherOfCity(cityName)
    }
}
