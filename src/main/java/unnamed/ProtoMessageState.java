/*
 * Protobuf-lite style message whose single default instance is created and registered when the
 * class loads; its behavior is served by dynamicMethod, which answers a request selected by an int
 * code.
 */
package unnamed;

public final class ProtoMessageState extends GeneratedMessage {
    private static final ProtoMessageState DEFAULT_INSTANCE;
    private int bitField0_;
    private NestedMessage nestedMessage_;

    static {
        ProtoMessageState protoMessageState = new ProtoMessageState();
        DEFAULT_INSTANCE = protoMessageState;
        GeneratedMessage.registerDefaultInstance(ProtoMessageState.class, protoMessageState);
    }

    public static ProtoMessageState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on i−1: 0 returns byte 1, 2 builds a RawMessageInfo on the default instance, 3 a
     * new empty message, 4 a ProtoBuilder on the default instance, 5 the default instance,
     * anything else null; i = 5 gives a builder.
     */
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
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
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessageState();
        }
        Object[] objArr = {"", ""};
        ProtoMessageState protoMessageState = DEFAULT_INSTANCE;
        return new RawMessageInfo(protoMessageState, "", objArr);
    }
}
