/*
 * Keeps one RSA key pair in the Android Keystore and uses it to turn strings into Base64
 * ciphertext and back. onStart must run first: it loads the keystore and creates the key pair if
 * it is missing. Until then encrypt and decrypt cannot find the key, so they log the error and
 * return an empty string. Both methods share an in-memory map from ciphertext to plaintext, so
 * text this instance has already handled skips the RSA work.
 */
package com.drasazo.core.data

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.support.annotation.Keep
import android.support.annotation.RequiresApi
import android.util.Base64
import com.drasazo.common.Logger
import com.drasazo.core.IKeyStore
import com.drasazo.util.orFalse
import com.drasazo.util.DateFormatter
import okio.Buffer
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Date
import java.util.LinkedHashMap
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import kotlin.math.min

@Keep
class KeyStoreManager : IKeyStore {

    /**
     * Maps Base64 ciphertext to plaintext. encrypt and decrypt both add to it. It lives only as
     * long as this instance.
     */
    private var cacheData: MutableMap<String, String> = LinkedHashMap()

    /**
     * Stays null until onStart runs, and may stay null if loading fails there.
     */
    private var keyStore: KeyStore? = null

    override fun onStart(context: Context) {
        super.onStart(context)
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            // The Android Keystore must be loaded with a null parameter before aliases or entries
            // can be read.
            keyStore?.load(null)
            val isKeyExist = keyStore?.containsAlias(KEYSTORE_ALIAS).orFalse()
            // The key is generated only when the alias is absent, so it persists across launches
            // and ciphertext from earlier runs still decrypts.
            if (!isKeyExist) {
                genKeyStoreKey(context)
            }

        } catch (e: Exception) {
            // Failures are swallowed here, so a later encrypt or decrypt fails and returns an
            // empty string.
            e.printStackTrace()
        }
    }

    private fun genKeyStoreKey(context: Context) {
        val start = DateFormatter.now(Date())
        // The certificate validity runs from now until VALID_YEAR (30) years later.
        val end = DateFormatter.addYear(Date(), VALID_YEAR)

        // Both branches store the key pair under the same alias, so the rest of the class does not
        // care which one ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            generateRSAKeyAboveApi23(start, end)
        } else {
            generateRSAKeyBelowApi23(context, start, end)
        }
    }

    /**
     * Above minimum Android M
     * */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateRSAKeyAboveApi23(startDate: Date, endDate: Date) {
        // The key is limited to the PKCS#1 padding named in RSA_MODE. It can be used without user
        // authentication.
        val spec = KeyGenParameterSpec.Builder(KEYSTORE_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setUserAuthenticationRequired(false)
            .setCertificateSubject(X500Principal("CN=$KEYSTORE_ALIAS"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setCertificateSerialNumber(BigInteger.TEN)
            .setCertificateNotBefore(startDate)
            .setCertificateNotAfter(endDate)
            .setKeySize(KEY_SIZE)
            .build()
        val generator =
            KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
        generator.initialize(spec)
        // The returned pair is discarded because generating it stores it in the keystore under the
        // alias.
        generator.generateKeyPair()
    }

    /**
     * Below minimum Android M
     * */
    private fun generateRSAKeyBelowApi23(context: Context, start: Date, end: Date) {
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(KEYSTORE_ALIAS)
            .setSubject(X500Principal("CN=$KEYSTORE_ALIAS"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(start)
            .setEndDate(end)
            .setKeySize(KEY_SIZE)
            .build()

        val generator =
            KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
        generator.initialize(spec)
        generator.generateKeyPair()
    }

    override fun encrypt(plainText: String?): String {
        // Null or blank input and any failure all return an empty string, so callers cannot tell
        // an error from empty input.
        return if (plainText.isNullOrBlank()) "" else {
            try {
                // PKCS#1 v1.5 padding is randomised, so encrypting the same text twice gives
                // different ciphertexts, and each one adds a cache entry.
                return encryptRSA(plainText).also { value ->
                    cacheData[value] = plainText
                }
            } catch (e: Exception) {
                Logger.error("$TAG ${e.message}")
                ""
            }
        }
    }

    override fun decrypt(encryptedText: String?): String {
        return if (encryptedText.isNullOrBlank()) "" else {
            try {
                // A cache hit returns the stored plaintext without touching the private key.
                val value = cacheData[encryptedText]
                return value ?: decryptRSA(encryptedText).also { value ->
                    cacheData[encryptedText] = value
                }
            } catch (e: Exception) {
                Logger.error("$TAG ${e.message}")
                ""
            }
        }
    }

    @Throws(Exception::class)
    private fun encryptRSA(plainText: String): String {
        val publicKey: PublicKey? =
            (keyStore?.getEntry(KEYSTORE_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.certificate?.publicKey
        val ciphered = Cipher.getInstance(RSA_MODE, CIPHER_PROVIDER)
        ciphered.init(Cipher.ENCRYPT_MODE, publicKey)
        val blockSize = ciphered.blockSize
        val multi = blockSize.toLong()
        val result = Buffer().writeUtf8(plainText)
        val out = Buffer()
        while (result.size() > 0) {
            // The UTF-8 bytes are split into chunks and each chunk is encrypted on its own. With a
            // 2048-bit key, a chunk can hold at most 256 − 11 = 245 bytes, and each chunk becomes
            // one 256-byte block.
            val round = result.readByteArray(min(result.size(), multi))
            out.write(ciphered.doFinal(round))
        }
        val binaryData = out.readByteArray()
        return Base64.encodeToString(binaryData, Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    private fun decryptRSA(encryptedText: String): String {
        val privateKey: PrivateKey? =
            (keyStore?.getEntry(KEYSTORE_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.privateKey
        val ciphered = Cipher.getInstance(RSA_MODE)
        ciphered.init(Cipher.DECRYPT_MODE, privateKey)
        // 2048 bits / 8 = 256 bytes, which is the length of each ciphertext block that encryptRSA
        // wrote.
        val blockSize = 256
        val multi = blockSize.toLong()
        val result = Buffer().write(Base64.decode(encryptedText, Base64.NO_WRAP))
        val out = Buffer()
        while (result.size() > 0) {
            val round = result.readByteArray(min(result.size(), multi))
            out.write(ciphered.doFinal(round))
        }
        // The chunks are joined before UTF-8 decoding, so a multibyte character split across
        // blocks is still rebuilt correctly.
        return out.readUtf8()
    }

    companion object {
        private const val VALID_YEAR = 30
        private const val TAG = "KEYSTORE"
        private const val CIPHER_PROVIDER = "AndroidOpenSSL"
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        /**
         * The same alias is used to generate the key, check that it exists and look it up.
         */
        private const val KEYSTORE_ALIAS = "KEY_DRASAZO"
        private const val KEY_ALGORITHM_RSA = "RSA"
        private const val KEY_SIZE = 2048
        private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    }
}
