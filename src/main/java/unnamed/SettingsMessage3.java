/*
 * A generated message class with two int fields and a String field, and a default instance
 * registered with GeneratedMessage2 when the class loads. dynamicMethod answers framework requests
 * based on an ordinal.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage2 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private String zbf = "";

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        // Registering at class load makes the default instance available to dynamicMethod.
        GeneratedMessage2.registerDefault(SettingsMessage3.class, settingsMessage3);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // The request code minus one gives the ordinal. For example, i = 6 gives 5, which returns
        // DEFAULT_INSTANCE.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            // The layout description includes EnumVerifiers.VERIFIER, which goes with the
            // enum-checked field in this message.
            Object[] objArr = {"", "", EnumVerifiers.VERIFIER, ""};
            SettingsMessage3 settingsMessage3 = DEFAULT_INSTANCE;
            return new RawMessageInfo(settingsMessage3, "", objArr);
        }
        if (ordinal == 3) {
            return new SettingsMessage3();
        }
        if (ordinal == 4) {
            // Ordinal 4 wraps the default instance in ProtoDefaultInstanceWrapper. Ordinal 3
            // creates a fresh instance.
            return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            // Ordinal 1 and any value outside 0 to 5 return null.
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
