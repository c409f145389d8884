/*
 * Produces the outline for the current frame of a shape transition. It reads the animated fraction
 * from ColorTransitionAnimator, blends its from and target ShapeSpec values, and caches the
 * blended shape in the animator so that repeated calls at the same fraction reuse it.
 */
package unnamed;

public final class CrossfadeSpec implements ColorSpec {
    public final ColorTransitionAnimator state;

    public CrossfadeSpec(ColorTransitionAnimator colorTransitionAnimator) {
        this.state = colorTransitionAnimator;
    }

    @Override // unnamed.ColorSpec
    public final ScopeHelpers createOutline(long size, LayoutDirection layoutDirection, Density2 density) {
        ColorTransitionAnimator colorTransitionAnimator = this.state;
        float fFloatValue = ((Number) colorTransitionAnimator.floatAnimation.getValue()).floatValue();
        ShapeSpec from = colorTransitionAnimator.animatedValue;
        // The shape is rebuilt only when the fraction has moved since the last call or nothing is
        // cached yet; lastVelocity holds the fraction the cache was built for.
        if (fFloatValue != colorTransitionAnimator.lastVelocity || from == null) {
            ShapeSpec from2 = colorTransitionAnimator.fromValue;
            Object obj = from2;
            ShapeSpec to2 = colorTransitionAnimator.targetValue;
            // When both endpoints are equal there is nothing to blend, so the shape switches at
            // the halfway point: fraction 0.3 keeps the from shape and 0.5 takes the target.
            if (Objects2.nullSafeEquals(obj, to2)) {
                if (!(fFloatValue < 0.5f)) {
                    obj = to2;
                }
            } else {
                ShapeSpec shapeSpec = null;
                if (obj != null) {
                    shapeSpec = from2.interpolate(fFloatValue, to2);
                }
                // If the from side cannot interpolate, the target is asked instead with the
                // reversed fraction, so 0.3 from the start becomes 0.7 from the end.
                if (shapeSpec == null && to2 != null) {
                    shapeSpec = to2.interpolate(1.0f - fFloatValue, from2);
                }
                if (shapeSpec != null) {
                    obj = shapeSpec;
                } else {
                    // When neither side can interpolate, the code falls back to the same hard
                    // switch at 0.5 that the equal case uses.
                    obj = from2;
                    if (!(fFloatValue < 0.5f)) {
                        obj = to2;
                    }
                }
            }
            // Throws NullPointerException if no shape was chosen, before the cast and the cache
            // write.
            obj.getClass();
            from = (ShapeSpec) obj;
            colorTransitionAnimator.lastVelocity = fFloatValue;
            colorTransitionAnimator.animatedValue = from;
        }
        return from.createOutline(size, layoutDirection, density);
    }
}
