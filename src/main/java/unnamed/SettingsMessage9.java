/*
 * Message type with a single shared default instance, registered with uib when the class loads.
 * Its i method answers numbered requests: 1 returns byte 1, 3 returns an rjb describing the
 * fields, 4 a fresh instance, 5 an f5b wrapping the default, and 6 the default itself. Any other
 * number returns null.
 */
package unnamed;

public final class SettingsMessage9 extends uib {
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private int zbh;
    private int zbi;
    private float zbj;

    static {
        SettingsMessage9 settingsModel = new SettingsMessage9();
        DEFAULT_INSTANCE = settingsModel;
        uib.d(SettingsMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int action, uib message) {
        switch (action) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] fieldInfo = {"", "", "", "", "", p3b.p, "", p3b.q, ""};
                return new rjb(DEFAULT_INSTANCE,
                        "",
                        fieldInfo);
            }
            case 4:
                return new SettingsMessage9();
            case 5:
                return new f5b(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
