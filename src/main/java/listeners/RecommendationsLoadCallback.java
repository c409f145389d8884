/*
 * Handles the history list request for the history screen. A non-empty list makes the list visible
 * and hands the items to its adapter. An empty or null list, an error code or a failure all end in
 * the screen's static empty-state helper; the last two show a toast first.
 */
package listeners;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.ui.recommendation.RecommendationHistoryActivity;

import java.util.List;

/** The user's past recommendations: listed, or the empty state when there are none or none came. */
public final class RecommendationsLoadCallback
        implements RecommendationRepository.RecommendationCallback<List<ProductRecommendationResponse>> {

    private final RecommendationHistoryActivity activity;

    public RecommendationsLoadCallback(RecommendationHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ProductRecommendationResponse> data) {
        // Null and empty are treated alike, so the adapter is never handed a null list.
        if (data == null || data.isEmpty()) {
            RecommendationHistoryActivity.showEmptyState(activity);
            return;
        }
        activity.emptyView.setVisibility(View.GONE);
        activity.historyList.setVisibility(View.VISIBLE);
        // Both visibilities are set before the items arrive, so an empty view shown by an earlier
        // call is hidden again.
        activity.historyAdapter.setItems(data);
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
        RecommendationHistoryActivity.showEmptyState(activity);
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.showErrorToast(errorMessage);
        RecommendationHistoryActivity.showEmptyState(activity);
    }
}
