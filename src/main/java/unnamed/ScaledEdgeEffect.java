/*
 * EdgeEffect that records the display density at construction. It sets pullDistance to 0 before
 * delegating each pull, release and absorb to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        this.density = TextEllipsisUtils.createTextMetrics(context).density * 1.0F;
    }

    @Override
    public final void onAbsorb(int i) {
        // Every override resets pullDistance the same way before calling super, so the value is 0
        // after any of them.
        pullDistance = 0.0F;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float g) {
        pullDistance = 0.0F;
        super.onPull(f, g);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0F;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        pullDistance = 0.0F;
        super.onPull(f);
    }
}
