/*
 * Handles the four actions of one address row. Choosing a row puts its id in the result and closes
 * the list. Editing opens the address form with every field of the row passed as an extra and
 * edit_mode set. Deleting asks for confirmation first, while making a row the default goes
 * straight to the repository. Both server changes end in Reload, which on success asks the
 * repository for the whole list again and hands it to AddressListCallback, or on error shows the
 * server's message.
 */
package helpers;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.ui.shop.AddAddressActivity;
import com.obvato.timelandapp.ui.shop.AddressListActivity;

import address.AddressAdapter;
import address.AddressListCallback;

/**
 * An address row's actions (the decompiler's lambda 14 of the address list): choosing it returns it
 * (select mode); editing opens the form filled in; deleting (once confirmed) and making it the
 * default go to the server and the list is read again.
 */
public final class AddressRowActions implements AddressAdapter.ItemCallback {

    private final AddressListActivity activity;

    public AddressRowActions(int index, AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(AddressResponse address) {
        // Only the id travels back under "address_id"; the caller must look the rest of the
        // address up itself.
        Intent result = new Intent();
        result.putExtra("address_id", address.getId());
        activity.setResult(AddressListActivity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onEdit(AddressResponse address) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("edit_mode", true);
        intent.putExtra("address_id", address.getId());
        intent.putExtra("receiver_name", address.getReceiverName());
        intent.putExtra("receiver_phone", address.getReceiverPhone());
        intent.putExtra("province", address.getProvince());
        intent.putExtra("city", address.getCity());
        intent.putExtra("district", address.getDistrict());
        intent.putExtra("detail_address", address.getDetailAddress());
        intent.putExtra("is_default", address.isDefault());
        // It is started through the list's ActivityResultLauncher rather than startActivity, so
        // the form's result is delivered to the callback that launcher was registered with.
        AddressListActivity.getAddAddressLauncher(activity).launch(intent);
    }

    @Override
    public void onDelete(AddressResponse address) {
        // Nothing reaches the server until OK is pressed; Cancel has a null listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.shop_address_delete_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        AddressRepository.getInstance().deleteAddress(address.getId(), new Reload(activity)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onSetDefault(AddressResponse address) {
        // Unlike delete, this goes to the server on a single tap; the list is then read again so
        // the new default shows.
        AddressRepository.getInstance().setDefaultAddress(address.getId(), new Reload(activity));
    }

    /** Reads the address list again after a change, or shows why it failed. */
    static final class Reload implements AddressRepository.AddressCallback<Void> {
        private final AddressListActivity activity;

        Reload(AddressListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Void data) {
            // The whole list is fetched again rather than patched in place, so the rows match what
            // the server now holds.
            AddressRepository.getInstance().getAddressList(new AddressListCallback(activity));
        }

        @Override
        public void onError(int code, String message) {
            activity.showErrorToast(message);
        }
    }
}
