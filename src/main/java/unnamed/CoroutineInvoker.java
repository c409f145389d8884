/*
 * Runs a two-argument block once as a resumable step, using state to tell the first call apart
 * from the resume after the block suspends.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineInvoker extends Continuation3 {
    public int state;
    public final BinaryOperation block;
    public final Continuation2 completion;

    public CoroutineInvoker(Continuation2 parent, CoroutineContext scope, BinaryOperation block, Continuation2 completion) {
        super(parent, scope);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // State 0 is marked 1 before block runs, so a later resume of this object lands in the
        // state 1 branch. That branch marks 2, rethrows any failure and returns the resumed
        // result. Any other state reaches Preconditions2.illegalState.
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            Preconditions2.illegalState("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        ResultKt.throwOnFailure(result);
        BinaryOperation block = this.block;
        block.getClass();
        RuntimeHelpers.checkFunctionType(2, block);
        return block.invoke(this.completion, this);
    }
}
