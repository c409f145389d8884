package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** The app's copy of a small imaging helper: decodes an image file. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The decoded bitmap, or null when the file is missing or not an image. */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
