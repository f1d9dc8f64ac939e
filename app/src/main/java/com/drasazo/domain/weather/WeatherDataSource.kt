/*
 * Maps a GraphQL weather query for a city into Weather values. The response's weather ids are
 * turned into a drawable resource id through a JSON name mapping read from a raw resource, which
 * loads once and is then reused.
 */
package com.drasazo.domain.weather

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.drasazo.WeatherQuery
import com.drasazo.common.GsonHolder
import com.drasazo.domain.R
import com.drasazo.domain.common.DataSource
import com.drasazo.util.getRawStream
import io.reactivex.Flowable
import java.io.InputStreamReader

class WeatherDataSource(context: Context): DataSource(context) {
    /**
     * Parsed from R.raw.weather on first access, which happens while the first query result is
     * mapped.
     */
    private val weatherIcons: Map<String, String> by lazy { loadWeatherMapping() }

    fun weatherOfCity(cityName: String): Flowable<Weather> {
        val weatherQuery = WeatherQuery.builder()
                .city(cityName)
                .build()
        return apolloGraphQL
                .makeQuery(weatherQuery, withCache = true)
                .map { data ->
                    val temperature = data.weather()?.temperature() ?: ""
                    val weather = data.weather()?.weather() ?: ""
                    val washIndex = data.weather()?.washIndex() ?: ""
                    val weatherIds = data.weather()?.weatherId() ?: emptyList()
                    val weatherIcon = weatherIcon(weatherIds)
                    return@map Weather(temperature, weather, washIndex, weatherIcon)
                }
    }

    private fun loadWeatherMapping(): Map<String, String> {
        val reader = InputStreamReader(context.getRawStream(R.raw.weather), Charsets.UTF_8)
        val gson = GsonHolder.gson
        return reader.use { gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }
    }

    private fun weatherIcon(weatherIds: List<String>): Int {
        // Only the first id is used. An empty list looks up key "00", and an id with no mapping
        // gives icon name "00".
        val iconName = weatherIcons[weatherIds.firstOrNull() ?: "00"] ?: "00"
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        return context.resources.getIdentifier(iconName, "drawable", context.packageName)
    }
}
