/*
 * Reacts to taps on a search result row. Each callback casts the item to a community post, then
 * either starts another screen or calls the activity's repository. A like then reloads the
 * activity's results.
 */
package community;

import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.LikeResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunitySearchActivity;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

import adapter.CommentAdapter;

/**
 * A community search result: the post opens its detail, its author their page; the like button
 * likes or unlikes it and the results are read again to show it.
 */
public final class PostActionListener implements CommentAdapter.ItemListener {

    private final CommunitySearchActivity activity;

    public PostActionListener(CommunitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        // The item must be a community post, or this cast and the ones in the other callbacks
        // throw ClassCastException. The position is not used.
        activity.startActivity(PostDetailActivity.newIntent(activity, ((CommunityPostResponse) item).getId()));
    }

    @Override
    public void onUserClick(Object item, int position) {
        CommunityPostResponse post = (CommunityPostResponse) item;
        // A post with no author opens nothing.
        if (post.getUser() != null) {
            activity.startActivity(CommunityUserProfileActivity.createIntent(activity, post.getUser().getUserId()));
        }
    }

    @Override
    public void onLikeClick(Object item, int position) {
        activity.repository.toggleLike(((CommunityPostResponse) item).getId(), new CommunityRepository.CommunityCallback<LikeResponse>() {
            @Override
            public void onSuccess(LikeResponse data) {
                // The row is not patched in place. The current query is read again with true, so
                // the new like state comes from the server.
                activity.loadPosts(activity.query, true);
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }
}
