/*
 * Typed key-value storage service registered under ServiceKey.LOCAL_STORE. String writes and reads
 * take encrypt and decrypt flags that are off by default, and only getBoolean lets the caller
 * supply a fallback value.
 */
package com.drasazo.core

import com.drasazo.base.IService

interface ILocalStore : IService {
    override val name: String
        get() = ServiceKey.LOCAL_STORE.key

    fun putInt(key: String, value: Int)

    fun getInt(key: String): Int

    fun putString(key: String, value: String?, encrypt: Boolean = false)

    fun getString(key: String, decrypt: Boolean = false): String

    fun putLong(key: String, value: Long)

    fun getLong(key: String): Long

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, default: Boolean = false): Boolean
}
