/*
 * Shared object whose only behavior is a fixed descriptive toString.
 */
package unnamed;

public final class MillisecondClock {
    public static final MillisecondClock INSTANCE = new MillisecondClock();

    public final String toString() {
        return "Default millisecond precision clock";
    }
}
