/*
 * Writes the held bitmap as PNG at quality 100 to the OutputStream given to g, returning Unit on
 * success and reporting a failed check when compress returns false.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import java.io.OutputStream;

public final class BitmapPngWriter implements nx2 {
    public final int kind;
    public final Bitmap bitmap;

    public BitmapPngWriter(Bitmap bitmap, int i) {
        this.kind = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        OutputStream outputStream = (OutputStream) obj;
        switch (kind) {
            case 0:
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    result = unit;
                } else {
                    Preconditions2.checkFailed("Check failed.");
                }
                return result;
            default:
                // A null stream throws here before compress runs; apart from this line, both
                // branches do the same work.
                outputStream.getClass();
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    result = unit;
                } else {
                    Preconditions2.checkFailed("Check failed.");
                }
                return result;
        }
    }
}
