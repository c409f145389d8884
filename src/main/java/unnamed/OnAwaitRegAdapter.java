/*
 * Function reference, shared through INSTANCE and bound to onAwaitInternalRegFunc, that takes an
 * sj4 job and a Completer. Its d method either stores the job's final state on the Completer at
 * once, or attaches a FailureHandler2 so the outcome is reported later.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Unit;

public final class OnAwaitRegAdapter extends FunctionRef implements cy2 {
    public static final OnAwaitRegAdapter INSTANCE = new OnAwaitRegAdapter(3, sj4.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public OnAwaitRegAdapter(int i, Class cls, String name, String signature, int i2) {
        super(i, cls, name, signature, i2);
    }

    @Override
    public final Object d(Object obj, Object p1, Object obj2) {
        Object result;
        sj4 job = (sj4) obj;
        Completer instance = (Completer) p1;
        int i = sj4.c;
        // The loop repeats until one branch breaks out. A state that is not a qb4 is final. A qb4
        // state counts only when j0 accepts it; a negative j0 result rereads the state and tries
        // again.
        while (true) {
            Object state = job.U();
            if (!(state instanceof qb4)) {
                // A CompletedExceptionally state is stored as is; any other final state goes through
                // FailureWrapper.d.
                if (state instanceof CompletedExceptionally) {
                    result = state;
                } else {
                    result = FailureWrapper.d(state);
                }
                instance.e = result;
                break;
            } else {
                if (job.j0(state) >= 0) {
                    // The handle that Checks2.d returns is kept in the Completer's c field.
                    instance.c = Checks2.d(job, true, new FailureHandler2(job, instance));
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
