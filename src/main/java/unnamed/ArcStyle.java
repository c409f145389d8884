package unnamed;

/** A stroke under another of the app's names (see {@link StrokeStyle}). */
public final class ArcStyle extends StrokeStyle {
    public ArcStyle(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
