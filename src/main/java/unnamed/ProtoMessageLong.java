/*
 * A generated message class with two int fields, two long fields and a default instance registered
 * with GeneratedMessage when the class loads. dynamicMethod answers framework requests based on an
 * ordinal.
 */
package unnamed;

public final class ProtoMessageLong extends GeneratedMessage {
    private static final ProtoMessageLong DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private long zbf;
    private long zbg;

    static {
        ProtoMessageLong protoMessageLong = new ProtoMessageLong();
        DEFAULT_INSTANCE = protoMessageLong;
        // The default instance is registered before any dynamicMethod call can return it.
        GeneratedMessage.registerDefaultInstance(ProtoMessageLong.class, protoMessageLong);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage2) {
        // Converts the request code to an ordinal. For example, i = 1 gives 0, which returns the
        // byte 1.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", ""};
            ProtoMessageLong protoMessageLong = DEFAULT_INSTANCE;
            // Builds the layout description on the shared default instance. The array holds one
            // entry for each of the four fields.
            return new RawMessageInfo(protoMessageLong, "", objArr);
        }
        if (ordinal == 3) {
            return new ProtoMessageLong();
        }
        if (ordinal == 4) {
            // Ordinal 4 wraps the default instance, ordinal 5 returns it directly, and ordinal 3
            // creates a fresh instance.
            return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            // Ordinal 1 and any value outside 0 to 5 return null.
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
