/*
 * A message class with a reward type, a reward amount and a payload that defaults to fib.b. Its
 * static initializer registers a shared default instance. The i method dispatches on a method
 * code: 1 returns byte 1, 3 builds an rjb descriptor, 4 creates an empty instance, 5 wraps the
 * default instance in a builder, and 6 returns the default instance. Any other code yields null.
 */
package unnamed;

public final class FloatSettingMessage extends uib {
    private static final FloatSettingMessage DEFAULT_INSTANCE = new FloatSettingMessage();
    private int rewardType;
    private float rewardLiters;
    private fib payload = fib.b;

    static {
        // Registration runs once, at class initialization, before any instance is used through the
        // base class.
        uib.d(FloatSettingMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, uib message) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new FloatSettingMessage();
            case 5:
                return new WrappedCallbackBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
