/*
 * Message type with a single default instance, created and registered with MessageBase when the
 * class loads. dynamicMethod dispatches on an integer code and returns the cached initialization
 * byte, a field description, a new instance, a factory or the default instance; any other code
 * records the initialization state instead.
 */
package unnamed;

public final class ItemListMessage extends ExtendableMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int presenceBits_;
    private int code_;
    private int mode_;
    private EmbeddedMessage embedded_;
    private int count_;
    private int flags_;
    private AttachedMessage attached_;
    private long timestamp_;
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private ProtoList items_ = EmptyProtoList.INSTANCE;
    private String name_ = "";
    /**
     * extraItems_ starts as the same empty list instance as items_.
     */
    private ProtoList extraItems_ = items_;

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ItemListMessage.class, instance);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase message) {
        // Codes are shifted down by one. Code 1 returns memoizedIsInitialized, while code 2 falls
        // to the default branch, which stores 0 for a null message and 1 otherwise and then
        // returns null.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ItemEntry.class, "", "", "", ""});
            case 3:
                return new ItemListMessage();
            case 4:
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (message == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
        }
    }

    public final ProtoList getItemsList() {
        return this.items_;
    }
}
