/*
 * Callback that, when invoked, hands its captured auth state (flag, context, ref, continuation,
 * route) to PhoneAuthManager.observeAuthResult with a reason chosen by branch, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelAction implements Callback2 {
    public final int branch;
    public final AtomicBoolean done;
    public final ActivityContext context;
    public final Ref ref;
    public final CancellableContinuation continuation;
    public final RouteLambda route;

    public CancelAction(AtomicBoolean atomicBoolean, ActivityContext activityContext, Ref ref, CancellableContinuation cancellableContinuation, RouteLambda routeLambda, int branch) {
        this.branch = branch;
        this.done = atomicBoolean;
        this.context = activityContext;
        this.ref = ref;
        this.continuation = cancellableContinuation;
        this.route = routeLambda;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        // Branch 0 reports CANCELLED. Every other branch value, not only 1, reports
        // PASSWORD_REQUESTED. Both calls pass null and 32 in the same positions.
        switch (branch) {
            case 0:
                PhoneAuthManager.observeAuthResult(this.done, this.context, this.ref, this.continuation, this.route, null, CancelReason.CANCELLED, 32);
                return unit;
            default:
                PhoneAuthManager.observeAuthResult(this.done, this.context, this.ref, this.continuation, this.route, null, CancelReason.PASSWORD_REQUESTED, 32);
                return unit;
        }
    }
}
