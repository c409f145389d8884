package callbacks;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisLoadingActivity;
import com.obvato.timelandapp.util.BackgroundAnalysisManager;
import com.obvato.timelandapp.util.TongueScanManager;

/**
 * Hands the outcome of the loading screen's tongue analysis to TongueScanManager, which tells
 * its listener (the loading screen, or nobody after a switch to the background): the result with
 * its record id, or the error. When the analysis went on in the background, the result is also
 * announced through BackgroundAnalysisManager (message centre, notification, open screens), and an
 * error through its failure notification.
 */
public class AnalysisResultCallback implements TongueDiagnosisRepository.TongueCallback<TongueHistoryItem> {

    public final TongueAnalysisLoadingActivity activity;

    public AnalysisResultCallback(TongueAnalysisLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TongueHistoryItem item) {
        TongueScanManager manager = TongueScanManager.getInstance();
        boolean background = manager.isBackgroundMode();
        manager.notifySuccess(item.getResult(), item.getRecordId());
        if (background) {
            BackgroundAnalysisManager.getInstance().notifySuccess(activity, BackgroundAnalysisManager.TYPE_TONGUE,
                    item.getRecordId(), true);
        }
    }

    @Override
    public void onFailure(String message) {
        TongueScanManager manager = TongueScanManager.getInstance();
        boolean background = manager.isBackgroundMode();
        manager.notifyFailure(message);
        if (background) {
            BackgroundAnalysisManager.showFailureNotification(activity, activity.getString(R.string.bg_analysis_tongue_title));
        }
    }
}
