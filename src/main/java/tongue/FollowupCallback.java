/*
 * Ends a follow-up question on the tongue result page by writing the answer, or a fixed failure
 * text, into the chat's last row and hiding the typing indicator.
 */
package tongue;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;

/** Fills the reply placeholder of the tongue result chat with the answer (or the error) and hides the typing line. */
public class FollowupCallback implements TongueDiagnosisRepository.TongueCallback<String> {

    public final TongueAnalysisResultActivityV2 activity;

    public FollowupCallback(TongueAnalysisResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String answer) {
        // Posting to the main handler keeps the view changes on the UI thread, whatever thread the
        // repository calls back on.
        activity.mainHandler.post(() -> show(answer));
    }

    @Override
    public void onFailure(String message) {
        activity.mainHandler.post(() -> {
            // The chat row gets the generic failure string, while the detailed message appears
            // only in the toast.
            show(activity.getString(R.string.tongue_result_reply_failed));
            activity.showErrorToast(message);
        });
    }

    private void show(String text) {
        activity.streamingIndicator.setVisibility(View.GONE);
        activity.chatAdapter.updateLastMessage(text);
    }
}
