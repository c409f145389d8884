/*
 * Static constants: start index 0 and a mask of the low 50 bits, since the clamped upper field is
 * 0.
 */
package unnamed;

public abstract class PackedBounds {
    public static final int initialIndex;
    public static final long packedLimitMask;

    static {
        initialIndex = 0;
        int clamped = Math.min(0, 1023);
        packedLimitMask = (long) clamped << 50 | 0x3FFFFFFFFFFFFL;
    }
}
