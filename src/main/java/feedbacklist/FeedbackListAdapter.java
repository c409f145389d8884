/*
 * Binds a list of feedback records, which grows page by page, to cards. It keeps two pieces of
 * adapter state: which card shows its reply, and how far the fade-in has reached. setItems fills
 * the list and rebinds everything. onBindViewHolder writes the text, sets reply visibility from
 * expandedPosition and hooks up the tap that moves it.
 */
package feedbacklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.FeedbackResponse;

import java.util.List;

/**
 * The user's feedback, one card each: type, status, text and date. Tapping a card that has an
 * answer opens it (one at a time); a card fades in the first time it scrolls into view.
 */
public final class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.Holder> {

    public List<FeedbackResponse> items;
    /** The open card, -1 for none. */
    public int expandedPosition;
    /** The furthest card already animated in. */
    public int lastAnimatedPosition;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeedbackResponse item = items.get(position);
        holder.type.setText(item.getType());
        holder.status.setText(item.getStatusText());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getCreatedAt());
        // A null or empty reply makes the card inert: the tap handler returns early, so tapping
        // such a card changes nothing.
        String reply = item.getAdminReply();
        boolean hasReply = reply != null && !reply.isEmpty();
        holder.reply.setText(reply);
        holder.reply.setVisibility(hasReply && position == expandedPosition ? View.VISIBLE : View.GONE);
        // The handler reads the holder's current position rather than the bound one, because items
        // may have shifted since binding.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION || !hasReply) {
                return;
            }
            // Toggle example: with card 2 open, tapping 5 sets it to 5 and refreshes 2 and 5.
            // Tapping 5 again sets -1 and refreshes 5, so at most one reply shows at a time.
            int previous = expandedPosition;
            expandedPosition = previous == at ? -1 : at;
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(at);
        });
        // Only positions beyond the furthest animated one fade in. Scrolling back, or a rebind
        // from notifyItemChanged, does not replay the fade.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the list (a refresh) or adds a page to it. */
    public void setItems(List<FeedbackResponse> page, boolean replace) {
        if (replace) {
            items.clear();
            // Both reset to -1 on refresh, so no stale card stays open and cards from position 0
            // onward fade in again.
            expandedPosition = -1;
            lastAnimatedPosition = -1;
        }
        items.addAll(page);
        notifyDataSetChanged();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView status;
        final TextView content;
        final TextView time;
        final TextView reply;

        Holder(View view) {
            super(view);
            type = view.findViewById(R.id.tv_type);
            status = view.findViewById(R.id.tv_status);
            content = view.findViewById(R.id.tv_content);
            time = view.findViewById(R.id.tv_time);
            reply = view.findViewById(R.id.tv_reply);
        }
    }
}
