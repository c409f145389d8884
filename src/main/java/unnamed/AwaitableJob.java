package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.selects.SelectClause1;

/** Job that can be awaited and completed exceptionally (kotlinx.coroutines' CompletableDeferred). */
public final class AwaitableJob extends JobSupport implements CompletableDeferred, sj4 {
    public AwaitableJob() {
        super(true);
        initParentJob(null);
    }

    /** Awaits completion of the job. */
    public final Object resolveWith(Continuation continuation) {
        return awaitInternal(continuation);
    }

    /** Retrieves the outcome of the job, throwing the captured exception if the computation failed. */
    public final Object getValue() {
        // The catch also receives the stored failure thrown below and rethrows that same
        // throwable, checked or not, without wrapping it.
        try {
            Object state = getState$kotlinx_coroutines_core();
            // A MaybeMarker state means the job has not finished, a Deferred3 carries the failure,
            // and any other state is the result to unwrap.
            if (!(state instanceof Incomplete)) {
                if (state instanceof CompletedExceptionally) {
                    throw ((CompletedExceptionally) state).cause;
                } else {
                    return JobSupportKt.unboxState(state);
                }
            } else {
                Preconditions2.checkState("This job has not completed yet");
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** The select clause of await: JobSupport's, whose registration and result steps it names. */
    @Override
    public final SelectClause1 getOnAwait() {
        return getOnAwaitInternal();
    }

    public final boolean completeExceptionally(Throwable e) {
        // Stores e in a Deferred3 so that getValue later rethrows it; the outcome of tryComplete
        // is returned unchanged.
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(e, false));
    }

    @Override
    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public final Object await(Continuation continuation) {
        return resolveWith(continuation);
    }

    @Override
    public final Object getCompleted() {
        return getValue();
    }

    /** Rethrows any throwable without declaring it as a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the argument itself is thrown; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
