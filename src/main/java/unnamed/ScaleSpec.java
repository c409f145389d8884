/*
 * Immutable scale description made of a scale factor, a packed transform origin and an animation
 * spec, with value equality, hashing and a readable form.
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final StateListener animationSpec;

    public ScaleSpec(float scale, long transformOrigin, StateListener animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec that = (ScaleSpec) other;
        if (Float.compare(scale, that.scale) != 0) {
            return false;
        }
        // The origin is a packed long, so it is compared through PivotPoint.isSame.
        if (!PivotPoint.isSame(transformOrigin, that.transformOrigin)) {
            return false;
        }
        if (!Checks.areEqual(animationSpec, that.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order scale, origin, spec with a multiplier of 31.
        // animationSpec is dereferenced here, so hashing needs a non-null spec, although equals
        // accepts null.
        int result = Float.hashCode(scale) * 31;
        int center = PivotPoint.center;
        int combined = HashMixer.mix(result, 31, transformOrigin);
        return animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String origin = PivotPoint.describe(transformOrigin);
        return "Scale(scale=" + scale + ", transformOrigin=" + origin + ", animationSpec=" + animationSpec + ")";
    }
}
