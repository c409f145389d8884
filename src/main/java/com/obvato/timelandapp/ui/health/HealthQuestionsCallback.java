package com.obvato.timelandapp.ui.health;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

import java.util.List;

/**
 * The profile setup's question request: keeps the questions for the questionnaire and shows this
 * page as its first step of all (the questions come after it); a failure is reported.
 */
public final class HealthQuestionsCallback implements HealthRepository.HealthApiCallback<List<HealthQuestionResponse>> {

    private final HealthProfileSetupActivity activity;

    public HealthQuestionsCallback(HealthProfileSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HealthQuestionResponse> data) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            activity.questions = data;
            if (data != null && !data.isEmpty()) {
                activity.totalSteps = Math.max(3, data.size() + 2);
            }
            activity.binding.tvStep.setText(activity.getString(R.string.assessment_step_format, 1, activity.totalSteps));
            activity.binding.progressStep.setProgress(100 / activity.totalSteps);
        });
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            activity.showErrorToast(message != null ? message : activity.getString(R.string.assessment_upload_failed));
        });
    }
}
