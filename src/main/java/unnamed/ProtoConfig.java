/*
 * Message type on the LiteMessage base. A shared default instance is created and registered when
 * the class loads, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoConfig extends LiteMessage
{
    private static final ProtoConfig defaultInstance;
    private String label;
    private String name;
    private int kind;
    private Object payload;
    private int flags;
    private ByteData extras;

    /**
     * Strings start empty and extras starts as ByteData.EMPTY, so payload is the only field that
     * is null on a new instance.
     */
    public ProtoConfig() {
        kind = 0;
        name = "";
        label = "";
        extras = ByteData.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        Object value;
        // The request number is shifted down by one. Request 1 yields a byte of 1, 3 the schema
        // info, 4 a new instance, 5 a builder and 6 the default instance; 2 or any other number
        // yields null.
        switch (method - 1) {
            case 0:
                value = Byte.valueOf((byte) 1);
                break;
            case 1:
            default:
                value = null;
                break;
            case 2:
                Object[] fields = {"", "", "", "", "", ProtoMessage3.class, ProtoFieldOptions.class, ""};
                value = new MessageSchemaInfo(defaultInstance, "", fields);
                break;
            case 3:
                value = new ProtoConfig();
                break;
            case 4:
                value = new WrappedCallbackBase(defaultInstance);
                break;
            case 5:
                value = defaultInstance;
        }

        return value;
    }

    static {
        ProtoConfig instance = new ProtoConfig();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ProtoConfig.class, instance);
    }
}
