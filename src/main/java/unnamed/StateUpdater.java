/*
 * Applies results for a PrivacyViewModel to its CommunityGovernanceState flow, with kind choosing
 * which part of the state changes and how the argument is cast. Every state-changing branch reads
 * the current value, builds a copy with copy$default and calls g with the old and new value. It
 * repeats while g returns false, so each retry rebuilds the copy from a fresh read. Rules and
 * toggles each have a pair of branches, one for success data and one for an error string, while
 * health, blocks and cases put a string into a copy of their existing load. The method returns
 * Unit in all cases.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater implements nx2 {

    public final int kind;

    public final PrivacyViewModel viewModel;

    public StateUpdater(PrivacyViewModel privacyViewModel, int i) {
        this.kind = i;
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2;
        CommunityGovernanceState state;
        PrivacyViewModel privacyViewModel = this.viewModel;
        switch (i) {
            case 0:
                CommunityEvidence communityEvidence = (CommunityEvidence) obj;
                mx8 mutableStateFlow = privacyViewModel.stateFlow;
                // Case 0 wraps the CommunityEvidence in a new CommunityLoad and passes it as the
                // last copy argument.
                do {
                    obj2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, null, null, null, null, null, false, null, false, null, false, null, new CommunityLoad(communityEvidence, null, false, false, 30), 16383)));
                break;
            case 1:
                Identifiable identifiable = (Identifiable) obj;
                mx8 mutableStateFlow2 = privacyViewModel.stateFlow;
                // Case 1 stores the Identifiable together with a fixed message string in the copy.
                do {
                    obj2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, null, null, null, null, null, false, null, false, "已收到，可在处理进度中查看", false, identifiable, null, 17407)));
                break;
            case 2:
                // Case 2 ignores its argument and asks the view model to reload blocks with false.
                privacyViewModel.loadBlocks(false);
                break;
            case 3:
                String health = (String) obj;
                mx8 mutableStateFlow3 = privacyViewModel.stateFlow;
                // The state is cast inside the loop because the new health load is a copy of
                // state.health, which must come from the same read that g compares against.
                do {
                    obj2 = mutableStateFlow3.getValue();
                    state = (CommunityGovernanceState) obj2;
                } while (!mutableStateFlow3.g(obj2, CommunityGovernanceState.copy$default(state, null, null, null, null, null, CommunityLoad.copy$default(state.health, null, false, health, 25), null, false, null, false, null, false, null, null, 32735)));
                break;
            case 4:
                String blocks = (String) obj;
                mx8 mutableStateFlow4 = privacyViewModel.stateFlow;
                // Case 4 does the same for state.blocks, so the blocks string lands in the second
                // copy argument.
                do {
                    obj2 = mutableStateFlow4.getValue();
                    state = (CommunityGovernanceState) obj2;
                } while (!mutableStateFlow4.g(obj2, CommunityGovernanceState.copy$default(state, null, CommunityLoad.copy$default(state.blocks, null, false, blocks, 25), null, null, null, null, null, false, null, false, null, false, null, null, 32765)));
                break;
            case 5:
                CommunityRules communityRules = (CommunityRules) obj;
                mx8 mutableStateFlow5 = privacyViewModel.stateFlow;
                // Case 5 replaces the third copy argument with a fresh load around the
                // CommunityRules; case 6 puts a rules error string in that same slot.
                do {
                    obj2 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, new CommunityLoad(communityRules, null, false, false, 30), null, null, null, null, false, null, false, null, false, null, null, 32763)));
                break;
            case 6:
                String rulesError = (String) obj;
                mx8 mutableStateFlow6 = privacyViewModel.stateFlow;
                do {
                    obj2 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, new CommunityLoad(null, rulesError, false, false, 27), null, null, null, null, false, null, false, null, false, null, null, 32763)));
                break;
            case 7:
                ToggleSettings toggleSettings = (ToggleSettings) obj;
                mx8 mutableStateFlow7 = privacyViewModel.stateFlow;
                // Cases 7 and 8 do the same for ToggleSettings and their error string in the fifth
                // argument.
                do {
                    obj2 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, null, null, new CommunityLoad(toggleSettings, null, false, false, 30), null, null, false, null, false, null, false, null, null, 32751)));
                break;
            case 8:
                String togglesError = (String) obj;
                mx8 mutableStateFlow8 = privacyViewModel.stateFlow;
                do {
                    obj2 = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, null, null, new CommunityLoad(null, togglesError, false, false, 27), null, null, false, null, false, null, false, null, null, 32751)));
                break;
            case 9:
                String cases = (String) obj;
                mx8 mutableStateFlow9 = privacyViewModel.stateFlow;
                // Case 9 copies state.cases with the new string into the first argument.
                do {
                    obj2 = mutableStateFlow9.getValue();
                    state = (CommunityGovernanceState) obj2;
                } while (!mutableStateFlow9.g(obj2, CommunityGovernanceState.copy$default(state, CommunityLoad.copy$default(state.cases, null, false, cases, 25), null, null, null, null, null, null, false, null, false, null, false, null, null, 32766)));
                break;
            default:
                // Any other kind treats the argument as ToggleSettings, like case 7, and also sets
                // a fixed message string; an argument of another type fails the cast.
                ToggleSettings toggles = (ToggleSettings) obj;
                mx8 mutableStateFlow10 = privacyViewModel.stateFlow;
                do {
                    obj2 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.g(obj2, CommunityGovernanceState.copy$default((CommunityGovernanceState) obj2, null, null, null, null, new CommunityLoad(toggles, null, false, false, 30), null, null, false, null, false, "保护设置已更新", false, null, null, 30703)));
                break;
        }
        return unit;
    }
}
