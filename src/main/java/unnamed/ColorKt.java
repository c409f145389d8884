package unnamed;

/**
 * Text sizes in sp packed as the app's code passes them (see {@link TextUnits}), under the holder name
 * ColorKt: sp, packInt and the shrinker's d.
 */
public final class ColorKt {
    private ColorKt() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long packInt(int value) {
        return TextUnits.sp(value);
    }

    public static long d(int value) {
        return TextUnits.sp(value);
    }
}
