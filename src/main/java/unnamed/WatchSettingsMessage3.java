/*
 * Message class with twenty-two private fields, twenty of them given non-zero defaults, whose
 * default instance is passed to uib.d at load. The i method answers numbered requests from its
 * base class.
 */
package unnamed;

public final class WatchSettingsMessage3 extends uib {
    private static final WatchSettingsMessage3 DEFAULT_INSTANCE = new WatchSettingsMessage3();
    // Field names are resolved reflectively through the message info table.
    private int zbd;
    private TrackingConfig zbq;
    private long zbe = 1000000000L;
    private float zbf = 0.2F;
    private float zbg = 0.6F;
    private float zbh = 0.6F;
    private float zbi = 0.5F;
    private int zbj = 3;
    private float zbk = -0.5F;
    private float zbl = -0.5F;
    private int zbm = 1000000;
    private float zbn = 10.0F;
    private float zbo = 0.8F;
    private float zbp = 1.5F;
    private float zbr = 0.15F;
    private float zbs = 0.5F;
    private float zbt = 0.3F;
    private float zbu = 3.0F;
    private float zbv = 3.0F;
    private int zbw = 5;
    private int zbx = 5;
    private float zby = 0.5F;

    static {
        // This runs once at class load, before any instance can be requested through i.
        uib.d(WatchSettingsMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, uib generatedMessage) {
        // The switch is shifted by one: i of 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a factory and 6 the default instance; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new WatchSettingsMessage3();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
