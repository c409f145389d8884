/*
 * Continuation object for MemoryExperienceClient.linkProfile. When resumed, it saves the result,
 * sets the sign bit of label, and calls linkProfile again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation67 extends Continuation3
{
    public Object result;
    public int label;
    public SyncPayloadParser pending;
    public final MemoryExperienceClient owner;
    
    public SuspendContinuation67(final MemoryExperienceClient owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.linkProfile(null, null, (Continuation3)this);
    }
}
