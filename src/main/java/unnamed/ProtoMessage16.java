/*
 * Generated message with header, payload and name; a default instance is made and registered at
 * class load, and invoke maps operation codes to objects.
 */
package unnamed;

public final class ProtoMessage16 extends GeneratedMessage {
    private static final ProtoMessage16 DEFAULT_INSTANCE;
    private int bitField;
    private MessageHeader header;
    private MessagePayload payload;
    private String name_ = "";

    static {
        ProtoMessage16 protoMessage16 = new ProtoMessage16();
        DEFAULT_INSTANCE = protoMessage16;
        GeneratedMessage.registerDefaultInstance(ProtoMessage16.class, protoMessage16);
    }

    @Override // unnamed.GeneratedMessage
    public final Object invoke(int i, GeneratedMessage generatedMessage) {
        // Codes are offset by one: 1 returns byte 1, 3 message info on the default instance, 4 a
        // new empty message, 5 a wrapper around the default, 6 the default itself; 2 and any other
        // code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoMessage16 protoMessage16 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage16, "", objArr);
            case 3:
                return new ProtoMessage16();
            case 4:
                return new WrappedCallbackBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
