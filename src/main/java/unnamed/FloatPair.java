package unnamed;

/**
 * A 2D offset (the Compose UI's Offset): x in the high 32 bits and y in the low 32 bits of a long,
 * each a float's bits. As an object it holds that long (packed, packedValue, x name the same value);
 * the static steps add, subtract, scale, compare and print packed offsets.
 */
public final class FloatPair {
    public final long packed;
    public final long packedValue;
    public final long x;

    public FloatPair(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.x = packed;
    }

    static float xOf(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float yOf(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long plus(long left, long right) {
        return pack(xOf(left) + xOf(right), yOf(left) + yOf(right));
    }

    public static long add(long left, long right) {
        return plus(left, right);
    }

    public static long g(long left, long right) {
        return plus(left, right);
    }

    public static long minus(long left, long right) {
        return pack(xOf(left) - xOf(right), yOf(left) - yOf(right));
    }

    public static long scale(float factor, long offset) {
        return pack(xOf(offset) * factor, yOf(offset) * factor);
    }

    public static boolean isEqual(long left, long right) {
        return left == right;
    }

    public static boolean areEqual(long left, long right) {
        return left == right;
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the unspecified offset (NaN, NaN). */
    public static String format(long offset) {
        if ((offset & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(xOf(offset)) + ", " + oneDecimal(yOf(offset)) + ')';
    }

    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && ((FloatPair) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return format(this.packed);
    }
}
