package chat;

import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;

/** Keeps the health profile that the result page's follow-up questions send along; without it they go without one. */
public class HealthProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final TongueAnalysisResultActivity activity;

    public HealthProfileCallback(TongueAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> activity.healthProfile = data);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
