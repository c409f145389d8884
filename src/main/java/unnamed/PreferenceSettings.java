/*
 * Message type with a ratio and two text fields, whose single default instance is registered with
 * the base class when the class loads; the base class reaches per-message behaviour through
 * invokeOperation.
 */
package unnamed;

public final class PreferenceSettings extends ProtoMessage {
    private static final PreferenceSettings DEFAULT_INSTANCE = new PreferenceSettings();
    private double ratio;
    private String name = "";
    private String description = "";

    static {
        ProtoMessage.registerDefault(PreferenceSettings.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object invokeOperation(int operation, ProtoMessage argument) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a layout descriptor, 4 a new empty
        // instance, 5 a builder over the default, 6 the default instance; 2 and any other code
        // return null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return PreferenceSettings.DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(PreferenceSettings.DEFAULT_INSTANCE);
                }
                return new PreferenceSettings();
            }
            Object[] objects = {"", "", ""};
            PreferenceSettings defaultInstance = PreferenceSettings.DEFAULT_INSTANCE;
            return new MessageLayout(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
