/*
 * Message type holding a bit field, a double and an f8b, whose default instance is built and
 * registered with uib.d when the class loads.
 */
package unnamed;

public final class DoubleMessage extends uib {
    private static final DoubleMessage DEFAULT_INSTANCE;
    private int bitField0;
    private double value;
    private f8b subMessage;

    static {
        DoubleMessage doubleMessage = new DoubleMessage();
        DEFAULT_INSTANCE = doubleMessage;
        uib.d(DoubleMessage.class, doubleMessage);
    }

    @Override
    public final Object i(int i, uib protoBuilder) {
        // Codes are shifted down by one: 1 gives byte 1, 3 an rjb over the default, 4 a new
        // instance, 5 an s7b, 6 the default; others give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DoubleMessage();
            case 4:
                return new s7b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
