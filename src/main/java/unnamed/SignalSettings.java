/*
 * A generated-style protobuf message with five private fields, where ratio defaults to 1.0 and
 * threshold to 0.3. The static block creates the single default instance and registers it for this
 * class before any dispatch call. dispatchMethod then answers the runtime's requests by index.
 */
package unnamed;

public final class SignalSettings extends ProtoMessage {
    private static final SignalSettings DEFAULT_INSTANCE;
    private WindowSpec window;
    private int count;
    private double ratio = 1.0d;
    private int limit;
    private float threshold = 0.3f;

    static {
        SignalSettings config = new SignalSettings();
        DEFAULT_INSTANCE = config;
        registerDefaultInstance(SignalSettings.class, config);
    }

    @Override
    public final Object dispatchMethod(int i, ProtoMessage generatedMessage) {
        // Index 1 returns byte 1, 3 returns schema info built on the default instance, 4 a fresh
        // message, 5 a wrapper around the default, and 6 the default itself. Index 2 and any other
        // value return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalSettings();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
