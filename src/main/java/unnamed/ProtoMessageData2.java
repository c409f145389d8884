/*
 * Message type with a bitfield, an entries list of ProtoMessageEntry and a salt string. It
 * registers a default instance with uib when the class loads and answers i by an integer selector.
 */
package unnamed;

public final class ProtoMessageData2 extends uib {
    private static final ProtoMessageData2 DEFAULT_INSTANCE;
    private int bitField0_;
    private ajb entries_ = qjb.d;
    private String salt_ = "";

    static {
        ProtoMessageData2 protoMessageData2 = new ProtoMessageData2();
        DEFAULT_INSTANCE = protoMessageData2;
        // Registration happens once, in the static initializer, before any instance can be asked
        // for.
        uib.d(ProtoMessageData2.class, protoMessageData2);
    }

    @Override
    public final Object i(int i, uib message) {
        Object[] objArr;
        // Selector 1 returns the byte 1, 3 a descriptor built around the default instance, 4 a
        // fresh instance, 5 a MessageDefaultFactory over the default, and 6 the default itself.
        // Selector 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                objArr = new Object[]{"", "", ProtoMessageEntry.class, ""};
                ProtoMessageData2 protoMessageData2 = DEFAULT_INSTANCE;
                return new rjb(protoMessageData2, "", objArr);
            case 3:
                return new ProtoMessageData2();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
