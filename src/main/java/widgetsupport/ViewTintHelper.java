package widgetsupport;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** androidx ImageViewCompat's image tint, under the name the badge page calls. */
public final class ViewTintHelper {

    private ViewTintHelper() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
