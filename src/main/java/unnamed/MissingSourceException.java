/*
 * Checked exception with a fixed message about heart-rate upload source resolution.
 */
package unnamed;

public final class MissingSourceException extends Exception {
    public MissingSourceException() {
        super("Heart-rate upload requires explicit source or scope resolution");
    }
}
