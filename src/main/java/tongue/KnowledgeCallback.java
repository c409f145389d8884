package tongue;

import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;

/**
 * Puts the answer to a science question into its reply placeholder (row replyIndex of the inline
 * list) and lets the next request go.
 */
public class KnowledgeCallback implements TongueDiagnosisRepository.TongueCallback<String> {

    public final TongueDiagnosisActivity activity;
    public final int replyIndex;

    public KnowledgeCallback(TongueDiagnosisActivity activity, int replyIndex) {
        this.activity = activity;
        this.replyIndex = replyIndex;
    }

    @Override
    public void onSuccess(String answer) {
        activity.runOnUiThread(() -> showReply(answer));
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            showReply(message);
            activity.showErrorToast(message);
        });
    }

    private void showReply(String text) {
        activity.requestInFlight = false;
        if (replyIndex < activity.messages.size()) {
            activity.messages.get(replyIndex).setText(text);
            activity.chatAdapter.notifyItemChanged(replyIndex);
        }
        activity.scrollToBottom();
    }
}
