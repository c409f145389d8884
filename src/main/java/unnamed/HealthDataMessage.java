/*
 * Message type built on uib, with a name string, two ajb list fields, a sequence number and a bit
 * field. A single default instance is created when the class loads and is registered with uib.d
 * under this class. The i method then answers numbered requests by returning that instance, a new
 * empty instance, a holder wrapping the default, an rjb descriptor, or a byte.
 */
package unnamed;

public final class HealthDataMessage extends uib {
    private static final HealthDataMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private ajb samples_;
    private long sequence_;
    private ajb weights_;

    static {
        HealthDataMessage healthDataMessage = new HealthDataMessage();
        DEFAULT_INSTANCE = healthDataMessage;
        uib.d(HealthDataMessage.class, healthDataMessage);
    }

    public HealthDataMessage() {
        // Both list fields start out referring to the same qjb.d object.
        ajb emptyList = qjb.d;
        this.samples_ = emptyList;
        this.weights_ = emptyList;
    }

    // Generated dispatch: 1 init flag, 3 message info, 4 new instance, 5 builder, 6 default instance.
    @Override
    public final Object i(int i, uib message) {
        // i is reduced by one first, so step 0 stands for i == 1. For example, i = 4 gives step 3
        // and returns a fresh instance, and any number not handled falls through to null.
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceHolder(DEFAULT_INSTANCE);
                }
                return new HealthDataMessage();
            }
            return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", HealthDataWeight.class, ""});
        }
        return (byte) 1;
    }
}
