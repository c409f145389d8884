/*
 * Message class with one shared default instance, registered with uib.d at class load; newBuilder
 * and the builder case of i both start from that instance.
 */
package unnamed;

public final class ControlSettings extends uib {
    private static final ControlSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int value;
    private int level = 2;
    private String name = "";

    static {
        ControlSettings settings = new ControlSettings();
        DEFAULT_INSTANCE = settings;
        uib.d(ControlSettings.class, settings);
    }

    public static ProtoBuilderImpl newBuilder() {
        return (ProtoBuilderImpl) DEFAULT_INSTANCE.k();
    }

    public static void setValue(ControlSettings settings, int i) {
        // Stores one less than the argument, so setValue(s, 3) keeps 2, and sets bit 0 of
        // bitField0 to record that value was set.
        settings.value = i - 1;
        settings.bitField0 |= 1;
    }

    @Override
    public final Object i(int i, uib message) {
        // Dispatches on i minus 1: 0 gives byte 1, 2 the rjb table, 3 a new instance, 4 a builder,
        // 5 the default; any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoBuilderImpl(DEFAULT_INSTANCE);
            }
            return new ControlSettings();
        }
        return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ControlLevel.VERIFIER, "", ""});
    }
}
