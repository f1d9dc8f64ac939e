/*
 * The outcome of a share: an error code and optional error text.
 */
package com.drasazo.core.share

import com.drasazo.common.IJson

data class ShareResult(val errorCode: Int, val errorInfo: String? = null) : IJson
