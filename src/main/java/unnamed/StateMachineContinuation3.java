/*
 * Resumption step for a suspending call on ApiClient. invokeSuspend saves the delivered result,
 * marks resultState and passes itself back to executeWithErrorMapping.
 */
package unnamed;

public final class StateMachineContinuation3 extends Continuation3 {
    public final ApiClient owner;
    public Object result;
    public TaggedContinuation flowContext_key;
    public int resultState;

    public StateMachineContinuation3(ApiClient owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.executeWithErrorMapping(null, this);
    }
}
