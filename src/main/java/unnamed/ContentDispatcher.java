/*
 * Adapts one of four ComplaintScreens composables to a three-argument callback. The kind fixed at
 * construction picks the screen. Each call forwards the caller's first argument, composer and
 * change flags, together with the view model and confirm action captured in the constructor, and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentDispatcher implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 map to fixed screens, and every other value,
     * negative ones included, falls through to ProtectionSettings.
     */
    public final int kind;
    public final CommunityViewModel state;
    public final Supplier action;

    public ContentDispatcher(CommunityViewModel communityViewModel, Supplier action, int kind) {
        this.kind = kind;
        state = communityViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Supplier onConfirm = action;
        CommunityViewModel viewModel = state;
        switch (kind) {
            case 0:
                {
                    // The casts assume the caller passes the argument type of the chosen screen:
                    // case 1 expects a CommunityLoad and the other cases a
                    // CommunityGovernanceState, and a mismatch throws ClassCastException.
                    CommunityGovernanceState governanceState = (CommunityGovernanceState) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Masking with 0xe keeps only bits 1 to 3 of the incoming flags, the part
                    // describing the first argument, so the captured view model and supplier carry
                    // no change bits of their own.
                    ComplaintScreens.StopSharingDialog(governanceState, viewModel, onConfirm, composer, changed & 0xe);
                    return unit;
                }
            case 1:
                {
                    CommunityLoad load = (CommunityLoad) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ComplaintScreens.InteractionGate(load, viewModel, onConfirm, composer, changed & 0xe);
                    return unit;
                }
            case 2:
                {
                    CommunityGovernanceState governanceState = (CommunityGovernanceState) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ComplaintScreens.ComplaintGate(governanceState, viewModel, onConfirm, composer, changed & 0xe);
                    return unit;
                }
            default:
                {
                    CommunityGovernanceState governanceState = (CommunityGovernanceState) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ComplaintScreens.ProtectionSettings(governanceState, viewModel, onConfirm, composer, changed & 0xe);
                    return unit;
                }
        }
    }
}
