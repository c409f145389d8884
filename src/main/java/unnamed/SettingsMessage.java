/*
 * A generated protobuf message type with a repeated entries field and a name field, backed by one
 * shared default instance. The static block creates that instance and registers it twice. The two
 * dispatch methods answer framework requests by numeric code: code 1 gives byte 1, code 3 a
 * message descriptor, code 4 a new empty message, code 5 a default-instance factory, code 6 the
 * shared default, and anything else null.
 */
package unnamed;

public final class SettingsMessage extends uib {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private ProtoList entries = ProtoDefaults.EMPTY;
    private String name_;
    private boolean hasName_;

    public SettingsMessage() {
        this.name_ = "";
    }

    static {
        // Registration happens once, when the class loads, so every lookup sees this same default
        // instance.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        uib.d(SettingsMessage.class, settingsMessage);
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object i(int i, uib message) {
        // The code is shifted down by one before the switch, so case 0 answers code 1. Code 2
        // falls into the null case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", DesignSettings.class};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new rjb(settingsMessage, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        // Applies the same shift by one as i. The difference is that code 3 builds a
        // MessageFieldInfo with empty field data, and code 5 returns a MessageDefaultFactory.
        int method2 = method - 1;
        if (method2 == 0) {
            return (byte) 1;
        }
        if (method2 != 2) {
            if (method2 == 3) {
                return new SettingsMessage();
            }
            if (method2 == 4) {
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            }
            if (method2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
