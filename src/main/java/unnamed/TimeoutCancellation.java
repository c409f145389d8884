/*
 * Cancellation carrying the waited-for time in its message; fillInStackTrace installs a shared
 * empty trace, so throwing it captures no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellation extends CancellationException {
    public TimeoutCancellation(long time) {
        super("Timed out waiting for " + time);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY_STACK_TRACE);
        return this;
    }
}
