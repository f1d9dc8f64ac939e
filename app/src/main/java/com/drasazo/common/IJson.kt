package com.drasazo.common

import java.io.Serializable

/**
 * 可以保存json的实体类
 */
interface IJson : Serializable {

    /**
     * 交给gson封装成json String
     *
     * @return str formatted as json
     */
    fun toJson(): String {
        // Any serialization failure is passed to handler and yields an empty string instead of
        // throwing.
        return try {
            GsonHolder.gson.toJson(this, this::class.java)
        } catch (throwable: Throwable) {
            handler(throwable)
            ""
        }

    }
}
