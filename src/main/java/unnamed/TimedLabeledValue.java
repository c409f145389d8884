/*
 * An immutable record of a label and a value with a timestamp in milliseconds; the constructor
 * takes the timestamp first.
 */
package unnamed;

public final class TimedLabeledValue {
    public final String label;
    public final long timestampMillis;
    public final String value;

    public TimedLabeledValue(long timestampMillis, String label, String value) {
        this.label = label;
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
}
