/*
 * Message class with two ints, two floats and a string label. A single default instance is created
 * and registered when the class loads, and dispatchMethod answers framework requests by number.
 */
package unnamed;

public final class SettingsMessage8 extends LiteMessage {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int count_;
    private int mode_;
    private float offset_;
    private float scale_;
    private String label_ = "";

    static {
        SettingsMessage8 settingsMessage8 = new SettingsMessage8();
        DEFAULT_INSTANCE = settingsMessage8;
        LiteMessage.registerDefault(SettingsMessage8.class, settingsMessage8);
    }

    public static SettingsMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, LiteMessage message) {
        // Requests are shifted down by one before matching: 0 reports initialized, 2 returns
        // schema info, 3 a new empty message, 4 a wrapper over the default and 5 the default
        // itself. Anything else returns null.
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoVerifiers.enumVerifier, "", "", ""});
        } else if (op == 3) {
            return new SettingsMessage8();
        } else {
            if (op == 4) {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
    }
}
