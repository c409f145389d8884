/*
 * Generated message type with a mode, a name, a value slot and a bitfield. The static initializer
 * registers a default instance with GeneratedMessage. invoke answers numbered requests for flags,
 * a message info, a new instance, a wrapper around the default, or the default itself.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage {

    private int bitField;
    private int mode = 0;
    private String name = "";
    private Object value;
    /**
     * Declared before the static block, so the instance is already built when it is registered.
     */
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(int method, GeneratedMessage message) {

        // Requests are numbered from 1: method 4 lands in case 3 and returns a new instance.
        // Method 0, and any value above 6, returns null.
        switch (method - 1) {
            case 0: {
                short switchOption = 1;
                // Returns the byte 1 for the first request.
                return (byte) switchOption;
            }

            case 1: {
                return null;
            }

            case 2: {
                Object[] objectArr = {"", "", "", "", SettingsItem.class};
                SettingsMessage4 defaultInstance = SettingsMessage4.DEFAULT_INSTANCE;
                // The info object is built from the default instance, a string and the object
                // array, which includes the SettingsItem class.
                return new RawMessageInfo(defaultInstance, "", objectArr);
            }

            case 3: {
                return new SettingsMessage4();
            }

            case 4: {
                return new ProtoMessageWrapper(SettingsMessage4.DEFAULT_INSTANCE);
            }

            case 5: {
                return SettingsMessage4.DEFAULT_INSTANCE;
            }

            default: {
                return null;
            }
        }
    }

}
