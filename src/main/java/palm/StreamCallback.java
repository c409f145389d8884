/*
 * Feeds a streamed follow-up answer into the palm page's chat list, and every callback hops to the
 * main handler before touching views. Chunks are appended to the last message, completion writes
 * the full text and saves it in the background, and an error replaces the last message's text.
 */
package palm;

import android.view.View;

import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.SaveChatMessageRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The streamed answer to a palm follow-up: each chunk grows the reply placeholder, the complete
 * text replaces it and is saved with the record; an error shows in its place.
 */
public class StreamCallback implements DoubaoAiRepository.StreamCallback {

    public final PalmAnalysisResultActivityV2 activity;

    public StreamCallback(PalmAnalysisResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChunk(String chunk) {
        activity.mainHandler.post(() -> {
            ChatMessage last = activity.chatAdapter.getLastMessage();
            // With no message in the list there is nothing to grow, so the chunk is dropped. A
            // null content counts as empty, so "Hi" then " there" gives "Hi there".
            if (last == null) return;
            activity.chatAdapter.updateLastMessage((last.getContent() == null ? "" : last.getContent()) + chunk);
        });
    }

    @Override
    public void onComplete(String fullText) {
        activity.mainHandler.post(() -> {
            activity.streamingText.setVisibility(View.GONE);
            activity.chatAdapter.updateLastMessage(fullText);
        });
        // A one-off executor runs the save off the main thread. shutdown lets the queued task
        // finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                new SaveChatMessageRunnable(activity, "assistant", fullText, 23));
        executor.shutdown();
    }

    @Override
    public void onError(String error) {
        activity.mainHandler.post(() -> {
            activity.streamingText.setVisibility(View.GONE);
            activity.chatAdapter.updateLastMessage(error);
        });
    }
}
