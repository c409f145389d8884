/*
 * A message class with no fields beyond unknownFields. A static block builds the single
 * DEFAULT_INSTANCE and passes it to GeneratedMessage.d before storing it.
 */
package unnamed;

public final class ProtoEmptyMessage extends GeneratedMessage {
    private static final ProtoEmptyMessage DEFAULT_INSTANCE;

    private ProtoList unknownFields = ProtoDefaults.EMPTY_LIST;

    static {
        ProtoEmptyMessage instance = new ProtoEmptyMessage();
        GeneratedMessage.d(ProtoEmptyMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    @Override
    public final Object i(int methodToInvoke, GeneratedMessage arg) {
        // Dispatch uses methodToInvoke minus 1. Input 1 gives the byte 1 and 3 gives a
        // RawMessageInfo naming ProtoSettingsMessage. Inputs 4, 5 and 6 give a new instance, a
        // ProtoDefaultInstanceWrapper and the default instance. Input 2 or any other number gives
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ProtoSettingsMessage.class};
                ProtoEmptyMessage proto = DEFAULT_INSTANCE;
                return new RawMessageInfo(proto, "", objArr);
            case 3:
                return new ProtoEmptyMessage();
            case 4:
                return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
