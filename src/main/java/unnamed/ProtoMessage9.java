/*
 * Protocol buffer lite message type with a single default instance created and registered when the
 * class loads. dynamicMethod answers the runtime's numbered requests with an initialisation flag,
 * schema information, a fresh instance, a ProtoWrapper around the default instance, or the default
 * instance itself.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessageLite {
    // Dispatches the generated message operations by their code.
    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite other) {
        // The code is shifted down by one, so op 1 returns the flag, op 3 the schema, op 6 the
        // default instance, and op 2 or any unknown code returns null.
        switch (op - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage9();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int messageState;
    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int flagsD;
    private UnknownFieldSet3 emptyFieldSet = FieldSetDefaults.EMPTY;
    private UnknownFieldSet3 defaultFieldSet = emptyFieldSet;
    private static final ProtoMessage9 DEFAULT_INSTANCE;

    static {
        // Registration happens in the static block so the default instance exists before any
        // dynamicMethod request asks for it.
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage9.class, instance);
    }
}
