/*
 * Singleton dispatcher that runs work on the shared DefaultDispatcher scheduler rather than a pool
 * of its own, and reports itself as Dispatchers.IO.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineTaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // Same submit call as dispatchInternal except the last flag is true for yielded tasks.
        defaultDispatcher.scheduler.submit(runnable, true, true);
    }

    @Override
    public final CoroutineTaskDispatcher limitedParallelism(int parallelism) {
        DefaultContentProvider.checkParallelism(parallelism);
        // A request at or above MAX_PARALLELISM returns this instance, since no narrower view is
        // needed; smaller values get the base class's limited view after the check.
        return parallelism >= Limits.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void dispatchInternal(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        defaultDispatcher.scheduler.submit(runnable, true, false);
    }
}
