/*
 * Carries one image url, which may be null, as an IJson model.
 */
package com.drasazo.core.share

import com.drasazo.common.IJson

data class JsPictureData(val imageUrl: String?) : IJson
