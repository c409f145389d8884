/*
 * Message class whose single shared default instance is created and registered through uib.d when
 * the class loads. i answers numbered requests with that default, fresh instances or helper
 * objects.
 */
package unnamed;

public final class DefaultProtoMessage extends uib {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage13 metadata;
    private ajb unknownFields = qjb.d;

    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        uib.d(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, uib arg) {
        // methodToInvoke is 1-based: 1 gives byte 1, 2 null, 3 an rjb over the default instance
        // and an object table, 4 a new instance, 5 a ProtoMessageWrapper around the default, 6 the
        // default itself; any other value gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ProtoFloatMessage.class, ""};
                DefaultProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new rjb(defaultInstance, "", objects);
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
