/*
 * Wraps a long unit code and names it by exact match.
 */
package unnamed;

public final class TextUnit {
    public final long value;

    /**
     * Only the three listed codes have names: 0 gives Unspecified, 4294967296 gives Sp and
     * 8589934592 gives Em. Any other value, for example 1, gives Invalid.
     */
    public static String describe(long unit) {
        if (isSame(unit, 0L)) {
            return "Unspecified";
        }
        if (isSame(unit, 4294967296L)) {
            return "Sp";
        }
        if (isSame(unit, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    public static final boolean isSame(long unit, long other) {
        return unit == other;
    }

    @Override
    public boolean equals(Object obj) {
        // Instances are equal only when the raw long codes are equal, and toString shows the same
        // name as describe.
        if ((obj instanceof TextUnit) && this.value == ((TextUnit) obj).value) {
            return true;
        }
        return false;
    }

    public TextUnit(long value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
