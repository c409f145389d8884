package callbacks;

import android.view.View;

import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.ui.settings.HealthInsightsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The health insights screen's list, read from the database off the main thread: shown on the
 * main thread, or the empty state when there is none (or the read failed).
 */
public final class InsightsCallback implements HealthInsightRepository.Callback<List<HealthInsightEntity>> {

    private final HealthInsightsActivity activity;

    public InsightsCallback(HealthInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HealthInsightEntity> result) {
        activity.runOnUiThread(() -> show(result != null ? result : new ArrayList<>()));
    }

    @Override
    public void onFailure(String msg) {
        activity.runOnUiThread(() -> show(new ArrayList<>()));
    }

    private void show(List<HealthInsightEntity> insights) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adapter.items = insights;
        activity.adapter.notifyDataSetChanged();
        activity.insightsList.setVisibility(insights.isEmpty() ? View.GONE : View.VISIBLE);
        activity.emptyView.setVisibility(insights.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
