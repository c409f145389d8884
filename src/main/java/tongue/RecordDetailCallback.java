/*
 * Moves a loaded record's handling onto one background thread for the Room read and any JSON
 * parse, then posts the binding back to the result page's main handler. From the same background
 * task it also asks the repository for the record's saved follow-ups and posts them to that
 * handler. Every path that touches views first goes through mainHandler.
 */
package tongue;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a loaded tongue record on the result page. The stored row (photo URL and time) is read
 * from Room when there is one; a record known only to the server is shown from the loaded item.
 * The saved follow-up chat follows. A record that cannot be loaded closes the page.
 */
public class RecordDetailCallback implements TongueDiagnosisRepository.TongueCallback<TongueHistoryItem> {

    /**
     * One thread is shared by every instance, so record loads run one at a time in the order they
     * arrive. Nothing here shuts it down.
     */
    private static final ExecutorService RECORD_EXECUTOR = Executors.newSingleThreadExecutor();

    public final TongueAnalysisResultActivityV2 activity;

    public RecordDetailCallback(TongueAnalysisResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TongueHistoryItem item) {
        RECORD_EXECUTOR.execute(() -> {
            TongueRecordEntity stored = AppDatabase.getInstance(activity).tongueRecordDao().getById(item.getRecordId());
            // toRecord sets no result JSON, so when there is no stored row, the item's own result
            // must be present or the load fails.
            TongueRecordEntity record = stored != null ? stored : toRecord(item);
            TongueAnalysisResult result = item.getResult();
            // The item's result takes priority, and the stored JSON is parsed only when the item
            // has none.
            if (result == null && record.getResultJson() != null) {
                result = activity.gson.fromJson(record.getResultJson(), TongueAnalysisResult.class);
            }
            // Copied into an effectively final local so that the posted lambda can capture it.
            TongueAnalysisResult shown = result;
            activity.mainHandler.post(() -> {
                // The page may have closed during the database read, and binding would then touch
                // a finished activity.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                if (shown == null) {
                    // When neither source has a result, the load counts as a failure and closes
                    // the page with the unknown-error text.
                    onFailure(null);
                    return;
                }
                activity.analysisResult = shown;
                TongueAnalysisResultActivityV2.bindRecord(activity, record, shown);
                activity.applyTheme();
            });
            // The record's binding was posted first, so follow-ups posted later to the same
            // handler are bound after it.
            TongueDiagnosisRepository.getInstance().getFollowupsByRecordId(item.getRecordId(),
                    new TongueDiagnosisRepository.TongueCallback<List<TongueFollowupEntity>>() {
                        @Override
                        public void onSuccess(List<TongueFollowupEntity> followups) {
                            activity.mainHandler.post(() -> TongueAnalysisResultActivityV2.populateFollowups(activity, followups));
                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
        });
    }

    @Override
    public void onFailure(String message) {
        activity.mainHandler.post(() -> {
            // A null message, as from a missing result, is replaced by the unknown-error string.
            activity.showErrorToast(message != null ? message : activity.getString(com.obvato.timelandapp.R.string.unknown_error));
            activity.finish();
        });
    }

    private static TongueRecordEntity toRecord(TongueHistoryItem item) {
        TongueRecordEntity record = new TongueRecordEntity();
        record.setRecordId(item.getRecordId());
        record.setImagePath(item.getImagePath());
        record.setCreatedAt(com.obvato.timelandapp.ui.companion.TongueHistoryActivity.parseCreatedAt(item.getCreatedAt()));
        return record;
    }
}
