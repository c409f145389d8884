package reportresult;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

/**
 * The report result's record load: a record with a result is shown; a missing one closes the
 * screen with a message.
 */
public final class ReportLoadCallback implements ReportScanRepository.Callback<ReportHistoryItem> {

    private final ReportAnalysisResultActivity activity;
    private final String recordId;

    public ReportLoadCallback(ReportAnalysisResultActivity activity, String recordId) {
        this.activity = activity;
        this.recordId = recordId;
    }

    @Override
    public void onSuccess(ReportHistoryItem item) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.binding == null) return;
            if (item == null || item.getResult() == null) {
                onFailure(null);
                return;
            }
            activity.historyItem = item;
            ReportAnalysisResultActivity.bindResult(activity, item);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            activity.showErrorToast(activity.getString(R.string.report_scan_record_missing));
            activity.finish();
        });
    }
}
