/*
 * Handles the recommendation page's buttons according to the index given at construction. Back and
 * history need no data. The favourite and add-to-cart actions need the activity's recommendation
 * id and call the repository, and both answer through one shared callback. That callback enables
 * the clicked view again and then either hands the response to the activity, with the action's
 * name, or shows the error.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.RecommendationActionResponse;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;
import com.obvato.timelandapp.ui.recommendation.RecommendationHistoryActivity;

/**
 * Clicks of a recommendation, by the decompiler's index of the lambda: 0 back, 1 the history, 2
 * favourite the whole set, 3 put the whole set in the cart. Both set actions report what was done
 * and what was skipped.
 */
public final class RecommendationDetailClickListener implements View.OnClickListener {

    private final RecommendationDetailActivity activity;
    private final int index;

    public RecommendationDetailClickListener(RecommendationDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        if (index == 1) {
            activity.startActivity(new Intent(activity, RecommendationHistoryActivity.class));
            return;
        }
        // Until the recommendation id is known, both set actions do nothing; the view has not been
        // disabled yet, so the button stays usable.
        if (activity.recommendationId == null) {
            return;
        }
        // The name is chosen here and captured by the callback, so the result shown says which
        // action ran.
        String actionName = activity.getString(index == 2
                ? R.string.recommendation_action_favorite : R.string.recommendation_action_add_cart);
        // The view is disabled for the request to stop repeat taps, and each of the three callback
        // paths enables it again.
        v.setEnabled(false);
        RecommendationRepository.RecommendationCallback<RecommendationActionResponse> callback =
                new RecommendationRepository.RecommendationCallback<RecommendationActionResponse>() {
                    @Override
                    public void onSuccess(RecommendationActionResponse data) {
                        v.setEnabled(true);
                        RecommendationDetailActivity.showActionResult(activity, actionName, data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        v.setEnabled(true);
                        activity.showErrorToast(message);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        v.setEnabled(true);
                        activity.showErrorToast(errorMessage);
                    }
                };
        // Any index other than 2 that reaches this point adds the set to the cart.
        if (index == 2) {
            RecommendationRepository.getInstance().favoriteRecommendation(activity.recommendationId, callback);
        } else {
            RecommendationRepository.getInstance().addRecommendationToCart(activity.recommendationId, callback);
        }
    }
}
