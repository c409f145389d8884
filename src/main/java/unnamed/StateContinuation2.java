/*
 * Resume step for MemoryExperienceClient.applyProfileAction: it stores the resumed value, sets the
 * top bit of stateFlags and re-enters that method with itself and two null arguments.
 */
package unnamed;

public final class StateContinuation2 extends Continuation2 {
    public Object result;
    public final MemoryExperienceClient owner;
    public int stateFlags;
    public SyncPayloadParser scratchState;

    public StateContinuation2(MemoryExperienceClient memoryExperienceClient, Continuation2 continuation2) {
        super(continuation2);
        this.owner = memoryExperienceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in only the sign bit and leaves every other bit of stateFlags unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.applyProfileAction(null, null, this);
    }
}
