/*
 * Service under ServiceKey.KEY_STORE that maps nullable input strings to non-null encrypted or
 * decrypted strings.
 */
package com.drasazo.core

import com.drasazo.base.IService

interface IKeyStore : IService {
    override val name: String
        get() = ServiceKey.KEY_STORE.key

    fun encrypt(plainText: String?): String

    fun decrypt(encryptedText: String?): String
}
