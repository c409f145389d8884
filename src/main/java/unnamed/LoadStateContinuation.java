/*
 * Continuation for a suspending collect on mx8: its fields hold values across suspension, and
 * invokeSuspend re-enters owner.collect with itself, passing null as the collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadStateContinuation extends ContinuationImpl {
    /**
     * Of these fields, invokeSuspend writes only input and resumeFlags; the rest are left to the
     * collect code it re-enters.
     */
    public mx8 source;
    public FlowCollector scope;
    public nx8 flow;
    public fj4 collector;
    public Object value;
    public Object input;
    public int resumeFlags;
    public final mx8 owner;

    public LoadStateContinuation(mx8 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stores the input, sets the sign bit, and re-enters collect. It reports
        // COROUTINE_SUSPENDED whatever collect returns.
        this.input = input;
        this.resumeFlags |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
