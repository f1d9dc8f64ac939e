/*
 * Keeps ints, longs, booleans and strings in one private SharedPreferences file. onStart must run
 * before any get or put, because it sets both lateinit fields and reading either one earlier
 * throws. Every put uses apply, which updates memory at once and writes to disk in the background.
 */
package com.drasazo.core.data

import android.content.Context
import android.content.SharedPreferences
import android.support.annotation.Keep
import com.drasazo.core.IKeyStore
import com.drasazo.core.ILocalStore
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

/**
 * The local store on the app's shared preferences; strings put with encrypt pass through the key
 * store.
 */
@Keep
class LocalStoreManager : ILocalStore {

    private lateinit var preferences: SharedPreferences

    private lateinit var context: Context

    /**
     * Looked up from ServiceManager under KEY_STORE on the first encrypting put or decrypting get.
     * It uses the context saved in onStart.
     */
    private val keyStore: IKeyStore by lazy {
        ServiceManager.getService(context, ServiceKey.KEY_STORE.key) as IKeyStore
    }

    override fun onStart(context: Context) {
        super.onStart(context)
        this.context = context
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getInt(key: String): Int = preferences.getInt(key, 0)

    override fun putString(key: String, value: String?, encrypt: Boolean) {
        preferences.edit().putString(key, if (encrypt) keyStore.encrypt(value) else value).apply()
    }

    override fun getString(key: String, decrypt: Boolean): String {
        // A missing key reads as empty text, and that text still goes through decrypt when decrypt
        // is asked for.
        val value = preferences.getString(key, null) ?: ""
        return if (decrypt) keyStore.decrypt(value) else value
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun getLong(key: String): Long = preferences.getLong(key, 0L)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    companion object {
        private const val PREFERENCES_NAME = "drasazo_local_store"
    }
}
