/*
 * Provides two ready-made continuations for work that is already finished. Kind 0 (THROWING)
 * throws IllegalStateException from both getContext and resumeWith. Any other kind (NO_OP) reports
 * EmptyContext.INSTANCE and ignores resumption. toString follows the same split and returns the
 * error message for kind 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class CompletedContinuation implements Continuation {
    public final int kind;

    public static final CompletedContinuation THROWING = new CompletedContinuation(0);

    public static final CompletedContinuation NO_OP = new CompletedContinuation(1);

    public CompletedContinuation(int i) {
        this.kind = i;
    }

    private final void discard(Object obj) {
    }

    @Override // unnamed.Continuation2
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override // unnamed.Continuation2
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // For a non-zero kind, the resumed result is simply dropped.
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
