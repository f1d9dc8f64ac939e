/*
 * A navigation request with an optional end point: address and coordinates.
 */
package com.drasazo.webview.actions

import com.drasazo.common.IJson

data class JsNavigationData(val end: JsMapPointData?) : IJson

data class JsMapPointData(val address: String?, val longitude: Double?, val latitude: Double?) : IJson
