/*
 * Holds the result and flags for a suspended ChatRepository.invoke call. Resuming stores the
 * result, sets the sign bit of the flags and re-enters invoke with this continuation.
 */
package unnamed;

public final class SuspendContinuation41 extends Continuation2 {
    public Object result;
    public int continuationFlags;
    public final ChatRepository owner;

    public SuspendContinuation41(ChatRepository chatRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
