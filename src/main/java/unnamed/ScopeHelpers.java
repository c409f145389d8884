/*
 * Coroutine scope helpers built around the Job element of a scope's context: newScope guarantees
 * one, cancelScope cancels through it, and isScopeActive reports its state. toEvent separately
 * turns a continuous-sync write request into a SyncEvent, and defaultDispatcher is a composable
 * block built once at class load.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;

public abstract class ScopeHelpers {
    public static final ComposableBlock defaultDispatcher;

    static {
        ComposableLambda10 block = new ComposableLambda10(172220983, false, new PhotoPageAction(18));
        defaultDispatcher = block;
    }

    public static final CoroutineScope2 newScope(CoroutineContext context) {
        CoroutineContext scopeContext = context;
        // Adding a job when none is present means every scope made here can later be cancelled by
        // cancelScope.
        if (context.getElement(RecordCodec.JOB_KEY) == null) {
            scopeContext = context.plus(new JobElement(null));
        }

        return new CoroutineScope2(scopeContext);
    }

    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().getElement(RecordCodec.JOB_KEY);
        if (job != null) {
            job.cancel(cause);
            return;
        }

        // A scope without a job cannot be cancelled, so an error is reported instead.
        ErrorHelpers.failWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static final Object runBlockingInScope(by2 block, Continuation2 continuation) {
        ValueWrapper valueWrapper = new ValueWrapper(continuation, continuation.getContext());
        return ScopeStarter.start(valueWrapper, true, valueWrapper, block);
    }

    public static final void cancelJob(CoroutineScope scope) {
        Checks2.cancelContext(scope.getCoroutineContext());
    }

    public static SyncEvent toEvent(WriteRequest request) {
        RecordCodec.FORMAT.encode(RecordCodec.encodeWriteRequest(request));
        SleepSession session = request.session;
        // Only calendar-clock-ack continuous sessions convert, and only when the range rebuilt
        // from the session's times carries the session's key; every other request reaches
        // Preconditions2.fail and yields null if that returns.
        if (session.syncConfig.type == SdkContinuousSyncType.SDK_CALENDAR_CLOCK_ACK_CONTINUOUS) {
            SessionRange range = new SessionRange(session.startTime, session.endTime, session.interval, session.timeZone);
            if (range.key == session.sessionKey) {
                return new SyncEvent(request, request.id, range.startValue(), range.endValue());
            }

            Preconditions2.fail("Failed requirement.");
            return null;
        }

        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().getElement(RecordCodec.JOB_KEY);
        if (job != null) {
            return job.isActive();
        }

        // A scope with no job counts as active.
        return true;
    }

    public abstract ScopeOwner provide();
}
