/*
 * A message type whose static block registers a shared default instance with uib; i answers uib's
 * requests by code.
 */
package unnamed;

public final class LiteMessage2 extends uib {
    private static final LiteMessage2 DEFAULT_INSTANCE = new LiteMessage2();
    // Field names are resolved reflectively by the message schema.
    private RawProtoList zbd = ProtoDefaults.d;
    private RawProtoList zbe = zbd;

    static {
        uib.d(LiteMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, uib message) {
        // After subtracting 1 from the code: 0 returns 1, 2 the schema over the default instance
        // and field classes, 3 a new instance, 4 a builder and 5 the default; any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", WatchDataMessage.class, "", StatusMessage2.class};
                LiteMessage2 defaultInstance = LiteMessage2.DEFAULT_INSTANCE;
                return new rjb(defaultInstance, "", os);
            case 3:
                return new LiteMessage2();
            case 4:
                return new LiteMessage2Builder(LiteMessage2.DEFAULT_INSTANCE);
            case 5:
                return LiteMessage2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
