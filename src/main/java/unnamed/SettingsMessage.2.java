package unnamed;

public final class SettingsMessage extends ProtoMessage {

    private static final SettingsMessage DEFAULT_INSTANCE;

    private String name_;

    private boolean hasName_;

    public SettingsMessage() {
        this.name_ = "";
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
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
