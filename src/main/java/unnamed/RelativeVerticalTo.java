/*
 * Value holding one float offset dy, passing 3 to the fk6 constructor, with equality and hashing
 * on dy.
 */
package unnamed;

public final class RelativeVerticalTo extends fk6 {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RelativeVerticalTo c))
            return false;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode.
        return (Float.compare(this.dy, c.dy) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return ("RelativeVerticalTo(dy=" + this.dy + ")");
    }
}
