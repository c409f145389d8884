/*
 * Continuation for MemoryExperienceClient.submitChanges: on resume it stores the result, sets the
 * sign bit of state, and calls submitChanges again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation22 extends Continuation3 {
    public MemoryRevision checkedExp;
    public RecordCodec holder;
    public Object result;
    public int state;
    public final MemoryExperienceClient this$0;

    public SuspendContinuation22(MemoryExperienceClient memoryExperienceClient, Continuation3 continuation) {
        super(continuation);
        this.this$0 = memoryExperienceClient;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.submitChanges(null, null, this);
    }
}
