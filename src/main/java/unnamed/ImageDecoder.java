package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import kotlin.coroutines.CoroutineContext;

public class ImageDecoder extends CoroutineJob implements ReportStateSource {
    public ImageDecoder(CoroutineContext parent, boolean active) {
        super(parent, active);
    }

    /**
     * Suspends through awaitInternal until the job completes.
     */
    @Override
    public final Object resolveWith(SuspendContinuation continuation) {
        return awaitInternal(continuation);
    }

    /**
     * Returns the completed value; a CompletedExceptionally state rethrows its cause unchecked, and an
     * incomplete job only warns and returns null.
     */
    @Override
    public final Object getValue() {
        Object stateInternal = getState();
        if (!(stateInternal instanceof IncompleteState)) {
            if (stateInternal instanceof CompletedExceptionally) {
                throw sneakyThrow(((CompletedExceptionally) stateInternal).cause);
            }
            return FailureWrapper.unwrap(stateInternal);
        }
        Preconditions2.warn("This job has not completed yet");
        return null;
    }

    @Override
    public final CameraHelper getFlow() {
        return new CameraHelper(this, OnAwaitRegAdapter.INSTANCE, AwaitProcessResFunction.instance, null, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
