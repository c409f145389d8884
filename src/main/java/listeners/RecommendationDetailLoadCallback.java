/*
 * Receives the result of a recommendation detail request and writes it straight into the detail
 * screen's views and product adapter, reached through the activity's fields. onSuccess fills the
 * reason, the prices, the hint card and then the product list. price() formats every amount
 * through one string resource. An error or failure only shows a toast with the message it is
 * given.
 */
package listeners;

import android.graphics.Paint;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.remote.response.UpgradeHintResponse;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A recommendation's detail: the overall reason, the set's price (the original struck through
 * when there is a discount), the membership hint when the server sends one, and its products.
 */
public final class RecommendationDetailLoadCallback
        implements RecommendationRepository.RecommendationCallback<ProductRecommendationResponse> {

    /**
     * The screen whose views and adapter every callback writes into directly.
     */
    private final RecommendationDetailActivity activity;

    public RecommendationDetailLoadCallback(RecommendationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductRecommendationResponse data) {
        // A null body returns before any view is touched, so whatever the screen showed before
        // stays as it was.
        if (data == null) {
            return;
        }
        activity.overallReasonView.setText(data.getOverallReason());
        activity.actualPriceView.setText(price(data.getTotalActualPrice()));
        // Both conditions must hold. A discount flag with no original total hides the view rather
        // than show a formatted zero.
        if (data.isHasDiscount() && data.getTotalOriginalPrice() != null) {
            activity.originalPriceView.setVisibility(View.VISIBLE);
            activity.originalPriceView.setText(price(data.getTotalOriginalPrice()));
            // The strike flag is ORed onto the existing paint flags so the other flags survive.
            // The else branch never clears it; it only hides the view.
            activity.originalPriceView.setPaintFlags(activity.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            activity.originalPriceView.setVisibility(View.GONE);
        }
        UpgradeHintResponse hint = data.getUpgradeHint();
        // A hint whose message is null or empty counts as no hint, so the card is hidden.
        boolean showHint = hint != null && hint.getMessage() != null && !hint.getMessage().isEmpty();
        activity.upgradeHintCard.setVisibility(showHint ? View.VISIBLE : View.GONE);
        if (showHint) {
            activity.upgradeMessageView.setText(hint.getMessage());
        }
        // The adapter gets its own copy of the list, so later changes to the response's list do
        // not reach it. A null list becomes an empty one, and notifyDataSetChanged then redraws
        // every row.
        activity.productsAdapter.items = data.getItems() != null ? new ArrayList<>(data.getItems()) : new ArrayList<>();
        activity.productsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.showErrorToast(errorMessage);
    }

    private String price(BigDecimal amount) {
        // A null amount prints as "0". toPlainString avoids exponent notation, e.g. 1.2E+3 prints
        // as 1200.
        return activity.getString(R.string.recommendation_price, amount != null ? amount.toPlainString() : "0");
    }
}
