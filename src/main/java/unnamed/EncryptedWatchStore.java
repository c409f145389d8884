/*
 * Stores one encrypted JSON record per watch address in the app's no-backup directory, using an
 * AES-GCM key kept in the Android key store under a fixed alias. fileFor maps an address to an
 * AtomicFile named after its SHA-256 digest. save turns a StoredWatch into JSON, encrypts it with
 * the address as associated data, and writes the IV plus ciphertext atomically. load reverses
 * those steps and rebuilds the StoredWatch, filling defaults for fields a record lacks. The
 * context field is read by these methods and by createComponent, which builds a CloseableState
 * object graph from it, while load(MatchReportScreen) hands initialisation to a single background
 * thread.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedWatchStore implements MetadataLoader {
    /**
     * This must be set before fileFor, load, save or createComponent runs; the no-argument
     * constructor leaves it null.
     */
    public Context context;

    /**
     * Returns the AES key stored under a fixed alias, creating it on first use; because the alias
     * never changes, files written earlier stay decryptable with the key returned later.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("obvato.watch.device.v1", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt and decrypt, and the key is limited to GCM without padding,
        // matching the cipher string used in load and save.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("obvato.watch.device.v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        keyGenerator.init(build);
        return keyGenerator.generateKey();
    }

    @Override
    public void load(MatchReportScreen matchReportScreen) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Zero core threads, at most one thread and an unbounded queue mean that tasks run one
        // after another on a single worker, which ends after 15 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, matchReportScreen, threadPoolExecutor, 15));
    }

    public CloseableState createComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // Fields are filled in dependency order: owner comes before timer and resource, and those
        // come before the shared wrapper and cache, since each constructor receives fields
        // assigned above it; reordering would pass null.
        CloseableState closeableState = new CloseableState();
        closeableState.lifecycle = SingletonProvider.wrap(DefaultFactory.INSTANCE);
        closeableState.owner = new ContextHolder(context);
        closeableState.timer = SingletonProvider.wrap(new MultiTypeHolder(6, closeableState.owner, new BindCallback(8, closeableState.owner)));
        closeableState.resource = SingletonProvider.wrap(new MultiTypeHolder(27, new BindCallback(25, closeableState.owner), new ApiHolder(20, closeableState.owner)));
        // The same wrapper instance is shared by all three dependents below.
        ObjectWrapper wrapper = new ObjectWrapper(closeableState.owner, closeableState.resource, new Tracker(), 12);
        closeableState.cache = SingletonProvider.wrap(new ObjectWrapper(new ApiClient2(closeableState.lifecycle, closeableState.timer, wrapper, closeableState.resource, closeableState.resource, 5), new AlarmSettings(closeableState.owner, closeableState.timer, closeableState.resource, wrapper, closeableState.lifecycle, closeableState.resource, closeableState.resource, 7), new CameraHelper(closeableState.lifecycle, closeableState.resource, wrapper, closeableState.resource, 9), 23));
        return closeableState;
    }

    // The file name is the SHA-256 hex digest of the address.
    public AtomicFile fileFor(String address) throws IOException, NoSuchAlgorithmException {
        // Android excludes the no-backup files directory from backups, so these files stay on the
        // device.
        File noBackupFilesDir = this.context.getNoBackupFilesDir();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = InlineHelpers.digestString(address, TextEncoding.DEFAULT_CHARSET, digest);
        StringBuilder hex = StringHelpers.newBuilder("");
        int count = 0;
        int index = 0;
        while (index < hash.length) {
            byte value = hash[index];
            count++;
            if (count > 1) {
                hex.append("");
            }
            // Each digest byte is written as two lowercase hex digits, giving 64 characters for
            // the 32-byte SHA-256 digest; the return value of appendFormatted advances index.
            index = InlineHelpers.appendFormatted(new Object[]{value}, 1, "%02x", hex, index, 1);
        }
        hex.append("");
        // Example: any address yields a name of the form watch-<64 hex digits>.enc, 74 characters
        // long, and the same address always maps to the same file.
        File file = new File(noBackupFilesDir, StringHelpers.concat("watch-", hex.toString(), ".enc"));
        return new AtomicFile(file);
    }

    public StoredWatch load(String address) {
        try {
            AtomicFile fileFor = fileFor(address);
            // Returns null only when neither the file nor its .bak backup exists; a remaining
            // backup still counts, because an AtomicFile read restores it.
            if (!fileFor.getBaseFile().exists() && !new File(JsonBuilder.concat(fileFor.getBaseFile().getPath(), ".bak")).exists()) {
                return null;
            }
            byte[] readFully = fileFor.readFully();
            SecretKey orCreateKey = getOrCreateKey();
            // A valid file holds a 12-byte IV, at least one ciphertext byte and a 16-byte GCM tag,
            // so the smallest accepted size is 12 + 1 + 16 = 29 bytes; 4096 caps how much is
            // decrypted.
            if (29 > readFully.length || 4096 < readFully.length) {
                Errors.raise("Failed requirement.");
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = ArrayUtils.copyOfRange(0, 12, readFully);
            // Mode 2 is decryption, and the 128-bit tag length matches the 16 bytes counted in the
            // size check.
            cipher.init(2, orCreateKey, new GCMParameterSpec(128, iv));
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            byte[] bytes = address.getBytes(charset);
            // The address is fed in as associated data, as in save, so a file copied under another
            // address's name fails authentication in doFinal instead of decrypting.
            cipher.updateAAD(bytes);
            // Decrypts everything after the IV; a wrong key, altered bytes or a different address
            // makes doFinal throw.
            byte[] doFinal = cipher.doFinal(readFully, 12, readFully.length - 12);
            JsonMap json = JsonUtils2.parseJsonString(new String(doFinal, charset)).asObject();
            ConnectionType protocol;
            // A record without a protocol is read as LANROVIO. An unknown name makes valueOf throw.
            if (json.entries.containsKey("protocol")) {
                String protocolName = JsonFields.getString(json, "protocol");
                if (protocolName == null) {
                    Errors.raise("Required value was null.");
                    return null;
                }
                protocol = ConnectionType.valueOf(protocolName);
            } else {
                protocol = ConnectionType.LANROVIO;
            }
            String watchAddress = JsonFields.getString(json, "address");
            if (watchAddress == null) {
                Errors.raise("Required value was null.");
                return null;
            }
            String name = JsonFields.getString(json, "name");
            if (name == null) {
                Errors.raise("Required value was null.");
                return null;
            }
            BleDeviceInfo bleDeviceInfo = new BleDeviceInfo(watchAddress, name, 0, protocol, 4);
            JsonElement schemaVersion = json.get("schemaVersion");
            boolean ownershipConfirmed = false;
            // ownershipConfirmed is read only for schema version 2 with the matching consent
            // version, and compareTo lets both 2 and 2.0 match. Example: schemaVersion 1 with
            // ownershipConfirmed true still yields false.
            if (schemaVersion != null && schemaVersion instanceof JsonScalar && schemaVersion.asScalar().value instanceof Number
                    && schemaVersion.asBigDecimal().compareTo(new BigDecimal(2)) == 0
                    && ObjectUtils.areEqual(JsonFields.getString(json, "ownershipConsentVersion"), "watch-source-and-observation-v2")) {
                JsonElement confirmed = json.get("ownershipConfirmed");
                if (confirmed != null && confirmed instanceof JsonScalar && confirmed.asScalar().value instanceof Boolean && confirmed.asBoolean()) {
                    ownershipConfirmed = true;
                }
            }
            String storedModelId = JsonFields.getString(json, "confirmedModelId");
            // A stored model id is kept only when FeatureGate.findModel returns a model for it
            // under this protocol; otherwise it becomes null.
            String modelId = FeatureGate.findModel(storedModelId, protocol) != null ? storedModelId : null;
            JsonElement w2 = json.get("monitoringSetupAttempted");
            // monitoringSetupAttempted defaults to true when it is absent or not a JSON boolean;
            // only an explicit false yields false.
            return new StoredWatch(bleDeviceInfo, ownershipConfirmed, modelId, (w2 == null || !(w2 instanceof JsonScalar) || !(w2.asScalar().value instanceof Boolean)) ? true : w2.asBoolean());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void save(String address, StoredWatch stored) {
        try {
            AtomicFile fileFor2 = fileFor(address);
            // A null record deletes the file, so a later load returns null for this address.
            if (stored == null) {
                fileFor2.delete();
                return;
            }
            SecretKey orCreateKey = getOrCreateKey();
            FeatureState featureState = FeatureGate.DEFAULT_STATE;
            String str = stored.confirmedModelId;
            // A record is written only when FeatureGate.isSupported accepts its model id and
            // protocol; otherwise nothing is written and Errors.raise is called.
            if (FeatureGate.isSupported(str, stored.device.protocol)) {
                JsonMap jsonObject = new JsonMap();
                // Version 2 and the consent string written below are what load requires before it
                // reads ownershipConfirmed back.
                jsonObject.putNumber("schemaVersion", 2);
                jsonObject.putString("address", stored.device.address);
                jsonObject.putString("name", stored.device.name);
                jsonObject.putString("protocol", stored.device.protocol.name());
                jsonObject.putString("ownershipConsentVersion", "watch-source-and-observation-v2");
                jsonObject.putBoolean("ownershipConfirmed", Boolean.valueOf(stored.ownershipConfirmed));
                jsonObject.putBoolean("monitoringSetupAttempted", Boolean.valueOf(stored.setupAttempted));
                if (str != null) {
                    jsonObject.putString("confirmedModelId", str);
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is encryption; no IV is passed in, so the cipher supplies a fresh one,
                // which getIV reads back after init.
                cipher.init(1, orCreateKey);
                Charset charset = TextEncoding.DEFAULT_CHARSET;
                byte[] bytes = address.getBytes(charset);
                cipher.updateAAD(bytes);
                byte[] iv = cipher.getIV();
                byte[] bytes2 = jsonObject.toString().getBytes(charset);
                byte[] doFinal = cipher.doFinal(bytes2);
                // The file layout is the IV followed by the ciphertext with its tag, the same
                // layout that load splits at byte 12.
                byte[] payload = ArrayUtils.concat(iv, doFinal);
                FileOutputStream startWrite = fileFor2.startWrite();
                try {
                    startWrite.write(payload);
                    fileFor2.finishWrite(startWrite);
                    return;
                } catch (Exception e) {
                    // failWrite discards the partial new file and leaves the previous record in
                    // place before the error is rethrown.
                    fileFor2.failWrite(startWrite);
                    throw e;
                }
            }
            Errors.raise("Failed requirement.");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public EncryptedWatchStore() {
    }

    /**
     * A mode of 2 stores the context as given; any other value stores its application context.
     */
    public EncryptedWatchStore(Context applicationContext, int i) {
        switch (i) {
            case 2:
                this.context = applicationContext;
                return;
            default:
                this.context = applicationContext.getApplicationContext();
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
