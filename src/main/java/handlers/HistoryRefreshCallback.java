/*
 * Applies a loaded tongue history to the history screen on the UI thread. The adapter's rows are
 * replaced and redrawn, the empty layout and the list swap on whether anything came back, and the
 * trend summary is recomputed from the same list. A failure only shows a toast, leaving the rows
 * already shown in place.
 */
package handlers;

import android.view.View;

import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/** Shows a loaded tongue history: the rows (or the empty state) and the trend summary. */
public class HistoryRefreshCallback implements TongueDiagnosisRepository.TongueCallback<List<TongueHistoryItem>> {

    public final TongueHistoryActivity activity;

    public HistoryRefreshCallback(TongueHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TongueHistoryItem> items) {
        activity.runOnUiThread(() -> {
            // The result is dropped when the screen is gone or its binding is null, so the views
            // below are never touched then.
            if (activity.binding == null || activity.isDestroyed()) return;
            // A null result is shown as an empty history.
            List<TongueHistoryItem> list = items != null ? items : new ArrayList<>();
            // The adapter gets its own copy, so later changes to the list it was given do not
            // alter the shown rows.
            activity.adapter.items = new ArrayList(list);
            activity.adapter.notifyDataSetChanged();
            boolean empty = list.isEmpty();
            activity.binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.binding.rvHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Runs on every success, so the summary always matches the rows just shown, including
            // an empty list.
            activity.updateTrendSummary(list);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> activity.showErrorToast(message));
    }
}
