/*
 * Holds the suspended state of SafeFlowCollector.execute. When it resumes, it stores the result
 * and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public Object saved;
    public DispatchStep step;
    public final SafeFlowCollector owner;

    public DispatchContinuation2(SafeFlowCollector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells execute
        // it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
