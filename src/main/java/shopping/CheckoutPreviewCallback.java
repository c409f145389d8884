/*
 * Fills the checkout page from a preview answer. The product list is replaced, and each amount
 * goes through the activity's currency-symbol replacement with ¥. The stock flag and the item
 * count decide whether the order can be submitted. A failed request only hides the loading state
 * and toasts the message, so the views keep what they showed before.
 */
package shopping;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.CheckoutPreviewResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;

/**
 * The order being checked out: its items, the amounts (in yuan, whatever sign the server put), a
 * stock warning when something is short, and the address the server proposes when none is chosen.
 */
public final class CheckoutPreviewCallback implements ShopRepository.ShopCallback<CheckoutPreviewResponse> {

    private static final String YUAN = "¥";

    private final CheckoutPreviewActivity activity;

    public CheckoutPreviewCallback(CheckoutPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckoutPreviewResponse data) {
        activity.hideLoading();
        // Stored before the null check, so a null answer clears the kept preview while the views
        // keep their previous contents.
        activity.checkoutPreview = data;
        if (data == null) {
            return;
        }
        activity.productAdapter.items.clear();
        if (data.getItems() != null) {
            activity.productAdapter.items.addAll(data.getItems());
        }
        activity.productAdapter.notifyDataSetChanged();
        activity.subtotalValue.setText(CheckoutPreviewActivity.replaceCurrencySymbol(data.getSubtotalDisplay(), YUAN));
        activity.shippingValue.setText(CheckoutPreviewActivity.replaceCurrencySymbol(data.getShippingFeeDisplay(), YUAN));
        // The row is hidden unless the discount is above zero, but its text is set in either case.
        boolean discounted = data.getDiscountAmount() > 0;
        activity.discountRow.setVisibility(discounted ? View.VISIBLE : View.GONE);
        activity.discountValue.setText(CheckoutPreviewActivity.replaceCurrencySymbol(data.getDiscountDisplay(), YUAN));
        String finalAmount = CheckoutPreviewActivity.replaceCurrencySymbol(data.getFinalAmountDisplay(), YUAN);
        activity.finalAmountValue.setText(finalAmount);
        activity.totalCurrencyText.setText(YUAN);
        // The currency has its own view, so a leading ¥ is cut from the total: "¥128.00" shows as
        // "128.00". Text without it, or null, is passed on as is.
        activity.totalPriceText.setText(finalAmount != null && finalAmount.startsWith(YUAN)
                ? finalAmount.substring(YUAN.length()) : finalAmount);
        activity.stockWarningText.setVisibility(data.isHasStockInsufficient() ? View.VISIBLE : View.GONE);
        // Submitting needs no short stock and at least one product in the list.
        activity.submitButton.setEnabled(!data.isHasStockInsufficient() && activity.productAdapter.getItemCount() > 0);
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.showErrorToast(message);
    }
}
