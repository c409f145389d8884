/*
 * Declares a message type with two int fields and a float field. Its dispatch method answers each
 * operation with a fixed value, and one default instance is created and registered when the class
 * loads.
 */
package unnamed;

public final class MeasurementProto extends uib {
    private static final MeasurementProto DEFAULT_INSTANCE;
    private int systolicValue_;
    private int diastolicValue_;
    private float scaleFactor_;
    private fib unknownFields = fib.b;

    // Generated-message dispatch keyed by the requested operation
    @Override
    public final Object i(int operation, uib schema) {
        // Operations are numbered from 1: 1 returns byte 1, 3 an rjb over the default instance
        // with empty strings, 4 a fresh instance, 5 a t3b over the default and 6 the default
        // itself; 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new MeasurementProto();
            case 4:
                return new t3b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        MeasurementProto measurementProto = new MeasurementProto();
        DEFAULT_INSTANCE = measurementProto;
        uib.d(MeasurementProto.class, measurementProto);
    }
}
