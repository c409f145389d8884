/*
 * Checked exception with a fixed message and no cause.
 */
package unnamed;

public final class MallTargetUnavailableException extends Exception {
    public MallTargetUnavailableException() {
        super("Public mall target unavailable");
    }
}
