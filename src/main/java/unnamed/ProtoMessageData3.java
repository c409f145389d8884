/*
 * A protobuf-lite message with four private scalar fields. Its single default instance is created
 * and registered in the static initializer.
 */
package unnamed;

public final class ProtoMessageData3 extends GeneratedMessageLite {
    private static final ProtoMessageData3 DEFAULT_INSTANCE;
    private int counter;
    private long firstSeen;
    private long lastSeen;
    private int stateFlags;

    static {
        ProtoMessageData3 defaultInstance = new ProtoMessageData3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageData3.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, GeneratedMessageLite arg1) {
        // Dispatches on methodToInvoke - 1. Index 0 returns byte 1, 2 returns a RawMessageInfo
        // built on the default instance, 3 a new message, 4 a WrappedCallbackBase over the default
        // instance, and 5 the default instance. Index 1 and any other index return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(ProtoMessageData3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ProtoMessageData3();
            }
            case 4: {
                return new WrappedCallbackBase(ProtoMessageData3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageData3.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
