/*
 * Rounds a bitmap's corners by a fixed radius in pixels through Glide's TransformationUtils.
 * equals, hashCode and the disk cache key all depend only on the radius, so Glide treats two
 * instances as the same transformation exactly when their radii match.
 */
package transforms;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the image's corners by a radius in pixels (Glide's rounded-corner transformation). */
public class RoundedCornerTransform extends BitmapTransformation {

    /**
     * Prefix of both the hash and the cache key; changing it makes earlier cached transformed
     * images unreachable.
     */
    private static final String ID = "transforms.RoundedCornerTransform";

    private final int radius;

    public RoundedCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 16, the bytes are the UTF-8 encoding of ID followed by "16".
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
