/*
 * Declares a message with a long timestamp, two nested config messages and a repeated list of
 * entries. Its generic base class reaches all behaviour through dispatch, and one DEFAULT_INSTANCE
 * is registered when the class loads.
 */
package unnamed;

public final class SettingsProto5 extends GeneratedMessageLite {
    private static final SettingsProto5 DEFAULT_INSTANCE = new SettingsProto5();

    private int bitField;
    private long updatedAtMillis_;
    private SettingsProto2 primaryConfig_;
    private SettingsProto4 secondaryConfig_;
    private GeneratedRepeatedField entries_ = RepeatedFieldList.EMPTY;
    private byte memoizedIsInitialized = 2;

    /**
     * After subtracting one, the code selects the memoized flag, the schema, a new instance, a
     * factory around the default, or the default itself. Any other code stores 1 or 0 depending on
     * whether arg1 is null, and returns null.
     */
    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage2 arg1) {
        return switch (methodToInvoke - 1) {
            case 0 -> this.memoizedIsInitialized;
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SettingsEntry.class, ""});
            case 3 -> new SettingsProto5();
            case 4 -> new SleepRecordDefaultInstanceFactory(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
        };
    }

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsProto5.class, DEFAULT_INSTANCE);
    }
}
