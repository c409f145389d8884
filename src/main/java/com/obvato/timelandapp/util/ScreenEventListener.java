package com.obvato.timelandapp.util;

import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;
import com.obvato.timelandapp.ui.settings.AboutActivity;
import com.obvato.timelandapp.ui.settings.HealthInsightsActivity;
import com.obvato.timelandapp.ui.settings.HealthInsightsAdapter;
import com.obvato.timelandapp.ui.shop.AddAddressActivity;
import com.obvato.timelandapp.ui.shop.AddressListActivity;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

import address.AddressListCallback;
import address.RegionPicker;
import shopping.DefaultAddressCallback;

/**
 * Screens' listeners, by the decompiler's index of the lambda. 15: the medicine photo preview's
 * insets. 22: About runs under the status bar, so its back button is moved below it. 23: a tapped
 * health insight is dismissed and leaves the list (the empty state shows after the last one). 11:
 * a picture picked for the profile is uploaded and becomes its avatar. 24: the region picked for
 * an address goes into the form. 25: a saved address brings the address list up to date. 26: the
 * address chosen for a checkout is shown there. 28: a product page's bar fades in as its pictures
 * scroll away. 29: sleep monitoring's content keeps clear of both system bars.
 */
public final class ScreenEventListener implements OnApplyWindowInsetsListener, HealthInsightsAdapter.OnItemAction,
        ActivityResultCallback<ActivityResult>, RegionPicker.OnRegionSelectedListener,
        NestedScrollView.OnScrollChangeListener {

    private final int index;
    private final Object screen;

    public ScreenEventListener(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (index == 15) {
            // The medicine photo preview: the page keeps clear of the side and bottom bars (the
            // header is inset on its own).
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        }
        if (index == 29) {
            // Sleep monitoring: its content keeps clear of both system bars.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        }
        AboutActivity activity = (AboutActivity) screen;
        View back = activity.binding.btnBack;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) back.getLayoutParams();
        lp.topMargin = activity.dpToPx(8) + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        back.setLayoutParams(lp);
        return insets;
    }

    @Override
    public void onItemAction(int position, Object item) {
        HealthInsightsActivity activity = (HealthInsightsActivity) screen;
        HealthInsightRepository.getInstance().dismissInsight(((HealthInsightEntity) item).getId());
        activity.adapter.items.remove(position);
        activity.adapter.notifyItemRemoved(position);
        if (activity.adapter.items.isEmpty()) {
            activity.insightsList.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRegionSelected(String province, String city, String district) {
        AddAddressActivity activity = (AddAddressActivity) screen;
        activity.province = province;
        activity.city = city;
        activity.district = district;
        StringBuilder text = new StringBuilder(province);
        for (String part : new String[] {city, district}) {
            if (part != null && !part.isEmpty()) {
                text.append(' ').append(part);
            }
        }
        activity.regionInput.setText(text);
        activity.regionLayout.setError(null);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != android.app.Activity.RESULT_OK) {
            return;
        }
        if (index == 11) {
            uploadAvatar((EditProfileActivity) screen, result.getData());
            return;
        }
        if (index == 25) {
            AddressListActivity activity = (AddressListActivity) screen;
            AddressRepository.getInstance().getAddressList(new AddressListCallback(activity));
            return;
        }
        CheckoutPreviewActivity activity = (CheckoutPreviewActivity) screen;
        Intent data = result.getData();
        long addressId = data != null ? data.getLongExtra("address_id", -1) : -1;
        if (addressId > 0) {
            AddressRepository.getInstance().getAddressDetail(addressId, new DefaultAddressCallback(activity));
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProductDetailActivity activity = (ProductDetailActivity) screen;
        activity.lastScrollY = scrollY;
        int fadeHeight = Math.max(1, activity.heroSection.getHeight() - activity.topBar.getHeight());
        float progress = Math.min(1f, Math.max(0f, scrollY / (float) fadeHeight));
        activity.topBar.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(
                com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(activity).getPageBackgroundColor(),
                Math.round(progress * 255)));
        activity.titleText.setAlpha(progress);
    }

    /** Uploads the picked picture; once stored it shows on the form and is saved with the profile. */
    private static void uploadAvatar(EditProfileActivity activity, Intent data) {
        android.net.Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return;
        }
        byte[] bytes;
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (java.io.IOException e) {
            activity.showErrorToast(e.getMessage());
            return;
        }
        String type = activity.getContentResolver().getType(uri);
        String extension = type != null && type.contains("png") ? "png" : "jpg";
        activity.fileRepository.uploadFile("avatar", bytes, extension, new FileRepository.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                activity.runOnUiThread(() -> {
                    activity.avatarUrl = fileUrl;
                    com.bumptech.glide.Glide.with(activity).load(uri).centerCrop().into(activity.binding.ivAvatar);
                });
            }

            @Override
            public void onFailure(String message) {
                activity.runOnUiThread(() -> activity.showErrorToast(message));
            }

            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(() -> activity.showErrorToast(message));
            }
        });
    }
}
