/*
 * A GeneratedMessage with flags, enabled, config, source and name fields, whose dynamicMethod
 * answers numbered requests. Request 1 returns byte 1, 3 a RawMessageInfo with five entries, 4 a
 * new instance, 5 a DefaultMessage over the default instance, and 6 the default.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessage {

    private static final RequestMessage DEFAULT_INSTANCE;
    private int flags;
    private boolean enabled;
    private Struct config;
    private Duration3 source;
    private String name = "";

    static {
        // Class initialization builds and registers the default before any dynamicMethod call can
        // read it.
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage argsFrame) {
        // Request 2 and any number outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RequestMessage();
            case 4:
                return new DefaultMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
