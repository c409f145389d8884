/*
 * Resumes AccountViewModel.refreshState: the resumed result is stored, the top bit of label is set
 * while its other bits are kept, and refreshState is called again with this object.
 */
package unnamed;

public final class AccountRefreshContinuation extends Continuation2
{
    public Object result;
    public int label;
    public long timestamp;
    public Object cachedValue;
    public final AccountViewModel owner;

    public AccountRefreshContinuation(AccountViewModel owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshState(this);
    }
}
