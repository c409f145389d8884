/*
 * Defines a generated protobuf-lite message with a ByteString field, an int and a float. Its
 * behaviour is reached through the i dispatcher, which returns schema info, new instances and the
 * shared default instance.
 */
package unnamed;

public final class ProtoMessage18 extends GeneratedMessage {
    private ByteString payload;
    /**
     * Declared before the static block, so it already exists when the block passes it to
     * GeneratedMessage.d.
     */
    private static final ProtoMessage18 DEFAULT_INSTANCE = new ProtoMessage18();
    private int count;
    private float scale;

    static {
        GeneratedMessage.d(ProtoMessage18.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage18() {
        this.payload = ByteString.b;
    }

    @Override
    public final Object i(int method, GeneratedMessage generatedMessage) {
        // The switch subtracts one from method, so method 1 hits case 0. Method 1 returns byte 1,
        // 3 builds the RawMessageInfo, 4 a new message, 5 a wrapper and 6 the default instance; 2
        // and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage18();
            case 4:
                return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
