package tongue;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;

/**
 * Receives the health profile that the tongue diagnosis screen may send along with its requests:
 * keeps it on the screen and says whether it is ready.
 */
public class DetailedHealthProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final TongueDiagnosisActivity activity;

    public DetailedHealthProfileCallback(TongueDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> {
            activity.healthProfile = data;
            activity.binding.tvProfileDesc.setText(data != null
                    ? R.string.tongue_diagnosis_profile_ready
                    : R.string.tongue_diagnosis_profile_unavailable);
        });
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> activity.binding.tvProfileDesc.setText(R.string.tongue_diagnosis_profile_unavailable));
    }
}
