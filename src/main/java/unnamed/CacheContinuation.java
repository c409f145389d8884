/*
 * Resume state for a suspending DetailState2.fetch. invokeSuspend stores the resumed value in
 * input, sets the sign bit of stateBits, and calls fetch again with this object and null
 * arguments.
 */
package unnamed;

public final class CacheContinuation extends Continuation2 {
    public Object input;
    public final DetailState2 owner;
    public ConsentSelection cache;
    public int stateBits;
    public String tag;

    public CacheContinuation(DetailState2 detailState2, Continuation2 continuation) {
        super(continuation);
        this.owner = detailState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit lets fetch tell a resumption apart from a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
