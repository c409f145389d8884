/*
 * Resumption state for the suspending `jh6.s` call. `invokeSuspend` stores the resumed value in
 * `result` and sets the sign bit of `label`. It then calls `jh6.s` again with the owner, two nulls
 * and this object as the continuation.
 */
package unnamed;

public final class ResultContinuation11 extends Continuation3 {
    public jh6 cachedState;
    public UserInputMode lastValue;
    public TaggedContinuation pending;
    public Object result;
    public int label;
    public final jh6 owner;

    public ResultContinuation11(jh6 state, Continuation2 continuation2) {
        super(continuation2);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of `label` are preserved.
        this.label |= Integer.MIN_VALUE;
        return jh6.s(this.owner, null, null, this);
    }
}
