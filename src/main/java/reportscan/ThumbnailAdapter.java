/*
 * Binds the pages the screen keeps in the public items list into a RecyclerView strip. The screen
 * sets the palette, listener, editable flag and selected index directly on the adapter, and each
 * bind reads them. setSelectedIndex redraws only the rows whose outline changes. getImageDataUris
 * collects the pages' data for sending. Taps and removals report the row's position at the moment
 * of the click, so a page that has moved still reports its current place.
 */
package reportscan;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * The report scan screen's page strip: one numbered thumbnail per page, with a low-quality mark;
 * the selected one is outlined in the palette's primary colour. A tap hands the page to the
 * listener; while editable, each page also has a remove button.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.PageHolder> {

    /** What the screen does with a tapped or removed page. */
    public interface PageListener {
        void onPageSelected(int position);

        void onPageRemoved(int position);
    }

    /**
     * The screen fills and edits this list directly. Counts, binds and page numbers all follow its
     * order.
     */
    public final List<ThumbnailItem> items = new ArrayList<>();
    public ThemePalette palette;
    public PageListener pageListener;
    public boolean editable;
    /**
     * -1 means no page is selected. No position ever equals an index outside 0..size-1, so such an
     * index outlines nothing.
     */
    public int selectedIndex = -1;

    /**
     * Only the old and new rows are redrawn. For example, moving from 2 to 0 rebinds rows 2 and 0.
     * An old value of -1, or one past the end after a removal, skips its notify.
     */
    public void setSelectedIndex(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        if (old >= 0 && old < items.size()) notifyItemChanged(old);
        if (index >= 0 && index < items.size()) notifyItemChanged(index);
    }

    /** The data URIs of the pages, in strip order. */
    public ArrayList<String> getImageDataUris() {
        ArrayList<String> uris = new ArrayList<>();
        for (ThumbnailItem item : items) {
            uris.add(item.imageDataUri);
        }
        return uris;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scan_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        holder.thumbnail.setImageBitmap(item.thumbnail);
        // The shown number is one-based, so position 0 reads "1". A row's number changes only when
        // that row is bound again.
        holder.index.setText(String.valueOf(position + 1));
        holder.lowQuality.setVisibility(item.lowQuality ? View.VISIBLE : View.GONE);
        holder.remove.setVisibility(editable ? View.VISIBLE : View.GONE);
        // A new drawable on each bind means a recycled row never keeps the outline it had at
        // another position.
        GradientDrawable border = new GradientDrawable();
        // An 8 dp radius converted to pixels: at density 2.0 it is 16 px.
        border.setCornerRadius(8 * holder.itemView.getResources().getDisplayMetrics().density);
        if (position == selectedIndex && palette != null) {
            // The stroke width is 4 pixels, not dp. Without a palette, even the selected row has
            // no outline.
            border.setStroke(4, palette.getPrimaryColor());
        }
        holder.itemView.setBackground(border);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bind, because removing an
            // earlier page shifts this row. NO_POSITION means the row is leaving the list, and the
            // tap is then ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pageListener != null) pageListener.onPageSelected(pos);
        });
        holder.remove.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pageListener != null) pageListener.onPageRemoved(pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView index;
        final ImageView lowQuality;
        final ImageView remove;

        PageHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            index = itemView.findViewById(R.id.tvPageIndex);
            lowQuality = itemView.findViewById(R.id.ivLowQuality);
            remove = itemView.findViewById(R.id.ivRemovePage);
        }
    }
}
