/*
 * Message type with three nested message fields and a presence bit mask, sharing one default
 * instance built at class load. The i method answers per-operation requests. Operation 1 gives
 * byte 1, operation 3 gives the schema info, 4 a fresh instance, 5 a wrapper builder over the
 * default, and 6 the default itself. Operation 2, and anything above 6 or below 1, gives null.
 */
package unnamed;

public final class StepsProto extends GeneratedMessage {
    private static final StepsProto DEFAULT_INSTANCE;
    private int bitField;
    private ImageSettings dailyStats;
    private SettingsProto3 weeklyStats;
    private SettingsMessage settings;

    static {
        StepsProto instance = new StepsProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.d(StepsProto.class, instance);
    }

    // index 0: initialization flag, 2: message info, 3: new instance, 4: builder, 5: default instance
    @Override
    public final Object i(int operation, GeneratedMessage arg) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageWrapper(DEFAULT_INSTANCE);
                }
                return new StepsProto();
            }
            Object[] fields = {"", "", "", ""};
            StepsProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                "",
                fields);
        }
        return (byte) 1;
    }
}
