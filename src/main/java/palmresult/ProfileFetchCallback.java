/*
 * Assigns the fetched profile to the activity on the main thread, not on the repository's callback
 * thread. An error or a failure leaves healthProfile as it was, which may be null.
 */
package palmresult;

import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;

/** Keeps the health profile that the palm result's follow-up questions send along. */
public class ProfileFetchCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final PalmAnalysisResultActivity activity;

    public ProfileFetchCallback(PalmAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> activity.healthProfile = data);
    }

    /**
     * Nothing is retried or shown here, and the stored profile keeps its value.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
