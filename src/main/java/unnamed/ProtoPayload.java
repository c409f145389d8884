/*
 * Message type on the LiteMessage base whose default instance is built and registered in the
 * static initializer, before dynamicMethod can hand it out.
 */
package unnamed;

public final class ProtoPayload extends LiteMessage
{
    private static final ProtoPayload defaultInstance;
    private String text;
    private TimeValue timestamp;
    private int flags;

    public ProtoPayload() {
        // Only text gets a non-null start value; timestamp stays null until it is set.
        text = "";
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        Object value;
        // Request 1 gives a byte of 1, 3 schema info over three field entries, 4 a new instance, 5
        // a NewBuilder and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                value = Byte.valueOf((byte) 1);
                break;
            case 1:
            default:
                value = null;
                break;
            case 2:
                Object[] fields = {"", "", ""};
                value = new MessageSchemaInfo(defaultInstance, "", fields);
                break;
            case 3:
                value = new ProtoPayload();
                break;
            case 4:
                value = new NewBuilder(defaultInstance);
                break;
            case 5:
                value = defaultInstance;
        }

        return value;
    }

    static {
        ProtoPayload instance = new ProtoPayload();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ProtoPayload.class, instance);
    }
}
