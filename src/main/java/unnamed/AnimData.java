/*
 * Pairs an AnimatedValue with a mutable long start size. Equality takes the animation by reference
 * and compares the sizes through predicates.areEqual, and the text form prints the size through
 * predicates.format.
 */
package unnamed;

public final class AnimData {
    public final AnimatedValue anim;
    /**
     * Mutable, yet part of equals and hashCode, so changing it alters the hash of an instance
     * already stored in a hashed collection.
     */
    public long startSize;

    public AnimData(AnimatedValue animatedValue, long j) {
        this.anim = animatedValue;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AnimData) && this.anim == ((AnimData) obj).anim && predicates.areEqual(this.startSize, ((AnimData) obj).startSize);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String strB = predicates.format(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + strB + ")";
    }
}
