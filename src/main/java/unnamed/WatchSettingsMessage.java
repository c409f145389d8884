/*
 * A protobuf-lite message holding two time spans, two floats, a measurement record and three list
 * fields. Its default instance is registered when the class loads, and dynamicMethod answers the
 * runtime's requests by numeric code.
 */
package unnamed;

public final class WatchSettingsMessage extends ExtendableMessage {
    private static final WatchSettingsMessage DEFAULT_INSTANCE = new WatchSettingsMessage();
    private int bitField;
    private WatchTimeSpan schedule;
    private float startValue;
    private float endValue;
    private WatchTimeSpan window;
    private MeasurementRecord options;
    /**
     * Starts at 2, which lies outside the 0 and 1 that the default branch of dynamicMethod writes.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList defaultStart = ProtoDefaults.EMPTY_LIST;
    /**
     * Field initializers run in textual order, so defaultEnd and then defaultWindow share the same
     * empty list instance as defaultStart until one is replaced.
     */
    private ProtoList defaultEnd = defaultStart;
    private ByteString unknownFields = ByteString.EMPTY;
    private ProtoList defaultWindow = defaultEnd;

    static {
        GeneratedMessageLite.registerDefaultInstance(WatchSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int i,
                                      final GeneratedMessageLite generatedMessage) {
        // Codes are shifted down by one. Code 1 returns the memoized flag, 3 builds the message
        // info, 4 returns a new instance, 5 returns a factory over the default instance, and 6
        // returns the default instance itself.
        switch (i - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = {"", "", "", WatchScheduleSegment.class, "", "", PrefixBounds.class, "", "",
                        WatchSettingsRange.class, "", "", ""};
                return new RawMessageInfo(WatchSettingsMessage.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new WatchSettingsMessage();
            }
            case 4: {
                return new DefaultInstanceFactory(WatchSettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return WatchSettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Every other code, including 2, records whether a message argument was given:
                // null stores 0, and anything else stores 1.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
