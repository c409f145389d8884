/*
 * Generated message class whose single shared default instance is registered with uib in the
 * static initializer. i answers the numbered requests the runtime makes of the message.
 */
package unnamed;

public final class LatestRecordMessage extends uib {
    private static final LatestRecordMessage DEFAULT_INSTANCE = new LatestRecordMessage();
    private int presenceBits;
    private int intValue;
    private hlb firstMessage;
    private ykb secondMessage;
    private zkb thirdMessage;

    static {
        uib.d(LatestRecordMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message requests: initialization flag, schema info, new instance, builder and default instance.
    @Override
    public final Object i(int i, uib message) {
        // i starts at 1: 1 gives the byte 1, 3 an rjb built over the default instance, 4 a new
        // message, 5 a dhb over the default, and 6 the default itself. 2 and any unknown value
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", kbb.D, "", "", ""});
            case 3:
                return new LatestRecordMessage();
            case 4:
                return new dhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
