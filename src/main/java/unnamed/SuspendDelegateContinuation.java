/*
 * Continuation for CoroutineUpdater.fetchReferrerRelation. Each resume stores the result, sets the
 * sign bit of label, and calls the method again with this object, which keeps firstResult across
 * suspensions.
 */
package unnamed;

public final class SuspendDelegateContinuation extends Continuation3
{
    public CoroutineUpdater firstResult;
    public Object result;
    public int label;
    public final CoroutineUpdater owner;

    public SuspendDelegateContinuation(final CoroutineUpdater owner, final Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchReferrerRelation(this);
    }
}
