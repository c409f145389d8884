package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the app's name, with its resume mode first: the
 * continuation a suspendCancellableCoroutine block resumes.
 */
public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void initialize() {
        initCancellability();
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
