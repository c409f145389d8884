/*
 * Value wrapper around one packed long; equality and hash depend on that long alone, and toString
 * builds its text through TextUtils4.concatLongWith.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return TextUtils4.concatLongWith(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
