package viewsupport;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** {@link p0.ViewCompatHolder}'s view-to-animator map, under the names its caller reads. */
public class ViewCompatHolder extends p0.ViewCompatHolder {

    public static WeakHashMap<View, ViewPropertyAnimatorCompat> weakViews;
}
