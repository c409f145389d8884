/*
 * Message type with one int and four float fields, whose shared default instance is created and
 * registered through uib.d during class initialization.
 */
package unnamed;

public final class SimpleProtoMessage extends uib {
    private static final SimpleProtoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info, so they keep their original names.
    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private float zbh;

    static {
        SimpleProtoMessage defaultInstance = new SimpleProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        uib.d(SimpleProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int which, uib other) {
        // The code is offset by one: which 1 returns byte 1, 3 an rjb over the default, 4 a new
        // instance, 5 a w8b over the default and 6 the default itself; 2 and any other code return
        // null.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new w8b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
