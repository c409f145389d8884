/*
 * Runs one of five checkout actions, chosen by the index given when the listener is made. Placing
 * an order goes through these checks in turn: re-pay an order already made, require an address,
 * require items. Then it sends the cart items with the address id and hands the returned order
 * number to payment. The submit button is disabled before the request and enabled again only on an
 * error.
 */
package shopping;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.CreateOrderFromCartRequest;
import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks of the checkout page, by the decompiler's index of the lambda: 0 back; 1 place the order
 * for the listed items at the chosen address and go on to pay (or pay the page's unpaid order again);
 * 2 choose the address; 3 WeChat Pay
 * (not offered); 4 Alipay.
 */
public final class CheckoutClickListener implements View.OnClickListener {

    private final CheckoutPreviewActivity activity;
    private final int index;

    public CheckoutClickListener(CheckoutPreviewActivity activity, int index) {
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
                placeOrder();
                break;
            case 2:
                CheckoutPreviewActivity.openAddressPicker(activity);
                break;
            case 3:
                activity.showWarningToast(activity.getString(R.string.shop_payment_unavailable_hint));
                break;
            default:
                // Index 4 and any larger index check the radio with the same effect.
                activity.alipayRadio.setChecked(true);
                break;
        }
    }

    /**
     * Each check that fails returns before the button is disabled, so the user can tap again.
     */
    private void placeOrder() {
        if (activity.orderId != null) {
            // The page already placed its order, still unpaid: submit pays that one again.
            activity.submitButton.setEnabled(false);
            CheckoutPreviewActivity.startPayment(activity, activity.orderId);
            return;
        }
        if (activity.selectedAddress == null) {
            activity.showWarningToast(activity.getString(R.string.shop_checkout_address_required));
            return;
        }
        if (activity.checkoutPreview == null || activity.checkoutPreview.getItems() == null
                || activity.checkoutPreview.getItems().isEmpty()) {
            // An empty or missing preview returns with no message.
            return;
        }
        List<CreateOrderFromCartRequest.OrderItem> items = new ArrayList<>();
        for (CartItemResponse item : activity.checkoutPreview.getItems()) {
            // Product ids arrive as strings and are parsed to long. An id that is not a number
            // throws NumberFormatException here.
            items.add(new CreateOrderFromCartRequest.OrderItem(Long.parseLong(item.getProductId()), item.getQuantity()));
        }
        // Disabled before the request, so a second tap cannot create a second order. On success it
        // stays disabled while payment starts.
        activity.submitButton.setEnabled(false);
        activity.showLoading(activity.getString(R.string.shop_order_creating));
        OrderRepository.getInstance().createOrderFromCart(
                new CreateOrderFromCartRequest(items, activity.selectedAddress.getId(), null),
                new OrderRepository.OrderCallback<OrderResponse>() {
                    @Override
                    public void onSuccess(OrderResponse result) {
                        activity.hideLoading();
                        // Payment uses the order number from the server's response.
                        CheckoutPreviewActivity.startPayment(activity, result.getOrderNo());
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.hideLoading();
                        activity.submitButton.setEnabled(true);
                        activity.showErrorToast(message);
                    }
                });
    }
}
