package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;

import com.obvato.android.storage.ReadSessionBlock;
import com.obvato.android.storage.WriteSessionBlock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The signed-in session kept on the device (kind 1 of MultiTypeHolder, built from a context): the
 * file session-v1.enc under the no-backup directory, holding the 12-byte GCM IV and the session as
 * SessionCodec writes it, encrypted under the Android Keystore key obvato.session.v1. No file: no
 * session. Writes go through AtomicFile; read and write block, readStorage/writeStorage run them on
 * the default dispatcher.
 */
public final class SessionFile {
    public final AtomicFile file;
    public final SessionCodec codec;

    public SessionFile(Context context) {
        // The session file lives in the no-backup directory, so it stays out of backups.
        this.file = new AtomicFile(new File(context.getNoBackupFilesDir(), "session-v1.enc"));
        this.codec = new SessionCodec();
    }

    /**
     * Returns the existing AES key under this alias, or creates one. Purpose 3 is encrypt plus
     * decrypt. The key uses 256-bit GCM with no padding, and randomized encryption is required, so
     * callers cannot supply their own IV.
     */
    public SecretKey getOrCreateSessionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("obvato.session.v1", null);
        // An entry under this alias that is not a SecretKey counts as absent, and a new key is
        // generated.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("obvato.session.v1", 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
        return keyGenerator.generateKey();
    }

    public Object readStorage(Continuation continuation) {
        return Coroutines.withContext(DefaultDispatcher2.INSTANCE, new ReadSessionBlock(this, null), continuation);
    }

    public Object writeStorage(ArchiveRef record, Continuation continuation) {
        Object f = Coroutines.withContext(DefaultDispatcher2.INSTANCE, new WriteSessionBlock(record, this, null), continuation);
        // The suspension marker is passed up unchanged. Only a completed call maps to Unit.
        if (f == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return f;
        }
        return Unit.INSTANCE;
    }

    /** The session in the file, or null when none is kept. */
    public ArchiveRef read() throws IOException, GeneralSecurityException {
        // AtomicFile may leave only its ".bak" after an interrupted write; readFully restores it.
        if (!this.file.getBaseFile().exists() && !new File(this.file.getBaseFile().getPath() + ".bak").exists()) {
            return null;
        }
        byte[] data = this.file.readFully();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSessionKey(), new GCMParameterSpec(128, data, 0, 12));
        return this.codec.decode(cipher.doFinal(data, 12, data.length - 12));
    }

    /** Keeps [session] in the file; null deletes the file. */
    public void write(ArchiveRef session) throws IOException, GeneralSecurityException {
        if (session == null) {
            this.file.delete();
            return;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The keystore picks a fresh IV for each encryption.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSessionKey());
        byte[] encrypted = cipher.doFinal(this.codec.encode(session));
        FileOutputStream stream = this.file.startWrite();
        try {
            stream.write(cipher.getIV());
            stream.write(encrypted);
            this.file.finishWrite(stream);
        } catch (IOException e) {
            this.file.failWrite(stream);
            throw e;
        }
    }
}
