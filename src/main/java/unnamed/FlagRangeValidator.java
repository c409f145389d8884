/*
 * Integer validator whose accepted set of values depends on the code given at construction. The
 * nine shared instances use codes 0 to 8. Most codes accept a short run of values starting at 0,
 * while code 7 accepts 0 to 4 plus the powers of two from 8 to 128.
 */
package unnamed;

public final class FlagRangeValidator implements IntValidator {

    public final int code;

    public static final FlagRangeValidator STATES_0_TO_3;

    public static final FlagRangeValidator STATES_0_TO_1;

    public static final FlagRangeValidator STATES_0_TO_3_B;

    public static final FlagRangeValidator STATES_0_TO_2;

    public static final FlagRangeValidator STATES_0_TO_4;

    public static final FlagRangeValidator STATES_0_TO_3_C;

    public static final FlagRangeValidator STATES_0_TO_3_D;

    /**
     * Code 7: accepts 0-4, 8, 16, 32, 64 and 128, so 8 passes while 5 and 12 fail.
     */
    public static final FlagRangeValidator FLAGS;

    public static final FlagRangeValidator STATES_0_TO_1_B;

    public FlagRangeValidator(int code) {
        this.code = code;
    }

    static {
        STATES_0_TO_3 = new FlagRangeValidator(0);
        STATES_0_TO_1 = new FlagRangeValidator(1);
        STATES_0_TO_3_B = new FlagRangeValidator(2);
        STATES_0_TO_2 = new FlagRangeValidator(3);
        STATES_0_TO_4 = new FlagRangeValidator(4);
        STATES_0_TO_3_C = new FlagRangeValidator(5);
        STATES_0_TO_3_D = new FlagRangeValidator(6);
        FLAGS = new FlagRangeValidator(7);
        STATES_0_TO_1_B = new FlagRangeValidator(8);
    }

    @Override
    public final boolean validate(int value) {
        // Codes 0, 2, 5 and 6 accept 0-3, code 1 accepts 0-1, code 3 accepts 0-2 and code 4
        // accepts 0-4; every value outside the listed set is rejected.
        switch (code) {
            case 0:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 1:
                return value == 0 || value == 1;
            case 2:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 3:
                return value == 0 || value == 1 || value == 2;
            case 4:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            case 5:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 6:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 7:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 8
                        || value == 16 || value == 32 || value == 64 || value == 128;
            // Covers code 8 (STATES_0_TO_1_B) and any other code, all accepting only 0 and 1.
            default:
                return value == 0 || value == 1;
        }
    }
}
