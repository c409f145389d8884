package address;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.SaveAddressRequest;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.ui.shop.AddAddressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clicks of the address form, by the decompiler's index of the lambda: 0 back; 1 the region
 * picker; 2 save (name, phone, region and detail are needed) as a new address or over the edited
 * one, returning RESULT_OK; 3 paste a copied address into the recognition box and fill the form
 * from it (a mobile number, a short name, the rest as the detail; labels, before a colon or just
 * before the number, left out).
 */
public final class AddAddressClickListener implements View.OnClickListener {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private final AddAddressActivity activity;
    private final int index;

    public AddAddressClickListener(AddAddressActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showRegionPicker();
                break;
            case 2:
                save();
                break;
            default:
                paste();
                break;
        }
    }

    private static String text(android.widget.EditText field) {
        return field.getText() != null ? field.getText().toString().trim() : "";
    }

    private void save() {
        String name = text(activity.nameInput);
        String phone = text(activity.phoneInput);
        String detail = text(activity.detailInput);
        activity.nameLayout.setError(name.isEmpty() ? activity.getString(R.string.shop_address_name_required) : null);
        activity.phoneLayout.setError(phone.isEmpty() ? activity.getString(R.string.shop_address_phone_required) : null);
        activity.regionLayout.setError(TextUtils.isEmpty(activity.province)
                ? activity.getString(R.string.shop_address_region_required) : null);
        activity.detailLayout.setError(detail.isEmpty() ? activity.getString(R.string.shop_address_detail_required) : null);
        if (name.isEmpty() || phone.isEmpty() || TextUtils.isEmpty(activity.province) || detail.isEmpty()) {
            return;
        }
        SaveAddressRequest request = new SaveAddressRequest(name, phone, activity.province, activity.city,
                activity.district, detail, activity.defaultSwitch.isChecked());
        activity.saveButton.setEnabled(false);
        AddressRepository.AddressCallback<AddressResponse> callback = new AddressRepository.AddressCallback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse data) {
                activity.showSuccessToast(activity.getString(R.string.shop_address_saved));
                activity.setResult(AddAddressActivity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(int code, String message) {
                activity.saveButton.setEnabled(true);
                activity.showErrorToast(message);
            }
        };
        if (activity.editMode && activity.addressId > 0) {
            AddressRepository.getInstance().updateAddress(activity.addressId, request, callback);
        } else {
            AddressRepository.getInstance().createAddress(request, callback);
        }
    }

    private void paste() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            activity.showWarningToast(activity.getString(R.string.shop_address_clipboard_empty));
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        activity.smartInput.setText(text);
        String phone = null;
        String name = null;
        List<String> rest = new ArrayList<>();
        for (String piece : text.split("[\\s,，;；]+")) {
            // A label ends at a colon ("收货人：", "地址:"); only what follows it is kept.
            String part = piece.substring(Math.max(piece.lastIndexOf(':'), piece.lastIndexOf('：')) + 1);
            Matcher m = MOBILE.matcher(part);
            if (phone == null && m.find()) {
                phone = m.group();
                // Text before the number in the same piece is its label ("电话"); only what follows
                // it can be address.
                String left = part.substring(m.end()).trim();
                if (!left.isEmpty()) {
                    rest.add(left);
                }
            } else if (name == null && part.length() <= 4 && !part.matches(".*\\d.*") && !part.isEmpty()) {
                name = part;
            } else if (!part.isEmpty()) {
                rest.add(part);
            }
        }
        if (name != null) {
            activity.nameInput.setText(name);
        }
        if (phone != null) {
            activity.phoneInput.setText(phone);
        }
        if (!rest.isEmpty()) {
            activity.detailInput.setText(TextUtils.join(" ", rest));
        }
    }
}
