/*
 * Applies the default-address answer to the checkout page. A found address is stored and shown; no
 * address, or a failure while nothing is chosen yet, switches to the empty address card.
 */
package shopping;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;

/** The address to deliver to: shown once chosen; without one the "add an address" card shows. */
public final class DefaultAddressCallback implements AddressRepository.AddressCallback<AddressResponse> {

    private final CheckoutPreviewActivity activity;

    public DefaultAddressCallback(CheckoutPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressResponse data) {
        // Stored even when null, so a later error also shows the empty card.
        activity.selectedAddress = data;
        if (data != null) {
            CheckoutPreviewActivity.showSelectedAddress(activity, data);
        } else {
            showEmpty();
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed reload leaves an address that is already chosen on screen.
        if (activity.selectedAddress == null) {
            showEmpty();
        }
    }

    private void showEmpty() {
        activity.addressFilledLayout.setVisibility(View.GONE);
        activity.addressEmptyLayout.setVisibility(View.VISIBLE);
    }
}
