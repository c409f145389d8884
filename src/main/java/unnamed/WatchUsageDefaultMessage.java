package unnamed;

public final class WatchUsageDefaultMessage extends LiteMessage {
    private static final WatchUsageDefaultMessage DEFAULT_INSTANCE;

    private int version_;

    private int flags_;

    private int count_;

    static {
        WatchUsageDefaultMessage usageConfigMessage = new WatchUsageDefaultMessage();
        DEFAULT_INSTANCE = usageConfigMessage;
        LiteMessage.registerDefault(WatchUsageDefaultMessage.class, usageConfigMessage);
    }

    @Override
    public final Object dispatch(int op, LiteMessage message) {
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
