package shopping;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.PaymentCreateResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.ui.shop.CheckoutPreviewActivity;

/**
 * The payment made for a new order: its payment page opens outside the app, and the page waits for
 * it; when the user comes back, the order's payment status is polled.
 */
public final class PaymentCreateCallback implements OrderRepository.OrderCallback<PaymentCreateResponse> {

    private final CheckoutPreviewActivity activity;

    public PaymentCreateCallback(CheckoutPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PaymentCreateResponse result) {
        activity.hideLoading();
        activity.awaitingPayment = true;
        activity.pollCount = 0;
        String payPage = result != null ? result.getQrCode() : null;
        if (payPage == null || payPage.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payPage)));
        } catch (ActivityNotFoundException e) {
            activity.showWarningToast(activity.getString(R.string.shop_payment_no_app));
        }
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.submitButton.setEnabled(true);
        activity.showErrorToast(message);
        // A refused order may have closed or been cancelled since: its status lets it go, so submit places a new one.
        OrderRepository.getInstance().getOrderPaymentStatus(activity.orderId, new PaymentPollCallback(activity));
    }
}
