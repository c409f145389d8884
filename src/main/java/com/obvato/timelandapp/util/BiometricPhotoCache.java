/*
 * Keeps at most one base64 photo string each for face, tongue and palm, as UTF-8 text files in a
 * biometric_photos folder under the app cache directory. Each save overwrites the previous file
 * for that part. Loads return null when the file is absent or unreadable, and clearAll deletes all
 * three.
 */
package com.obvato.timelandapp.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 生物识别测量原图临时缓存
 *
 * 将原图（base64）写入应用缓存目录下的文件，并可读取或清除。
 */
public class BiometricPhotoCache {

    private static final String DIR = "biometric_photos";
    private static final String FACE_FILE = "face.txt";
    private static final String TONGUE_FILE = "tongue.txt";
    private static final String PALM_FILE = "palm.txt";

    public static void saveFace(@NonNull Context ctx, @Nullable String base64) {
        write(ctx, FACE_FILE, base64);
    }

    public static void saveTongue(@NonNull Context ctx, @Nullable String base64) {
        write(ctx, TONGUE_FILE, base64);
    }

    public static void savePalm(@NonNull Context ctx, @Nullable String base64) {
        write(ctx, PALM_FILE, base64);
    }

    @Nullable
    public static String loadFace(@NonNull Context ctx) {
        return read(ctx, FACE_FILE);
    }

    @Nullable
    public static String loadTongue(@NonNull Context ctx) {
        return read(ctx, TONGUE_FILE);
    }

    @Nullable
    public static String loadPalm(@NonNull Context ctx) {
        return read(ctx, PALM_FILE);
    }

    public static void clearAll(@NonNull Context ctx) {
        delete(ctx, FACE_FILE);
        delete(ctx, TONGUE_FILE);
        delete(ctx, PALM_FILE);
    }

    private static void write(@NonNull Context ctx, @NonNull String fileName, @Nullable String base64) {
        // A null value leaves any earlier file in place. Write errors are swallowed, so a failed
        // save only shows up as a later load returning old data or none.
        if (base64 == null) return;
        try {
            File file = new File(getDir(ctx), fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(base64.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {}
    }

    @Nullable
    private static String read(@NonNull Context ctx, @NonNull String fileName) {
        File file = new File(getDir(ctx), fileName);
        if (!file.exists()) return null;
        try (FileInputStream fis = new FileInputStream(file)) {
            // The buffer is sized from the file length, so the whole file is expected to arrive in
            // one read.
            byte[] buf = new byte[(int) file.length()];
            fis.read(buf);
            return new String(buf, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            return null;
        }
    }

    private static void delete(@NonNull Context ctx, @NonNull String fileName) {
        File file = new File(getDir(ctx), fileName);
        if (file.exists()) file.delete();
    }

    @NonNull
    private static File getDir(@NonNull Context ctx) {
        // Created on first use; the system may clear the cache directory, so a saved photo can be
        // gone before it is loaded.
        File dir = new File(ctx.getCacheDir(), DIR);
        if (!dir.exists()) //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        return dir;
    }
}
