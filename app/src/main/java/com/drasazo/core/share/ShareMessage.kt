package com.drasazo.core.share

import com.drasazo.common.IJson

/**
 * Also read from the page's JSON, so every field may be missing.
 */
data class ShareMessage(
    val url: String?,
    val title: String?,
    val description: String?,
    val thumbUrl: String? = null
) : IJson
