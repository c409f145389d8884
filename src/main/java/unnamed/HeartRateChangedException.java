/*
 * Checked exception for changed heart-rate content, carrying a fixed message.
 */
package unnamed;

public final class HeartRateChangedException extends Exception {
    public HeartRateChangedException() {
        super("Heart-rate content changed; a correction contract is required");
    }
}
