/*
 * Converts tongue photos between Bitmaps and storage: it decodes them from a content Uri or a file
 * path, and writes a Bitmap as a JPEG into a "tongue_history" folder under the app cache,
 * returning its absolute path. Each public method turns a missing input or a failure into a null
 * return instead of throwing, so callers only need a null check.
 */
package com.obvato.timelandapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TonguePhotoStore {

    private TonguePhotoStore() {
    }

    @Nullable
    public static Bitmap decodeUri(@NonNull Context context, @Nullable Uri imageUri) {
        if (imageUri == null) {
            return null;
        }
        try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
            // A null stream from the resolver, or data BitmapFactory cannot decode, both end as
            // null.
            return inputStream == null ? null : BitmapFactory.decodeStream(inputStream);
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public static Bitmap readBitmap(@NonNull Context context, @Nullable String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        try {
            File file = new File(path);
            // A missing file returns null without trying to decode it.
            return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public static String saveBitmap(@NonNull Context context, @Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), "tongue_history");
        // An existing folder is reused, and the folder is only created when absent.
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        // Names have one-second resolution, so a second save within the same second reuses the
        // name and FileOutputStream replaces the earlier file.
        String fileName = "tongue_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                + ".jpg";
        File file = new File(directory, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // JPEG quality is 84 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 84, outputStream);
            outputStream.flush();
            return file.getAbsolutePath();
        } catch (Exception exception) {
            return null;
        }
    }
}
