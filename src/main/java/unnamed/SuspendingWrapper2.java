/*
 * Holds the state of a suspended ApiClient.submitDeletion call; on resumption it stores the
 * result, sets the top bit of flags, and calls submitDeletion again with null arguments and
 * itself.
 */
package unnamed;

public final class SuspendingWrapper2 extends Continuation3 {
    public final ApiClient owner;
    public Object value;
    public int flags;
    public AppUtilityHub request;

    public SuspendingWrapper2(ApiClient $this, Continuation3 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitDeletion(null, null, this);
    }
}
