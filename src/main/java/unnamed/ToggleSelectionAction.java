/*
 * Applies a selection of one address-list item in one of three modes. Each mode checks that the
 * item is among the current state's candidate items. If it is, the mode copies MallAddressState
 * with the item in a mode-specific slot and pushes the copy to uiState, and modes 0 and 1 also
 * launch background work. selectionState is then set to 1, null or 2.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ToggleSelectionAction implements lx2 {
    public final int mode;
    public final AddressListViewModel viewModel;
    public final PairItem item;
    public final MutableState selectionState;

    public ToggleSelectionAction(int mode, AddressListViewModel viewModel, PairItem item, MutableState selectionState) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.item = item;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        AddressListViewModel vm = this.viewModel;
        PairItem item = this.item;
        MutableState selectionState = this.selectionState;

        int mode = this.mode;
        if (mode == 0) {
            // Mode 0 needs k and its c() to be non-null and k.a() to contain the item; a null item
            // throws here.
            item.getClass();
            ErrorInfo addressSelection = ((MallAddressState) vm.stateHolder.a.getValue()).k;
            if (addressSelection != null) {
                String ee = addressSelection.c();
                if (ee != null) {
                    ErrorInfo currentSelection = ((MallAddressState) vm.stateHolder.a.getValue()).k;
                    currentSelection.getClass();
                    if (currentSelection.a().contains(item)) {
                        // The item goes in the seventh argument after the state.
                        MallAddressState updateDbSelection = MallAddressState.a((MallAddressState) vm.stateHolder.a.getValue(), null, false, null, null, null, null, item, null, null, null, null, null, false, null, false, false, 255103);
                        vm.uiState.getClass();
                        vm.uiState.l(null, updateDbSelection);
                        // Launches DispatchCoroutine with the item and the c() value through
                        // AddressListViewModel.i.
                        AddressListViewModel.i(vm, new DispatchCoroutine(vm, item, ee, null, 23), 3);
                    }
                }
            }
            // Set whether or not the item matched.
            selectionState.setValue(1);
            return Unit.INSTANCE;
        }
        // Used when the state's selection or its list is null, so contains finds nothing.
        List selectableItems = EmptyList.INSTANCE;
        // Any mode other than 0 or 1 takes this branch.
        if (mode != 1) {
            // mode 2
            item.getClass();
            ErrorInfo bulkSelection = ((MallAddressState) vm.stateHolder.a.getValue()).m;
            if (bulkSelection != null) {
                List list = bulkSelection.a();
                if (list != null) {
                    selectableItems = list;
                }
            }
            if (selectableItems.contains(item)) {
                // The item goes in the ninth argument after the state; no background work follows.
                MallAddressState clearByTags2Result = MallAddressState.a((MallAddressState) vm.stateHolder.a.getValue(), null, false, null, null, null, null, null, null, item, null, null, null, false, null, false, false, 261631);
                vm.uiState.getClass();
                vm.uiState.l(null, clearByTags2Result);
            }
            selectionState.setValue(null);
        } else {
            // mode 1
            item.getClass();
            MallAddressState clearByTags = (MallAddressState) vm.stateHolder.a.getValue();
            PairItem tagId = clearByTags.h;
            // Mode 1 needs h, k and k.c() to be non-null, and reads its candidates from l.
            if (tagId != null && clearByTags.k != null) {
                String tagId2 = clearByTags.k.c();
                if (tagId2 != null) {
                    ErrorInfo tagSelection = clearByTags.l;
                    if (tagSelection != null) {
                        List list = tagSelection.a();
                        if (list != null) {
                            selectableItems = list;
                        }
                    }
                    if (selectableItems.contains(item)) {
                        // The item goes in the eighth argument after the state.
                        MallAddressState clearedState = MallAddressState.a(clearByTags, null, false, null, null, null, null, null, item, null, null, null, null, false, null, false, false, 257279);
                        vm.uiState.getClass();
                        vm.uiState.l(null, clearedState);
                        // ReportSyncTask receives h, the item and the k.c() value.
                        AddressListViewModel.i(vm, new ReportSyncTask(vm, tagId, item, tagId2, null), 3);
                    }
                }
            }
            selectionState.setValue(2);
        }
        return Unit.INSTANCE;
    }
}
