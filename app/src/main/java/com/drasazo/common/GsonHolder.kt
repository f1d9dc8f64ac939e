package com.drasazo.common

import com.google.gson.Gson

object GsonHolder {
    /**
     * One shared instance serves both IJson.toJson and fromJson.
     */
    val gson = Gson()
}

/**
 * Null input gives null; malformed JSON throws, unlike toJson.
 */
inline fun <reified T : IJson> String?.fromJson(): T? {
    return GsonHolder.gson.fromJson(this, T::class.java)
}
