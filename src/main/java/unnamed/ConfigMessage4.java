/*
 * Protocol-buffer-style message with one list field. A single default instance is created and
 * registered with GeneratedMessage when the class loads, and invoke answers numbered requests
 * about the message.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessage {
    private ProtoList fields;
    private static final ConfigMessage4 DEFAULT_INSTANCE;

    static {
        ConfigMessage4 DEFAULT_INSTANCE2 = new ConfigMessage4();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        GeneratedMessage.registerDefault(ConfigMessage4.class, DEFAULT_INSTANCE2);
    }

    public ConfigMessage4() {
        fields = ProtoDefaults.EMPTY_LIST;
    }

    @Override
    public final Object invoke(int i, GeneratedMessage generatedMessage) {
        // The request number is shifted down by one. For example, 4 becomes case 3 and returns a
        // fresh message, while 2 or anything above 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ConfigEntry.class};

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
