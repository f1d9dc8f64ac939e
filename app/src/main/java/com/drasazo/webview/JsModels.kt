/*
 * Parameter and result shapes of the web bridge's actions, each an IJson data class with one or a
 * few fields.
 */
package com.drasazo.webview

import com.drasazo.common.IJson

data class JsAlertData(val message: String?, val confirmTitle: String?, val cancelTitle: String?) : IJson

data class JsAlertResultData(val result: Int) : IJson

data class JsToastData(val message: String?, val status: String?, val duration: Int) : IJson

data class JsCodeModel(val code: String?) : IJson

data class JsLoginModel(val token: String, val userId: String) : IJson

data class JsTokenModel(val token: String?) : IJson

data class JsLocationModel(val lng: String, val lat: String) : IJson

data class JsSceneUrlModel(val scene: String? = null, val baseUrl: String? = null) : IJson

data class JsPermissionData(val permissionKey: String?) : IJson

data class JsCacheData(val cacheKey: String?, val cacheValue: String?) : IJson

/**
 * Both fields default to empty strings, so a photo result built without arguments carries no image
 * data.
 */
data class JsPhotoData(val data: String = "", val mimeType: String = "") : IJson

data class JsDownloadPictureResult(val result: Int) : IJson

data class JsShareResult(val result: Int) : IJson

data class JsPayOrderId(val orderId: String?) : IJson

data class JsPayResult(val code: Int, val msg: String?, val orderId: String?) : IJson
