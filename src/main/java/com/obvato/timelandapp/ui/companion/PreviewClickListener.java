/*
 * Fills the AI report screen from a history response through the repository's callback interface.
 * A response is shown only when it has at least one record, and only the first record is used;
 * otherwise the loading area stays up and shows a message. Errors and failures take the same path,
 * so the error code is never shown. Every path switches to the UI thread and checks
 * `activity.destroyed` before touching any view.
 */
package com.obvato.timelandapp.ui.companion;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.AiAssessmentHistoryResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

/**
 * The latest saved AI report, for the report screen opened without a generation: it is shown;
 * with none saved the screen says so.
 */
public class PreviewClickListener implements HealthRepository.HealthApiCallback<AiAssessmentHistoryResponse> {

    public final AiReportActivity activity;

    public PreviewClickListener(AiReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AiAssessmentHistoryResponse data) {
        // Switches to the UI thread first, because every later step changes the activity's views.
        activity.runOnUiThread(() -> {
            // Skips all view work once the screen is gone, since the answer can arrive after that.
            if (activity.destroyed) return;
            // A null response, a null record list and an empty list all lead to the same "no
            // history" message.
            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                showError(activity.getString(R.string.ai_report_no_history));
                return;
            }
            // The first record is the one shown; later records are ignored.
            AiAssessmentHistoryResponse.AiAssessmentRecord record = data.getRecords().get(0);
            // A null biological age or compliance rate is passed as 0, not left blank.
            activity.showReport(
                    record.getBiologicalAge() != null ? record.getBiologicalAge() : 0,
                    record.getAntiAgingComplianceRate() != null ? record.getAntiAgingComplianceRate() : 0,
                    record.getSkinAnalysis(), record.getTongueAnalysis(), record.getPalmAnalysis(),
                    record.getAiAssessmentText());
            // The loading layer is hidden only after `showReport` has filled the report views.
            activity.binding.layoutLoading.setVisibility(View.GONE);
            activity.binding.layoutReport.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(int code, String message) {
        // The error code is dropped; only the message reaches the screen.
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            if (!activity.destroyed) showError(message);
        });
    }

    /**
     * Reuses the loading layer as the message area, keeping it visible with the message as its
     * hint; the report layer is not touched here.
     */
    private void showError(String message) {
        activity.binding.layoutLoading.setVisibility(View.VISIBLE);
        activity.binding.tvLoadingHint.setText(message);
        activity.binding.tvDoneHint.setVisibility(View.GONE);
    }
}
