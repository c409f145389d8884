/*
 * A message type with a payload, a bit field and unknown fields. Its static block registers one
 * shared default instance under the class.
 */
package unnamed;

public final class ProtoMessage2 extends uib {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private DefaultProtoMessage payload;
    private ProtoList unknownFields = UnknownFieldSet3.EMPTY;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        d(ProtoMessage2.class, protoMessage2);
    }

    @Override // unnamed.uib
    public final Object i(int methodId, uib other) {
        int i = 1;
        // Dispatches on methodId: 1 returns byte 1, 3 an rjb over the default instance, 4 a new
        // instance, 5 a wrapper around the default, and 6 the default itself. Any other value, 2
        // included, returns null.
        switch (methodId - 1) {
            case 0:
                break;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return Byte.valueOf((byte) i);
    }
}
