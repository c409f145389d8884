package unnamed;

/** A stroke under the shrinker's name (see {@link StrokeStyle}). */
public final class b29 extends StrokeStyle {
    public b29(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
