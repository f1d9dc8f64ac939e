package com.drasazo.core

/**
 * A key store whose "encryption" can be seen: it reverses the text.
 */
class TestKeyStore : IKeyStore {
    override fun encrypt(plainText: String?): String = plainText.orEmpty().reversed()

    override fun decrypt(encryptedText: String?): String = encryptedText.orEmpty().reversed()
}
