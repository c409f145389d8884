/*
 * A message with four float edges and an int flags field. The static block creates the shared
 * default instance and registers it through uib.d when the class loads.
 */
package unnamed;

public final class FloatRectMessage extends uib {
    private static final FloatRectMessage DEFAULT_INSTANCE;

    static {
        FloatRectMessage floatRectMessage = new FloatRectMessage();
        DEFAULT_INSTANCE = floatRectMessage;
        uib.d(FloatRectMessage.class, floatRectMessage);
    }

    private float left;
    private float top;
    private float right;
    private float bottom;
    private int flags;

    /**
     * Answers by code: 1 gives byte 1, 3 gives an rjb over the default instance, 4 gives a fresh
     * instance, 5 gives a ProtoWrapper over the default, and 6 gives the default itself. Any other
     * code yields null.
     */
    @Override
    public final Object i(int s, uib generatedMessage) {
        switch (s) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] os = {"", "", "", "", ""};
                return new rjb(DEFAULT_INSTANCE, "", os);
            }
            case 4: {
                return new FloatRectMessage();
            }
            case 5: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
