/*
 * Message type with one default instance, registered with uib when the class loads. i dispatches
 * on its code to return the memoized initialization flag, a schema object, a new instance, a
 * builder or the default instance. Any other code stores 1 or 0 in that flag, depending on whether
 * obj is non-null.
 */
package unnamed;

public final class SettingsMessage16 extends uib {
    private static final SettingsMessage16 DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsHeader header_;
    private byte memoizedIsInitialized = 2;
    private fib unknownFields = fib.b;
    private fib extensions = fib.b;
    private fib reserved = fib.b;
    private String name_ = "";

    static {
        SettingsMessage16 obj = new SettingsMessage16();
        DEFAULT_INSTANCE = obj;

        uib.d(SettingsMessage16.class, obj);
    }

    @Override
    public final Object i(int i, uib obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new SettingsMessage16();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
