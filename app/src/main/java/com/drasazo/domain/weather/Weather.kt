package com.drasazo.domain.weather

import android.support.annotation.DrawableRes

/**
 * icon is the drawable for the weather, 0 when the app has none for it.
 */
data class Weather(val temperature: String, val weather: String, val washIndex: String, @DrawableRes val icon: Int)
