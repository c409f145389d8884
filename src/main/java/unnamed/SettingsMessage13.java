/*
 * Message class with three int fields left at their Java default of 0. A shared default instance
 * is created when the class loads and registered through uib.d. The dispatch method i answers
 * numbered requests from uib with a marker byte, schema data, a new instance, a wrapper, or the
 * default instance.
 */
package unnamed;

public final class SettingsMessage13 extends uib {
    private static final SettingsMessage13 DEFAULT_INSTANCE;
    private int bitField0_;
    private int pageSize_;
    private int retryCount_;

    static {
        SettingsMessage13 instance = new SettingsMessage13();
        DEFAULT_INSTANCE = instance;
        uib.d(SettingsMessage13.class, instance);
    }

    @Override  // unnamed.uib
    public final Object i(int methodToInvoke, uib arg) {
        // Requests are numbered from 1, hence the subtraction. Request 1 returns the byte 1, 3
        // returns schema data, 4 a new instance, 5 a ProtoMessageWrapper around the default, and 6
        // the default itself. Request 2 and any other number return null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // This schema array has three empty strings and, unlike ProfileMessage2, no enum
                // verifier.
                Object[] objects = {"", "", ""};
                SettingsMessage13 defaultInstance = SettingsMessage13.DEFAULT_INSTANCE;
                return new rjb(defaultInstance, "", objects);
            }
            case 3: {
                return new SettingsMessage13();
            }
            case 4: {
                return new ProtoMessageWrapper(SettingsMessage13.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage13.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
