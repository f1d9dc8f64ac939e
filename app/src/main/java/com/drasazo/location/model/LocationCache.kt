/*
 * Holds a cached location with its fix time and request timestamp as a Gson-serialized record;
 * every field is nullable and starts null.
 */
package com.drasazo.location.model

import com.google.gson.annotations.SerializedName
import com.drasazo.common.IJson
import com.drasazo.core.location.LocationModel

data class LocationCache(
        @SerializedName("location") var location: LocationModel? =null,
        @SerializedName("locationTime") var locationTime: Long? = null,
        @SerializedName("requestTimeStamp") var requestTimeStamp: Long? = null
): IJson
