/*
 * A protobuf-lite style message whose single default instance is registered with GeneratedMessage
 * when the class loads. Its fields start at mode 1, count 4 and limit 240, with an empty list.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    private int flags_;
    private int mode_ = 1;
    private int count_ = 4;
    private int limit_ = 240;
    private ProtoList items_ = ProtoLists.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage arg1) {
        // Cases are keyed on methodToInvoke minus one: 1 gives byte 1, 3 the RawMessageInfo, 4 a
        // new message, 5 a Builder and 6 the default instance. A value of 2, or any unlisted
        // value, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                Object[] objects = {"", "", EnumVerifiers.MODE_VERIFIER, "", "", "", "", EnumVerifiers.ITEMS_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
