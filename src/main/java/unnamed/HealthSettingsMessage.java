/*
 * Protocol-buffer-lite message for health settings. One default instance is created and registered
 * in the static initializer, and dynamicMethod answers the runtime's numbered requests against it.
 */
package unnamed;

public final class HealthSettingsMessage extends LiteMessage {
    private static final HealthSettingsMessage DEFAULT_INSTANCE = new HealthSettingsMessage();
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private int zbe;
    private int zbf;
    private float zbh;
    private boolean zbi;
    /**
     * zbg starts at 2; the other fields start at their Java zero values.
     */
    private int zbg = 2;

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // The request number is shifted down by one. 0 gives byte 1, 2 the schema built with the
        // three verifiers, 3 a new message, 4 a builder over the default instance, and 5 the
        // default instance; 1 and any other value give null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] objects = {"", "", SettingsVerifiers.firstVerifier, "", SettingsVerifiers.secondVerifier, "", SettingsVerifiers.thirdVerifier, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: return new HealthSettingsMessage();
            case 4: return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(HealthSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
