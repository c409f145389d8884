/*
 * One adapter serves two profile lists: the kind fixed at construction picks the row layout and
 * how each item is bound, users for kind 0 and posts for any other value. items is an untyped
 * public list that the screens fill and clear directly. Its elements must match the kind, because
 * binding casts them. Each bind sends row taps to itemClickListener, also recording that row as
 * selected, and button taps to itemActionListener. When a palette is set, it recolours each row's
 * texts.
 */
package com.obvato.timelandapp.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.List;

/**
 * The profile's lists, by kind: 0 users (picture, name, signature and a follow button), 1 the
 * user's posts (text, time, likes and comments, and a delete button). A row and its button go to
 * the two listeners.
 */
public final class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    public interface OnItemActionListener {
        void onItemAction(Object item, int position);
    }

    public static final int KIND_USERS = 0;
    public static final int KIND_POSTS = 1;

    /**
     * KIND_USERS binds FollowUserResponse items; every other value binds CommunityPostResponse
     * items.
     */
    private final int kind;
    /**
     * Must be assigned before the list asks for its count, since getItemCount reads its size
     * directly.
     */
    public List items;
    /**
     * The row drawn as selected; each row tap overwrites it.
     */
    public int selectedPosition;
    public ThemePalette palette;
    public OnItemClickListener itemClickListener;
    public OnItemActionListener itemActionListener;

    public ProfileListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows kind, not viewType, so one adapter never mixes both row types.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                kind == KIND_USERS ? R.layout.item_follow_user : R.layout.item_my_post, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (kind == KIND_USERS) {
            FollowUserResponse user = (FollowUserResponse) item;
            holder.title.setText(user.getNickname());
            holder.subtitle.setText(user.getSignature());
            // The button label reflects the current followed flag, which FollowListCallbacks
            // changes before redrawing the row.
            holder.action.setText(user.isFollowed() ? R.string.post_detail_following : R.string.post_detail_follow);
            Glide.with(holder.image).load(user.getAvatar()).placeholder(R.drawable.ic_consultant_placeholder)
                    .circleCrop().into(holder.image);
        } else {
            CommunityPostResponse post = (CommunityPostResponse) item;
            holder.title.setText(post.getContent());
            // Uses the post's time text when present and falls back to its raw creation time,
            // followed by like and comment counts.
            holder.subtitle.setText(holder.itemView.getContext().getString(R.string.my_posts_stats,
                    post.getTimeText() != null ? post.getTimeText() : post.getCreatedAt(),
                    post.getLikeCount(), post.getCommentCount()));
            holder.action.setText(R.string.my_posts_delete);
            // Cover is the first image, otherwise the video cover; with neither, the image view is
            // hidden. Views are reused, so visibility is set on every bind.
            String cover = post.getImageUrls() != null && !post.getImageUrls().isEmpty()
                    ? post.getImageUrls().get(0) : post.getVideoCoverUrl();
            holder.image.setVisibility(cover != null ? View.VISIBLE : View.GONE);
            if (cover != null) {
                Glide.with(holder.image).load(cover).centerCrop().into(holder.image);
            }
        }
        // Without a palette the layout's own colours stay.
        if (palette != null) {
            holder.title.setTextColor(palette.getTextPrimaryColor());
            holder.subtitle.setTextColor(palette.getTextSecondaryColor());
            holder.action.setTextColor(palette.getPrimaryColor());
        }
        holder.itemView.setSelected(position == selectedPosition);
        // The click position is read from the holder at tap time, so it reflects moves and
        // removals since binding, while item is the object bound here.
        holder.itemView.setOnClickListener(v -> {
            // Only the field changes here; no notify is sent, so the selected look shows when rows
            // are next bound.
            selectedPosition = holder.getBindingAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, selectedPosition);
            }
        });
        holder.action.setOnClickListener(v -> {
            if (itemActionListener != null) {
                // The position passed on can be RecyclerView.NO_POSITION (-1) if the row is being
                // removed.
                itemActionListener.onItemAction(item, holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Both row layouts must provide iv_cover, tv_title, tv_subtitle and btn_primary, since the
     * holder looks up the same ids for either kind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;
        final TextView action;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
            subtitle = view.findViewById(R.id.tv_subtitle);
            action = view.findViewById(R.id.btn_primary);
        }
    }
}
