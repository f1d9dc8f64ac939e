package com.drasazo.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonHolder {
    /**
     * One shared instance serves both IJson.toJson and fromJson.
     */
    val gson = Gson()
}

/**
 * Null input gives null; malformed JSON throws, unlike toJson. The full type is kept, so the
 * param of a JsData<X> is read as an X.
 */
inline fun <reified T : IJson> String?.fromJson(): T? {
    return GsonHolder.gson.fromJson(this, object : TypeToken<T>() {}.type)
}
