/*
 * Lets one caller hold the slot at a time. accept stores StateFlowFactory.CLAIMED and returns true
 * only while claim is null, and returns false otherwise. getRules releases the claim by resetting
 * it to null and returns ButtonHost.EMPTY_ARRAY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSlot extends RuleProvider2 {
    public final AtomicReference claim = new AtomicReference<>(null);

    @Override
    public final boolean accept(FlowSource flow) {
        mx8 channel = (mx8) flow;
        AtomicReference atomicReference = this.claim;
        if (atomicReference.get() != null) return false;
        atomicReference.set(StateFlowFactory.CLAIMED);
        return true;
    }

    @Override
    public final Continuation2[] getRules(FlowSource flow) {
        mx8 channel = (mx8) flow;
        claim.set(null);
        return ButtonHost.EMPTY_ARRAY;
    }
}
