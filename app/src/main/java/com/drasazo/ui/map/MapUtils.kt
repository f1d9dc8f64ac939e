/*
 * Extension helpers turn merchant and location models into map coordinates and add markers whose
 * icons come from drawables or views. The counting functions turn outlet totals into labels:
 * getCountForScene picks which aggregate count to show for a scene, and formatCount picks a number
 * style by zoom level. The near, district and city converters share getThousandUnit and
 * getBigDecimal. None of these functions keeps state, so they can be called in any order.
 */
package com.drasazo.ui.map

import android.content.Context
import android.graphics.BitmapFactory
import android.support.annotation.DrawableRes
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.cmbchina.car.R
import com.drasazo.core.location.LocationModel
import com.drasazo.data.mapping.SceneType
import com.drasazo.domain.merchant.NearMapAggregates
import com.drasazo.ui.map.marker.MerchantModel
import java.math.BigDecimal
import java.text.DecimalFormat

fun MerchantModel.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)

fun LocationModel.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)

/**
 * Decodes the drawable again on every call.
 */
fun MarkerOptions.withIconResource(context: Context, @DrawableRes resId: Int) =
    icon(
        BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(context.resources, resId)
        )
    )

fun MarkerOptions.icon(view: View) = icon(BitmapDescriptorFactory.fromView(view))

fun Marker.setIconView(view: View) {
    setIcon(BitmapDescriptorFactory.fromView(view))
}

fun MarkerOptions.addToMap(aMap: AMap, clickable: Boolean = true): Marker {
    val marker = aMap.addMarker(this)
    marker.isClickable = clickable
    return marker
}

/**
 * Matches on the description string, so a null type or any unmatched scene falls back to the
 * recommend count.
 */
fun getCountForScene(nearMapAggregates: NearMapAggregates, type: SceneType?): String {
    return when (type?.getDes()) {
        SceneType.Parking.getDes() -> nearMapAggregates.outletCounts.park.toString()
        SceneType.RESER_PARKING.getDes() -> nearMapAggregates.outletCounts.reserpark.toString()
        SceneType.Maintenance.getDes() -> nearMapAggregates.outletCounts.maintenance.toString()
        SceneType.Oil.getDes() -> nearMapAggregates.outletCounts.fillingStation.toString()
        SceneType.Wash.getDes() -> nearMapAggregates.outletCounts.beauty.toString()
        SceneType.Unknown.getDes() -> nearMapAggregates.outletCounts.recommend.toString()
        else -> nearMapAggregates.outletCounts.recommend.toString()
    }
}

fun getZoomLevelIsGeTwelve(zoomLevel: Float): Boolean {
    return zoomLevel >= 12
}

/**
 * Zoom above 12 uses the near style, 9 to 12 inclusive the district style, and below 9 the city
 * style; the last branch is reached only by NaN.
 */
fun formatCount(context: Context, number: Long, level: Float): String {
    return when {
        level > 12 -> nearNumberConvert(context, number)
        level in 9.0..12.0 -> districtNumberConvert(context, number)
        level < 9 -> cityNumberConvert(context, number)
        else -> number.toString()
    }
}

private fun nearNumberConvert(context: Context, number: Long): String {
    return when {
        number > 10000 -> context.getString(R.string.ten_thousand_plus)
        number == 10000L -> context.getString(R.string.ten_thousand)
        else -> getThousandUnit(number)
    }
}

private fun districtNumberConvert(context: Context, number: Long): String {
    if (number < 10000) return getThousandUnit(number)
    // Rounds to whole ten-thousands: 10,005,000 gives 1001, which is over the cap, while
    // 10,004,999 gives 1000. Smaller values fall through to nearNumberConvert, which then returns
    // a ten-thousand label.
    val value = getBigDecimal(number / 10_000.0, 0).toLong()
    return when {
        value > 1000 -> context.getString(R.string.ten_million_plus)
        value == 1000L -> context.getString(R.string.ten_million)
        else -> nearNumberConvert(context, number)
    }
}

private fun cityNumberConvert(context: Context, number: Long): String {
    if (number < 10000) return getThousandUnit(number)
    // Keeps one decimal, so 123,456 becomes 12.3 followed by the ten-thousand unit, and 10,000,600
    // rounds to 1000.1, which is above the cap.
    val value = getBigDecimal(number / 10_000.0, 1)
    return when {
        value > 1000 -> context.getString(R.string.ten_million_plus)
        value.toLong() == 1000L -> context.getString(R.string.ten_million)
        else -> "$value${context.getString(R.string.ten_thousand_unit)}"
    }
}

/**
 * Groups thousands, so 9876 prints as 9,876 where the locale uses commas.
 */
private fun getThousandUnit(number: Long): String {
    val decimalFormat = DecimalFormat(",##0")
    return decimalFormat.format(number)
}

/**
 * BigDecimal(Double) keeps the exact binary value, rounds it half up and then narrows it to a
 * Float.
 */
fun getBigDecimal(number: Double, scale: Int = 0): Float {
    return BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toFloat()
}
