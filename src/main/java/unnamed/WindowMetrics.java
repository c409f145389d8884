/*
 * Pairs window bounds with a display density, with equality that requires exactly the
 * WindowMetrics class. getBounds turns the stored Bounds into a new Rect on each call, so changing
 * the returned Rect does not change this object.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        Bounds bounds = new Bounds(rect);
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj gives a null class, which never equals WindowMetrics.class, so the method
        // returns false.
        Class clazz = obj == null ? null : ((Object)obj).getClass();
        if (!WindowMetrics.class.equals(clazz)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics)obj;
        // Density is compared with ==, so the two densities must match exactly.
        return Intrinsics.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
    }

    public int hashCode() {
        // Example: the hash is bounds.hashCode() * 31 + Float.hashCode(density).
        return Float.hashCode(this.density) + this.bounds.hashCode() * 31;
    }

    public String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public final Rect getBounds() {
        Bounds bounds = this.bounds;
        // getClass() throws NullPointerException when bounds is null, before the Rect is built.
        bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
