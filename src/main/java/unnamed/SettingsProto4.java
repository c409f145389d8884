/*
 * Message type whose dispatch method answers the runtime by code: the memoized initialization
 * flag, schema info, a new instance, a factory or the shared default instance.
 */
package unnamed;

public final class SettingsProto4 extends ExtensibleProtoMessage {
    private static final SettingsProto4 DEFAULT_INSTANCE = new SettingsProto4();
    /**
     * Starts at 2, a value the default branch never writes, so it differs from the 0 or 1 recorded
     * later.
     */
    private byte memoizedIsInitialized = 2;
    private int limit = 0;
    private int count = 0;

    @Override
    public final Object dispatch(int i, ProtoMessage protoMessage) {
        // Codes are shifted down by one. An unlisted code records 1 for a non-null protoMessage
        // and 0 for null, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaults.DEFAULT_VALUE});
            case 3:
                return new SettingsProto4();
            case 4:
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (protoMessage == null) {
                    this.memoizedIsInitialized = (byte) 0;
                    return null;
                }
                this.memoizedIsInitialized = (byte) 1;
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        ProtoMessage.registerDefaultInstance(SettingsProto4.class, DEFAULT_INSTANCE);
    }
}
