/*
 * Keeps one shared default instance, created and registered with uib.d during class
 * initialization, and answers uib's numbered requests through i.
 */
package unnamed;

public final class sab extends uib {
    private static final sab zbb;
    private int zbd;
    private adb zbe;

    /**
     * Dispatches on i - 1. Request 1 returns byte 1, request 3 returns an rjb built over the
     * default instance with empty strings, request 4 returns a new sab, request 5 returns an mab
     * wrapping the default instance, and request 6 returns the default instance itself. Request 2
     * and any other value return null.
     */
    @Override
    public final Object i(int i, uib message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new rjb(zbb, "", objArr);
            case 3:
                return new sab();
            case 4:
                return new mab(zbb);
            case 5:
                return zbb;
        }
    }

    static {
        sab instance = new sab();
        zbb = instance;
        uib.d(sab.class, instance);
    }
}
