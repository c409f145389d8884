/*
 * Holds a duration in milliseconds and a count, both required to be positive; construction goes to
 * Checks.fail when either is zero or negative.
 */
package unnamed;

public final class BoundedWindow extends RequestSpec {
    public final long durationMillis;
    public final int count;

    public BoundedWindow(long durationMillis, int count) {
        this.durationMillis = durationMillis;
        this.count = count;
        if (durationMillis <= 0L || count <= 0) {
            Checks.fail("Failed requirement.");
            throw null;
        }
    }
}
