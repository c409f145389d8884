package callbacks;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.OrderPaymentStatusResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.ui.shop.OrderListActivity;

/**
 * One poll of an order paid from the order list: paid ends the wait and reloads the list; closed or
 * cancelled ends it too; anything else (or no answer) polls again in two seconds.
 */
public final class PaymentStatusCallback implements OrderRepository.OrderCallback<OrderPaymentStatusResponse> {

    /** Pause between two polls. */
    public static final long POLL_INTERVAL_MS = 2000;

    private final OrderListActivity activity;

    public PaymentStatusCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderPaymentStatusResponse result) {
        String status = result != null ? result.getStatus() : null;
        if (OrderPaymentStatusResponse.STATUS_PAID.equals(status)) {
            activity.stopPolling();
            activity.showSuccessToast(activity.getString(R.string.shop_payment_success));
            activity.loadOrders(true);
        } else if (OrderPaymentStatusResponse.STATUS_CLOSED.equals(status)
                || OrderPaymentStatusResponse.STATUS_CANCELLED.equals(status)) {
            activity.stopPolling();
            activity.loadOrders(true);
        } else {
            pollAgain();
        }
    }

    @Override
    public void onError(int code, String message) {
        pollAgain();
    }

    private void pollAgain() {
        if (activity.pollInFlight) {
            activity.handler.postDelayed(activity::pollPaymentStatus, POLL_INTERVAL_MS);
        }
    }
}
