package h0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import androidx.core.graphics.drawable.DrawableCompat;

/** {@link graphics.ColorUtils} under its short names (its b inherited), with the shape, tint and input shortcuts. */
public class a_2 extends graphics.ColorUtils {

    /** luminance(color) */
    public static double c(int color) {
        return luminance(color);
    }

    /** A new shape drawable of the given GradientDrawable shape, filled with color. */
    public static GradientDrawable d(int shape, int color) {
        return com.google.android.gms.internal.mlkit_vision_document_scanner.a_2.d(shape, color);
    }

    /** withAlpha(color, alpha) */
    public static int f(int color, int alpha) {
        return withAlpha(color, alpha);
    }

    /** Tints the drawable with color. */
    public static void g(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** The input's text without surrounding blanks. */
    public static String l(EditText editText) {
        return com.google.android.gms.internal.mlkit_vision_document_scanner.a_2.l(editText);
    }
}
