/*
 * Keeps two ints in one long, the first in the high half and the second in the low half. Equality
 * and hashing use the whole long, and toString prints both halves as a pair.
 */
package unnamed;

public final class PackedLongPair {
    public final long packedValue;

    public PackedLongPair(long j) {
        this.packedValue = j;
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static long pack(int i, int i2) {
        // Masking the second value keeps its sign bits out of the high half. For example, pack(1,
        // -1) gives 0x1FFFFFFFF rather than -1.
        return i2 & 4294967295L | ((long) i << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedLongPair) && this.packedValue == ((PackedLongPair) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long j = this.packedValue;
        // An arithmetic shift by 32 recovers the first int with its sign, and the cast of the low
        // half recovers the second. So 0x1FFFFFFFF yields 1 and -1.
        sb.append((Object) Integer.toString((int) (j >> 32))).append(", ");
        return Strings.appendIntAndChar(sb, (int) (j & 4294967295L), ')');
    }
}
