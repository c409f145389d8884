/*
 * Message class with schemaVersion, operation, latitude and longitude fields, whose framework
 * hooks are served by dynamicMethod. A single default instance is created and registered with
 * GeneratedMessage when the class loads.
 */
package unnamed;

public final class ProtoMessage17 extends GeneratedMessage {
    private int bitField0_;
    private String schemaVersion_ = "";
    private int operation_;
    private float latitude_;
    private float longitude_;
    private static final ProtoMessage17 FRAG17_FIELD_NUMBER;
    static {
        // FRAG17_FIELD_NUMBER holds this default instance, which dynamicMethod returns for code 6
        // and uses to build the message info and the builder.
        FRAG17_FIELD_NUMBER = new ProtoMessage17();
        GeneratedMessage.registerDefault(ProtoMessage17.class, FRAG17_FIELD_NUMBER);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage prototype) {
        // Codes are shifted down by one: code 1 returns the byte 1, 2 returns null, 3 the message
        // info, 4 a new instance, 5 a builder and 6 the default instance. Any other code returns
        // null; for example, code 4 reaches case 3.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[5];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                fields[4] = "";
                return new RawMessageInfo(FRAG17_FIELD_NUMBER, "", fields);
            }
            case 3: {
                return new ProtoMessage17();
            }
            case 4: {
                NetworkErrorWrapper builder = new NetworkErrorWrapper(FRAG17_FIELD_NUMBER);
                return builder;
            }
            case 5: {
                return FRAG17_FIELD_NUMBER;
            }
            default: {
                return null;
            }
        }
    }
}
