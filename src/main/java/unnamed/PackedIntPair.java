package unnamed;

/**
 * A pair of two 32-bit signed ints packed into a long.
 * The first is encoded in the upper 32 bits, the second in the lower 32 bits.
 */
public final class PackedIntPair {

    /** The packed long value: upper 32 bits = first int, lower 32 bits = second int. */
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean equals(long other, long a) {
        return other == a;
    }

    public static final long minus(long b, long a) {
        return (long) ((int) (b >> 32) - (int) (a >> 32)) << 32
                | (int) (b & 0xFFFFFFFFL) - (int) (a & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static final long plus(long b, long a) {
        return (long) ((int) (b >> 32) + (int) (a >> 32)) << 32
                | (int) (b & 0xFFFFFFFFL) + (int) (a & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static String toString(long j) {
        return HashUtils.format((int) (j >> 32), (int) (j & 0xFFFFFFFFL), "(", ", ", ")");
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof PackedIntPair) && packed == ((PackedIntPair) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return PackedIntPair.toString(packed);
    }
}
