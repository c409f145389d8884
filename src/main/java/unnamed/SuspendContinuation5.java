/*
 * Resumption state for a suspending EntryRepository.fetchEntry call. On resume it stores the
 * result in value, sets the sign bit of stateBits (1 becomes 0x80000001), and calls fetchEntry
 * again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation3 {
    public AccountScope stage;
    public String key;
    public Object result;
    public Object value;

    public int stateBits;
    public final EntryRepository owner;

    public SuspendContinuation5(EntryRepository owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int stateValue = this.stateBits;
        this.stateBits = stateValue | Integer.MIN_VALUE;

        return owner.fetchEntry(null, null, this);
    }
}
