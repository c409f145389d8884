/*
 * Starts coroutines through kotlinx.coroutines with the app's argument order. A defaults mask's
 * set bits drop the given context or start, and the start may be any enum whose constant name
 * matches CoroutineStart. launch builds the job itself, so a lazy start can keep its coroutine on
 * that job, while async and withContext hand straight to BuildersKt.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch, async and withContext as the app calls them: with the defaults mask
 * last (bit 0 for the context, bit 1 for the start), and the start as any of the app's copies of
 * CoroutineStart, matched by name.
 */
public final class CoroutineLauncher {
    public static ErrorReportingJob launch(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, contextOf(context, defaults));
        CoroutineStart how = startOf(start, defaults);
        // The second argument is false only for a LAZY start.
        ErrorReportingJob job = new ErrorReportingJob(newContext, !how.isLazy());
        if (how.isLazy()) {
            // For a lazy start, the block is wrapped now, unintercepted, with the job as both
            // receiver and completion, and kept on the job.
            job.lazyStart = IntrinsicsKt.createCoroutineUnintercepted(block, job, job);
        }
        job.start(how, job, block);
        return job;
    }

    /**
     * Same as launch. The mask is still read there, so passing it through keeps the defaults.
     */
    public static ErrorReportingJob launch$default(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static ErrorReportingJob c(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return BuildersKt.async(scope, contextOf(context, defaults), startOf(start, defaults), block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    static CoroutineContext contextOf(CoroutineContext context, int defaults) {
        // Example: defaults 1 or a null context gives EmptyCoroutineContext; defaults 2 keeps the
        // given context and only resets the start.
        return (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    static CoroutineStart startOf(Enum start, int defaults) {
        // A non-null start whose name is no CoroutineStart constant makes valueOf throw
        // IllegalArgumentException.
        return (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : CoroutineStart.valueOf(start.name());
    }
}
