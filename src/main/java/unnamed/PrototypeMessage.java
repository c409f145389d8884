/*
 * Message type with five private scalar fields and a single default instance, which the static
 * block registers with GeneratedMessage when the class loads. dynamicMethod answers integer codes:
 * 1 gives byte 1, 3 builds schema info from the default instance and a five-entry object array, 4
 * a new instance, 5 a holder around the default instance, and 6 the default instance itself. Any
 * other code returns null.
 */
package unnamed;

public final class PrototypeMessage extends GeneratedMessage {

    private long startTime;

    private long endTime;

    private long duration;

    private float ratio;

    private int flags;

    private static final PrototypeMessage DEFAULT_INSTANCE;

    static {
        // Created before registration so that dynamicMethod codes 3, 5 and 6 can return or wrap
        // it.
        PrototypeMessage instance = new PrototypeMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PrototypeMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return new PrototypeMessage();
            case 5:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
