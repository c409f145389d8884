/*
 * Holds the picked image URIs in a public list that the post publisher reads. They are shown in a
 * grid, followed by one add tile at position images.size() whenever fewer than maxImages are held.
 * Adding and removing both refresh the whole list with notifyDataSetChanged, so the add tile
 * appears or disappears as the count changes. Tapping the add tile calls onAddClickListener if one
 * is set.
 */
package com.obvato.timelandapp.ui.community;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images of a new post, each with a remove button, followed by an "add" tile while
 * fewer than the maximum are picked.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.Holder> {

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Caps both addImages and the add tile. With a cap of 9 and 9 images there are 9 items and no
     * add tile.
     */
    private final int maxImages;
    public final List<Uri> images = new ArrayList<>();
    public OnAddClickListener onAddClickListener;

    public MediaGridAdapter(int maxImages) {
        this.maxImages = maxImages;
    }

    /** Adds picked images up to the maximum; the rest are dropped. */
    public void addImages(List<Uri> uris) {
        for (Uri uri : uris) {
            if (images.size() >= maxImages) {
                break;
            }
            images.add(uri);
        }
        notifyDataSetChanged();
    }

    private boolean showsAddTile() {
        return images.size() < maxImages;
    }

    @Override
    public int getItemCount() {
        // With a cap of 9 and 4 images, this gives 5 items, and the add tile sits at position 4.
        return images.size() + (showsAddTile() ? 1 : 0);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only the position equal to images.size() is the add tile. That position exists only
        // while the count is under the cap.
        if (position == images.size()) {
            // Cancels any image load still pending on a recycled holder, so an old photo cannot
            // later paint over the add icon.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.ic_add);
            holder.remove.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            });
            return;
        }
        Glide.with(holder.image).load(images.get(position)).into(holder.image);
        holder.remove.setVisibility(View.VISIBLE);
        // Removes a click handler the holder may still carry from having been the add tile.
        holder.itemView.setOnClickListener(null);
        holder.remove.setOnClickListener(v -> {
            // The position is read at click time rather than at bind time, because earlier
            // removals shift the indexes. NO_POSITION and out-of-range values are ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && at < images.size()) {
                images.remove(at);
                notifyDataSetChanged();
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView remove;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_cover);
            remove = view.findViewById(R.id.iv_close);
        }
    }
}
