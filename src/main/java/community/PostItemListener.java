package community;

import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.LikeResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

import adapter.CommentAdapter;

/**
 * A post on a user's community page: it opens its detail (its author is the page's own user); the
 * like button likes or unlikes it and the page is read again to show it.
 */
public final class PostItemListener implements CommentAdapter.ItemListener {

    private final CommunityUserProfileActivity activity;

    public PostItemListener(CommunityUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        activity.startActivity(PostDetailActivity.newIntent(activity, ((CommunityPostResponse) item).getId()));
    }

    @Override
    public void onUserClick(Object item, int position) {
        onItemClick(item, position);
    }

    @Override
    public void onLikeClick(Object item, int position) {
        activity.repository.toggleLike(((CommunityPostResponse) item).getId(), new CommunityRepository.CommunityCallback<LikeResponse>() {
            @Override
            public void onSuccess(LikeResponse data) {
                activity.loadPosts(true);
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }
}
