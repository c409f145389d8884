/*
 * Coroutine body with two modes picked by switchId, both working on the cache entry named by key
 * under the "active-task" label. Mode 0 removes the entry. Any other value loads the entry
 * decrypted and parses it into a TaskState, or returns null when nothing is stored. n builds a
 * fresh copy through create and runs it, and create carries over the mode, store and key, so each
 * call starts from a new instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Arrays;

public final class ActiveTaskSuspendLambda extends SuspendLambda implements by2 {
    public final int switchId;
    public final AcceptanceResult store;
    public final String key;

    public ActiveTaskSuspendLambda(AcceptanceResult store, String key, Continuation completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.store = store;
        this.key = key;
    }

    @Override
    public Object n(Object value, Object value2) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) value2;
        switch(this.switchId){
            case 0:
                ((ActiveTaskSuspendLambda)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                // Mode 0 discards whatever invokeSuspend returns and reports Unit instead.
                return Unit.INSTANCE;
            default:
                return ((ActiveTaskSuspendLambda)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        switch(this.switchId){
            case 0:
                return new ActiveTaskSuspendLambda(this.store, this.key, completion, 0);
            default:
                return new ActiveTaskSuspendLambda(this.store, this.key, completion, 1);

        }

    }

    @Override
    public Object invokeSuspend(Object result) {
        switch(this.switchId){
            case 0:
                cec.f(result);
                ((PhotoRecoveryCache) this.store.cache).removeObject(this.key, "active-task");
                return Unit.INSTANCE;

            default:
                cec.f(result);
                byte[] data = ((PhotoRecoveryCache) this.store.cache).loadDecrypted(this.key, "active-task");
                TaskState task;
                // Null here means no stored entry, which yields a null task rather than an error.
                if (data == null) {
                    task = null;
                } else {
                    try {
                        task = MeasurementUtils.parseTask(new String(data, kv0.a));
                    } finally {
                        // The decrypted bytes are zeroed even when parsing throws, so the plain
                        // text does not stay behind in the array.
                        Arrays.fill(data, 0, data.length, (byte) 0);
                    }

                }

                return task;

        }
    }

}
