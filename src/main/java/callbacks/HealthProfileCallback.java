package callbacks;

import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.companion.AiQuestionLoadingActivity;

/**
 * The health profile for the AI questions: once it is in (or known to be missing), the first
 * phase is done and the questions are asked for, with the profile when there is one.
 */
public class HealthProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final AiQuestionLoadingActivity activity;

    public HealthProfileCallback(AiQuestionLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> proceed(data));
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> proceed(null));
    }

    private void proceed(DetailedHealthProfileResponse profile) {
        if (activity.isDestroyed) return;
        activity.detailedHealthProfile = profile;
        AiQuestionLoadingActivity.applyPhaseStyle(activity, 1);
        activity.startPhase(2);
        AiQuestionLoadingActivity.requestQuestionGeneration(activity, profile, null);
    }
}
