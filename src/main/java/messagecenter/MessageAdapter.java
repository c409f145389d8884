/*
 * Renders the message center's rows from a private list that setItems replaces as a whole. The
 * screen sets the text colors and the click and long-press listeners as public fields. Each bind
 * wires the row to its message object, so the listeners receive the message itself, not a
 * position. The read state sets both the title's weight and the unread dot.
 */
package messagecenter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The message center's list: title, text and age of each message, unread ones in bold with a dot.
 * A tap and a long press go to the screen's listeners.
 */
public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    /** The only list style the message center uses. */
    public static final int DEFAULT_STYLE = 0;

    public interface OnMessageClickListener {
        void onMessageClick(MessageEntity message);
    }

    public interface OnMessageLongClickListener {
        /**
         * Returning true reports the long press as consumed.
         */
        boolean onMessageLongClick(MessageEntity message);
    }

    /**
     * Until the screen sets them these are 0, which Android reads as a fully transparent color.
     */
    public int textPrimaryColor;
    public int textSecondaryColor;
    public OnMessageClickListener onMessageClickListener;
    public OnMessageLongClickListener onMessageLongClickListener;
    private final List<MessageEntity> items = new ArrayList<>();

    /**
     * The style argument is not stored, so every instance behaves the same.
     */
    public MessageAdapter(int style) {
    }

    /**
     * Copies the given list into the adapter's own, so later changes to the caller's list do not
     * show until the next call. A null argument clears the rows, and every row is then redrawn.
     */
    public void setItems(List<MessageEntity> messages) {
        items.clear();
        if (messages != null) {
            items.addAll(messages);
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be from 0 to getItemCount() - 1, or the list throws.
     */
    public MessageEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MessageEntity message = items.get(position);
        holder.title.setText(message.getTitle());
        holder.content.setText(message.getContent());
        // The timestamp is in milliseconds since the epoch and is shown relative to now, e.g. "5
        // minutes ago". The text is fixed at bind time and is not refreshed.
        holder.time.setText(DateUtils.getRelativeTimeSpanString(message.getTimestamp()));
        holder.title.setTextColor(textPrimaryColor);
        holder.content.setTextColor(textSecondaryColor);
        holder.time.setTextColor(textSecondaryColor);
        // Both the weight and the dot are set on every bind, so a recycled row never keeps a
        // previous message's read state.
        holder.title.setTypeface(null, message.isRead() ? android.graphics.Typeface.NORMAL : android.graphics.Typeface.BOLD);
        holder.unreadDot.setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
        // The listeners are read when the click happens, so setting them after binding still
        // works. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
        // With no long-press listener the lambda returns false, so the event is not consumed.
        holder.itemView.setOnLongClickListener(v -> onMessageLongClickListener != null
                && onMessageLongClickListener.onMessageLongClick(message));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final View unreadDot;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            content = view.findViewById(R.id.tv_content);
            time = view.findViewById(R.id.tv_time);
            unreadDot = view.findViewById(R.id.view_unread_dot);
        }
    }
}
