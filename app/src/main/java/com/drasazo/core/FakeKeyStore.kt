package com.drasazo.core

import android.support.annotation.Keep

/**
 * Keeps values as they are: without a key store nothing can be encrypted.
 */
@Keep
class FakeKeyStore : IKeyStore {
    override fun encrypt(plainText: String?): String = plainText ?: ""

    override fun decrypt(encryptedText: String?): String = encryptedText ?: ""
}
