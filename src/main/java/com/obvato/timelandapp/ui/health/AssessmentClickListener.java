package com.obvato.timelandapp.ui.health;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest.AnswerItem;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;

import java.util.ArrayList;

/**
 * The questionnaire's "next" button (the decompiler's lambda index 1): the current question needs
 * an answer; after the last one the answers go on to the face photo step with the profile, which
 * hands back its uploaded photo; the questionnaire then opens the face report with the profile,
 * the photo and the answers, and closes.
 */
public final class AssessmentClickListener implements View.OnClickListener {

    private final HealthAssessmentActivity activity;
    private final int action;
    private final ActivityResultLauncher<Intent> faceStep;

    public AssessmentClickListener(HealthAssessmentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
        // Made in initView, so this registers while the screen is being created, as it must.
        faceStep = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onFacePhoto);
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
        ArrayList<AnswerItem> answers = new ArrayList<>();
        for (int i = 0; i < activity.questions.size(); i++) {
            HealthQuestionResponse question = activity.questions.get(i);
            answers.add(new AnswerItem(question.getQuestionId(),
                    question.getOptions().get(activity.selectedOptions.get(i)).getKey()));
        }
        Intent intent = new Intent(activity, FaceAssessmentActivity.class);
        intent.putExtra("extra_birthday", activity.birthday);
        intent.putExtra("extra_gender", activity.gender);
        intent.putExtra("extra_questions_json", activity.gson.toJson(activity.questions));
        intent.putExtra("extra_answers_json", activity.gson.toJson(answers));
        faceStep.launch(intent);
    }

    /** The face step's answer: its uploaded photo, or nothing when it was left (the last question stays). */
    private void onFacePhoto(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        ArrayList<String> answers = new ArrayList<>();
        for (int i = 0; i < activity.questions.size(); i++) {
            HealthQuestionResponse.Option option = activity.questions.get(i).getOptions().get(activity.selectedOptions.get(i));
            answers.add(option.getKey() + ". " + option.getLabel());
        }
        Intent intent = new Intent(activity, FaceAssessmentReportActivity.class);
        intent.putExtra("extra_birthday", activity.birthday);
        intent.putExtra("extra_gender", activity.gender);
        intent.putExtra("extra_photo_url", result.getData().getStringExtra("extra_draft_photo_ref"));
        intent.putExtra("extra_questions_json", activity.gson.toJson(activity.questions));
        intent.putExtra("extra_answers_json", activity.gson.toJson(answers));
        activity.startActivity(intent);
        activity.finish();
    }
}
