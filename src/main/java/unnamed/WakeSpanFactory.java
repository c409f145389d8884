/*
 * Supplier that returns a new WakeSpan built from the stored start and end epochs on each invoke.
 */
package unnamed;

public final class WakeSpanFactory implements Supplier {
    public final int startEpoch;
    public final int endEpoch;

    public WakeSpanFactory(int startEpoch, int endEpoch) {
        this.startEpoch = startEpoch;
        this.endEpoch = endEpoch;
    }

    @Override
    public final Object invoke() {
        return new WakeSpan(true, this.startEpoch, this.endEpoch, 0);
    }
}
