/*
 * Message type with a shared default instance. i dispatches on method - 1: method 1 gives the byte
 * 1, method 3 gives a RawMessageInfo built on the default, method 4 a new instance, method 5 a
 * ProtoDefaultInstanceWrapper, and method 6 the default itself. Method 2 and any value outside 1
 * to 6 give null.
 */
package unnamed;

public final class SettingsProto3 extends uib {

    private static final SettingsProto3 DEFAULT_INSTANCE;
    private int intValue;
    private long longValue;
    private float floatValue;

    @Override
    public final Object i(int method, uib other) {
        SettingsProto3 defaultInstance;
        Object result = null;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
            default:
                return result;
            case 2:
                Object[] objectinfofield = new Object[3];
                objectinfofield[0] = "";
                objectinfofield[1] = "";
                objectinfofield[2] = "";

                defaultInstance = DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objectinfofield);
                return result;
            case 3:
                // Each call for method 4 creates a new instance, separate from DEFAULT_INSTANCE.
                result = new SettingsProto3();
                return result;
            case 4:
                defaultInstance = DEFAULT_INSTANCE;
                result = new ProtoDefaultInstanceWrapper(defaultInstance);
                return result;
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Creates the default and then passes it with the class to uib.d, so DEFAULT_INSTANCE is
        // set before that call.
        SettingsProto3 impl = new SettingsProto3();
        DEFAULT_INSTANCE = impl;
        uib.d(SettingsProto3.class, DEFAULT_INSTANCE);
    }

}
