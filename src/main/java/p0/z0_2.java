package p0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** {@link ViewCompatHolder}'s view-to-animator map, under the name its callers read. */
public class z0_2 extends ViewCompatHolder {

    public static WeakHashMap<View, ViewPropertyAnimatorCompat> a;
}
