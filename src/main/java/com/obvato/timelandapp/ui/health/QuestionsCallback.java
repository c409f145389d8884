/*
 * Handles the question list fetched by HealthAssessmentActivity, always going on on the main
 * thread. On success it refills the activity's list in place, sorts it, sets the step count,
 * clears the answers and shows the current question. A null or empty list and every error go
 * through onFailure, which closes the screen.
 */
package com.obvato.timelandapp.ui.health;

import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

import java.util.Comparator;
import java.util.List;

/**
 * The questionnaire's own question request (when none came with the intent): the questions in
 * their order, each unanswered, the first one shown; without questions the screen closes with the
 * message.
 */
public final class QuestionsCallback implements HealthRepository.HealthApiCallback<List<HealthQuestionResponse>> {

    private final HealthAssessmentActivity activity;

    public QuestionsCallback(HealthAssessmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HealthQuestionResponse> data) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            if (data == null || data.isEmpty()) {
                // A null message means no toast, so an empty list closes the screen without a
                // message.
                onFailure(null);
                return;
            }
            activity.questions.clear();
            activity.questions.addAll(data);
            // Questions without an order key sort last; keys 3, null and 1 come out as 1, 3, null.
            activity.questions.sort(Comparator.comparingInt(item ->
                    item.getOrderKey() == null ? Integer.MAX_VALUE : item.getOrderKey()));
            // Two steps beyond the questions, with at least three in all: 1 question gives 3
            // steps, 4 questions give 6.
            activity.totalSteps = Math.max(3, activity.questions.size() + 2);
            activity.resetSelections();
            activity.showQuestion(activity.currentIndex);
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
            if (message != null) activity.showErrorToast(message);
            activity.finish();
        });
    }
}
