/*
 * One listener class serves the cart screen's controls, and the index passed at construction
 * chooses its behaviour. It reads and writes the activity's state: isEditMode, the adapter's valid
 * items, and the edit, checkout and select-all controls. Server changes go through ShopRepository
 * with a RefreshAfter callback, so the cart is read again once the server answers, whether it
 * succeeds or fails.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks of the cart, by the decompiler's index of the lambda: 0 back; 1 edit mode on or off; 2
 * check out the ticked items, or in edit mode delete them once confirmed; 3 tick or untick all; 4
 * the shop tab; 5 drop the items that can no longer be bought.
 */
public final class CartClickListener implements View.OnClickListener {

    /** The shop tab of MainActivity's tab order. */
    private static final int SHOP_TAB = 2;

    private final CartActivity activity;
    private final int index;

    public CartClickListener(CartActivity activity, int index) {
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
                // In edit mode the same bottom button deletes instead of checking out, so its
                // label is rebuilt with the current ticked count. For example, three ticked items
                // give the delete label with 3.
                activity.isEditMode = !activity.isEditMode;
                activity.editButton.setText(activity.isEditMode ? R.string.shop_cart_done : R.string.shop_cart_edit);
                int count = selectedIds().size();
                activity.checkoutButton.setText(activity.isEditMode
                        ? activity.getString(R.string.shop_delete_selected, count)
                        : activity.getString(R.string.shop_checkout_with_count, count));
                break;
            case 2:
                checkoutOrDelete();
                break;
            case 3:
                // CompoundButton toggles itself before calling the click listener, so the box's
                // new state is what gets sent.
                ShopRepository.getInstance().selectAllCart(activity.selectAllCheckBox.isChecked(),
                        new CartItemListener.RefreshAfter(activity));
                break;
            case 4:
                Intent intent = new Intent(activity, MainActivity.class);
                // target_tab asks MainActivity to show the shop tab. CLEAR_TOP with SINGLE_TOP
                // returns to an existing MainActivity instead of stacking another one.
                intent.putExtra("target_tab", SHOP_TAB);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            // Any other index, 5 included, removes the items that can no longer be bought.
            default:
                ShopRepository.getInstance().clearInvalidCartItems(new CartItemListener.RefreshAfter(activity));
                break;
        }
    }

    /**
     * Only valid items are counted, so a tick on an unavailable item never reaches checkout or
     * delete.
     */
    private List<Long> selectedIds() {
        List<Long> ids = new ArrayList<>();
        for (CartItemResponse item : activity.cartAdapter.validItems) {
            if (item.isSelected()) {
                ids.add(item.getCartItemId());
            }
        }
        return ids;
    }

    private void checkoutOrDelete() {
        List<Long> ids = selectedIds();
        // With nothing ticked, both checkout and delete stop at a warning.
        if (ids.isEmpty()) {
            activity.showWarningToast(activity.getString(R.string.shop_cart_select_first));
            return;
        }
        // Outside edit mode, the button opens the checkout preview.
        if (!activity.isEditMode) {
            activity.startActivity(new Intent(activity, CheckoutPreviewActivity.class));
            return;
        }
        // Deleting asks first, with the count in the message. Only OK sends the ids, and cancel
        // closes the dialog without any call.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.shop_cart_delete_confirm, ids.size()))
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ShopRepository.getInstance().deleteCartItems(ids, new CartItemListener.RefreshAfter(activity)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
