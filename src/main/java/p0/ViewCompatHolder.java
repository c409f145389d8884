package p0;

import java.util.WeakHashMap;

/**
 * androidx ViewCompat with its view-to-animator map, which the screens read before they set an
 * insets listener (null until an animator is made).
 */
public class ViewCompatHolder extends androidx.core.view.ViewCompat {

    public static WeakHashMap<android.view.View, androidx.core.view.ViewPropertyAnimatorCompat> viewPropertyAnimatorMap;

    /** The same map as the feedback list and the profile forms name it. */
    public static WeakHashMap<android.view.View, androidx.core.view.ViewPropertyAnimatorCompat> viewMap;

    /** The same map as the palm home names it. */
    public static WeakHashMap<android.view.View, androidx.core.view.ViewPropertyAnimatorCompat> weakViews;
}
