/*
 * Returns the app's AES secret key from the Android Keystore and generates it on first use. The
 * method is synchronized on the shared INSTANCE, so two threads asking at once cannot both find
 * the alias empty and generate. The key is made for encryption and decryption (purposes 1 | 2 =
 * 3), 256 bits, GCM without padding, with randomized encryption required, so encryption cannot use
 * a caller-chosen IV.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class KeystoreKeyHolder {
    public static final KeystoreKeyHolder INSTANCE = new KeystoreKeyHolder();

    public final synchronized SecretKey getSecretKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            SecretKey secretKey = null;
            // The Android Keystore must be loaded, with a null parameter, before getKey can be
            // called.
            keyStore.load(null);

            Key keyEntry = keyStore.getKey("obvato.heart-history.v1", null);
            // An entry under the alias that is not a SecretKey is treated like no entry, and a new
            // key is generated.
            if (keyEntry instanceof SecretKey) {
                secretKey = (SecretKey) keyEntry;
            }
            if (secretKey != null) {
                return secretKey;
            }

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("obvato.heart-history.v1", 3).setKeySize(256).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setRandomizedEncryptionRequired(true).build();
            keyGenerator.init(spec);
            SecretKey generatedKey = keyGenerator.generateKey();
            return generatedKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked keystore exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
