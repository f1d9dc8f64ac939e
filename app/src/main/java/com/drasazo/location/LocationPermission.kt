/*
 * Extension functions on BaseActivity that work on the coarse and fine location permissions as one
 * pair. They request the pair with a callback, request it as a Flowable of the result, or check it
 * directly.
 */
package com.drasazo.location

import android.Manifest
import com.drasazo.base.BaseActivity
import io.reactivex.Flowable

fun BaseActivity.requestLocationPermission(
        cb: (Boolean) -> Unit) = requestPermissions(
        arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION),
        cb
)

fun BaseActivity.requestLocationPermission(): Flowable<Boolean> = requestPermissions(
        arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
)

fun BaseActivity.hasLocationPermission() = hasPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
)
