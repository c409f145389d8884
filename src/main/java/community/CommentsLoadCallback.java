package community;

import com.obvato.timelandapp.data.remote.response.community.CommentListResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * A page of a post's comments: a reset replaces them, a further page extends them; paging goes on
 * while the server says there is more. The comment section then shows the count, the list or its
 * empty state, and "more" while there is more. The reply to a request that a later one replaced is
 * ignored.
 */
public final class CommentsLoadCallback implements CommunityRepository.CommunityCallback<CommentListResponse> {

    private final PostDetailActivity activity;
    private final boolean reset;

    public CommentsLoadCallback(PostDetailActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void onSuccess(CommentListResponse data) {
        if (activity.commentsCallback != this) return;
        activity.loading = false;
        if (reset) {
            activity.commentAdapter.setItems(data != null ? data.getList() : null);
        } else if (data != null) {
            activity.commentAdapter.addItems(data.getList());
        }
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        activity.page++;
        PostDetailActivity.updateCommentSection(activity);
    }

    @Override
    public void onError(int code, String message) {
        if (activity.commentsCallback != this) return;
        activity.loading = false;
        activity.showErrorToast(message);
        PostDetailActivity.updateCommentSection(activity);
    }
}
