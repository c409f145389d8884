/*
 * Message type whose runtime behaviour is served through dynamicMethod; one default instance is
 * registered for the class when it loads.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessage {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int flags;
    private String name = "";
    private String value = "";
    private String firstValue = "";
    private String secondValue = "";
    private int version;

    static {
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage generatedMessage) {
        // Dispatches on method-1: 0 returns the byte 1, 2 the message info over the default
        // instance, 3 a new empty message, 4 a NetworkErrorWrapper around the default instance and
        // 5 the default instance itself. 1 and every other value give null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new NetworkErrorWrapper(DEFAULT_INSTANCE);
                }
                return new StringPairMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
