/*
 * Protobuf-style message with four int fields and two string fields, each defaulting to zero or
 * empty. A single default instance is created and registered when the class loads.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessage {
    private static final StatusMessage defaultInstance;
    private int maxValue_;
    private int minValue_;
    private int mode_;
    private String title_ = "";
    private String message_ = "";
    private int stepValue_;

    static {
        StatusMessage monitorCondition = new StatusMessage();
        defaultInstance = monitorCondition;
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, monitorCondition);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage other) {
        // Dispatches on i minus one: 1 returns byte 1, 3 a ProtoInfo over the default instance, 4
        // a new empty message, 5 a ProtoDefaultInstanceOf built on the default instance, and 6 the
        // default instance itself. 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new ProtoInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new ProtoDefaultInstanceOf(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
