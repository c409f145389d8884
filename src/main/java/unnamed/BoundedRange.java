/*
 * Pairs a start–end range with a GradientStops listener and a mutable retry count.
 */
package unnamed;

public final class BoundedRange extends IntPair {
    public final GradientStops callbacks;
    public int retryCount;

    public BoundedRange(int start, int end, GradientStops listener) {
        super(start, end);
        this.callbacks = listener;
    }
}
