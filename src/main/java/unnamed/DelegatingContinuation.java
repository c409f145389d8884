/*
 * Continuation for ShareViewModel.loadInviteInfo. invokeSuspend stores the resumed result in
 * value, ORs the sign bit into flags while keeping its lower bits, then calls loadInviteInfo again
 * with this same object.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation3 {
    public int flags;
    public final ShareViewModel owner;
    public Object value;

    public DelegatingContinuation(ShareViewModel shareViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadInviteInfo(this);
    }
}
