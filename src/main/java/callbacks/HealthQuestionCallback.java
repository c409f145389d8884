/*
 * Handles the reply to the AI question request on the loading screen. On success it marks phases 2
 * and 3 done, opens AiQuestionnaireActivity with the questions JSON and closes the loading screen.
 * On failure it shows a toast and closes the screen. Both paths run through the activity's
 * mainHandler and do nothing once the activity is destroyed.
 */
package callbacks;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.ui.companion.AiQuestionLoadingActivity;
import com.obvato.timelandapp.ui.companion.AiQuestionnaireActivity;

/**
 * The generated AI questions: the last phases show done and the questionnaire opens with them
 * (and the profile's birthday and gender for the report). Without questions the page closes with
 * an error.
 */
public class HealthQuestionCallback implements DoubaoAiRepository.HealthQuestionCallback {

    public final AiQuestionLoadingActivity activity;

    public HealthQuestionCallback(AiQuestionLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String questionsJson) {
        activity.mainHandler.post(() -> {
            if (activity.isDestroyed) return;
            // Both remaining phases are styled just before the loading screen finishes, so their
            // styling can barely be seen.
            AiQuestionLoadingActivity.applyPhaseStyle(activity, 2);
            AiQuestionLoadingActivity.applyPhaseStyle(activity, 3);
            // Reads the profile stored in the earlier phase; it is null when loading the profile
            // failed.
            DetailedHealthProfileResponse profile = activity.detailedHealthProfile;
            Intent intent = new Intent(activity, AiQuestionnaireActivity.class);
            intent.putExtra("extra_ai_questions_json", questionsJson);
            // Without a profile, the questionnaire gets no birthday or gender extras.
            if (profile != null) {
                intent.putExtra("extra_birthday", profile.getBirthday());
                intent.putExtra("extra_gender", profile.getGenderName());
            }
            activity.startActivity(intent);
            // finish runs after startActivity, so pressing back from the questionnaire does not
            // return to the loading screen.
            activity.finish();
        });
    }

    @Override
    public void onFailure(String error) {
        activity.mainHandler.post(() -> {
            if (activity.isDestroyed) return;
            // A null error text falls back to the parse-error string.
            activity.showErrorToast(error != null ? error : activity.getString(R.string.ai_questionnaire_parse_error));
            activity.finish();
        });
    }
}
