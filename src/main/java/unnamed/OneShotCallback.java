/*
 * A callback whose kind, fixed at construction, picks one of two behaviours sharing an
 * AtomicBoolean flag. Kind 0 takes an error, sets the flag and posts an action to the
 * PhoneAuthManager handler. Every other kind takes a result and posts a resume to the watch sync
 * controller's main handler only if it is first to flip the flag. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotCallback implements SuspendFunction1 {
    public final int kind;
    public final AtomicBoolean done;
    public final Object owner;
    public final Object target;
    public final Serializable extra;

    public OneShotCallback(AtomicBoolean atomicBoolean, Object obj, Object obj2, Serializable serializable, int i) {
        this.kind = i;
        this.done = atomicBoolean;
        this.owner = obj;
        this.target = obj2;
        this.extra = serializable;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.extra;
        Object obj = this.target;
        Object obj2 = this.owner;
        AtomicBoolean atomicBoolean = this.done;
        switch (i) {
            case 0:
                Throwable error = (Throwable) value;
                // This branch sets the flag unconditionally and posts every time it is invoked. It
                // doesn't check whether another path already ran.
                atomicBoolean.set(true);
                ((PhoneAuthManager) obj2).handler.post(new ActionConfirm(3, (ActivityContext) obj, (MutableHolder) serializable));
                return unit;
            default:
                dka result = (dka) value;
                result.getClass();
                // compareAndSet lets only the first caller post. Later or concurrent invocations
                // find the flag already true and just return.
                if (atomicBoolean.compareAndSet(false, true)) {
                    PlanConnectionPool planConnectionPool = (PlanConnectionPool) ((CoroutineUpdater) obj2).pool;
                    ResumeAction action2 = new ResumeAction((bp0) obj, (AtomicBoolean) serializable, result, 4);
                    ((WatchSyncController) planConnectionPool.controller).mainHandler.post(new RunnableTask(action2, 6));
                }
                return unit;
        }
    }
}
