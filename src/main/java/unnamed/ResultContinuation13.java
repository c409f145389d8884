/*
 * Resumes a suspending call to SuspendingOwner.execute. invokeSuspend records the result and sets
 * the sign bit of labelBits, then calls execute again with this object as its continuation.
 */
package unnamed;

public final class ResultContinuation13 extends Continuation2 {
    public final SuspendingOwner owner;
    public Object result;

    public int labelBits;

    public ResultContinuation13(SuspendingOwner owner,
            Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only bit 31, so 2 becomes -2147483646.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, false, null, this);
    }
}
