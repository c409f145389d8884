/*
 * Declares a message type with four int fields, where threshold starts at 100, and registers one
 * shared default instance with MessageBase when the class loads.
 */
package unnamed;

public final class ConfigMessage7 extends MessageBase {
    private static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();
    private int count;
    private int limit;
    private int index;
    private int threshold = 100;

    static {
        MessageBase.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int mode, MessageBase generatedMessage) {
        // The mode is shifted down by one, so mode 1 returns byte 1, mode 3 the packed info, mode
        // 4 a new instance, mode 5 a DefaultMessage, mode 6 the default instance, and any other
        // mode null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagRangeValidator.STATES_0_TO_4, "", ""});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new DefaultMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
