/*
 * An ILocalStore backed by one HashMap that all the typed put and get methods share. The encrypt
 * and decrypt flags are ignored, so strings are kept and read as given.
 */
package com.drasazo.core

import android.support.annotation.Keep

/**
 * Holds values in memory only, so nothing survives the process.
 */
@Keep
class FakeLocalStore : ILocalStore {
    private val values = HashMap<String, Any?>()

    override fun putInt(key: String, value: Int) {
        values[key] = value
    }

    /**
     * The as? cast makes a missing key, or a value of another type, read as 0. For example, a key
     * written by putLong reads 0 here.
     */
    override fun getInt(key: String): Int = values[key] as? Int ?: 0

    override fun putString(key: String, value: String?, encrypt: Boolean) {
        values[key] = value
    }

    override fun getString(key: String, decrypt: Boolean): String = values[key] as? String ?: ""

    override fun putLong(key: String, value: Long) {
        values[key] = value
    }

    override fun getLong(key: String): Long = values[key] as? Long ?: 0L

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun getBoolean(key: String, default: Boolean): Boolean = values[key] as? Boolean ?: default
}
