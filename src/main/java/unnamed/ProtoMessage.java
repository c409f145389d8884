/*
 * Protobuf-lite style message with one list field and a shared default instance that is registered
 * when the class loads. Reflective operations go through dynamicMethod, which dispatches on an
 * integer code.
 */
package unnamed;

public final class ProtoMessage extends BaseProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * 2 is the starting value, in place until an initialization result has been stored.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList zbd = ProtobufLists.EMPTY;

    static {
        BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, BaseProtoMessage argument) {
        // Codes: 1 returns the stored flag, 3 a schema built on the default instance, 4 a new
        // empty message, 5 a builder, and 6 the default instance. Any other code stores 1 or 0,
        // depending on whether argument is non-null, and returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", WatchSettingsMessage.class});
        }
        return this.memoizedIsInitialized;
    }
}
