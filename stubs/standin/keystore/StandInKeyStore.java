/*
 * install() registers the provider, and keys it generates and entries set through its KeyStore
 * share the static KEYS map, where a new key replaces any under the same alias.
 */
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's Android Keystore (its keys live in secure hardware, which a JVM run
 * cannot have). On a device the platform installs the "AndroidKeyStore" provider in every app
 * process; under Robolectric, {@link #install()} does. Like the device's, it keeps secret keys by
 * alias for the process's life and makes AES keys through KeyGenerator.getInstance("AES",
 * "AndroidKeyStore") with a KeyGenParameterSpec that names the alias; the keys are plain software
 * keys, so the JDK's ciphers use them.
 */
public final class StandInKeyStore extends Provider {
    static final ConcurrentHashMap<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private StandInKeyStore() {
        super("AndroidKeyStore", "1.0", "Stand-in Android Keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Installs the provider once per process; a new process (as a test starts one) has no keys. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new StandInKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // This gives null here, whereas the device's keystore reports each entry's creation
            // date.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec naming the alias is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Purposes, block modes and paddings in the spec are ignored here, while the device
            // enforces them when a cipher is initialized.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            this.alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                this.bits = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec naming the alias is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[this.bits / 8];
            this.random.nextBytes(bytes);
            // getEncoded gives the raw key bytes here, whereas device keystore keys return null.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(this.alias, key);
            return key;
        }
    }
}
