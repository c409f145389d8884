/*
 * Message class with one default instance, created and registered at class load. dynamicMethod
 * maps methodId minus one to a result: 0 gives byte 1, 2 a RawMessageInfo from the default and an
 * array holding FieldVerifier.INSTANCE, 3 a new instance, 4 a DefaultMessage around the default,
 * and 5 the default. Other ids return null.
 */
package unnamed;

public final class TextMessage extends GeneratedMessage {
    private static final TextMessage DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf;
    private String zbg = "";

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        GeneratedMessage.registerDefaultInstance(TextMessage.class, textMessage);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int methodId, GeneratedMessage generatedMessage) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", FieldVerifier.INSTANCE, ""};
            TextMessage textMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(textMessage, "", objects);
        }
        if (index == 3) {
            return new TextMessage();
        }
        if (index == 4) {
            return new DefaultMessage(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
