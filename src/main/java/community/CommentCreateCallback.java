package community;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CreateCommentResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * A sent comment: the box empties (and answers the post again), the post's comment count and the
 * comments are read again, and points earned are announced. A failure keeps the text to resend.
 */
public final class CommentCreateCallback implements CommunityRepository.CommunityCallback<CreateCommentResponse> {

    private final PostDetailActivity activity;

    public CommentCreateCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreateCommentResponse data) {
        activity.binding.btnSend.setEnabled(true);
        activity.binding.etComment.setText("");
        activity.binding.etComment.setHint(R.string.post_detail_comment_hint);
        activity.replyToId = null;
        if (data != null) {
            activity.binding.tvCommentCount.setText(String.valueOf(data.getCommentCount()));
        }
        activity.showSuccessToast(data != null && data.getPointsEarned() > 0
                ? activity.getString(R.string.create_post_success_points, data.getPointsEarned())
                : activity.getString(R.string.post_detail_comment_sent));
        activity.loadComments(true);
    }

    @Override
    public void onError(int code, String message) {
        activity.binding.btnSend.setEnabled(true);
        activity.showErrorToast(message);
    }
}
