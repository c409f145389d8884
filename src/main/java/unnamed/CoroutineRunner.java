/*
 * Bundles the coroutine scopes, executors and dispatchers that callers share, plus two values held
 * in SynchronizedLazy wrappers built from the factories passed in. getHandler reads the first
 * wrapper. runBlockingOrNull blocks the calling thread while a block runs on primaryContext
 * through ComposeUtilsKt.runBlocking, and turns a thread interruption into a null result instead
 * of an exception.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

public final class CoroutineRunner {
    public final CoroutineScope primaryScope;
    public final CoroutineScope secondaryScope;
    public final Executor primaryExecutor;
    public final CoroutineTaskDispatcher primaryContext;
    public final Executor secondaryExecutor;
    public final CoroutineTaskDispatcher secondaryContext;
    public final Executor tertiaryExecutor;
    public final CoroutineTaskDispatcher tertiaryContext;
    public final SynchronizedLazy mainHandler;
    public final SynchronizedLazy lazyState;

    public CoroutineRunner(
                           CoroutineScope primaryScope,
                           CoroutineScope secondaryScope,
                           Executor primaryExecutor,
                           CoroutineTaskDispatcher primaryContext,
                           Executor secondaryExecutor,
                           CoroutineTaskDispatcher secondaryContext,
                           Executor tertiaryExecutor,
                           CoroutineTaskDispatcher tertiaryContext,
                           lx2 mainHandlerFactory,
                           ActionDispatcher12 lazyStateFactory) {
        // getClass serves as a null check on both scopes and throws NullPointerException early;
        // the executors, dispatchers and factories are stored without any check.
        primaryScope.getClass();
        secondaryScope.getClass();
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.primaryExecutor = primaryExecutor;
        this.primaryContext = primaryContext;
        this.secondaryExecutor = secondaryExecutor;
        this.secondaryContext = secondaryContext;
        this.tertiaryExecutor = tertiaryExecutor;
        this.tertiaryContext = tertiaryContext;
        // The wrapped factory's result must be a Handler, since getHandler casts it; a wrong type
        // only fails there, as a ClassCastException.
        this.mainHandler = new SynchronizedLazy(new LazyInitializer(mainHandlerFactory, 13));
        this.lazyState = new SynchronizedLazy(new TaskRunner7(14, lazyStateFactory));
    }

    public final Handler getHandler() {
        return (Handler) mainHandler.getValue();
    }

    /** primaryContext에서 블록을 실행하고, 스레드 인터럽트 시 null을 반환한다. */
    public final Object runBlockingOrNull(long timeoutMs,
            SuspendFunction1 block){
        try {
            // Lets the checked InterruptedException be caught below.
            if (false) {
                throw (InterruptedException) null;
            }
            // The calling thread waits here until runBlocking returns; the block and timeoutMs
            // reach it only through the Continuation.
            return ComposeUtilsKt.runBlocking(primaryContext,
                    new Continuation(this, block, timeoutMs, null, 11));
        } catch (InterruptedException e) {
            // A null result here cannot be told apart from a block that itself returned null.
            Log.i("", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
