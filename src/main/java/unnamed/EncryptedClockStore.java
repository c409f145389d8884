/*
 * Keeps one list of clock entries per owner and device, as an AES-GCM encrypted file in the app's
 * no-backup directory. buildKeyBytes turns an owner id and an HRYFINE device into key bytes. Those
 * bytes name the file through their SHA-256 digest and are fed to the cipher as associated data,
 * so save and load must receive identical bytes. The AES key sits in the Android keystore under
 * one fixed alias and is generated on first use. load turns every failure into an empty list,
 * while save checks the entries and lets errors propagate.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedClockStore {
    public final Object lock;
    public final Context context;

    public EncryptedClockStore(Context context) {
        // Holding the application context instead of the caller's lets the store outlive a
        // short-lived context passed in.
        this.context = context.getApplicationContext();
        this.lock = new Object();
    }

    /**
     * Builds a JSON array of a version tag, the owner id, the connection type name and the
     * upper-cased address. Its text bytes are the identity used by fileFor and as cipher AAD.
     */
    public static byte[] buildKeyBytes(BleDeviceInfo device, String ownerId) {
        if (!Strings.Q(ownerId)) {
            ConnectionType type = device.connectionType;
            String address = device.address;
            // Only HRYFINE devices get key bytes; any other type, or input caught by the Strings.Q
            // checks, reaches Preconditions2.fail.
            if (type == ConnectionType.HRYFINE && !Strings.Q(address)) {
                JsonArrayNode array = new JsonArrayNode();
                array.t("WATCH_CALENDAR_CLOCK_V1");
                array.t(ownerId);
                array.t(device.connectionType.name());
                // Upper-casing with Locale.ROOT maps the same address in any letter case to the
                // same key bytes, whatever the device locale.
                String upperAddress = address.toUpperCase(Locale.ROOT);
                array.t(upperAddress);
                return array.toString().getBytes(kv0.a);
            }
        }

        // If Preconditions2.fail returns, the method yields null.
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Hashing the key bytes keeps the owner id and address out of the file name and gives a
     * fixed-length name.
     */
    public final AtomicFile fileFor(byte[] keyBytes) throws IOException, NoSuchAlgorithmException {
        File directory = this.context.getNoBackupFilesDir();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        // the file name carries the hex-encoded digest of the key bytes
        StringBuilder builder = TextUtils3.newBuilder("");
        int length = digest.length;
        int count = 0;
        byte value;
        // SHA-256 yields 32 bytes, and %02x writes each as two lowercase hex digits (0x0a becomes
        // "0a"), so the loop produces 64 characters.
        for (int index = 0; index < length; index = TextUtils4.appendFormatted(new Object[]{value}, 1, "%02x", builder, index, 1)) {
            value = digest[index];
            count++;
            // The separator is empty, so the digits run together with no gaps.
            if (count > 1) {
                builder.append((CharSequence)"");
            }
        }

        builder.append((CharSequence)"");
        // Example result: "watch-calendar-clock-" followed by 64 hex digits and ".enc".
        String name = Strings.concat3("watch-calendar-clock-", builder.toString(), ".enc");
        return new AtomicFile(new File(directory, name));
    }

    public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, here with null parameters, before getKey can
        // be called.
        keyStore.load((KeyStore.LoadStoreParameter)null);
        Key stored = keyStore.getKey("obvato.watch.calendar-clock.v1", (char[])null);
        SecretKey key;
        // An entry under the alias that is not a SecretKey counts as absent, so a new key is
        // generated.
        if (stored instanceof SecretKey) {
            key = (SecretKey)stored;
        } else {
            key = null;
        }

        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // purpose 3: encrypt and decrypt
            generator.init((new KeyGenParameterSpec.Builder("obvato.watch.calendar-clock.v1", 3)).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build());
            // Generating through the AndroidKeyStore provider stores the key under the alias, so
            // later calls find it instead of creating another.
            return generator.generateKey();
        } else {
            return key;
        }
    }

    public final List load(byte[] keyBytes) {
        try {
            AtomicFile file = this.fileFor(keyBytes);
            // Either the base file or its .bak copy counts as present, since AtomicFile.readFully
            // can recover from the backup.
            if (file.getBaseFile().exists() || (new File(file.getBaseFile().getPath() + ".bak")).exists()) {
                byte[] data = file.readFully();
                int length = data.length;
                // Accepted sizes are 29 through 131100 bytes. The minimum covers the 12-byte IV
                // and the 16-byte (128-bit) tag with at least one more byte.
                if (29 > length || length >= 131101) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // stored layout: 12-byte IV followed by ciphertext and tag
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is decryption, with a 128-bit tag length matching the layout written by
                // save.
                cipher.init(2, this.getOrCreateKey(), new GCMParameterSpec(128, iz.s(0, 12, data)));
                // The AAD must equal the key bytes given to save. Otherwise tag verification fails
                // in doFinal, and the catch below returns an empty list.
                cipher.updateAAD(keyBytes);
                byte[] plain = cipher.doFinal(data, 12, data.length - 12);
                Charset charset = kv0.a;
                return ClockEntryParser.parse(new String(plain, charset));
            }
        } catch (Exception e) {
            // missing, corrupt or undecryptable data reads as empty
        }

        return EmptyList.INSTANCE;
    }

    /**
     * Checks the entries, serializes them to JSON, encrypts with a fresh IV and replaces the file
     * atomically. Unlike load, failures are not swallowed.
     */
    public final void save(byte[] keyBytes, List entries) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encryption; with no IV supplied, the cipher picks one, read back through
            // getIV.
            cipher.init(1, this.getOrCreateKey());
            cipher.updateAAD(keyBytes);
            byte[] iv = cipher.getIV();
            // More than 64 entries skips straight to the failure call near the end.
            if (entries.size() <= 64) {
                ArrayList attempts = new ArrayList<>(MembershipOrderUiKt.sizeHint(entries));
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    attempts.add(((ClockEntry)iterator.next()).attempt);
                }

                // every attempt must be unique
                if (TextUtils3.countDistinct(attempts) == entries.size()) {
                    // only completed entries may carry a clock
                    checked: {
                        if (!entries.isEmpty()) {
                            Iterator entryIterator = entries.iterator();
                            ClockEntry entry;
                            // The loop passes entries with no clock or already completed. It stops
                            // at the first entry that has a clock but is not completed and fails
                            // there; exhausting the list breaks out to serialization.
                            do {
                                if (!entryIterator.hasNext()) {
                                    break checked;
                                }
                                entry = (ClockEntry)entryIterator.next();
                            } while (entry.clock == null || entry.completed);
                            Preconditions2.fail("Failed requirement.");
                            return;
                        }
                    }

                    JsonArrayNode array = new JsonArrayNode();
                    // Each item stores attempt, completed and a result object whose clock is
                    // either before, queued and acknowledged marks, or JSON null.
                    for (ClockEntry entry : (List<ClockEntry>)entries) {
                        JsonRecord item = new JsonRecord();
                        item.u("attempt", entry.attempt);
                        item.s("completed", entry.completed);
                        ClockSnapshot snapshot = entry.clock;
                        JsonRecord result = new JsonRecord();
                        JsonElement2 clockJson;
                        if (snapshot != null) {
                            JsonRecord clockObject = new JsonRecord();
                            clockJson = clockObject;
                            clockObject.r(HryFineClockMark.toJson(snapshot.before), "before");
                            clockObject.r(HryFineClockMark.toJson(snapshot.queued), "queued");
                            clockObject.r(HryFineClockMark.toJson(snapshot.acknowledged), "acknowledged");
                        } else {
                            clockJson = JsonNull2.INSTANCE;
                        }

                        result.r(clockJson, "clock");
                        item.r(JsonUtils2.parseJsonString(result.toString()), "result");
                        array.r(item);
                    }

                    byte[] plain = array.toString().getBytes(kv0.a);
                    // The AAD was supplied before doFinal, as GCM requires it before any data.
                    byte[] encrypted = cipher.doFinal(plain);
                    // stored layout: IV followed by ciphertext and tag
                    byte[] output = iz.I(iv, encrypted);
                    AtomicFile file = this.fileFor(keyBytes);
                    FileOutputStream stream = file.startWrite();

                    try {
                        stream.write(output);
                        // finishWrite commits the new content only after the whole buffer is
                        // written.
                        file.finishWrite(stream);
                        return;
                    } catch (Exception e) {
                        // failWrite discards the partial write, so the previous file stays
                        // readable, and the exception is then rethrown.
                        file.failWrite(stream);
                        throw e;
                    }
                }
            }

            Preconditions2.fail("Failed requirement.");
        } catch (Throwable thrown) {
            // Every throwable, checked or not, reaches the caller as itself and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
