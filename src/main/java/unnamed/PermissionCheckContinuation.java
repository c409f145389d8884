/*
 * Saved state for a suspended fetchAndMapStatus call: invokeSuspend stores the result, sets the
 * top bit of stateIndex and re-enters fetchAndMapStatus with null arguments and this continuation,
 * which carries pendingValue and nextStep.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionCheckContinuation extends Continuation2 {
    public Object pendingValue;
    public final AcceptanceResult owner;
    public int stateIndex;
    public Function1 nextStep;

    public PermissionCheckContinuation(AcceptanceResult owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return owner.fetchAndMapStatus(null, null, this);
    }
}
