// Stand-in for the device's AndroidKeyStore: the JCA provider "AndroidKeyStore" that Android backs with the
// device's key store hardware, which this host (Robolectric, for the tests and runs here) lacks.
// core/data/KeyStoreManager makes an RSA pair under an alias (KeyPairGenerator "RSA" of this provider, with a
// KeyGenParameterSpec or KeyPairGeneratorSpec), reads it back through KeyStore "AndroidKeyStore" and ciphers
// with the device's "AndroidOpenSSL" provider. Here the host's RSA generator makes the pair, which is kept in
// memory for the life of the process with a certificate that holds its public key, and "AndroidOpenSSL" is
// Conscrypt (the library a device names so) under that name. The app never installs this: the host and the
// tests call install().
package com.drasazo.stubs.keystore;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import org.conscrypt.Conscrypt;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    private static final String CIPHER_PROVIDER = "AndroidOpenSSL";

    /** The device's key store: alias to the pair made under it. */
    private static final Map<String, Slot> SLOTS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, 1.0, "In-memory stand-in for the device's AndroidKeyStore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** One installed at a time: one loaded by another class loader (another test sandbox) is replaced. */
    public static synchronized void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed != null && installed.getClass() != AndroidKeyStoreProvider.class) {
            Security.removeProvider(NAME);
            installed = null;
        }
        if (installed == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        if (Security.getProvider(CIPHER_PROVIDER) == null) {
            Security.addProvider(Conscrypt.newProviderBuilder().setName(CIPHER_PROVIDER).build());
        }
    }

    private static final class Slot {
        final KeyStore.PrivateKeyEntry entry;
        final Date created = new Date();

        Slot(KeyPair pair) {
            entry = new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {new KeyCertificate(pair.getPublic())});
        }
    }

    /** A self-issued certificate of the pair's public key; only that key verifies it. */
    private static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey verifier) throws SignatureException {
            if (!key.equals(verifier)) {
                throw new SignatureException("Not issued by this key");
            }
        }

        @Override
        public void verify(PublicKey verifier, String sigProvider) throws SignatureException {
            verify(verifier);
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }

        @Override
        public String toString() {
            return "AndroidKeyStore certificate of " + key.getAlgorithm() + " key";
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Slot slot = SLOTS.get(alias);
            return slot == null ? null : slot.entry.getPrivateKey();
        }

        /** Like the device's, its entries have no password: getEntry(alias, null) gives the pair. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Slot slot = SLOTS.get(alias);
            return slot == null ? null : slot.entry;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Slot slot = SLOTS.get(alias);
            return slot == null ? null : slot.entry.getCertificateChain();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Slot slot = SLOTS.get(alias);
            return slot == null ? null : slot.entry.getCertificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Slot slot = SLOTS.get(alias);
            return slot == null ? null : new Date(slot.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("The stand-in keeps only the pairs its generator makes");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("The stand-in keeps only the pairs its generator makes");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("The stand-in keeps only the pairs its generator makes");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            SLOTS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(SLOTS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return SLOTS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return SLOTS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return SLOTS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Slot> slot : SLOTS.entrySet()) {
                if (slot.getValue().entry.getCertificate().equals(cert)) {
                    return slot.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be written to a stream");
        }

        /** Like the device's, it loads from no stream: load(null) opens the store kept in memory. */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("AndroidKeyStore loads from no stream");
            }
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize;
        private SecureRandom random;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore needs a KeyGenParameterSpec or KeyPairGeneratorSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (params instanceof KeyGenParameterSpec) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
                keySize = ((KeyGenParameterSpec) params).getKeySize();
            } else if (params instanceof KeyPairGeneratorSpec) {
                alias = ((KeyPairGeneratorSpec) params).getKeystoreAlias();
                keySize = ((KeyPairGeneratorSpec) params).getKeySize();
            } else {
                throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyGenParameterSpec or KeyPairGeneratorSpec");
            }
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            KeyPairGenerator generator = hostGenerator();
            generator.initialize(keySize, random);
            KeyPair pair = generator.generateKeyPair();
            SLOTS.put(alias, new Slot(pair));
            return pair;
        }

        /** The host's own RSA generator: the first provider of one other than this stand-in. */
        private static KeyPairGenerator hostGenerator() {
            for (Provider provider : Security.getProviders("KeyPairGenerator.RSA")) {
                if (!NAME.equals(provider.getName())) {
                    try {
                        return KeyPairGenerator.getInstance("RSA", provider);
                    } catch (NoSuchAlgorithmException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("The host has no RSA key pair generator");
        }
    }
}
