/*
 * Value holding a relative offset dx, dy, tagged with 3 through the FlagPair constructor.
 */
package unnamed;

public final class RelativeLineTo extends FlagPair {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo other = (RelativeLineTo) o;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int dxHash = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + dxHash;
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
