package citation;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.CitationItem;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;

/**
 * The list adapter that several screens share, one kind each: 0 the cited sources of an AI
 * analysis (tap opens the source), 1 a shop's suggested items and 2 recent badges (each row shows
 * its item), 3 and 4 an inline question-and-answer list of {@link tongue.ChatMessage} rows (the
 * user's on the end side, replies on the start side).
 */
public class CitationAdapter extends RecyclerView.Adapter<CitationAdapter.Holder> {

    public final int kind;
    public ThemePalette palette;
    /** Rows of kinds 0 to 2. */
    public List items = new ArrayList();
    /** Rows of kinds 3 and 4. */
    public List<tongue.ChatMessage> messages = new ArrayList<>();

    public CitationAdapter(int kind) {
        this.kind = kind;
    }

    private boolean isChat() {
        return kind == 3 || kind == 4;
    }

    /** Shows these citations in place of the current ones. */
    public void setCitations(List<CitationItem> citations) {
        items = new ArrayList(citations != null ? citations : new ArrayList<>());
        notifyDataSetChanged();
    }

    public void submit(List<CitationItem> citations) {
        setCitations(citations);
    }

    /** Shows this message list; the adapter keeps the list itself, so rows added to it show after add(). */
    public void setItems(List<? extends tongue.ChatMessage> list) {
        messages = (List<tongue.ChatMessage>) list;
        notifyDataSetChanged();
    }

    /** A message appended to the shown list (appended here if the caller has not). */
    public void add(tongue.ChatMessage message) {
        int index = messages.lastIndexOf(message);
        if (index < 0) {
            messages.add(message);
            index = messages.size() - 1;
        }
        notifyItemInserted(index);
    }

    public void addMessage(tongue.ChatMessage message) {
        add(message);
    }

    @Override
    public int getItemCount() {
        return isChat() ? messages.size() : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = isChat() ? R.layout.item_chat_message : R.layout.item_citation;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int primary = palette != null ? palette.getPrimaryColor() : 0xFF1A6B5A;
        int textPrimary = palette != null ? palette.getTextPrimaryColor() : 0xFF1F2D2A;
        int textSecondary = palette != null ? palette.getTextSecondaryColor() : 0xFF5A716A;
        if (isChat()) {
            tongue.ChatMessage message = messages.get(position);
            ((LinearLayout) holder.itemView).setGravity(message.isFromUser() ? Gravity.END : Gravity.START);
            holder.title.setText(message.getText());
            holder.title.setTextColor(message.isFromUser() ? 0xFFFFFFFF : textPrimary);
            holder.title.setBackground(UiHelper.newFilledShape(
                    android.graphics.drawable.GradientDrawable.RECTANGLE,
                    message.isFromUser() ? primary : ColorUtils.setAlphaComponent(primary, 24)));
            return;
        }
        Object item = items.get(position);
        holder.title.setTextColor(textPrimary);
        holder.snippet.setTextColor(textSecondary);
        if (kind == 0) {
            CitationItem citation = (CitationItem) item;
            holder.title.setText("[" + citation.getIndex() + "] " + citation.getTitle());
            holder.snippet.setText(citation.getSnippet());
            holder.snippet.setVisibility(citation.getSnippet() == null || citation.getSnippet().isEmpty() ? View.GONE : View.VISIBLE);
            String url = citation.getUrl();
            holder.itemView.setOnClickListener(url == null || url.isEmpty() ? null
                    : v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        } else if (item instanceof com.obvato.timelandapp.data.remote.response.BadgeResponse) {
            com.obvato.timelandapp.data.remote.response.BadgeResponse badge =
                    (com.obvato.timelandapp.data.remote.response.BadgeResponse) item;
            holder.title.setText(badge.getBadgeName());
            holder.snippet.setText(badge.getRarityName());
            holder.snippet.setVisibility(badge.getRarityName() == null ? View.GONE : View.VISIBLE);
        } else {
            holder.title.setText(String.valueOf(item));
            holder.snippet.setVisibility(View.GONE);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView snippet;

        public Holder(View itemView) {
            super(itemView);
            TextView chat = itemView.findViewById(R.id.tv_chat_message);
            title = chat != null ? chat : itemView.findViewById(R.id.tv_citation_title);
            snippet = itemView.findViewById(R.id.tv_citation_snippet);
        }
    }
}
