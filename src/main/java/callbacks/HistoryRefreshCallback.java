/*
 * Turns the loaded palm records into history items and shows them on PalmHistoryActivity. A
 * failure shows the message as a toast.
 */
package callbacks;

import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.PalmHistoryActivity;

import java.util.List;

/** Shows the loaded palm records on the history screen (or its empty state). */
public class HistoryRefreshCallback implements PalmDiagnosisRepository.PalmCallback<List<PalmRecordEntity>> {

    public final PalmHistoryActivity activity;

    public HistoryRefreshCallback(PalmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<PalmRecordEntity> records) {
        // The conversion runs on the thread that delivered the reply, before the switch to the UI
        // thread, so the UI thread only shows the result.
        java.util.ArrayList items = activity.toHistoryItems(records);
        activity.runOnUiThread(() -> {
            // A screen whose binding is null or that is destroyed ignores the result.
            if (activity.binding == null || activity.isDestroyed()) return;
            activity.showItems(items);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> activity.showErrorToast(message));
    }
}
