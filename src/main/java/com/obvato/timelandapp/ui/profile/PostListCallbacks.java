/*
 * Handles the my-posts list's row tap, row button and pull-to-refresh for the MyPostsActivity it
 * holds. A tap opens the post's detail screen. The button first asks for confirmation; only OK
 * sends the delete request, and Cancel just closes the dialog. On success the post leaves the
 * adapter and, once no post remains, the empty state shows; a failure shows the server message.
 * Refresh returns to the first page and reloads, replacing the rows.
 */
package com.obvato.timelandapp.ui.profile;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * The user's posts: a post opens its detail; its button deletes it once confirmed (the row goes,
 * and the empty state shows after the last); pull-to-refresh starts over.
 */
public final class PostListCallbacks implements ProfileListAdapter.OnItemClickListener,
        ProfileListAdapter.OnItemActionListener, SwipeRefreshLayout.OnRefreshListener {

    private final MyPostsActivity activity;

    public PostListCallbacks(MyPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        activity.startActivity(PostDetailActivity.newIntent(activity, ((CommunityPostResponse) item).getId()));
    }

    @Override
    public void onItemAction(Object item, int position) {
        CommunityPostResponse post = (CommunityPostResponse) item;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.my_posts_delete_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        activity.repository.deletePost(post.getId(), new CommunityRepository.CommunityCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // The row is found again by the post object, not the tapped
                                // position, since the list may change while the dialog and request
                                // are pending; at is -1 if the post is already gone.
                                int at = activity.adapter.items.indexOf(post);
                                if (at >= 0) {
                                    activity.adapter.items.remove(at);
                                    // Removes just that row from the view instead of redrawing the
                                    // whole list.
                                    activity.adapter.notifyItemRemoved(at);
                                }
                                // Checked even when nothing was removed, so an already empty list
                                // still ends on the empty state.
                                if (activity.adapter.items.isEmpty()) {
                                    MyPostsActivity.showEmptyState(activity);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                activity.showErrorToast(message);
                            }
                        }))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onRefresh() {
        // Paging state is reset before the reload; true makes the load clear the existing rows
        // first.
        activity.page = 1;
        activity.hasMore = true;
        activity.loadPosts(true);
    }
}
