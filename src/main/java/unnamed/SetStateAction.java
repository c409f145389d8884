/*
 * No-argument action bound to an AccountViewModel and a MutableState, whose kind picks between two
 * requests. Each request launches only when the view model's current HealthAuthorizationState has
 * a non-null snapshot. The action returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class SetStateAction implements lx2 {
    public final int kind;
    /**
     * Holds a Set for kind 0 and a Boolean for other kinds, so the state passed in must match the
     * kind.
     */
    public final MutableState selectedIds;
    public final AccountViewModel viewModel;

    public SetStateAction(AccountViewModel accountViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = accountViewModel;
        this.selectedIds = mutableState;
    }

    @Override // unnamed.lx2
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedIds;
        switch (this.kind) {
            case 0:
                Set set = (Set) mutableState.getValue();
                // A null set throws here, before the snapshot is read.
                set.getClass();
                AccountViewModel accountViewModel = this.viewModel;
                AuthorizationSnapshot authorizationSnapshot = ((HealthAuthorizationState) accountViewModel.stateFlow.getValue()).snapshot;
                if (authorizationSnapshot != null) {
                    accountViewModel.launchTask(new DispatchCoroutine(accountViewModel, authorizationSnapshot, set, null, 12), true);
                    return unit;
                }
                return unit;
            default:
                // The flag is cleared before the snapshot check, so it becomes false even when no
                // request is launched.
                mutableState.setValue(Boolean.FALSE);
                AccountViewModel accountViewModel2 = this.viewModel;
                AuthorizationSnapshot authorizationSnapshot2 = ((HealthAuthorizationState) accountViewModel2.stateFlow.getValue()).snapshot;
                if (authorizationSnapshot2 != null) {
                    accountViewModel2.launchTask(new Request2(1, null, accountViewModel2, authorizationSnapshot2, false), true);
                    return unit;
                }
                return unit;
        }
    }
}
