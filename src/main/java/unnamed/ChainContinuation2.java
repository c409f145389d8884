/*
 * Resumption point for ReportParser.runWithContext: invokeSuspend stores the resumed value, sets
 * the sign bit of stateBits and calls runWithContext again with null arguments and this
 * continuation.
 */
package unnamed;

public final class ChainContinuation2 extends Continuation3 {
    public MutableHolder pendingState;
    public Object result;
    public int stateBits;
    public final ReportParser owner;

    public ChainContinuation2(ReportParser reportParser, Continuation3 completion) {
        super(completion);
        this.owner = reportParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runWithContext(null, null, null, null, this);
    }
}
