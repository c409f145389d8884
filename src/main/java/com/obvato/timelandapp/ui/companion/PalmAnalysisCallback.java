package com.obvato.timelandapp.ui.companion;

import android.content.Intent;

import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.util.BackgroundAnalysisManager;

/**
 * Ends a palm analysis of the diagnosis screen: the scan stops and the result page opens with the
 * new record (with the health profile). When the user sent the analysis to the background, it is
 * announced through BackgroundAnalysisManager instead. A failure makes the screen ready again.
 */
public class PalmAnalysisCallback implements PalmDiagnosisRepository.PalmCallback<PalmHistoryItem> {

    public final PalmDiagnosisActivity activity;

    public PalmAnalysisCallback(PalmDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PalmHistoryItem item) {
        activity.runOnUiThread(() -> {
            if (activity.isBackgroundMode) {
                BackgroundAnalysisManager.getInstance().notifySuccess(activity, BackgroundAnalysisManager.TYPE_PALM,
                        item.getRecordId(), true);
                return;
            }
            activity.stopScanningAnimation();
            activity.transitionTo(PalmScanState.RESULT);
            Intent intent = new Intent(activity, PalmAnalysisResultActivity.class);
            intent.putExtra("extra_record_id", item.getRecordId());
            intent.putExtra("extra_use_profile", true);
            activity.startActivity(intent);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            if (!activity.isBackgroundMode) {
                activity.stopScanningAnimation();
                activity.transitionTo(PalmScanState.READY);
            }
            activity.showErrorToast(message);
        });
    }
}
