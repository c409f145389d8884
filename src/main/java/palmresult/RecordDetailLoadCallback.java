package palmresult;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;

/**
 * The palm record loaded for the result page: shown (again, when a local copy was shown first). A
 * failure with nothing shown yet closes the page; with a local copy shown it stays.
 */
public class RecordDetailLoadCallback implements PalmDiagnosisRepository.PalmCallback<PalmHistoryItem> {

    public final PalmAnalysisResultActivity activity;

    public RecordDetailLoadCallback(PalmAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PalmHistoryItem item) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (item == null || item.getResult() == null) {
                onFailure(activity.getString(R.string.unknown_error));
                return;
            }
            activity.historyItem = item;
            activity.showResult(item);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            if (activity.historyItem != null && activity.historyItem.getResult() != null) return;
            activity.showErrorToast(message);
            activity.finish();
        });
    }
}
