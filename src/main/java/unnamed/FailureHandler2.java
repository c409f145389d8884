package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class FailureHandler2 extends BaseAction {
    public final sj4 future;
    public final Completer consumer;

    public FailureHandler2(sj4 job, Completer completer) {
        future = job;
        consumer = completer;
    }

    @Override // unnamed.BaseAction
    public final boolean shouldRetry() {
        // Always reports that the action should not be retried.
        return false;
    }

    @Override // unnamed.BaseAction
    public final void onFailure(Throwable th) {
        sj4 future = this.future;
        Object U = future.U();
        // CompletedExceptionally results are passed through unchanged. Any other result is unwrapped by
        // FailureWrapper before it reaches the consumer.
        if (!(U instanceof CompletedExceptionally)) {
            U = FailureWrapper.unwrap(U);
        }
        consumer.complete(future, U);
    }
}
