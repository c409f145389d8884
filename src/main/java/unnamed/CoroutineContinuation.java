/*
 * Coroutine frame for a suspended call: invokeSuspend stores the resumed value in result, sets the
 * sign bit of resumeBits, and re-enters owner.combine with null arguments and this frame.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation3 {
    public Object result;
    public int resumeBits;
    public final TaggedHolder owner;

    public CoroutineContinuation(TaggedHolder owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks that the call is being resumed.
        this.resumeBits |= Integer.MIN_VALUE;
        return owner.combine(null, null, this);
    }
}
