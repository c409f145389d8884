/*
 * Message class with one int field and two SettingsField fields. When the class loads, it builds a
 * shared default instance and registers it through uib.d. The i method answers uib's numbered
 * requests in the same way as the other message classes, returning a byte, a schema object, a new
 * instance, a default factory or the shared default.
 */
package unnamed;

public final class ProtoSettingsMessage2 extends uib {
    private static final ProtoSettingsMessage2 DEFAULT_INSTANCE;
    /**
     * The instance relies on the implicit no-argument constructor, so flags starts at 0 and both
     * SettingsField fields start null.
     */
    private int flags;
    private SettingsField primary;
    private SettingsField secondary;

    static {
        ProtoSettingsMessage2 protoSettingsMessage2 = new ProtoSettingsMessage2();
        DEFAULT_INSTANCE = protoSettingsMessage2;
        uib.d(ProtoSettingsMessage2.class, protoSettingsMessage2);
    }

    @Override // unnamed.uib
    public final Object i(int i, uib message) {
        // Subtracting 1 maps request codes 1 to 6 onto cases 0 to 5; code 2 and any code outside
        // that range return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoSettingsMessage2 protoSettingsMessage2 = DEFAULT_INSTANCE;
                return new rjb(protoSettingsMessage2, "", objects);
            case 3:
                return new ProtoSettingsMessage2();
            case 4:
                // Code 5 wraps the shared default in a MessageDefaultFactory.
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
