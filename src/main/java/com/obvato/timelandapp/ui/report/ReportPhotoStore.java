/*
 * Static helpers that move report photos between files, content URIs, bitmaps and JPEG data URIs.
 * The three decoders pass their result through an EXIF rotation step, which may recycle the
 * decoded bitmap and return a rotated copy, so callers must use only the returned bitmap.
 * saveBitmap and buildDataUri use the same JPEG quality. buildDataUri first caps the longest side,
 * while saveBitmap writes the bitmap at its own size into the app cache.
 */
package com.obvato.timelandapp.ui.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReportPhotoStore {

    /**
     * Subfolder of the app cache dir that saveBitmap writes into.
     */
    private static final String DIR_NAME = "report_scans";
    private static final int MAX_UPLOAD_DIM = 2400;   // pixels
    private static final int JPEG_QUALITY = 86;        // JPEG compression
    private static final int LOW_QUALITY_THRESHOLD = 1200; // 短边低于此值视为模糊

    private ReportPhotoStore() {
    }

    /**
     * 根据EXIF方向信息校正Bitmap旋转方向
     */
    private static Bitmap applyExifRotationFromUri(Context context, Bitmap bitmap, Uri uri) {
        if (bitmap == null) return null;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return bitmap;
            ExifInterface exif = new ExifInterface(in);
            int orientation = exif.getAttributeInt("Orientation", 1);
            int rotation = exifOrientationToDegrees(orientation);
            if (rotation == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same instance when nothing changes, so the source is
            // recycled only when a new bitmap was made.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (Exception e) {
            return bitmap;
        }
    }

    private static Bitmap applyExifRotation(Bitmap bitmap, String path) {
        if (bitmap == null) return null;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt("Orientation", 1);
            int rotation = exifOrientationToDegrees(orientation);
            if (rotation == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (Exception e) {
            // EXIF读取失败不影响主流程
        }
        return bitmap;
    }

    /**
     * EXIF orientation codes: 6 rotates by 90 degrees, 3 by 180, 8 by 270; every other value, 1
     * included, gives 0 and no rotation.
     */
    private static int exifOrientationToDegrees(int orientation) {
        switch (orientation) {
            case 6: return 90;
            case 3: return 180;
            case 8: return 270;
            default: return 0;
        }
    }

    /**
     * 生成 JPEG DataURL，最长边超过 MAX_UPLOAD_DIM 时先等比例缩小
     */
    public static String buildDataUri(Bitmap bitmap) {
        // Example: 4000 x 3000 scales by min(2400/4000, 2400/3000) = 0.6 to 2400 x 1800 before
        // compression.
        Bitmap scaled = maybeDownscale(bitmap, MAX_UPLOAD_DIM);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Bounds-only read; a null path gives {0, 0}, and an unreadable file leaves both values
     * non-positive.
     */
    public static int[] getImageDimensions(String path) {
        if (path == null) return new int[]{0, 0};
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static Bitmap createThumbnail(Bitmap source, int targetWidth) {
        // Height follows the source aspect ratio, at least 1: a 2000 x 1500 source at width 400
        // gives 400 x 300.
        int targetHeight = Math.max(1, (int) (targetWidth * ((float) source.getHeight() / source.getWidth())));
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
    }

    public static Bitmap decodeDataUri(String dataUri) {
        try {
            // Takes everything after the first comma; without a comma indexOf gives -1 and the
            // whole string is decoded. Null input, bad Base64 or undecodable bytes all end in
            // null.
            int comma = dataUri.indexOf(",");
            String base64 = dataUri.substring(comma + 1);
            byte[] data = Base64.decode(base64, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeUri(Context context, Uri uri) {
        if (uri == null) return null;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return applyExifRotationFromUri(context, bitmap, uri);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Blank or nonexistent paths return null rather than throwing.
     */
    public static Bitmap readBitmap(String path) {
        if (path == null || path.trim().isEmpty()) return null;
        try {
            File file = new File(path);
            if (!file.exists()) return null;
            Bitmap result = BitmapFactory.decodeFile(file.getAbsolutePath());
            return applyExifRotation(result, file.getAbsolutePath());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 带Options参数的解码（用于采样加载大图）
     */
    public static Bitmap readBitmapWithOptions(String path, android.graphics.BitmapFactory.Options options) {
        // Options such as inSampleSize shape the decode; rotation is applied afterwards, to the
        // reduced bitmap.
        if (path == null || path.trim().isEmpty()) return null;
        try {
            File file = new File(path);
            if (!file.exists()) return null;
            Bitmap result = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            return applyExifRotation(result, file.getAbsolutePath());
        } catch (Exception e) {
            return null;
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) return null;
        // The millisecond timestamp keeps names apart for saves in different milliseconds; the
        // method returns the absolute path, or null if the folder can't be made or writing throws.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date());
        File target = new File(dir, "report_" + stamp + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检测图片是否模糊（短边低于阈值视为低质量）
     */
    public static boolean isLowQuality(String path) {
        // Null or unreadable files count as low quality, since their bounds stay below the
        // threshold.
        if (path == null) return true;
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth < LOW_QUALITY_THRESHOLD || options.outHeight < LOW_QUALITY_THRESHOLD;
    }

    /**
     * 创建用于相机输出的临时文件
     */
    public static File createCameraOutputFile(Context context) {
        // Only builds the File in "camera_capture"; nothing but the folder is created on disk, and
        // the name has second precision.
        File dir = new File(context.getCacheDir(), "camera_capture");
        if (!dir.exists() && !dir.mkdirs()) return null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(dir, "report_" + timeStamp + ".jpg");
    }

    /**
     * 等比例缩放，若最长边超过 maxDim 则按比例缩小，
     * 否则原样返回（避免不必要的重采样和质量损失）。
     */
    private static Bitmap maybeDownscale(Bitmap source, int maxDim) {
        int w = source.getWidth(), h = source.getHeight();
        // When both sides fit, the same instance is returned and no copy is made.
        if (w <= maxDim && h <= maxDim) return source;
        float ratio = Math.min((float) maxDim / w, (float) maxDim / h);
        int dstW = Math.max(1, Math.round(w * ratio));
        int dstH = Math.max(1, Math.round(h * ratio));
        return Bitmap.createScaledBitmap(source, dstW, dstH, true);
    }
}
