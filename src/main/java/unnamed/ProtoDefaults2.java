/*
 * Message type with a string, a float and a flags field. Its static default instance is registered
 * when the class loads, and dynamicMethod answers the message runtime's numbered requests.
 */
package unnamed;

public final class ProtoDefaults2 extends GeneratedMessage {

    private static final ProtoDefaults2 DEFAULT_INSTANCE = new ProtoDefaults2();

    private Object stringValue;

    private float floatValue;

    private int flags = 0;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoDefaults2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Codes after subtracting 1: 0 returns byte 1, 2 the RawMessageInfo schema, 3 a new
        // instance, 4 a builder over the default, and 5 the default itself. Code 1 and any other
        // value return null.
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr6 = {"", "", "", RecordType.class};
                ProtoDefaults2 defaultInstance2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance2, "",
                        objArr6);
            case 3:
                return new ProtoDefaults2();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
