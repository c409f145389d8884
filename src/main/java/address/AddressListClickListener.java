package address;

import android.view.View;

import com.obvato.timelandapp.ui.shop.AddressListActivity;

/** Clicks of the address list, by the decompiler's index of the lambda: 0 back, 1 a new address. */
public final class AddressListClickListener implements View.OnClickListener {

    private final AddressListActivity activity;
    private final int index;

    public AddressListClickListener(AddressListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
        } else {
            AddressListActivity.openAddAddress(activity);
        }
    }
}
