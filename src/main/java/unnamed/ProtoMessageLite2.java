/*
 * A protocol-buffer lite message whose lifecycle requests go through one integer-keyed dispatch
 * method, backed by a single default instance registered when the class loads.
 */
package unnamed;

public final class ProtoMessageLite2 extends LiteMessageBase
{
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    // Field names are kept as they are resolved by name from the message schema.
    private Object zbe;
    private int zbf;
    private int zbg;
    private int zbh;
    private int zbd = 0;
    private ProtoList zbi = ProtoDefaults.EMPTY_LIST;

    static
    {
        // Runs in the static initializer, so the default instance is registered before any lookup
        // by class.
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessageBase other) {
        // The dispatch index is method minus one: 0 gives the byte 1, 2 builds the schema info, 3
        // a new message, 4 a builder on the default instance, 5 the default instance, and any
        // other index null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageLite2Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessageLite2();
            }
            Object[] objects = {"", "", "", NestedMessage.class, "", "", RepeatedElement.class, ""};
            ProtoMessageLite2 defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

}
