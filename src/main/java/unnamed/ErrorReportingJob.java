/*
 * LaunchedJob that passes every exception it handles to CoroutineErrors.report with its own
 * context and always returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorReportingJob extends LaunchedJob {
    public ErrorReportingJob(CoroutineContext parentContext, boolean derive) {
        super(parentContext, derive);
    }

    @Override
    public final boolean handleException(Throwable t) {
        CoroutineErrors.report(this.coroutineContext, t);
        return true;
    }
}
