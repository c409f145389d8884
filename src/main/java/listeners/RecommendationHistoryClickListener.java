/*
 * Serves both clicks of the history screen from one class. The index fixed at construction picks
 * the action: index 0 closes the screen, and any other index opens the create form.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.recommendation.RecommendationCreateActivity;
import com.obvato.timelandapp.ui.recommendation.RecommendationHistoryActivity;

/**
 * Clicks of the recommendation history, by the decompiler's index of the lambda: 0 back, 1 a new
 * recommendation.
 */
public final class RecommendationHistoryClickListener implements View.OnClickListener {

    private final RecommendationHistoryActivity activity;
    private final int index;

    public RecommendationHistoryClickListener(RecommendationHistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested, so every index other than 0, not just 1, starts the form. The history
        // screen stays underneath it.
        if (index == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, RecommendationCreateActivity.class));
        }
    }
}
