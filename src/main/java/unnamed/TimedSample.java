/*
 * Immutable sample of one type spanning a start and an end time in milliseconds, with a text
 * label.
 */
package unnamed;

public final class TimedSample {
    public final long startMillis;
    public final long endMillis;
    public final String label;
    public final int type;

    public TimedSample(int type, long startMillis, long endMillis, String label) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
        this.type = type;
    }
}
