/*
 * A RippleDrawable with a fixed ripple colour whose mask layer exists only in bounded mode. In
 * unbounded mode it reports itself as projected, but only while a getDirtyBounds call is running.
 * At every other moment isProjected returns false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public Color2 rippleState;
    public boolean projected;
    public final boolean bounded;

    public BoundedRippleDrawable(boolean bounded) {
        // The ColorDrawable mask is passed only when bounded. An unbounded instance has neither
        // content nor mask.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Unbounded ripples report themselves as projected while the dirty bounds are computed
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // This is cleared after the superclass call in both modes, so a bounded instance never
        // sees projected set.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
