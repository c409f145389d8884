package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

/** Job that can be awaited and completed exceptionally. */
public final class AwaitableJob extends Job implements ReportStateSource {
    public AwaitableJob() {
        super(true);
        setInitialState(null);
    }

    /** Awaits completion of the job. */
    @Override
    public final Object resolveWith(Continuation continuation) {
        return awaitInternal(continuation);
    }

    /** Retrieves the outcome of the job, throwing the captured exception if the computation failed. */
    @Override
    public final Object getValue() {
        // The catch also receives the stored failure thrown below and rethrows that same
        // throwable, checked or not, without wrapping it.
        try {
            Object state = readState();
            // A MaybeMarker state means the job has not finished, a Deferred3 carries the failure,
            // and any other state is the result to unwrap.
            if (!(state instanceof MaybeMarker)) {
                if (state instanceof Deferred3) {
                    throw ((Deferred3) state).failure;
                } else {
                    return FailureWrapper.unwrap(state);
                }
            } else {
                Preconditions2.checkState("This job has not completed yet");
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final CameraHelper getFlow() {
        OnAwaitRegAdapter adapter = OnAwaitRegAdapter.INSTANCE;
        RuntimeHelpers.checkFunctionType(3, adapter);
        AwaitProcessResFunction processResult = AwaitProcessResFunction.instance;
        RuntimeHelpers.checkFunctionType(3, processResult);
        return new CameraHelper(this, adapter, processResult, null, 0);
    }

    public final boolean completeExceptionally(Throwable e) {
        // Stores e in a Deferred3 so that getValue later rethrows it; the outcome of tryComplete
        // is returned unchanged.
        return tryComplete(new Deferred3(e, false));
    }

    /** Rethrows any throwable without declaring it as a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the argument itself is thrown; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
