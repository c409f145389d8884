/*
 * Message type whose shared default instance is registered with LiteMessage when the class loads.
 * It holds string, list, byte-block and nested-message fields. dynamicMethod dispatches on a
 * method code to return the memoized initialization byte, schema info, a new instance, a wrapper
 * around the default, or the default itself.
 */
package unnamed;

public final class ConfigMessage3 extends LiteMessage {
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int bitField0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the default branch of dynamicMethod
     * writes. Code 1 returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;

    private String name = "";
    private String description = "";
    private ProtoList tags = ProtoDefaults.EMPTY_LIST;
    private String label = "";
    private ByteBlock payload = ByteBlock.EMPTY;
    private String owner = "";
    private ProtoList children;
    private ProtoList extras;
    private ByteBlock checksum;
    private ExtraSettings settingsExtra;
    private TargetInfo target;
    private String summary = "";
    private int retryCount;
    private int priority;
    private long startTimeMillis;

    static {
        LiteMessage.registerDefault(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage3() {
        // children and extras share the same empty-list constant, and checksum starts empty.
        // Because these are assigned here rather than at their declarations, any new constructor
        // must set them too.
        ProtoList protoList = ProtoDefaults.EMPTY_LIST;
        this.children = protoList;
        this.extras = protoList;
        this.checksum = ByteBlock.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, LiteMessage arg) {
        // Codes are shifted down by one, so code 1 reaches case 0. Code 2, and any code below 1 or
        // above 6, falls to the default, which stores 1 when arg is non-null and 0 when it is
        // null, then returns null.
        switch (dynamicMethod - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ChildEntry.class, "", "", "", "", "", "", "", "",
                                "", "", "", "", "", ExtraEntry.class});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new WrappedCallbackBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
