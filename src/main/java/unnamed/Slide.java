/*
 * An immutable pair of a slide offset and an animation spec with value semantics: equals compares
 * both fields null-safely, and toString prints both.
 */
package unnamed;

public final class Slide {
    public final nx2 slideOffset;
    public final StateListener animationSpec;

    public Slide(nx2 slideOffset, StateListener animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Slide)) {
            return false;
        }
        Slide that = (Slide) other;
        if (!Objects2.nullSafeEquals(this.slideOffset, that.slideOffset)) return false;
        if (!Objects2.nullSafeEquals(this.animationSpec, that.animationSpec)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 × slideOffset hash plus animationSpec hash, which
        // agrees with equals comparing both fields.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
