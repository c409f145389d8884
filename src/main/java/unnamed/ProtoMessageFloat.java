/*
 * A generated message class with an int, a float and a String field, and a single default instance
 * registered with GeneratedMessage when the class loads. dynamicMethod answers framework requests
 * based on an ordinal.
 */
package unnamed;

public final class ProtoMessageFloat extends GeneratedMessage {
    private static final ProtoMessageFloat DEFAULT_INSTANCE;
    private int zbd;
    private float zbf;
    private String zbe = "";

    static {
        ProtoMessageFloat protoMessageFloat = new ProtoMessageFloat();
        DEFAULT_INSTANCE = protoMessageFloat;
        // Registering at class load means the default instance exists before any dynamicMethod
        // call asks for it.
        GeneratedMessage.registerDefaultInstance(ProtoMessageFloat.class, protoMessageFloat);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage2) {
        // Shifts the request code down by one. For example, i = 4 gives ordinal 3, which creates a
        // new instance.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", ""};
            ProtoMessageFloat instance = DEFAULT_INSTANCE;
            // Describes the message layout through a RawMessageInfo built on the shared default
            // instance.
            return new RawMessageInfo(instance, "", objArr);
        }
        if (ordinal == 3) {
            return new ProtoMessageFloat();
        }
        if (ordinal == 4) {
            // Wraps the default instance for ordinal 4. Ordinal 5 returns the default instance
            // itself.
            return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            // Any other ordinal, including 1, returns null.
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
