package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * {@link p0.ViewCompatHolder} under the name its callers import, with ViewCompat's view-to-animator
 * map as they name it (read before an insets listener is set; null until an animator is made).
 */
public class ViewCompatHolder extends p0.ViewCompatHolder {

    public static WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap;
}
