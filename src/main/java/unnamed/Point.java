/*
 * Immutable pair of float coordinates. Equality and hash are based on both values.
 */
package unnamed;

public final class Point {

    public final float x;
    public final float y;

    public Point(float _x, float _y) {
        this.x = _x;
        this.y = _y;
    }

    @Override

    public String toString() {
        return "Point(x=" + this.x + "" + this.y + ")";
    }

    @Override

    public int hashCode() {
        // Combines the two hashes as 31 * hash(x) + hash(y), so that order matters: (1, 2) and (2,
        // 1) usually hash differently.
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Point)) {
            return false;
        }
        Point otherPoint = (Point) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return (Float.compare(this.x, otherPoint.x) == 0) && (Float.compare(this.y, otherPoint.y) == 0);
    }

}
