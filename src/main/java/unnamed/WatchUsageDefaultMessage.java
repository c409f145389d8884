/*
 * Describes a message type with three int fields and one shared default instance, which is
 * registered with GeneratedMessage when the class loads. dynamicMethod answers numbered requests:
 * 1 returns byte 1, 3 returns schema info over the default instance, 4 a new empty message, 5 a
 * wrapper around the default instance, 6 the default instance itself, and every other number
 * returns null.
 */
package unnamed;

public final class WatchUsageDefaultMessage extends GeneratedMessage {
    private static final WatchUsageDefaultMessage DEFAULT_INSTANCE;

    private int version_;

    private int flags_;

    private int count_;

    static {
        WatchUsageDefaultMessage usageConfigMessage = new WatchUsageDefaultMessage();
        DEFAULT_INSTANCE = usageConfigMessage;
        GeneratedMessage.registerDefaultInstance(WatchUsageDefaultMessage.class, usageConfigMessage);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage message) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new WatchUsageDefaultMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
