/*
 * Holds two blur radii and builds the platform RenderEffect for them on first request, caching it
 * in a field so later calls return the same object. Equality and hashing use only the radii, so
 * building the effect never changes how instances compare.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
    public final float radiusX;
    public final float radiusY;
    public RenderEffect renderEffect;
    public BlurEffect(float f, float f2) {
        this.radiusX = f;
        this.radiusY = f2;
    }

    public final RenderEffect createRenderEffect() {
        if (this.renderEffect == null) {
            float f = this.radiusX;
            float f2 = this.radiusY;
            RenderEffect createBlurEffect;
            // When both radii are zero, no blur is built and the helper's effect is cached
            // instead. A single nonzero radius, e.g. (0, 2), still goes to createBlurEffect.
            if (f == 0.0f && f2 == 0.0f) {
                createBlurEffect = AndroidApiHelper.createEmptyOffsetEffect();
            } else {
                createBlurEffect = RenderEffect.createBlurEffect(f, f2, Formatting.toTileMode(0));
            }
            this.renderEffect = createBlurEffect;
        }
        return this.renderEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blur = (BlurEffect) obj;
        return this.radiusX == blur.radiusX && this.radiusY == blur.radiusY;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash rests on the radii alone, in step with equals.
        return Integer.hashCode(0) + HashUtils.combine(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=Clamp)";
    }
}
