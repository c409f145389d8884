package widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** androidx ImageViewCompat's image tint, under the names the post page and the search page call. */
public final class ViewTintHelper {

    private ViewTintHelper() {
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void applyTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
