/*
 * Non-recoverable action that, on failure, ignores the throwable and completes the stored handler
 * with the stored Job and Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class FailureContinuation2 extends BaseAction {
    public final Job scope;
    public final Completer resume;

    public FailureContinuation2(Job job, Completer handler) {
        super();
        this.scope = job;
        this.resume = handler;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void fail(Throwable th) {
        this.resume.complete(this.scope, Unit.INSTANCE);
    }
}
