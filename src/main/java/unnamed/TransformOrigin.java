/*
 * Wraps a packed long, with equality and hashing on that long, plus static helpers and constants
 * for raw packed values.
 */
package unnamed;

/**
 * A transform origin packed into a single long.
 */
public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Builds the text form for a raw packed value; toString uses it.
     */
    public static String describePacked(long packedValue) {
        return TextUtils4.concatLongWith(packedValue, "TransformOrigin(packedValue=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof rejects null and other types before the values are compared.
        return (other instanceof TransformOrigin o) && (this.packedValue == o.packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describePacked(packedValue);
    }

    static {
        // The block comes before the field declarations, which compiles because it only assigns
        // them; both are set when the class initialises.
        Unspecified = 0;
        Center = nsb.c(0.5F, 0.5F);
    }

    public static final int Unspecified;

    /**
     * Compares raw packed values directly, without wrapping them.
     */
    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static final long Center;
}
