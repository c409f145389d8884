/*
 * Handles the profile setup's buttons by `action`. Gender and birthday are stored in the
 * activity's fields. The continue action checks both fields and passes them to the questionnaire,
 * together with the step count and any preloaded questions as JSON. The setup screen is not closed
 * on continue.
 */
package com.obvato.timelandapp.ui.health;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The profile setup's buttons, by the decompiler's index of the lambda: 0 back, 1 male, 2 female,
 * 3 the birthday picker, 4 continue to the questionnaire (gender and birthday are needed).
 */
public final class HealthProfileClickListener implements View.OnClickListener {

    private final HealthProfileSetupActivity activity;
    private final int action;

    public HealthProfileClickListener(HealthProfileSetupActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
                // Action 1 stores "MALE" and action 2 stores "FEMALE".
                activity.gender = action == 1 ? "MALE" : "FEMALE";
                activity.updateGenderSelection();
                break;
            case 3:
                pickBirthday();
                break;
            // Action 4, and any unlisted value, continues to the questionnaire.
            default:
                continueToQuestions();
                break;
        }
    }

    private void pickBirthday() {
        Calendar initial = Calendar.getInstance();
        // The picker opens on today's date 30 years back.
        initial.add(Calendar.YEAR, -30);
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            // `DatePicker` months count from 0, hence +1: year 1994, month 2, day 5 becomes
            // "1994-03-05"; `Locale.US` keeps the digits ASCII.
            activity.birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            activity.binding.tvBirthdayValue.setText(activity.birthday);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void continueToQuestions() {
        // Either field still null stops here with a toast, and nothing is started.
        if (activity.gender == null || activity.birthday == null) {
            activity.showToast(activity.getString(R.string.assessment_missing_context));
            return;
        }
        Intent intent = new Intent(activity, HealthAssessmentActivity.class);
        intent.putExtra("extra_gender", activity.gender);
        intent.putExtra("extra_birthday", activity.birthday);
        intent.putExtra("extra_total_steps", activity.totalSteps);
        // The questions extra is added only when questions were already loaded.
        if (activity.questions != null) {
            intent.putExtra("extra_questions_json", activity.gson.toJson(activity.questions));
        }
        // The setup screen stays in the back stack under the questionnaire.
        activity.startActivity(intent);
    }
}
