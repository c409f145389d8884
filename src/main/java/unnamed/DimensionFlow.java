/*
 * Wraps a single ReportCategory as a value object whose equality compares the categories by
 * reference, and whose hash and string form come from the category. A null category makes hashCode
 * throw NullPointerException.
 */
package unnamed;

public final class DimensionFlow {
    public final ReportCategory dimension;

    public DimensionFlow(ReportCategory dimension) {
        this.dimension = dimension;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DimensionFlow) {
                DimensionFlow other = (DimensionFlow) o;
                if (this.dimension == other.dimension) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.dimension.hashCode();
    }

    public final String toString() {
        return "DimensionFlow(dimension=" + this.dimension + ")";
    }
}
