package unnamed;

/**
 * Completion callback that resumes the stored continuation when the work fails.
 */
public final class ContinuationHolder2 extends ResultCallback6 {

    public nx2 onCancelled;

    public bp0 continuation;


    @Override
    public final void onSuccess() {
        // Clearing both fields means a later onFailure finds no continuation and does nothing.
        onCancelled = null;

        this.continuation = null;
    }
    @Override
    public final void onFailure(Throwable serSuspendedLambdaConversions) {
        bp0 continuation = this.continuation;

        // Nothing happens if the continuation was already cleared by onSuccess.
        if (continuation != null) {
            // Resume with an exception
            continuation.f(cec.c(serSuspendedLambdaConversions));
        }
    }
}
