/*
 * Message type whose static block registers its single DEFAULT_INSTANCE through uib.d; i answers
 * numbered requests with a byte, an rjb built over DEFAULT_INSTANCE, a new message, a
 * DefaultInstanceHolder or the shared instance.
 */
package unnamed;

public final class ProtoMessage21 extends uib {
    private static final ProtoMessage21 DEFAULT_INSTANCE;
    private Object payload;
    private int bitField;
    static { DEFAULT_INSTANCE = new ProtoMessage21();
        uib.d(ProtoMessage21.class, DEFAULT_INSTANCE);
    }

    // Generated-message runtime dispatch, selected by the requested operation.
    @Override
    public final Object i(int method, uib message) {
        // Cases are offset by one: 1 returns byte 1, 3 to 6 return the results above in that
        // order, and 2 or any number outside 1 to 6 returns null.
        switch (method-1) {
            case 0:
                return (byte)1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoMessage22.class, WatchSettingsMessage2.class });
            case 3:
                return new ProtoMessage21();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
