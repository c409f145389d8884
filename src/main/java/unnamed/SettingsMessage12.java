/*
 * Generated message with an int count and a float ratio defaulting to 0.01, whose single default
 * instance is built and registered when the class loads.
 */
package unnamed;

public final class SettingsMessage12 extends GeneratedMessage {
    private static final SettingsMessage12 DEFAULT_INSTANCE;
    private int count;
    private float ratio = 0.01f;

    static {
        SettingsMessage12 defaultInstance = new SettingsMessage12();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage12.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage other) {
        // Selects by i - 1: i = 1 gives byte 1, 3 a RawMessageInfo, 4 a new instance, 5 a
        // WrappedCallbackBase over the default, 6 the default itself; any other i, such as 2,
        // gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrappedCallbackBase(DEFAULT_INSTANCE);
                }
                return new SettingsMessage12();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
