package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Image tinting (androidx ImageViewCompat). The screens call it under several names; they all are this one. */
public class ViewTintHelper {

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        setImageTintList(view, tint);
    }

    public static void applyTint(ImageView view, ColorStateList tint) {
        setImageTintList(view, tint);
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        setImageTintList(view, tint);
    }
}
