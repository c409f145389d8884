/*
 * Message class with three private fields and one shared default instance, which the static
 * initializer creates and registers through uib.d. i answers numbered requests with a marker byte,
 * schema data, a fresh instance, a holder or the default instance, and null otherwise.
 */
package unnamed;

public final class LiteMessage extends uib {

    private static final LiteMessage DEFAULT_INSTANCE;
    private int flags_;
    private RecordList next_;
    private LatestRecordMessage latestRecord_;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        uib.d(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object i(int i, uib message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
