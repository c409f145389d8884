/*
 * Routes every click on the post page through one listener class, chosen by the index it was built
 * with. It reads and writes state kept on the page: sort order, like and follow state, the post id
 * and the binding. Like, follow, share and report go through the page's repository and answer with
 * toasts or by redrawing buttons. Sort and more comments reload the comments on the page.
 */
package community;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.FollowResponse;
import com.obvato.timelandapp.data.remote.response.community.LikeResponse;
import com.obvato.timelandapp.data.remote.response.community.ShareResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * Clicks of a post's page, by the decompiler's index of the lambda: 0 like or unlike; 1 comments
 * newest or hottest first; 4 write a comment; 5 share; 6 follow or unfollow the author; 7 send the
 * comment; 8 back; 9 more (report the post); 10 more comments.
 */
public final class PostClickListener implements View.OnClickListener {

    /** The share target the post page reports. */
    public static final String SHARE_PLATFORM = "wechat";

    private final PostDetailActivity activity;
    private final int index;

    public PostClickListener(PostDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                like();
                break;
            case 1:
                // Any value other than "latest", null included, becomes "latest", and "latest"
                // becomes "hot". The label follows the new value, then the list reloads with true.
                activity.sortOrder = "latest".equals(activity.sortOrder) ? "hot" : "latest";
                activity.binding.tvSortToggle.setText("latest".equals(activity.sortOrder)
                        ? R.string.post_detail_sort_latest : R.string.post_detail_sort_hot);
                activity.loadComments(true);
                break;
            case 4:
                activity.binding.etComment.requestFocus();
                // Focus comes first so the keyboard opens for the comment box. With no input
                // service the field is only focused.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(activity.binding.etComment, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case 5:
                share();
                break;
            case 6:
                follow();
                break;
            case 7:
                activity.submitComment();
                break;
            case 8:
                activity.finish();
                break;
            case 9:
                more(v);
                break;
            // Every index not matched above, not only the more-comments button, loads comments
            // with false.
            default:
                activity.loadComments(false);
                break;
        }
    }

    private void like() {
        // A pending like request, or a post id of zero or less, makes the tap do nothing. The flag
        // is cleared on both success and error, so the button works again afterwards.
        if (activity.actionInProgress || activity.postId <= 0) {
            return;
        }
        activity.actionInProgress = true;
        activity.repository.toggleLike(activity.postId, new CommunityRepository.CommunityCallback<LikeResponse>() {
            @Override
            public void onSuccess(LikeResponse data) {
                activity.actionInProgress = false;
                // With no reply body the state is flipped locally. Liked changes first, so the
                // count moves by one in the new direction: liked false with count 5 becomes liked
                // true with count 6.
                activity.liked = data != null ? data.isLiked() : !activity.liked;
                activity.likeCount = data != null ? data.getLikeCount() : activity.likeCount + (activity.liked ? 1 : -1);
                activity.updateLikeButton();
            }

            @Override
            public void onError(int code, String message) {
                activity.actionInProgress = false;
                activity.showErrorToast(message);
            }
        });
    }

    private void follow() {
        // The author id is the tag PostDetailLoadCallback puts on the button when the post loads.
        // Before that, or if the tag is not a Long, the tap does nothing.
        Object authorId = activity.binding.btnFollow.getTag();
        if (!(authorId instanceof Long)) {
            return;
        }
        activity.repository.toggleFollow((Long) authorId, new CommunityRepository.CommunityCallback<FollowResponse>() {
            @Override
            public void onSuccess(FollowResponse data) {
                // The server's state wins; with no reply body the local flag is flipped.
                activity.following = data != null ? data.isFollowed() : !activity.following;
                activity.updateFollowButton();
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    private void share() {
        activity.repository.sharePost(activity.postId, SHARE_PLATFORM, new CommunityRepository.CommunityCallback<ShareResponse>() {
            @Override
            public void onSuccess(ShareResponse data) {
                // The server's message is shown when present, otherwise the app's own shared text.
                String message = data != null && data.getMessage() != null
                        ? data.getMessage() : activity.getString(R.string.post_detail_shared);
                activity.showSuccessToast(message);
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    private void more(View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(R.string.post_detail_report);
        menu.setOnMenuItemClickListener(item -> {
            // The report reason sent is the title of the tapped menu item, which is the report
            // text itself. The third argument is null.
            activity.repository.reportPost(activity.postId, String.valueOf(item.getTitle()), null,
                    new CommunityRepository.CommunityCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            activity.showSuccessToast(activity.getString(R.string.post_detail_reported));
                        }

                        @Override
                        public void onError(int code, String message) {
                            activity.showErrorToast(message);
                        }
                    });
            // Returning true marks the menu click as handled.
            return true;
        });
        menu.show();
    }
}
