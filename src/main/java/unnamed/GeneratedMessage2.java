/*
 * Message type with one shared default instance, built in the static block and handed with the
 * class to uib.d; its i method answers numbered requests from that instance.
 */
package unnamed;

public final class GeneratedMessage2 extends uib {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;

    private int zbd;

    private float zbe;

    private float zbf;

    private float zbg;

    private float zbh;

    private float zbi;

    private float zbj;

    private v4b zbk;

    private int zbl;

    private int zbm;

    private float zbn;

    @Override
    public final Object i(final int n, final uib message) {
        // The switch is on n - 1, so n = 6 returns the default instance, n = 1 returns the byte 1,
        // and unlisted codes such as n = 2 return null.
        switch (n - 1) {
            case 5: {
                return GeneratedMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoWrapper(GeneratedMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new GeneratedMessage2();
            }
            case 2: {
                final Object[] objects = { "", "", "", "", "", p3b.k, "", p3b.l, "", "", "", "", "" };
                return new rjb(GeneratedMessage2.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }

    static {
        uib.d(GeneratedMessage2.class, DEFAULT_INSTANCE = new GeneratedMessage2());
    }
}
