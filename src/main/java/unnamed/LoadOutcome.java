/*
 * Records how long a load took and classifies the exception that ended it. The constructor reads
 * both values once, and they never change after that.
 */
package unnamed;

import android.os.SystemClock;

public final class LoadOutcome {
    public final long elapsedMillis;
    public final int reason;
    public final Throwable sourceError;

    public LoadOutcome(long j, Exception exc) {
        int i;
        // j must be a start time from SystemClock.elapsedRealtime, because the elapsed time is
        // taken against that same clock.
        this.elapsedMillis = SystemClock.elapsedRealtime() - j;
        if (exc instanceof LoadInterruptedException) {
            i = 2;
            this.sourceError = exc;
        } else if (exc instanceof LoadWrapperException) {
            // A wrapper exception is unwrapped to its cause, or kept itself when it has no cause,
            // and the reason is judged on that inner error.
            Throwable cause = exc.getCause();
            this.sourceError = cause == null ? exc : cause;
            if (this.sourceError instanceof SourceInterruptedException) {
                i = 2;
            } else {
                // Reason is 2 for either interruption type, 1 for an IllegalArgumentException
                // cause, and 0 for everything else, including a null exc.
                i = this.sourceError instanceof IllegalArgumentException ? 1 : 0;
            }
        } else {
            i = 0;
            this.sourceError = exc;
        }
        this.reason = i;
    }
}
