/*
 * Writes a plain string, an encrypted string and a long through one LocalStoreManager, rebuilds
 * the services, and reads the values back through a new manager over the same preferences file.
 */
package com.drasazo.core

import android.content.Context
import com.drasazo.core.data.LocalStoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStoreManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun valuesOutliveTheStoreAndEncryptedOnesPassTheKeyStore() {
        Services.reset(app)
        LocalStoreManager().apply { onStart(app) }.apply {
            putString("plain", "abc")
            putString("secret", "abc", encrypt = true)
            putLong("count", 7L)
        }

        // A new process: a new key store service over the same device key.
        Services.reset(app)
        val store = LocalStoreManager().apply { onStart(app) }
        // The raw preferences file must be the one the store writes to, or the encryption check
        // below proves nothing.
        val raw = app.getSharedPreferences("drasazo_local_store", Context.MODE_PRIVATE)

        assertEquals("abc", store.getString("plain"))
        // The encrypted entry is stored changed on disk.
        assertNotEquals("abc", raw.getString("secret", null))
        // It still decrypts, through the rebuilt key store service, to the value that was written.
        assertEquals("abc", store.getString("secret", decrypt = true))
        assertEquals(7L, store.getLong("count"))
        // A key never written returns the default passed in.
        assertEquals(true, store.getBoolean("missing", default = true))
    }
}
