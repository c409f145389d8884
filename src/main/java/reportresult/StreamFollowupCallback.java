package reportresult;

import android.view.View;

import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

/**
 * The report chat's streamed answer: each piece is added to the assistant's message as it comes;
 * the whole answer is kept with the record; then (or on an error, which is shown) another
 * question can be sent.
 */
public final class StreamFollowupCallback implements DoubaoAiRepository.StreamCallback {

    private final ReportAnalysisResultActivity activity;

    public StreamFollowupCallback(ReportAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChunk(String chunk) {
        activity.runOnUiThread(() -> {
            ChatMessage last = activity.chatAdapter.getLastMessage();
            String text = last != null && last.getContent() != null ? last.getContent() : "";
            activity.chatAdapter.updateLastMessage(text + chunk);
            activity.chatRecycler.scrollToPosition(activity.chatAdapter.messages.size() - 1);
        });
    }

    @Override
    public void onComplete(String fullText) {
        activity.runOnUiThread(() -> {
            activity.chatAdapter.updateLastMessage(fullText);
            if (activity.historyItem != null) {
                activity.repository.saveChatMessage(activity.historyItem.getRecordId(),
                        new ChatMessage("assistant", fullText));
            }
            finishSending();
        });
    }

    @Override
    public void onError(String error) {
        activity.runOnUiThread(() -> {
            if (error != null) activity.showErrorToast(error);
            finishSending();
        });
    }

    private void finishSending() {
        activity.chatSending = false;
        activity.sendButton.setEnabled(true);
        activity.chatStreamingView.setVisibility(View.GONE);
    }
}
