/*
 * A lite message type whose shared default instance is created and registered with LiteMessageBase
 * when the class initializes; invoke answers numbered requests about it.
 */
package unnamed;

public final class ProtoMessage25 extends LiteMessageBase {
    private static final ProtoMessage25 DEFAULT_INSTANCE;
    private Object cachedValue;
    private int bitField = 0;
    private ProtoList unknownFields;

    static {
        ProtoMessage25 protoMessage25 = new ProtoMessage25();
        DEFAULT_INSTANCE = protoMessage25;
        LiteMessageBase.registerDefault(ProtoMessage25.class, protoMessage25);
    }

    public ProtoMessage25() {
        this.unknownFields = ProtoDefaults.EMPTY_LIST;
    }

    @Override
    public final Object invoke(int i, LiteMessageBase liteMessageBase) {
        // Switches on i - 1: i = 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a
        // factory and 6 the shared default. An i of 2, or anything else, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldType.class, "", ProtoMessage25.class});
            case 3:
                return new ProtoMessage25();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
