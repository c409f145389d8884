/*
 * Continuation frame for ProcessResultOwner.process. It stores the resumed result, flags the
 * resumption in label and re-enters process with placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessResultOwner owner;

    public SuspendResultState(ProcessResultOwner processResultOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processResultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processed = this.owner.process(null, 0, 0L, this);
        // A suspension marker passes through as is, while any other result is wrapped in xu0
        // before reaching the resumer.
        return processed == CoroutineSingletons.COROUTINE_SUSPENDED ? processed : new xu0(processed);
    }
}
