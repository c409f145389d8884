package reportresult;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

import java.util.List;

/**
 * The report result's record load: a record with a result is shown, then the follow-up chat saved
 * for it (as the tongue result shows its own); a missing one closes the screen with a message.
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
            activity.repository.getChatHistory(item.getRecordId(), new ReportScanRepository.Callback<List<ChatMessage>>() {
                @Override
                public void onSuccess(List<ChatMessage> messages) {
                    // An empty list leaves the chat as it is.
                    if (!messages.isEmpty()) activity.runOnUiThread(() -> activity.chatAdapter.setMessages(messages));
                }

                @Override
                public void onFailure(String message) {
                }
            });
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
