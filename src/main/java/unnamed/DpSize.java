/*
 * Value wrapper for a width and height packed as two float bit patterns in one long, with width in
 * the high 32 bits and height in the low 32 bits.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float unpackHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float unpackWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        // This one packed value prints as DpSize.Unspecified; any other prints as width x height
        // through Dp.formatDp.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return Strings.concat3(Dp.formatDp(unpackWidth(j)), " x ", Dp.formatDp(unpackHeight(j)));
    }
}
