/*
 * A message class holding a flag, a mode that starts at 1 and a bit field, with a shared
 * DEFAULT_INSTANCE built in a static block. newBuilder casts DEFAULT_INSTANCE.k() to
 * WrapperModifier, the same type that case 4 of i builds.
 */
package unnamed;

public final class ProtoModeMessage extends GeneratedMessage {
    private static final ProtoModeMessage DEFAULT_INSTANCE;

    private boolean flag;
    private int mode = 1;
    private int bitField0;

    static {
        ProtoModeMessage instance = new ProtoModeMessage();
        GeneratedMessage.d(ProtoModeMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static WrapperModifier newBuilder() {
        return (WrapperModifier) DEFAULT_INSTANCE.k();
    }

    /**
     * Sets mode back to 1 and ORs bit 0 into bitField0 without changing other bits, so repeated
     * calls leave the same state.
     */
    public static void setDefaultMode(ProtoModeMessage message) {
        message.mode = 1;
        message.bitField0 |= 1;
    }

    @Override
    public final Object i(int methodToInvoke, GeneratedMessage arg) {
        // Uses the same numbering as ProtoEmptyMessage. Input 3 returns info whose array carries
        // ProtoSubMessage.VERIFIER, 4 returns a new message, and 6 returns the default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ProtoSubMessage.VERIFIER, ""};
                ProtoModeMessage proto = DEFAULT_INSTANCE;
                return new RawMessageInfo(proto, "", objArr);
            case 3:
                return new ProtoModeMessage();
            case 4:
                return new WrapperModifier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
