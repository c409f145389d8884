/*
 * Composable content with two modes picked by kind. Kind 0 emits the action controls for a
 * ProposalItem. Any other kind emits the proposal's title text, then an ArrangedRow whose content
 * is a kind-0 StateContentLambda for the same item. Both modes skip all work and call composer.Z
 * when composer.W returns false.
 */
package unnamed;

import kotlin.Unit;

public final class StateContentLambda implements cy2 {
    public final int kind;
    public final ProposalItem proposal;
    public final AccountViewModel viewModel;
    public final HealthAuthorizationState authState;
    public final nx2 onProposalAction;

    public StateContentLambda(ProposalItem proposal, AccountViewModel viewModel, HealthAuthorizationState authState, nx2 onProposalAction, int kind) {
        super();
        this.kind = kind;
        this.proposal = proposal;
        this.viewModel = viewModel;
        this.authState = authState;
        this.onProposalAction = onProposalAction;
    }

    @Override
    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        switch(this.kind) {
            case 0: {
                WeightModifierScope scope = (WeightModifierScope)scopeObj;
                Composer composer = (Composer)composerObj;
                int changed = (Integer)changedObj;
                scope.getClass();
                if(!composer.W(changed & 1, (changed & 17) != 16)) {
                    composer.Z();
                    return Unit.INSTANCE;
                }

                ProposalItem item = this.proposal;
                AccountViewModel model = this.viewModel;
                Object obj = SharedCacheHolder.sharedCache;
                // PROPOSED adds two h15.a calls backed by ProposalActionLambda kinds 0 and 1, and
                // CONFIRMED adds one with kind 2. Every status gets the final SwitchAction call,
                // and each call receives !authState.busy.
                if(item.e == ProposalStatus.PROPOSED) {
                    composer.f0(-256906182);
                    // | rather than || makes composer.i run for both model and item every time.
                    // The remembered lambda is rebuilt when either returns true or when T()
                    // returns the sharedCache value.
                    boolean dependenciesChanged = composer.i(model) | composer.i(item);
                    Object remembered = composer.T();
                    if(dependenciesChanged || remembered == obj) {
                        remembered = new ProposalActionLambda(model, item, 0);
                        composer.o0(remembered);
                    }

                    h15.a("", ((lx2)remembered), null, !this.authState.busy, true, false, composer, 24582, 100);
                    dependenciesChanged = composer.i(model) | composer.i(item);
                    remembered = composer.T();
                    if(dependenciesChanged || remembered == obj) {
                        remembered = new ProposalActionLambda(model, item, 1);
                        composer.o0(remembered);
                    }

                    h15.a("", ((lx2)remembered), null, !this.authState.busy, false, false, composer, 6, 116);
                    composer.q(false);
                }
                else {
                    // Each composer.f0 is matched by exactly one composer.q(false) on every path,
                    // including the shared call at 789 for the CONFIRMED block. Keep that pairing
                    // when adding branches or returns.
                    composer.f0(-274048655);
                    composer.q(false);
                }

                if(item.e == ProposalStatus.CONFIRMED) {
                    composer.f0(268818162);
                    boolean dependenciesChanged = composer.i(model) | composer.i(item);
                    Object remembered = composer.T();
                    if(dependenciesChanged || remembered == obj) {
                        remembered = new ProposalActionLambda(model, item, 2);
                        composer.o0(remembered);
                    }

                    h15.a("", ((lx2)remembered), null, !this.authState.busy, false, false, composer, 6, 116);
                }
                else {
                    composer.f0(-274048655);
                }

                composer.q(false);
                nx2 action = this.onProposalAction;
                // composer.g is used for the nx2 action and composer.i for item. A new
                // SwitchAction(8, action, item) replaces the remembered one whenever either
                // returns true.
                boolean dependenciesChanged = composer.g(action) | composer.i(item);
                Object remembered = composer.T();
                if(dependenciesChanged || remembered == obj) {
                    remembered = new SwitchAction(8, action, item);
                    composer.o0(remembered);
                }

                h15.a("", ((lx2)remembered), null, !this.authState.busy, false, true, composer, 196614, 84);
                return Unit.INSTANCE;
            }
        }

        // Path for every kind other than 0.
        Object modifier = scopeObj;
        Composer composer = (Composer)composerObj;
        int changed = (Integer)changedObj;
        modifier.getClass();
        if(!composer.W(changed & 1, (changed & 17) != 16)) {
            composer.Z();
            return Unit.INSTANCE;
        }

        ProposalItem item = this.proposal;
        String title = item.c;
        TextStyleValue style = DefaultTimeouts.timeoutInterceptor.f;
        TextUi.b(title, null, ActionTextDefaults.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 12582912, 131066);
        // Both arrangement arguments are uy(8.0f, true, new cu(2)). The row content is a fresh
        // kind-0 StateContentLambda passed to ComposeSupport2.d with -808657935, so both modes
        // share this instance's item, viewModel, authState and onProposalAction.
        ArrangedRow.a(null, new uy(8.0f, true, new cu(2)), new uy(8.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.d(-808657935, new StateContentLambda(item, this.viewModel, this.authState, this.onProposalAction, 0), composer), composer, 1573296, 57);
        return Unit.INSTANCE;
    }
}
