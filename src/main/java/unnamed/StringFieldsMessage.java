/*
 * A generated message with string, byte-string and nested-message fields, all read and written
 * through the registered schema. dynamicMethod answers runtime requests by number. 1 returns the
 * byte 1, 3 returns the schema info, 4 a new empty message, 5 a builder over the default instance
 * and 6 the default instance itself. Any other number returns null.
 */
package unnamed;

public final class StringFieldsMessage extends GeneratedMessage {
    /**
     * The default instance is registered in the static block so the runtime can look it up by
     * class.
     */
    private static final StringFieldsMessage DEFAULT_INSTANCE = new StringFieldsMessage();
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private ProtoMessageData3 zbg;
    private ProtoMessageData3 zbj;
    private ProtoMessageData3 zbm;
    private ProtoMessageData3 zbp;
    private String zbe = "";
    private ByteString zbf = ByteString.EMPTY;
    private String zbh = "";
    private ByteString zbi = zbf;
    private String zbk = "";
    private ByteString zbl = zbi;
    private String zbn = "";
    private String zbo = "";

    static {
        GeneratedMessage.registerDefaultInstance(StringFieldsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        // The switch works on method - 1; for example, method 4 gives index 3 and returns a new
        // empty message.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }

                        return DEFAULT_INSTANCE;
                    }

                    return new WrappedCallbackBase(DEFAULT_INSTANCE);
                }

                return new StringFieldsMessage();
            }

            Object[] fields = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
        }

        return (byte) 1;
    }
}
