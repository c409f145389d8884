/*
 * Message type with four private fields and one dispatch method, i, that answers numbered
 * requests. A shared default instance is created when the class loads and passed to uib.d.
 */
package unnamed;

public final class MetricMessage extends uib {
    private static final MetricMessage DEFAULT_INSTANCE;
    private float scale;
    private int sampleCount;
    private fib payload;
    private boolean flagged;

    public MetricMessage() {
        // payload starts as fib.b, not null.
        payload = fib.b;
    }

    @Override
    public final Object i(
            int methodToInvoke,
            uib arg) {
        // Requests are 1-based: 1 yields byte 1, 3 a rjb built on the default instance, 4 a new
        // instance, 5 an xbb over the default, and 6 the default itself. Request 2 and anything
        // else give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new rjb(
                        DEFAULT_INSTANCE, "", new Object[]{
                                "", "", "", ""
                        }
                );
            case 3:
                return new MetricMessage();
            case 4:
                return new xbb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }

    }

    static {
        MetricMessage metricMessage = new MetricMessage();
        DEFAULT_INSTANCE = metricMessage;
        uib.d(
                MetricMessage.class, metricMessage);
    }
}
