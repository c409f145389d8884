/*
 * Runs a two-argument block once as a coroutine continuation, passing the stored context and this
 * continuation. The state field moves from 0 to 1 when the block starts and to 2 when a later
 * resume is accepted. Any call made after that reaches the failure path.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableBlock extends ContinuationImpl {
    public int state;
    public final BinaryOperation block;
    public final Continuation2 context;

    public ResumableBlock(Continuation2 completion, Continuation2 context,
                          BinaryOperation block) {
        super(completion);
        this.block = block;
        this.context = context;
    }

    // State 0 runs the block; state 1 returns the value it resumed with.
    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                // State 2 is set before throwOnFailure, so a failed resume also leaves the
                // continuation completed.
                this.state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Reached for any state other than 0 or 1.
            Preconditions2.fail("This coroutine had already completed");
            return null;
        }
        // Setting state 1 before invoking the block means a resume after suspension takes the
        // state 1 branch instead of rerunning the block.
        this.state = 1;
        ResultKt.throwOnFailure(result);
        BinaryOperation block = this.block;
        block.getClass();
        RuntimeHelpers.checkFunctionType(2, block);
        // Whatever the block returns is handed back unchanged as the result of this step.
        return block.invoke(this.context, this);
    }
}
