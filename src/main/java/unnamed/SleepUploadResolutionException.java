/*
 * Checked exception with a fixed message about sleep upload needing source or scope resolution.
 */
package unnamed;

public final class SleepUploadResolutionException extends Exception {
    public SleepUploadResolutionException() {
        super("Sleep upload requires explicit source or scope resolution");
    }
}
