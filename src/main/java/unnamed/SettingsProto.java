/*
 * Message type with a version int and a scale float. Its single default instance is created and
 * registered through uib.d when the class loads.
 */
package unnamed;

public final class SettingsProto extends uib {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int version_;
    private float scale_;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        uib.d(SettingsProto.class, settingsProto);
    }

    @Override
    public final java.lang.Object i(int i, uib message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new ComposeWrapperView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
