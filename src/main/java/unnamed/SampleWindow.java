/*
 * Holds a window from startMillis to endMillis together with a source of type ef4 and a
 * Continuation4 kept in filter. The constructor stores its push argument in filter and checks
 * nothing, so any start and end are accepted.
 */
package unnamed;

public final class SampleWindow {
    public final long startMillis;
    public final long endMillis;
    public final ef4 source;
    public final Continuation4 filter;

    public SampleWindow(long startMillis, long endMillis, ef4 source, Continuation4 push) {
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.filter = push;
    }
}
