package unnamed;

/**
 * PLACEHOLDER PALETTE. The colour holder that the report and diary screens read under the shrinker's
 * name jh9 is in no file, so its colours are lost; every value here is a placeholder, chosen from
 * how the callers use each colour so that things and states can be told apart and text stays
 * readable: f titles (dark), e and g secondary text and captions (grey), h disabled text and icon
 * tints (light grey), b the enabled action colour and p the accent (teal), d card fills and i page
 * backgrounds (pale greys), m and n the fills of two notice cards (pale amber, pale teal), q
 * dividers, t a good level (green), u a notice or other level (amber). {@code a} is the holder.
 * Colours are packed as the Compose UI packs them (lsb).
 */
public final class jh9 {
    public static final jh9 a = new jh9();

    public static final long b = lsb.c(0xFF0F766EL);
    public static final long d = lsb.c(0xFFF0F4F8L);
    public static final long e = lsb.c(0xFF52606DL);
    public static final long f = lsb.c(0xFF1F2933L);
    public static final long g = lsb.c(0xFF52606DL);
    public static final long h = lsb.c(0xFF9AA5B1L);
    public static final long i = lsb.c(0xFFF5F7FAL);
    public static final long m = lsb.c(0xFFFEF3C7L);
    public static final long n = lsb.c(0xFFCCFBF1L);
    public static final long p = lsb.c(0xFF0F766EL);
    public static final long q = lsb.c(0xFFD9E2ECL);
    public static final long t = lsb.c(0xFF16A34AL);
    public static final long u = lsb.c(0xFFD97706L);

    private jh9() {
    }
}
