package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * The coroutine that launch starts (kotlinx.coroutines' StandaloneCoroutine): its failure goes to
 * handleException, which hands it to the context's exception handler. A lazy one holds its block
 * in lazyStart until it is started or joined.
 */
public class LaunchedJob extends AbstractCoroutine<Unit> implements Job, sj4 {
    public final CoroutineContext coroutineContext;
    public Continuation<Unit> lazyStart;

    public LaunchedJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.coroutineContext = getContext();
    }

    public boolean handleException(Throwable exception) {
        CoroutineErrors.report(this.coroutineContext, exception);
        return true;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }

    @Override
    protected void onStart() {
        Continuation<Unit> block = this.lazyStart;
        if (block != null) {
            CancellableKt.startCoroutineCancellable(block, this);
        }
    }
}
