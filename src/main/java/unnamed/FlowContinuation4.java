/*
 * Resume state for a suspending SetProvider.load. invokeSuspend stores the resumed value in input,
 * sets the sign bit of stateBits, and calls load again with this object and a null argument.
 */
package unnamed;

import java.util.Set;

public final class FlowContinuation4 extends Continuation2 {
    public Object input;
    public final SetProvider owner;
    public Set seen;
    public int stateBits;
    public Object result;

    public FlowContinuation4(SetProvider setProvider, Continuation2 continuation) {
        super(continuation);
        this.owner = setProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit lets load tell a resumption apart from a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
