/*
 * Message type whose default instance is built and registered with GeneratedMessage when the class
 * loads. Its dispatchMethod answers runtime requests by numeric code.
 */
package unnamed;

public final class SettingsMessage11 extends GeneratedMessage {
    // Field names are looked up by the protobuf runtime and must stay as they are.
    private int zbd;
    private int zbe;
    private int zbg;
    private boolean zbh;
    private int zbi;
    private boolean zbk;
    private LatestRecordMessage zbl;
    private ProtoList zbf = ProtoDefaults.EMPTY_LIST;
    /**
     * zbj starts at 1 while the other ints start at 0; zbf starts as the shared empty list.
     */
    private int zbj = 1;
    private static final SettingsMessage11 DEFAULT_INSTANCE;

    static {
        SettingsMessage11 defaultInstance = new SettingsMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage11.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessage message) {
        // Codes are shifted down by one: 1 returns byte 1, 2 returns null, 3 a RawMessageInfo over
        // the default instance, 4 a new empty message, 5 a builder, and 6 the default instance.
        // Any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", "", SettingValue.class, "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SettingsMessage11();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
