package com.obvato.timelandapp.ui.health;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;

import java.util.ArrayList;

/**
 * The questionnaire's "next" button (the decompiler's lambda index 1): the current question needs
 * an answer; after the last one the answers go on to the face photo step with the profile.
 */
public final class AssessmentClickListener implements View.OnClickListener {

    private final HealthAssessmentActivity activity;
    private final int action;

    public AssessmentClickListener(HealthAssessmentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (activity.questions.isEmpty()) return;
        int index = activity.currentIndex;
        if (activity.selectedOptions.get(index) < 0) {
            activity.showToast(activity.getString(R.string.assessment_please_select));
            return;
        }
        if (index < activity.questions.size() - 1) {
            activity.currentIndex = index + 1;
            activity.showQuestion(activity.currentIndex);
            return;
        }
        ArrayList<FollowupAnswer> answers = new ArrayList<>();
        for (int i = 0; i < activity.questions.size(); i++) {
            HealthQuestionResponse question = activity.questions.get(i);
            answers.add(new FollowupAnswer(question.getQuestionId(),
                    question.getOptions().get(activity.selectedOptions.get(i)).getKey()));
        }
        Intent intent = new Intent(activity, FaceAssessmentActivity.class);
        intent.putExtra("extra_birthday", activity.birthday);
        intent.putExtra("extra_gender", activity.gender);
        intent.putExtra("extra_questions_json", activity.gson.toJson(activity.questions));
        intent.putExtra("extra_answers_json", activity.gson.toJson(answers));
        activity.startActivity(intent);
        activity.finish();
    }
}
