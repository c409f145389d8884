/*
 * No-argument action whose stage picks its reaction on a CommunityViewModel, calling onDone when
 * the view model does not handle the case. Stage 0 schedules retry 2 when logged in and otherwise
 * calls onDone. The default stage calls onDone when logged out and otherwise schedules retry 3.
 * Stages 1 and 2 are identical: they call onDone only when handleBack returns false.
 */
package unnamed;

public final class StateTransitionAction implements NoArgFunction {
    public final int stage;
    public final CommunityViewModel controller;
    public final NoArgFunction onDone;

    public StateTransitionAction(CommunityViewModel communityViewModel, NoArgFunction onDone, int i) {
        this.stage = i;
        this.controller = communityViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        CommunityViewModel communityViewModel = this.controller;
        NoArgFunction onDone = this.onDone;
        switch (this.stage) {
            case 0:
                if (communityViewModel.isLoggedIn()) {
                    CommunityViewModel.scheduleRetry(communityViewModel, 2);
                } else {
                    onDone.invoke();
                }
                return UnitResult.INSTANCE;
            case 1:
                if (!communityViewModel.handleBack()) {
                    onDone.invoke();
                }
                return UnitResult.INSTANCE;
            case 2:
                if (!communityViewModel.handleBack()) {
                    onDone.invoke();
                }
                return UnitResult.INSTANCE;
            // Any stage other than 0, 1 or 2 runs this branch.
            default:
                if (!communityViewModel.isLoggedIn()) {
                    onDone.invoke();
                } else {
                    CommunityViewModel.scheduleRetry(communityViewModel, 3);
                }
                return UnitResult.INSTANCE;
        }
    }
}
