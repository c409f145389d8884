/*
 * Takes the loaded address list, gives it to the screen's adapter, and then switches between the
 * list and the empty state. The switch depends on the adapter's count, not on the answer. So after
 * an error the list keeps whatever it showed before, and the empty state appears only if nothing
 * was loaded.
 */
package address;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.ui.shop.AddressListActivity;

import java.util.List;

/** The user's addresses: listed, or the empty state when there are none. */
public final class AddressListCallback implements AddressRepository.AddressCallback<List<AddressResponse>> {

    private final AddressListActivity activity;

    public AddressListCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AddressResponse> data) {
        // setItems treats null as an empty list, so a null answer shows the empty state.
        activity.addressAdapter.setItems(data);
        showEmptyIfNone();
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
        showEmptyIfNone();
    }

    private void showEmptyIfNone() {
        // Read from the adapter rather than from data, so the same check serves both success and
        // error.
        boolean empty = activity.addressAdapter.getItemCount() == 0;
        activity.emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.addressList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
