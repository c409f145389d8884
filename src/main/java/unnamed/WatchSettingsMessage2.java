/*
 * Generated message type with one list field, items, which starts empty. The static block builds
 * the shared default instance and registers it under this class. dispatch answers runtime requests
 * by procedure number: 1 returns the byte 1, 3 message info, 4 a new instance, 5 a builder over
 * the default, 6 the default; any other number returns null.
 */
package unnamed;

public final class WatchSettingsMessage2 extends GeneratedMessage {
    private static final WatchSettingsMessage2 DEFAULT_INSTANCE;
    private MessageList items = UnknownFieldSets.EMPTY;

    static {
        WatchSettingsMessage2 watchSettingsMessage2 = new WatchSettingsMessage2();
        DEFAULT_INSTANCE = watchSettingsMessage2;
        GeneratedMessage.registerDefaultInstance(WatchSettingsMessage2.class, watchSettingsMessage2);
    }

    @Override
    public final Object dispatch(int procedure, GeneratedMessage instance) {
        switch (procedure) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new WatchSettingsMessage2();
            case 5:
                return new WatchSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
