/*
 * Resumes a suspended continuation when the task runs. run takes the pending state from the
 * subclass, installs the continuation's thread context, and resumes with a cancellation, a failure
 * or a success before restoring the context. Subclasses supply takeState and getDelegate and may
 * override the result and cancellation hooks. Errors in the dispatch machinery go to the context's
 * error handler instead of escaping the thread.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends QueuedTask {
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Only a CompletedExceptionally state carries an exception; any other state, including null,
     * yields null.
     */
    public Throwable getExceptionOrNull(Object obj) {
        CompletedExceptionally completed = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    /**
     * The default treats the state itself as the result.
     */
    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    public final void handleFatalException(Throwable th) {
        FatalCoroutineError error = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CoroutineErrors.handle(getDelegate().getContext(), error);
    }

    public abstract Continuation2 getDelegate();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (CoroutineDispatcherException) null;
            }
            // The delegate must be a DispatchingContinuation; any other type fails the cast and
            // ends in handleFatalException.
            DispatchingContinuation dispatched = (DispatchingContinuation) getDelegate();
            ContinuationBase continuation = dispatched.continuation;
            Object threadState = dispatched.threadState;
            CoroutineContext context = continuation.getContext();
            Object oldValue = HealthComparisonKt.resolveInteger(context, threadState);
            // dispatchToParent is consulted only when resolveInteger returned something other than
            // noThreadElements; otherwise undispatched stays null.
            ContextCoroutine undispatched = oldValue != HealthComparisonKt.noThreadElements ? HealthRecordParser.dispatchToParent(continuation, context, oldValue) : null;
            try {
                CoroutineContext resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionOrNull(state);
                // Only resume modes 1 and 2 check the Job, and only when the state holds no
                // exception. An inactive Job turns the resume into a cancellation failure after
                // onCancellation runs.
                kotlinx.coroutines.Job job = (exception == null && ((this.resumeMode == 1) | (this.resumeMode == 2))) ? (kotlinx.coroutines.Job) resumeContext.get(RecordCodec.tagSeven) : null;
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancellation(cancellation);
                    continuation.resume(ResultKt.failureOf(cancellation));
                } else if (exception != null) {
                    continuation.resume(new FailureResult(exception));
                } else {
                    continuation.resume(getSuccessfulResult(state));
                }
            } catch (Throwable th2) {
                // The context is released on the failing path too, before rethrowing, unless
                // restoreContext returns false.
                if (undispatched == null || undispatched.restoreContext()) {
                    HealthComparisonKt.releaseTrace(context, oldValue);
                }
                throw th2;
            }
            if (undispatched == null || undispatched.restoreContext()) {
                HealthComparisonKt.releaseTrace(context, oldValue);
            }
        } catch (CoroutineDispatcherException e) {
            CoroutineErrors.handle(getDelegate().getContext(), e.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
