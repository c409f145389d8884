/*
 * Suspended-call state for Dispatcher5.load: the fields hold that call's source, collector, cache,
 * lock, result and label across suspension, and invokeSuspend re-enters load with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation10 extends ContinuationImpl {
    public Dispatcher5 source;
    public FlowCollector target;
    public SeekTask cache;
    public ExecutorProvider lock;
    public Object result;
    public int label;
    public final Dispatcher5 owner;

    public LoadContinuation10(Dispatcher5 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and load receives null in place of its
        // second argument.
        this.label |= Integer.MIN_VALUE;
        return Dispatcher5.load(this.owner, null, this);
    }
}
