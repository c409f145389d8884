/*
 * A message type whose single default instance is registered when the class loads; dispatch
 * answers requests, chosen by an integer code, for that instance, new instances and related
 * objects.
 */
package unnamed;

public final class GeneratedMessageInfo extends GeneratedMessage {
    private static final GeneratedMessageInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private float timeout_;
    private String name_ = "";
    private String description_ = "";

    static {
        // Registration runs once in the static initializer, so lookups by class see this same
        // default instance.
        GeneratedMessageInfo generatedMessageInfo = new GeneratedMessageInfo();
        DEFAULT_INSTANCE = generatedMessageInfo;
        GeneratedMessage.registerDefaultInstance(GeneratedMessageInfo.class, generatedMessageInfo);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 returns schema info, 4 a new
        // instance, 5 a wrapper, 6 the default instance, and 2 or anything else returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new GeneratedMessageInfo();
            case 4:
                return new NetworkErrorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
