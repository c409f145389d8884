/*
 * A message type with four float fields and a bit field, which registers one shared default
 * instance when the class loads.
 */
package unnamed;

public final class ProtoFloatMessage extends GeneratedMessage {
    private static final ProtoFloatMessage DEFAULT_INSTANCE;
    private int bitField0;
    private float height;
    private float width;
    private float x;
    private float y;

    static {
        ProtoFloatMessage message = new ProtoFloatMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ProtoFloatMessage.class, message);
    }

    /**
     * Dispatches on an operation code: 1 reports initialized as byte 1, 3 builds the field table
     * over the default instance, 4 returns a fresh instance, 5 wraps the default in a
     * ComposeWrapperView, and 6 returns the shared default. Any other code returns null.
     */
    @Override
    public final Object dynamicMethod(
            int methodToInvoke, final GeneratedMessage argument) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {
                        "", "", "", "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return new ProtoFloatMessage();
            case 5:
                return new ComposeWrapperView(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
