/*
 * Immutable value pairing an alpha level with an animation spec, with equality, hashing and text
 * all derived from both fields.
 */
package unnamed;

public final class FadeSpec {

    public final float alpha;

    public final StateListener animationSpec;

    public FadeSpec(float f2, StateListener animationSpec) {
        this.alpha = f2;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with the Float.hashCode used in hashCode.
        return Float.compare(this.alpha, fadeSpec.alpha) == 0 && Objects2.d(this.animationSpec, fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
