package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** The app's copy of a small imaging helper: decodes an image file, encodes a bitmap as a JPEG data URI. */
public final class ImageCodec {
    private ImageCodec() {
    }

    /** The decoded bitmap, or null when the file is missing or not an image. */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The bitmap as a JPEG (quality 82) data URI, base64 without line breaks. */
    public static String encodeBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
