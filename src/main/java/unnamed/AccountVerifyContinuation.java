/*
 * Resumption record for ConstitutionManager.verifyAccount. It stores the value it is resumed with,
 * has a slot for a PhotoAccount, and re-enters verifyAccount with itself.
 */
package unnamed;

public final class AccountVerifyContinuation extends Continuation3 {
    public Object input;
    public PhotoAccount pendingResult;
    public int labelState;
    public final ConstitutionManager owner;

    public AccountVerifyContinuation(ConstitutionManager owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit leaves labelState's low bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.verifyAccount(0, null, this);
    }
}
