package shopping;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.OrderPaymentStatusResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;

/**
 * One poll of a new order's payment: paid finishes the checkout; closed or cancelled ends the wait;
 * anything else (or no answer) polls again in two seconds.
 */
public final class PaymentPollCallback implements OrderRepository.OrderCallback<OrderPaymentStatusResponse> {

    /** Pause between two polls. */
    public static final long POLL_INTERVAL_MS = 2000;

    private final CheckoutPreviewActivity activity;

    public PaymentPollCallback(CheckoutPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderPaymentStatusResponse result) {
        String status = result != null ? result.getStatus() : null;
        if (OrderPaymentStatusResponse.STATUS_PAID.equals(status)) {
            CheckoutPreviewActivity.onPaymentSuccess(activity);
        } else if (OrderPaymentStatusResponse.STATUS_CLOSED.equals(status)
                || OrderPaymentStatusResponse.STATUS_CANCELLED.equals(status)) {
            activity.stopPolling();
            // The closed order is let go: submit places a new one (only an unpaid order is paid again).
            activity.orderId = null;
            activity.submitButton.setEnabled(true);
            activity.showWarningToast(activity.getString(R.string.shop_payment_closed));
        } else {
            pollAgain();
        }
    }

    @Override
    public void onError(int code, String message) {
        pollAgain();
    }

    private void pollAgain() {
        if (activity.pollingActive) {
            activity.mainHandler.postDelayed(activity::pollPaymentStatus, POLL_INTERVAL_MS);
        }
    }
}
