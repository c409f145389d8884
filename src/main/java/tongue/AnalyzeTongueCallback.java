package tongue;

import android.view.View;

import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.OpenTongueResultRunnable;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;

/**
 * Ends a tongue analysis started on the diagnosis screen: stops the timeout, shows the last scan
 * step, then (after a short pause, as a pending task the screen can cancel) opens the result. In
 * recheck-task mode the recheck task is completed and the caller gets RESULT_OK.
 */
public class AnalyzeTongueCallback implements TongueDiagnosisRepository.TongueCallback<TongueHistoryItem> {

    /** Pause on the last step before the result opens. */
    public static final long RESULT_DELAY_MS = 600L;

    public final TongueDiagnosisActivity activity;
    public final boolean useProfile;

    public AnalyzeTongueCallback(TongueDiagnosisActivity activity, boolean useProfile) {
        this.activity = activity;
        this.useProfile = useProfile;
    }

    @Override
    public void onSuccess(TongueHistoryItem item) {
        activity.runOnUiThread(() -> {
            activity.cancelTimeout();
            activity.requestInFlight = false;
            activity.analysisStep = activity.scanStepLabels.length - 1;
            activity.binding.tvLoadingText.setText(activity.scanStepLabels[activity.analysisStep]);
            if (activity.recheckTaskMode) {
                activity.tongueRepository.completeRecheckTaskAsync(item.getRecordId(), "tongue");
                activity.setResult(android.app.Activity.RESULT_OK);
            }
            activity.pendingTask = new OpenTongueResultRunnable(activity, item.getRecordId(), useProfile);
            activity.mainHandler.postDelayed(activity.pendingTask, RESULT_DELAY_MS);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            activity.cancelTimeout();
            activity.requestInFlight = false;
            activity.binding.layoutLoading.setVisibility(View.GONE);
            activity.showErrorToast(message);
        });
    }
}
