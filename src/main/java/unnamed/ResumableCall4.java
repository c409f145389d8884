/*
 * Continuation for MembershipSync.sync. It keeps the resumed result and the state-machine label,
 * and resuming calls sync again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall4 extends ContinuationImpl {
    public Object result;
    public final MembershipSync owner;
    public MembershipSync callback;
    public int label;


    public ResumableCall4(MembershipSync obj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call to sync as a resumption rather than a fresh
        // call.
        this.label = this.label | Integer.MIN_VALUE;

        return this.owner.sync(this);
    }
}
