/*
 * Turns a left or right swipe on a message-center row into a repository delete of that row's
 * message, reading both the repository and the adapter from the activity's fields. Dragging is off
 * (drag directions 0, onMove false), so only swipes arrive here.
 */
package messagecenter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.message.MessageCenterActivity;

/** Swiping a message sideways deletes it. */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private final MessageCenterActivity activity;

    public SwipeCallback(MessageCenterActivity activity) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.activity = activity;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        // A holder that is being removed or rebound reports NO_POSITION, and getItem cannot take
        // it, so that swipe is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        activity.messageRepository.deleteMessage(activity.adapter.getItem(position).getId());
    }
}
