/*
 * Handles taps on a post's comments for the post detail screen. Tapping a comment stores its id in
 * the screen's replyToId and points the input hint at its author, so the next sent comment is a
 * reply. Sending a comment clears that id again. Tapping an author opens their profile. A like is
 * toggled on the server, and the row is then patched and redrawn.
 */
package community;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommentLikeResponse;
import com.obvato.timelandapp.data.remote.response.community.CommentResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * A comment under a post: tapping it answers it (the box says to whom), its author opens their
 * page, and its like button likes or unlikes it in place.
 */
public final class CommentItemListener implements adapter.CommentAdapter.ItemListener {

    private final PostDetailActivity activity;

    public CommentItemListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        CommentResponse comment = (CommentResponse) item;
        // A later tap on another comment replaces this target.
        activity.replyToId = comment.getCommentId();
        // A comment without a user still sets the reply target, with an empty name in the hint.
        String name = comment.getUser() != null ? comment.getUser().getUserName() : "";
        activity.binding.etComment.setHint(activity.getString(R.string.post_detail_reply_to, name));
        activity.binding.etComment.requestFocus();
    }

    @Override
    public void onUserClick(Object item, int position) {
        CommentResponse comment = (CommentResponse) item;
        // Without a user there is no profile to open, so the tap is ignored.
        if (comment.getUser() != null) {
            activity.startActivity(CommunityUserProfileActivity.createIntent(activity, comment.getUser().getUserId()));
        }
    }

    @Override
    public void onLikeClick(Object item, int position) {
        CommentResponse comment = (CommentResponse) item;
        // Nothing changes until the server answers. The position captured at tap time is the row
        // redrawn.
        activity.repository.toggleCommentLike(activity.postId, comment.getCommentId(),
                new CommunityRepository.CommunityCallback<CommentLikeResponse>() {
                    @Override
                    public void onSuccess(CommentLikeResponse data) {
                        // The server's state overwrites the local comment; with no data the row is
                        // redrawn unchanged.
                        if (data != null) {
                            comment.setLiked(data.isLiked());
                            comment.setLikeCount(data.getLikeCount());
                        }
                        activity.commentAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On error the comment keeps its previous like state; only a message is
                        // shown.
                        activity.showErrorToast(message);
                    }
                });
    }
}
