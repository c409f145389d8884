/*
 * Settings message with a float ratio and an int threshold, whose shared default instance is
 * created and registered with uib when the class loads.
 */
package unnamed;

public final class ThresholdSettings2 extends uib {
    private static final ThresholdSettings2 DEFAULT_INSTANCE;
    /**
     * Starts at 0.3 in each new instance, while threshold_ starts at 0.
     */
    private float ratio_ = 0.3f;
    private int threshold_;

    static {
        ThresholdSettings2 thresholdSettings2 = new ThresholdSettings2();
        DEFAULT_INSTANCE = thresholdSettings2;
        uib.d(ThresholdSettings2.class, thresholdSettings2);
    }

    @Override
    public final Object i(int method, uib other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ThresholdSettings2();
            case 4:
                return new xbb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
