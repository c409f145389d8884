package unnamed;

/**
 * A continuation frame for CacheOwner.load. Resuming stores the result, sets the sign bit of the
 * label and calls load again with this frame.
 */
public final class ContinuationState2 extends Continuation3 {
    public Object lastResult;
    public int labelBits;
    public final CacheOwner owner;
    public MerchantEvent retryState;

    public ContinuationState2(CacheOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Setting the sign bit lets load tell that it is being resumed from this frame rather than
        // called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
