package messagecenter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obvato.timelandapp.data.model.MessageEntity;
import com.obvato.timelandapp.ui.message.MessageCenterActivity;

import java.util.List;

/**
 * Follows the stored messages: the list shows them, or the empty view when there are none (the
 * bulk buttons then hide). The number is the decompiler's index of the lambda.
 */
public final class MessageListObserver implements Observer<List<MessageEntity>> {

    private final MessageCenterActivity activity;

    public MessageListObserver(MessageCenterActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<MessageEntity> messages) {
        activity.adapter.setItems(messages);
        boolean empty = messages == null || messages.isEmpty();
        activity.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.markAllReadButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.clearAllButton.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
