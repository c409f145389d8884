/*
 * Runs a deferred action for one entry of an address list. Variant 0 pairs the entry's address
 * with the address of the currently selected entry and launches a pair task. Any other variant
 * launches an action task for the entry's address alone. Both return the unit value.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;

public final class StoreLaunchTask implements Supplier {
    public final int variant;
    public final AddressListViewModel store;
    public final MallAddressView source;

    public StoreLaunchTask(AddressListViewModel store, MallAddressView source, int variant) {
        this.variant = variant;
        this.store = store;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit result = VoidResult.INSTANCE;
        MallAddressView source = this.source;
        switch (variant) {
            case 0:
                {
                    MallAddress address = source.getAddress();
                    AddressListViewModel store = this.store;
                    // Find the first selected entry in the current list.
                    Iterator iterator = ((AddressListState) store.state.flow.getValue()).addresses.iterator();
                    Object candidate;
                    // Stops at the first element whose isSelected is true; an empty list or no
                    // selected element leaves candidate null. Each element is cast to
                    // MallAddressView.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((MallAddressView) candidate).isSelected());
                    MallAddressView selected = (MallAddressView) candidate;
                    // Nothing launches when no entry is selected or the selected entry has no
                    // address; the source address is passed without a null check.
                    if (selected != null) {
                        MallAddress selectedAddress = selected.getAddress();
                        if (selectedAddress != null) {
                            // The source address goes first and the selected address second into
                            // the pair task.
                            AddressListViewModel.launch(store, new AddressPairTask(store, address, selectedAddress, null, 1), 6);
                        }
                    }
                    return result;
                }
            // Every variant other than 0 takes this path.
            default:
                {
                    MallAddress address = source.getAddress();
                    AddressListViewModel store = this.store;
                    AddressListViewModel.launch(store, new AddressActionTask(store, address, null), 7);
                    return result;
                }
        }
    }
}
