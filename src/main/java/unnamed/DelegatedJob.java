/*
 * Runs a suspending block as a job. The constructor chains the block into a continuation tied to
 * this object. runBody starts it by resuming that continuation, through its cached interceptor,
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DelegatedJob extends DeferredCompletion {
    public final Continuation result;

    public DelegatedJob(CompletionFrame context, Function2 block) {
        super(context, false);
        this.result = SessionEvaluator.chainContinuation(this, this, block);
    }

    @Override
    public final void runBody() {
        try {
            Continuation continuation = this.result;
            try {
                RenderHelpers.resumeWith(SessionEvaluator.cachedInterceptor(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                // A CoroutineDispatcherException is unwrapped to its cause, so both the failure
                // recorded by complete and the one rethrown are the original error. The job is
                // completed before the throw.
                Throwable e2 = e;
                if (e2 instanceof CoroutineDispatcherException) {
                    e2 = ((CoroutineDispatcherException) e2).cause;
                }
                this.complete(new FailureResult(e2));
                throw e2;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions pass through
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
