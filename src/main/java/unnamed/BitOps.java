package unnamed;

/**
 * The changed bits that a restarting composable is called with (the runtime's
 * updateChangedFlags): the caller's bits with every "different" argument marked "same", since a
 * restart repeats the call with the arguments it last had. The app calls it by several names.
 */
public class BitOps {
    // Folds each three-bit changed group's "different" bit into its "same" bit.
    public static final int mergeChangedFlags(int flags) {
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Worked per three-bit group: a lone "different" bit (4) becomes "same" (2), a lone "same"
        // (2) stays 2, and both bits (6) stay 6. The third bit of every group, and bits 30 and 31,
        // pass through unchanged.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    public static final int spreadBits(int flags) {
        return mergeChangedFlags(flags);
    }

    public static final int updateChangedFlags(int flags) {
        return mergeChangedFlags(flags);
    }

    public static final int changedFlags(int flags) {
        return mergeChangedFlags(flags);
    }

    public static final int update(int flags) {
        return mergeChangedFlags(flags);
    }

    public static final int m(int flags) {
        return mergeChangedFlags(flags);
    }
}
