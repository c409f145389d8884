/*
 * Defines a message type with one shared default instance, which a static initializer creates and
 * registers with the base class. It answers the base class's numbered operation requests.
 */
package unnamed;

public final class WatchDataMessage extends uib {
    private static final WatchDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private PreferenceSettings settings;
    private UserProfileRecord profile;

    static {
        WatchDataMessage defaultInstance = new WatchDataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        uib.d(WatchDataMessage.class, defaultInstance);
    }

    // Generated-message operations, selected by one-based index
    @Override
    public final Object i(int method, uib other) {
        // After the one-based shift, 1 yields byte 1, 3 an rjb over DEFAULT_INSTANCE, 4 a fresh
        // instance, 5 a builder and 6 the default; 2 and anything else yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new WatchDataMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
