/*
 * A message type with a bit field and a steps field set from qjb.d, whose default instance is
 * registered with uib when the class loads.
 */
package unnamed;

public final class SettingsMessage14 extends uib {
    private static final SettingsMessage14 DEFAULT_INSTANCE;
    private int bitField0;
    private ajb steps;

    static {
        SettingsMessage14 settingsMessage14 = new SettingsMessage14();
        DEFAULT_INSTANCE = settingsMessage14;
        uib.d(SettingsMessage14.class, settingsMessage14);
    }

    public SettingsMessage14() {
        this.steps = qjb.d;
    }

    @Override
    public final Object i(int type, uib arg) {
        Object valueOf = Byte.valueOf((byte) 1);
        int i = type - 1;
        // Dispatches on type: 1 gives byte 1, 3 a new rjb over the default instance, 4 a fresh
        // instance, 5 a gfb wrapping the default, 6 the default instance itself, and any other
        // value null.
        return i != 0 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : DEFAULT_INSTANCE : new gfb(DEFAULT_INSTANCE) : new SettingsMessage14() : new rjb(DEFAULT_INSTANCE, "", new Object[]{"", SleepSampleMessage.class, ""}) : valueOf;
    }
}
