/*
 * Continuation frame for FlowSource.execute. On resume it stores the incoming value in input, sets
 * resumeState's sign bit and calls execute again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation5 extends Continuation2 {
    public final FlowSource owner;
    public Object input;
    public int resumeState;
    public Object result;

    public FlowContinuation5(FlowSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
