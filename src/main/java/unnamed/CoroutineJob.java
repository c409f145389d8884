/*
 * Base for a coroutine that is its own completion continuation and scope. The constructor stores
 * the parent context plus this object. startCoroutineMode launches a block in one of four
 * ordinal-selected ways. invokeSuspend feeds each Result to b0, and f0 hands final states to the
 * onCompleted or onCancelled hooks. Of the instance methods declared here, only those two hooks
 * can be overridden.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineJob extends sj4 implements Continuation, CoroutineScope {

    public final CoroutineContext coroutineContext;

    /**
     * Passes the element found under ErrorMapper4.taskKey to X before this job's own context is
     * built; a non-null element of another type fails the ExecutorProvider cast.
     */
    public CoroutineJob(CoroutineContext parentContext, boolean initParentJob) {
        super(initParentJob);
        X((ExecutorProvider) parentContext.createNode(ErrorMapper4.taskKey));
        // getContext and getTarget both return this combined context, so a block started here sees
        // this object alongside the parent's elements.
        this.coroutineContext = parentContext.plus(this);
    }

    @Override
    public final String K() {
        // The message uses the runtime class name, so a subclass UploadJob gives "UploadJob was
        // cancelled"; an anonymous subclass has an empty simple name.
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void W(ErrorCode exception) {
        CoroutineErrors.report(this.coroutineContext, exception);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    public void onCompleted(Object output) {
    }

    /**
     * Called from f0 with the cause and whether it was marked handled; both hooks are empty by
     * default.
     */
    public void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    public final void invokeSuspend(Object result) {
        Throwable throwable = ResultWrapper.getFailure(result);
        // A failure is wrapped as an unhandled CompletedExceptionally before completing. When b0 returns the
        // completing marker, v is not called.
        Object cycleResult = b0(throwable != null ? new CompletedExceptionally(throwable, false) : result);
        if (cycleResult == FailureWrapper.completingMarker) {
            return;
        }
        v(cycleResult);
    }

    @Override
    public final void f0(Object result) {
        // A CompletedExceptionally result counts as cancellation, and its handled flag is read
        // with a volatile Unsafe read at handledOffset, where 1 means handled. Every other result,
        // including null, goes to onCompleted.
        if (result instanceof CompletedExceptionally) {
            CompletedExceptionally notification = (CompletedExceptionally) result;
            onCancelled(notification.cause, UnsafeAccess.unsafe.getIntVolatile(notification, CompletedExceptionally.handledOffset) == 1);
        } else {
            onCompleted(result);
        }
    }

    /**
     * Starts block with receiver and this job as completion, chosen by ordinal. 0 resumes
     * cancellably through the interceptor, 1 does nothing, 2 resumes through the interceptor
     * directly, and 3 runs the block at once on the calling thread.
     */
    public final void startCoroutineMode(CoroutineStart mode, CoroutineJob receiver, BinaryOperation block) {
        // dispatch on the start mode's ordinal
        switch (mode.ordinal()) {
            case 0: {
                try {
                    CoroutineImplementation.resumeCancellably(SessionEvaluator.intercept(SessionEvaluator.createUnintercepted(receiver, this, block)), Unit.INSTANCE);
                } catch (Throwable th) {
                    // A start failure is first delivered to this job as a FailureResult, with
                    // CoroutineDispatcherException unwrapped to its cause, and then rethrown
                    // unchecked to the caller.
                    Throwable cause = th;
                    if (cause instanceof CoroutineDispatcherException) {
                        cause = ((CoroutineDispatcherException) cause).cause;
                    }
                    resumeWith(new FailureResult(cause));
                    throw sneakyThrow(cause);
                }
                break;
            }
            case 1:
                break;
            case 2: {
                SessionEvaluator.intercept(SessionEvaluator.createUnintercepted(receiver, this, block)).resumeWith(Unit.INSTANCE);
                break;
            }
            case 3: {
                Object result;
                try {
                    CoroutineContext context = this.coroutineContext;
                    // The tag is released in the finally block even when the block throws, so it
                    // is restored before any result is delivered.
                    Object tag = HealthComparisonKt.resolveInteger(context, null);
                    try {
                        if (block instanceof ContinuationBase) {
                            // Only a ContinuationBase block is invoked directly, after checking
                            // that it takes two arguments; other blocks go through runIntercepted.
                            RuntimeHelpers.checkFunctionType(2, block);
                            result = block.invoke(receiver, this);
                        } else {
                            result = SessionEvaluator.runIntercepted(block, receiver, this);
                        }
                    } finally {
                        HealthComparisonKt.releaseTrace(context, tag);
                    }
                } catch (Throwable e) {
                    Throwable cause = e instanceof CoroutineDispatcherException
                            ? ((CoroutineDispatcherException) e).cause : e;
                    resumeWith(new FailureResult(cause));
                    break;
                }
                // Any value other than COROUTINE_SUSPENDED means the block finished synchronously,
                // so the job resumes with it now; on suspension nothing more happens here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                    break;
                }
                break;
            }
            default:
                Unreachable.fail();
                break;
        }
    }

    @Override
    public final CoroutineContext getTarget() {
        return this.coroutineContext;
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown without a throws clause, and
     * the return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
