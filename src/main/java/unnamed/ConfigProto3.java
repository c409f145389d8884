/*
 * Generated message class with a label string, an int kind, a Duration3 detail and two bit fields.
 * One default instance is created and registered with GeneratedMessage2 when the class loads, and
 * dynamicMethod answers the numbered operations the base class asks for.
 */
package unnamed;

public final class ConfigProto3 extends GeneratedMessage2 {
    private static final ConfigProto3 DEFAULT_INSTANCE;
    private int bitField0;
    private Duration3 details;
    private int bitField1;
    private String label;
    private int kind;

    public ConfigProto3() {
        this.label = "";
        this.kind = 93;
    }

    @Override

    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // The selector is shifted down by one. 1 yields byte 1, 3 a ProtoInfo over the default
        // instance, 4 a new empty message, 5 a MessageBuilder, 6 the default instance, and any
        // other value null. Example: i = 4 reaches case 3.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProto3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Built before it is registered, so the registry and every case that returns the default
        // get the same instance.
        DEFAULT_INSTANCE = new ConfigProto3();
        GeneratedMessage2.registerDefaultInstance(ConfigProto3.class, DEFAULT_INSTANCE);
    }
}
