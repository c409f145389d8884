/*
 * Message type with one shared default instance, registered with MessageBase when the class loads.
 * dispatch answers numbered requests about this type.
 */
package unnamed;

public final class ProtoMessage12 extends MessageBase {
    private static final ProtoMessage12 DEFAULT_INSTANCE;
    private int bits;
    private ConfigMessage config;
    private ProtoList entries = ProtoDefaults.EMPTY_LIST;
    private float ratio;

    static {
        ProtoMessage12 protoMessage12 = new ProtoMessage12();
        DEFAULT_INSTANCE = protoMessage12;
        MessageBase.registerDefault(ProtoMessage12.class, protoMessage12);
    }

    @Override
    public final Object dispatch(int methodToInvoke, MessageBase arg0) {
        // methodToInvoke is shifted down by one. 1 yields the byte 1, 3 a MessageInfoData built on
        // the default instance, 4 a new empty message, 5 a WrappedCallbackBase around the default,
        // and 6 the default itself. 2 and every other value yield null.
        int index = methodToInvoke - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsMessage9.class, ""});
        }
        if (index == 3) {
            return new ProtoMessage12();
        }
        if (index == 4) {
            return new WrappedCallbackBase(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
