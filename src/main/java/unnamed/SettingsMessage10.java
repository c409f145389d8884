/*
 * Protobuf-style message whose private fields hold its data, with one static default instance
 * registered for the class at load. dynamicMethod answers framework requests by number. It can
 * return the memoized initialization byte, schema info naming the ValueVariant and EntryVariant
 * classes, a new empty message, a holder of the default instance or that instance itself. Any
 * other number records whether a message was passed.
 */
package unnamed;

public final class SettingsMessage10 extends ProtoMessage {
    private static final SettingsMessage10 defaultInstance = new SettingsMessage10();
    private int bitField0_;
    private Object value_;
    private boolean enabled_;
    private SettingsOptions options_;
    private boolean optionsEnabled_;
    private SettingsConfig config_;
    private float scale_;
    private boolean visible_;
    private boolean editable_;
    private boolean required_;
    private float ratio_;
    private int priority_;
    private SettingsDetails details_;
    /**
     * valueCase_ 0, memoizedIsInitialized 2 and selectedIndex_ -1 are the starting values of every
     * new instance, the default one included.
     */
    private int valueCase_ = 0;
    /**
     * Stays 2 until the default branch of dynamicMethod sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int selectedIndex_ = -1;

    static {
        registerDefaultInstance(SettingsMessage10.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // Codes shift down by one, so i = 1 reaches case 0 and i = 3 reaches case 2.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", ValueVariant.class, "", "", "", "", "", "", "", "",
                        "", "", "", "", EntryVariant.class});
            case 3:
                return new SettingsMessage10();
            case 4:
                return new DefaultInstanceHolder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Any other code, such as i = 2 giving 1, stores 0 for a null message and 1
                // otherwise, then returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
