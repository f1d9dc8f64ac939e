package com.drasazo.common

import android.content.Context
import com.cmbchina.car.R

/**
 * Drops only the last character, and only when it equals the whole suffix string. An empty city
 * is returned unchanged.
 */
fun shortCityName(context: Context, city: String): String {
	return if (city.lastOrNull()?.toString() == context.getString(R.string.select_city_suffix)) city.dropLast(1) else city
}
