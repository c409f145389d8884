package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommentResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.PostUserResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * Community rows: posts (author, time, text, first picture, likes and comments) or a post's
 * comments (author, the comment replied to, text, time and likes). A row, its author and its like
 * button go to the item listener. New lists are compared with DIFF_CALLBACK so only changed rows
 * are redrawn; a tap hands on the item now at the row's position (an unchanged row's holder still
 * holds the older copy).
 */
public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {

    /** What a row's taps do. The item is the row's post or comment. */
    public interface ItemListener {
        void onItemClick(Object item, int position);

        void onUserClick(Object item, int position);

        void onLikeClick(Object item, int position);
    }

    /** The same row when the same post or comment; unchanged while its text and likes are. */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            if (a instanceof CommunityPostResponse && b instanceof CommunityPostResponse) {
                return ((CommunityPostResponse) a).getId() == ((CommunityPostResponse) b).getId();
            }
            if (a instanceof CommentResponse && b instanceof CommentResponse) {
                return ((CommentResponse) a).getCommentId() == ((CommentResponse) b).getCommentId();
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            if (a instanceof CommunityPostResponse) {
                CommunityPostResponse x = (CommunityPostResponse) a;
                CommunityPostResponse y = (CommunityPostResponse) b;
                return x.getLikeCount() == y.getLikeCount() && x.isLiked() == y.isLiked()
                        && x.getCommentCount() == y.getCommentCount() && java.util.Objects.equals(x.getContent(), y.getContent());
            }
            CommentResponse x = (CommentResponse) a;
            CommentResponse y = (CommentResponse) b;
            return x.getLikeCount() == y.getLikeCount() && x.isLiked() == y.isLiked()
                    && java.util.Objects.equals(x.getContent(), y.getContent());
        }
    };

    private static final int TYPE_POST = 0;
    private static final int TYPE_COMMENT = 1;

    private final DiffUtil.ItemCallback<Object> diff;
    private final List<Object> items = new ArrayList<>();
    public ThemePalette palette;
    public ItemListener itemListener;

    public CommentAdapter() {
        this(DIFF_CALLBACK);
    }

    public CommentAdapter(DiffUtil.ItemCallback<Object> diff) {
        this.diff = diff;
    }

    public void applyPalette(ThemePalette palette) {
        this.palette = palette;
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    /** Replaces the rows, redrawing only those that differ. */
    public void setItems(List<?> newItems) {
        List<Object> old = new ArrayList<>(items);
        List<Object> fresh = newItems != null ? new ArrayList<>(newItems) : new ArrayList<>();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                return diff.areItemsTheSame(old.get(o), fresh.get(n));
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                return diff.areContentsTheSame(old.get(o), fresh.get(n));
            }
        });
        items.clear();
        items.addAll(fresh);
        result.dispatchUpdatesTo(this);
    }

    /** Adds a further page of rows. */
    public void addItems(List<?> page) {
        if (page == null || page.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof CommentResponse ? TYPE_COMMENT : TYPE_POST;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                viewType == TYPE_COMMENT ? R.layout.item_comment : R.layout.item_community_post, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        PostUserResponse user;
        int likes;
        boolean liked;
        if (item instanceof CommentResponse) {
            CommentResponse comment = (CommentResponse) item;
            user = comment.getUser();
            likes = comment.getLikeCount();
            liked = comment.isLiked();
            String replyTo = comment.getReplyTo() != null ? comment.getReplyTo().getUserName() : null;
            holder.content.setText(replyTo != null ? "@" + replyTo + " " + comment.getContent() : comment.getContent());
            holder.time.setText(comment.getTimeText() != null ? comment.getTimeText() : comment.getCreatedAt());
        } else {
            CommunityPostResponse post = (CommunityPostResponse) item;
            user = post.getUser();
            likes = post.getLikeCount();
            liked = post.isLiked();
            holder.content.setText(post.getContent());
            holder.time.setText(post.getTimeText() != null ? post.getTimeText() : post.getCreatedAt());
            holder.comments.setText(String.valueOf(post.getCommentCount()));
            String picture = post.getImageUrls() != null && !post.getImageUrls().isEmpty()
                    ? post.getImageUrls().get(0) : post.getVideoCoverUrl();
            holder.picture.setVisibility(picture != null ? View.VISIBLE : View.GONE);
            if (picture != null) {
                Glide.with(holder.picture).load(picture).centerCrop().into(holder.picture);
            }
        }
        holder.name.setText(user != null ? user.getUserName() : "");
        Glide.with(holder.avatar).load(user != null ? user.getUserAvatarUrl() : null)
                .placeholder(R.drawable.ic_consultant_placeholder).circleCrop().into(holder.avatar);
        holder.likes.setText(String.valueOf(likes));
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.content.setTextColor(palette.getTextPrimaryColor());
            holder.time.setTextColor(palette.getTextSecondaryColor());
            int likeColor = liked ? palette.getPrimaryColor() : palette.getTextSecondaryColor();
            holder.likes.setTextColor(likeColor);
            holder.likeIcon.setColorFilter(likeColor);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                itemListener.onItemClick(items.get(pos), pos);
            }
        });
        holder.avatar.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                itemListener.onUserClick(items.get(pos), pos);
            }
        });
        holder.likeButton.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                itemListener.onLikeClick(items.get(pos), pos);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView content;
        final ImageView picture;
        final View likeButton;
        final ImageView likeIcon;
        final TextView likes;
        final TextView comments;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            name = view.findViewById(R.id.tv_user_name);
            time = view.findViewById(R.id.tv_post_time);
            content = view.findViewById(R.id.tv_content);
            picture = view.findViewById(R.id.iv_cover);
            likeButton = view.findViewById(R.id.btn_like);
            likeIcon = view.findViewById(R.id.iv_like_icon);
            likes = view.findViewById(R.id.tv_like_count);
            comments = view.findViewById(R.id.tv_comment_count);
        }
    }
}
