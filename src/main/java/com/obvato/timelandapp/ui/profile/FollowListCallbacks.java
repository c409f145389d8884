/*
 * Implements the follow list's row tap, row button and pull-to-refresh callbacks against the
 * FollowListActivity it holds. A tap opens that user's community profile. The button asks the
 * repository to toggle following: success updates the user's followed flag and redraws the row,
 * and failure shows the server message. Refresh resets paging and reloads in refresh mode.
 */
package com.obvato.timelandapp.ui.profile;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.data.remote.response.community.FollowResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;

/**
 * The follow list's rows and refresh: a user opens their community page; the button follows or
 * unfollows them (the row shows the server's answer); pull-to-refresh starts the tab over.
 */
public final class FollowListCallbacks implements ProfileListAdapter.OnItemClickListener,
        ProfileListAdapter.OnItemActionListener, SwipeRefreshLayout.OnRefreshListener {

    private final FollowListActivity activity;

    public FollowListCallbacks(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        activity.startActivity(CommunityUserProfileActivity.createIntent(activity, ((FollowUserResponse) item).getUserId()));
    }

    @Override
    public void onItemAction(Object item, int position) {
        FollowUserResponse user = (FollowUserResponse) item;
        activity.repository.toggleFollow(user.getUserId(), new CommunityRepository.CommunityCallback<FollowResponse>() {
            @Override
            public void onSuccess(FollowResponse data) {
                // The server's answer decides the state; with no response body the flag is simply
                // flipped.
                user.setFollowed(data != null ? data.isFollowed() : !user.isFollowed());
                activity.adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Page and hasMore are reset before loading so the reload starts from the first page; true
        // makes the load replace the rows instead of appending.
        activity.page = 1;
        activity.hasMore = true;
        activity.loadFollowList(true);
    }
}
