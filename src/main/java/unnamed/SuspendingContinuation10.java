/*
 * Continuation for MemoryExperienceClient.withRetry: invokeSuspend saves the resumed result in
 * input, sets the sign bit of stateBits, and calls withRetry again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation10 extends Continuation3 {
    public TaggedContinuation owner;
    public long offset;
    public Object input;
    public int stateBits;
    public final MemoryExperienceClient body;

    public SuspendingContinuation10(MemoryExperienceClient body, Continuation3 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.withRetry(null, this);
    }
}
