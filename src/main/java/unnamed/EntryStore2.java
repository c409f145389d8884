/*
 * Keeps a Properties file in the app's no-backup directory behind an AtomicFile. readProperties
 * reads it on the calling thread, and edit runs PropertiesIoContinuation with the given block on
 * the IO dispatcher. A Mutex is created per instance alongside the file. The static hash derives a
 * string from the SHA-256 digest of its input.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Properties;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

public final class EntryStore2 {
    public final AtomicFile file;
    public final Mutex mutex;

    public EntryStore2(Context context) {
        // getNoBackupFilesDir keeps this file out of Android's automatic backup.
        this.file = new AtomicFile(new File(context.getNoBackupFilesDir(), "entry-v1.properties"));
        this.mutex = new Mutex();
    }

    /**
     * Digests the UTF-8 bytes of str with SHA-256 and appends each digest byte through
     * HashUtils.appendFormatted, whose return value becomes the next loop index. Any Throwable,
     * including a missing algorithm, is rethrown unchecked through sneakyThrow.
     */
    public static String hash(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = HashUtils.digest(str, Charsets.UTF_8, messageDigest);
            StringBuilder newBuilder = new StringBuilder("");
            int length = digest.length;
            int i = 0;
            byte b;
            for (int i2 = 0; i2 < length; i2 = HashUtils.appendFormatted(new Object[]{Byte.valueOf(b)}, 1, "", newBuilder, i2, 1)) {
                b = digest[i2];
                i++;
                if (i > 1) {
                    newBuilder.append((CharSequence) "");
                }
            }
            newBuilder.append((CharSequence) "");
            return newBuilder.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final Properties readProperties() throws IOException {
        Properties properties = new Properties();
        AtomicFile atomicFile = this.file;
        // A missing base file yields an empty Properties instead of an error, so the first read
        // needs no setup.
        if (!atomicFile.getBaseFile().exists()) {
            return properties;
        }
        // AtomicFile.openRead reads the last completed write, not a write still in progress.
        FileInputStream openRead = atomicFile.openRead();
        try {
            // The stream is closed whether load succeeds or throws, and the load failure stays the
            // primary exception.
            properties.load(openRead);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(openRead, th);
            }
        }
        CloseableKt.closeFinally(openRead, null);
        return properties;
    }

    public final Object edit(nx2 block, Continuation continuation) {
        // The block runs inside withContext on the IO dispatcher, so file work stays off the
        // caller's thread.
        Object f = CoroutineLauncher.withContext(Dispatchers.getIO(), (scope, completion) -> new PropertiesIoContinuation(this, block).writeProperties((Continuation) completion), continuation);
        // Passes on the suspension marker when withContext suspended, otherwise reports Unit.
        return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
