/*
 * Value wrapper around one long that packs two float dp coordinates; equality, hashing and text
 * are all derived from that long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long value) {
        // Both halves holding NaN marks an unspecified offset.
        if (value != 9205357640488583168L) {
            // The high 32 bits hold the first float's bits and the low 32 bits hold the second's;
            // each float is formatted by DpValue and joined as (x, y).
            return TextJoin.join("(", DpValue.format(Float.intBitsToFloat((int) (value >> 32))), ", ", DpValue.format(Float.intBitsToFloat((int) (value & 4294967295L))), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is bitwise on the packed long, so halves of 0.0 and -0.0 compare unequal.
        if (obj instanceof DpOffset) {
            return this.packedValue == ((DpOffset) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
