/*
 * Message type whose four list fields all start as ProtoDefaults.EMPTY_LIST. One default instance
 * is created at class load, and requests for a fresh instance, a builder or that default all go
 * through the i dispatcher.
 */
package unnamed;

public final class ConsentProtoMessage extends uib {
    private static final ConsentProtoMessage DEFAULT_INSTANCE;
    private ProtoList zbd = ProtoDefaults.EMPTY_LIST;
    private ProtoList zbe;
    private ProtoList zbf;
    private ProtoList zbg;

    static {
        ConsentProtoMessage versioned = new ConsentProtoMessage();
        DEFAULT_INSTANCE = versioned;
        uib.d(ConsentProtoMessage.class, versioned);
    }

    public ConsentProtoMessage() {
        ProtoList versioned = ProtoDefaults.EMPTY_LIST;
        zbe = versioned;
        zbf = versioned;
        zbg = versioned;
    }

    @Override
    public final Object i(int method, uib other) {
        // Codes are shifted down by one: 1 returns byte 1, 2 returns null, 3 builds the rjb from
        // the default instance and the four entry classes, 4 a fresh instance, 5 a builder and 6
        // the default; any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] newMessageInfo = {"", ProtoMessageEntry.class, "", ProtoMessageLite2.class, "", ConfigMessage2.class, "", ProtoMessageRecord.class};
                ConsentProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new rjb(defaultInstance, "", newMessageInfo);
            case 3:
                return new ConsentProtoMessage();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
