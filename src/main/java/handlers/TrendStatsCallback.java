/*
 * Overwrites the trend summary on the tongue history screen with the server's counts, in two
 * labels and two progress bars. The 7-day label also shows the improved count; the 30-day label
 * shows the count alone. A null response, a null summary or a failure leaves the locally computed
 * summary in place.
 */
package handlers;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.TongueTrendStatsResponse;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

/**
 * The server's count of tongue checks: when it answers, its 7-day and 30-day counts (and the
 * improved ones) replace the locally counted summary. Without an answer the local one stays.
 */
public class TrendStatsCallback implements TongueDiagnosisRepository.TongueCallback<TongueTrendStatsResponse> {

    public final TongueHistoryActivity activity;

    public TrendStatsCallback(TongueHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TongueTrendStatsResponse stats) {
        // Checked before posting, so nothing reaches the UI thread without a summary.
        if (stats == null || stats.getSummary() == null) return;
        TongueTrendStatsResponse.Summary summary = stats.getSummary();
        activity.runOnUiThread(() -> {
            // Skipped when the screen's binding is null.
            if (activity.binding == null) return;
            int count7 = summary.getCount7d();
            int count30 = summary.getCount30d();
            activity.binding.tvTrend7.setText(activity.getString(R.string.tongue_diagnosis_history_trend_7,
                    count7, summary.getImprovedCount7d()));
            activity.binding.tvTrend30.setText(activity.getString(R.string.tongue_diagnosis_history_trend_30, count30));
            // The bars are scaled against the larger count, and the outer max keeps the divisor at
            // least 1. For example, 3 and 12 give 25 and 100, while 0 and 0 divide by 1 and give 0
            // and 0.
            int max = Math.max(1, Math.max(count7, count30));
            // The float result is truncated toward zero by the int cast; 2 out of 3 gives 66.
            activity.binding.progressTrend7.setProgress((int) (count7 * 100.0f / max));
            activity.binding.progressTrend30.setProgress((int) (count30 * 100.0f / max));
        });
    }

    @Override
    public void onFailure(String message) {
    }
}
