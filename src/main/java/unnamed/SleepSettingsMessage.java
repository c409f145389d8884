/*
 * Generated protocol-buffer message with six numeric fields; dynamicMethod answers the runtime's
 * requests by number.
 */
package unnamed;

public final class SleepSettingsMessage extends GeneratedMessage {
    private static final SleepSettingsMessage DEFAULT_INSTANCE = new SleepSettingsMessage();
    private int bitField0;
    private float minValue_;
    private float maxValue_;
    private float stepValue_;
    private float offsetValue_;
    private float scaleValue_;
    private long timestampValue_;
    private byte memoizedIsInitialized = 2;

    static {
        // Registering the shared default instance at class load lets the runtime find it by class.
        GeneratedMessage.registerDefaultInstance(SleepSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // step is method minus 1. Method 1 returns memoizedIsInitialized, which starts at 2, and
        // methods 3 to 6 return message info, a new message, a builder and the default instance.
        // Any other number stores 1, or 0 for a null arg, and returns null.
        int step = method - 1;
        if (step != 0) {
            byte initialized = 1;
            switch (step) {
                case 2: {
                    return new RawMessageInfo(
                            DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", "", "", ""});
                }
                case 3:
                    return new SleepSettingsMessage();
                case 4:
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                default: {
                    if (arg == null) {
                        initialized = 0;
                    }
                    memoizedIsInitialized = initialized;
                    return null;
                }
            }
        }
        return memoizedIsInitialized;
    }
}
