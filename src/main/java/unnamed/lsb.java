package unnamed;

/**
 * The Compose UI's colours of an ARGB value under the shrinker's name: c from a long, b from an int;
 * the colour is packed as the Compose UI packs an sRGB colour, the ARGB bits in the high 32 bits.
 */
public final class lsb {
    private lsb() {
    }

    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long b(int argb) {
        return ((long) argb) << 32;
    }
}
