/*
 * Exposes DurationDefaults.DEFAULT_DURATION as a constant copied once at class load.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long DEFAULT_DURATION;

    static {
        int flags = DurationDefaults.FLAGS;
        DEFAULT_DURATION = DurationDefaults.DEFAULT_DURATION;
    }
}
