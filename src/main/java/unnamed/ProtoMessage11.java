/*
 * Protobuf-lite style message whose shared default instance is registered when the class loads,
 * and whose dynamicMethod returns fixed objects chosen by method number.
 */
package unnamed;

public final class ProtoMessage11 extends GeneratedMessage {
    private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
    private int flags;
    private float ratio;
    private String name = "";
    private int index = -1;
    private ProtoList items;
    private ProtoList extras;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage11() {
        // Both list fields start out pointing at the same ProtoDefaults.EMPTY list.
        ProtoList list = ProtoDefaults.EMPTY;
        this.items = list;
        this.extras = list;
    }

    @Override
    public final Object dynamicMethod(int num, GeneratedMessage message) {
        // Mapping by num: 1 gives byte 1, 3 the rjb built from the default instance, 4 a new empty
        // message, 5 a DefaultInstanceHolder, and 6 the default instance itself. Any other num,
        // including 2, gives null.
        int method = num - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceHolder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage11();
            }
            Object[] values = {"", "", "", "", "", ""};
            ProtoMessage11 defaultInstance = DEFAULT_INSTANCE;
            return new rjb(defaultInstance,
                    "",
                    values);
        }
        return (byte) 1;
    }
}
