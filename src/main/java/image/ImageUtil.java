/*
 * Decodes an image file and turns it upright according to its EXIF orientation tag.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

/** Decodes a photo file upright: the EXIF rotation (90, 180, 270) is applied; null when the file is not an image. */
public final class ImageUtil {

    private ImageUtil() {
    }

    public static Bitmap decodeBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A missing or non-image file ends here, before any EXIF is read.
        if (bitmap == null) return null;
        int rotation;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations count; mirrored orientations fall to 0 and are
            // returned as decoded.
            rotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            // An unreadable EXIF block keeps the pixels as decoded instead of failing the whole
            // decode.
            rotation = 0;
        }
        if (rotation == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return its source; the original is recycled only when a new bitmap was
        // made, e.g. a 90° turn of 4000x3000 yields 3000x4000 and frees the 4000x3000 one.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
