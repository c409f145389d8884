/*
 * Suspend callback bound to a PrivacyViewModel that writes a freshly loaded result into one slot
 * of the view model's CommunityGovernanceState flow. mode picks the payload and the slot: mode 0
 * and the default case take a CommunityPage, and mode 1 takes a CommunityHealthOverview. flag
 * chooses between replacing the slot and merging the new items by key into those of the captured
 * load. Every write goes through a compareAndSet retry loop so that concurrent state changes are
 * not overwritten.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class TransitionAction2 implements SuspendFunction1 {

    public final int mode;
    public final PrivacyViewModel viewModel;
    public final boolean flag;
    public final CommunityLoad load;

    // Mode 1
    public TransitionAction2(boolean z, CommunityLoad communityLoad, PrivacyViewModel privacyViewModel) {
        this.mode = 1;
        this.flag = z;
        this.load = communityLoad;
        this.viewModel = privacyViewModel;
    }

    /**
     * Any mode other than 0 or 1 runs the default branch.
     */
    public TransitionAction2(PrivacyViewModel privacyViewModel, boolean z, CommunityLoad communityLoad, int mode) {
        this.mode = mode;
        this.viewModel = privacyViewModel;
        this.flag = z;
        this.load = communityLoad;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        CommunityLoad communityLoad = this.load;
        boolean z = this.flag;
        PrivacyViewModel privacyViewModel = this.viewModel;
        switch (i) {
            case 0: {
                CommunityPage communityPage = (CommunityPage) obj;
                // getClass serves as a null check: a null payload throws before the state is
                // touched.
                communityPage.getClass();
                mx8 mutableStateFlow = privacyViewModel.stateFlow;
                Object currentValue;
                CommunityGovernanceState communityGovernanceState;
                CommunityPage merged;
                do {
                    // The merge is recomputed on each retry, but always from this.load, captured
                    // when the action was built, and never from the slot in the current state.
                    currentValue = mutableStateFlow.getValue();
                    communityGovernanceState = (CommunityGovernanceState) currentValue;
                    if (z) {
                        CommunityPage communityPage2 = (CommunityPage) communityLoad.value;
                        List items;
                        if (communityPage2 != null) {
                            items = communityPage2.getItems();
                        } else {
                            items = null;
                        }
                        // A missing previous page or item list is treated as an empty list before
                        // the merge with mergeByKey, keyed on SessionIdProperty.ID.
                        if (items == null) {
                            items = emptyList;
                        }
                        List mergeByKey = UpdateManifest.mergeByKey(items, communityPage.getItems(), SessionIdProperty.ID);
                        merged = CommunityPage.withItems(communityPage, mergeByKey);
                    } else {
                        merged = communityPage;
                    }
                } while (!mutableStateFlow.compareAndSet(currentValue, CommunityGovernanceState.copy(communityGovernanceState, null, new CommunityLoad(merged, null, false, false, 30), null, null, null, null, null, false, null, false, null, false, null, null, 32765)));
                return unit;
            }
            case 1: {
                mx8 mutableStateFlow2 = privacyViewModel.stateFlow;
                CommunityHealthOverview communityHealthOverview = (CommunityHealthOverview) obj;
                communityHealthOverview.getClass();
                if (z) {
                    CommunityHealthOverview previous = (CommunityHealthOverview) communityLoad.value;
                    // A missing or differently scoped overview is reset and reloaded instead of merged.
                    if (previous == null || previous.getScopeEpoch() != communityHealthOverview.getScopeEpoch()) {
                        Object value4;
                        // Example: a previous scope epoch of 3 and a new one of 4 take this path.
                        // The slot gets a CommunityLoad with a null value and 31, which differs
                        // from 30 only in the lowest bit. loadHealthShares(false) is then
                        // requested and the method returns, so the stale shares are never merged.
                        while (!mutableStateFlow2.compareAndSet(value4 = mutableStateFlow2.getValue(), CommunityGovernanceState.copy((CommunityGovernanceState) value4, null, null, null, null, null, new CommunityLoad(null, null, false, false, 31), null, false, null, false, null, false, null, null, 32735))) {
                        }
                        privacyViewModel.loadHealthShares(false);
                        return unit;
                    }
                }
                Object value2;
                CommunityGovernanceState communityGovernanceState2;
                CommunityHealthOverview mergedOverview;
                do {
                    value2 = mutableStateFlow2.getValue();
                    communityGovernanceState2 = (CommunityGovernanceState) value2;
                    if (z) {
                        CommunityHealthOverview communityHealthOverview2 = (CommunityHealthOverview) communityLoad.value;
                        List shares = communityHealthOverview2 != null ? communityHealthOverview2.getShares() : null;
                        if (shares == null) {
                            shares = emptyList;
                        }
                        // Shares are merged by ShareIdProperty.ID. Mask 32735 is 32767 minus 32,
                        // which leaves clear only the bit for the sixth slot, where the load is
                        // passed.
                        List mergeByKey2 = UpdateManifest.mergeByKey(shares, communityHealthOverview.getShares(), ShareIdProperty.ID);
                        mergedOverview = CommunityHealthOverview.withShares(communityHealthOverview, mergeByKey2);
                    } else {
                        mergedOverview = communityHealthOverview;
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, CommunityGovernanceState.copy(communityGovernanceState2, null, null, null, null, null, new CommunityLoad(mergedOverview, null, false, false, 30), null, false, null, false, null, false, null, null, 32735)));
                return unit;
            }
            default: {
                CommunityPage communityPage3 = (CommunityPage) obj;
                communityPage3.getClass();
                mx8 mutableStateFlow3 = privacyViewModel.stateFlow;
                Object value5;
                CommunityGovernanceState communityGovernanceState3;
                CommunityPage merged3;
                do {
                    value5 = mutableStateFlow3.getValue();
                    communityGovernanceState3 = (CommunityGovernanceState) value5;
                    if (z) {
                        CommunityPage communityPage4 = (CommunityPage) communityLoad.value;
                        List items3;
                        if (communityPage4 != null) {
                            items3 = communityPage4.getItems();
                        } else {
                            items3 = null;
                        }
                        if (items3 == null) {
                            items3 = emptyList;
                        }
                        // Same page merge as mode 0 but keyed on IdProperty.ID. Mask 32766 clears
                        // only the lowest bit, so the load goes into the first slot.
                        List mergeByKey3 = UpdateManifest.mergeByKey(items3, communityPage3.getItems(), IdProperty.ID);
                        merged3 = CommunityPage.withItems(communityPage3, mergeByKey3);
                    } else {
                        merged3 = communityPage3;
                    }
                } while (!mutableStateFlow3.compareAndSet(value5, CommunityGovernanceState.copy(communityGovernanceState3, new CommunityLoad(merged3, null, false, false, 30), null, null, null, null, null, null, false, null, false, null, false, null, null, 32766)));
                return unit;
            }
        }
    }
}
