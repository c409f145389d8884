/*
 * Resumption state for `lh.b`. `invokeSuspend` records the resumed value and sets the sign bit of
 * `label`. It then re-enters `owner.b` with 0, null and this object as the continuation.
 */
package unnamed;

public final class StateContinuation5 extends Continuation3 {
    public long delayMillis;
    public Object result;
    public int label;
    public final lh owner;

    public StateContinuation5(lh overscroll, Continuation3 continuation3) {
        super(continuation3);
        this.owner = overscroll;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0L, null, this);
    }
}
