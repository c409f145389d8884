/*
 * Adapts a two-argument call into a call of ComplaintScreens.i, passing the captured governance,
 * load and view-model state and the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComplaintGateAction implements BinaryOperation {
    public final CommunityGovernanceState governanceState;
    public final CommunityLoad loadState;
    public final CommunityViewModel viewModel;
    public final int flags;
    public final int caseIndex;

    public ComplaintGateAction(CommunityGovernanceState governanceState, CommunityLoad loadState, CommunityViewModel viewModel, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.governanceState = governanceState;
        this.loadState = loadState;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work for any caseIndex.
        switch (this.caseIndex) {
            case 0: {
                // The second argument must be a non-null Integer, or the following getClass call
                // throws; its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags gets its low bit set before it goes through BitOps.spreadBits.
                ComplaintScreens.i(this.governanceState, this.loadState, this.viewModel, composer, BitOps.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComplaintScreens.i(this.governanceState, this.loadState, this.viewModel, composer2, BitOps.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
