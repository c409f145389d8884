/*
 * Message type with a shared default instance, registered with uib in the static block. i()
 * dispatches on the operation number: 1 gives byte 1, 3 an rjb over the default, 4 a new instance,
 * 5 an f5b over the default, 6 the default itself, and 2 or any other number null.
 */
package unnamed;

public final class DisplaySettings extends uib {
    private static final DisplaySettings DEFAULT_INSTANCE = new DisplaySettings();
    private int zbd;
    private float zbf;
    private float zbg;
    private float zbi;
    private String zbe = "";
    private float zbh = 1.0F;
    private ajb zbj = qjb.d;

    static {
        uib.d(DisplaySettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, uib argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new DisplaySettings();
            case 4:
                return new f5b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
