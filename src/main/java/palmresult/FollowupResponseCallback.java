/*
 * Takes the repository's answer to a follow-up question, which may arrive off the main thread, and
 * applies every change inside runOnUiThread. Both outcomes re-enable the input and the send button
 * through release. Success also appends the answer to the activity's message list and to the
 * adapter's own list, then stores the question and the answer under the current record id.
 */
package palmresult;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;

import tongue.ChatMessage;

/**
 * Ends a palm follow-up question: the answer joins the chat (and is saved with the record), the
 * input is cleared and opened again. On failure the question stays in the input.
 */
public class FollowupResponseCallback implements PalmDiagnosisRepository.PalmCallback<String> {

    public final PalmAnalysisResultActivity activity;

    public FollowupResponseCallback(PalmAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String answer) {
        activity.runOnUiThread(() -> {
            EditText input = (EditText) activity.binding.etQuestion;
            // The question is read again from the field, before it is cleared below, so the field
            // must still hold the text that was sent.
            String question = input.getText() == null ? "" : input.getText().toString().trim();
            release();
            input.setText("");
            ChatMessage reply = new ChatMessage(false, answer);
            activity.chatMessages.add(reply);
            // The adapter keeps its own list, so the reply goes into both lists, and the inserted
            // position is computed from the adapter's list.
            activity.chatAdapter.messages.add(reply);
            activity.chatAdapter.notifyItemInserted(activity.chatAdapter.messages.size() - 1);
            ((RecyclerView) activity.binding.rvChat).smoothScrollToPosition(activity.chatMessages.size() - 1);
            String recordId = activity.historyItem.getRecordId();
            // The user's turn is saved first, then the assistant's answer, both under the same
            // record id.
            activity.diagnosisRepository.saveChatMessage(recordId, "user", question);
            activity.diagnosisRepository.saveChatMessage(recordId, "assistant", answer);
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            release();
            activity.showErrorToast(message);
        });
    }

    private void release() {
        // Clearing isAsking lets a new question be sent, and alpha 1 undoes any dimming of the
        // send button.
        activity.isAsking = false;
        ((EditText) activity.binding.etQuestion).setEnabled(true);
        activity.binding.btnSend.setEnabled(true);
        activity.binding.btnSend.setAlpha(1f);
    }
}
