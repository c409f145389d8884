package unnamed;

public final class SettingsMessage extends uib {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private ProtoList entries = ProtoDefaults.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        uib.d(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object i(int i, uib message) {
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
}
