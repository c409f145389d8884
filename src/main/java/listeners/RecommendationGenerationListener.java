package listeners;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.recommendation.RecommendationCreateActivity;
import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;
import com.obvato.timelandapp.util.RecommendationGenerationManager;

/**
 * The form's view of a running generation: when it completes, the new recommendation opens in
 * place of the form; when it fails, the form comes back with the reason. The number is the
 * decompiler's index of the lambda.
 */
public final class RecommendationGenerationListener implements RecommendationGenerationManager.StateListener {

    private final RecommendationCreateActivity activity;

    public RecommendationGenerationListener(int index, RecommendationCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(RecommendationGenerationManager.State state) {
        if (state == RecommendationGenerationManager.State.GENERATING || state == RecommendationGenerationManager.State.IDLE) {
            return;
        }
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.submitButton.setEnabled(true);
        RecommendationGenerationManager manager = RecommendationGenerationManager.getInstance();
        if (state == RecommendationGenerationManager.State.COMPLETED) {
            Intent intent = new Intent(activity, RecommendationDetailActivity.class);
            intent.putExtra("extra_recommendation_id", manager.getCachedId());
            activity.startActivity(intent);
            activity.finish();
        } else {
            String error = manager.getLastError();
            activity.showErrorToast(error != null ? error : activity.getString(R.string.recommendation_generate_failed));
        }
    }
}
