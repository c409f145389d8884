/*
 * Immutable point with x and y coordinates, built with 1 passed to its FlagPair base and compared
 * and hashed by value.
 */
package unnamed;

public final class QuadTo extends FlagPair {
    public final float x;
    public final float y;
    public QuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadTo)) return false;
        QuadTo inject = (QuadTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // Float.hashCode follows the same rules, so hashCode stays consistent.
        return (Float.compare(x, inject.x) == 0) && (Float.compare(y, inject.y) == 0);
    }
    @Override
    public int hashCode() {
        int xHash = Float.hashCode(x);
        return xHash * 31 + Float.hashCode(y);
    }
    @Override
    public String toString() {
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ")";
    }
}
