/*
 * Shows on the bio-age page whether the questionnaire step and the AI assessment step are done,
 * from the loaded health profile. Both errors and failures are ignored, so the step labels keep
 * whatever text they had.
 */
package callbacks;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.companion.BioAgeDetectionActivity;

/**
 * The health profile for the bio-age page in report mode: each step shows whether it is done
 * (questionnaire, then the AI assessment).
 */
public class DetailedHealthProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final BioAgeDetectionActivity activity;

    public DetailedHealthProfileCallback(BioAgeDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse profile) {
        if (profile == null) return;
        // The views are updated on the UI thread, and nothing changes if the activity was
        // destroyed before this runs.
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) return;
            // A null flag counts as not done, because only Boolean.TRUE selects the "done" text.
            activity.binding.tvStep1Status.setText(Boolean.TRUE.equals(profile.getQuestionnaireCompleted())
                    ? R.string.bio_detection_step_done : R.string.bio_detection_step_pending);
            activity.binding.tvStep2Status.setText(Boolean.TRUE.equals(profile.getAiAssessmentCompleted())
                    ? R.string.bio_detection_step_done : R.string.bio_detection_step_pending);
        });
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
