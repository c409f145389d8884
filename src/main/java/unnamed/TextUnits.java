package unnamed;

/**
 * Text sizes packed in longs as the app's code passes them (tm5's packing: the unit, 1 sp or 2 em, in
 * bits 32 to 39 above the value's float bits; 0 is unspecified), under the holder name TextUnits.
 */
public final class TextUnits {
    public static final long Unspecified = 0L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return tm5.g((float) value, 0x100000000L);
    }

    public static long sp(double value) {
        return tm5.g((float) value, 0x100000000L);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    public static long packInt(int value) {
        return sp(value);
    }

    public static long em(double value) {
        return tm5.g((float) value, 0x200000000L);
    }
}
