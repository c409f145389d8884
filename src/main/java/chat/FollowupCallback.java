package chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;

import tongue.ChatMessage;

/**
 * Ends a follow-up question on the result page: the answer joins the chat, the input is cleared
 * and opened again. On failure the question stays in the input and an error shows.
 */
public class FollowupCallback implements TongueDiagnosisRepository.TongueCallback<String> {

    public final TongueAnalysisResultActivity activity;

    public FollowupCallback(TongueAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String answer) {
        activity.runOnUiThread(() -> {
            finish();
            ((EditText) activity.binding.etQuestion).setText("");
            ChatMessage reply = new ChatMessage(false, answer);
            activity.chatMessages.add(reply);
            activity.adapter.addMessage(reply);
            activity.binding.rvChat.post(new tasks.PostedStepAction(17, activity));
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            finish();
            activity.showErrorToast(message);
        });
    }

    private void finish() {
        activity.sending = false;
        activity.binding.tvFollowupLoading.setVisibility(View.GONE);
        ((EditText) activity.binding.etQuestion).setEnabled(true);
        ((ImageView) activity.binding.btnSend).setEnabled(true);
    }
}
