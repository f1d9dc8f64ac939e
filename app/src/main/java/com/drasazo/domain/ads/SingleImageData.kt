/*
 * Serializable, so it can be written into an Intent or Bundle as is; only bgImg is non-null.
 */
package com.drasazo.domain.ads

import java.io.Serializable

data class SingleImageData(
    val bgImg: String,
    val target: String?,
    val actionType: AdActionType?,
    val activityType: String?,
    val activityId: String?,
    val description: String?,
    val action: AdAction?
) : Serializable
