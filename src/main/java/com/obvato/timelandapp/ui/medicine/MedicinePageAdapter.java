/*
 * Shows the added pages as a strip and keeps the selection as an index into items. A tap stores
 * the new index, rebinds the old and new rows so only one outline is drawn, then reports the
 * position. Callers fill items and palette directly; with no palette no outline is drawn.
 */
package com.obvato.timelandapp.ui.medicine;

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
 * The scan screen's page strip: one thumbnail per added page, numbered, with a low-quality mark;
 * the tapped one is outlined in the palette's primary colour and reported to onThumbnailClick.
 */
public final class MedicinePageAdapter extends RecyclerView.Adapter<MedicinePageAdapter.PageHolder> {

    public interface OnThumbnailClick {
        void onThumbnailClick(int position);
    }

    public final List<MedicinePageItem> items = new ArrayList<>();
    public ThemePalette palette;
    /**
     * -1 means nothing selected; it is not adjusted when items change, and an index past the end
     * matches no row.
     */
    public int selectedPosition = -1;
    public OnThumbnailClick onThumbnailClick;

    /** The data URIs of the pages, in strip order. */
    public ArrayList<String> getDataUris() {
        // One URI per item, in list order: the first page's URI comes first.
        ArrayList<String> uris = new ArrayList<>();
        for (MedicinePageItem item : items) {
            uris.add(item.dataUri);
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
        MedicinePageItem item = items.get(position);
        holder.thumbnail.setImageBitmap(item.thumbnail);
        // Shown 1-based: position 0 reads "1".
        holder.index.setText(String.valueOf(position + 1));
        holder.lowQuality.setVisibility(item.lowQuality ? View.VISIBLE : View.GONE);
        // A fresh drawable per bind keeps rows from sharing stroke state, so an unselected rebind
        // loses its outline.
        GradientDrawable border = new GradientDrawable();
        // Corners are 8dp converted to pixels, while the stroke width of 4 is raw pixels.
        border.setCornerRadius(8 * holder.itemView.getResources().getDisplayMetrics().density);
        if (position == selectedPosition && palette != null) {
            border.setStroke(4, palette.getPrimaryColor());
        }
        holder.itemView.setBackground(border);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, since rows can move;
            // NO_POSITION means the row is leaving and the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            int old = selectedPosition;
            selectedPosition = pos;
            // The range check covers the initial -1 and an old index left past the end of a
            // shrunken list.
            if (old >= 0 && old < items.size()) notifyItemChanged(old);
            notifyItemChanged(pos);
            if (onThumbnailClick != null) onThumbnailClick.onThumbnailClick(pos);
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

        PageHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            index = itemView.findViewById(R.id.tvPageIndex);
            lowQuality = itemView.findViewById(R.id.ivLowQuality);
        }
    }
}
