/*
 * Completion handler that resumes the stored continuation with UnitValue.INSTANCE, whatever
 * throwable it receives, and reports itself as not cancellable.
 */
package unnamed;

public final class ContinuationCanceller extends BaseAction {
    public final PendingContinuation continuation;

    public ContinuationCanceller(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.resume(UnitValue.INSTANCE);
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
