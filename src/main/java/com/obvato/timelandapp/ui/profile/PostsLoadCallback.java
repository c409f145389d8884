/*
 * Receives one page of the user's posts for MyPostsActivity. Success and error both first clear
 * the loading flag and stop the refresh spinner, then showResult chooses between the empty state
 * and the list. On success, a refresh empties the adapter first, the page's posts are appended,
 * hasMore follows the server's pagination flag, the page counter advances and firstLoad is
 * cleared. An error leaves the rows, page and firstLoad as they were.
 */
package com.obvato.timelandapp.ui.profile;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.community.CommunityPostListResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;

/**
 * A page of the user's posts: a refresh replaces the rows, a further page extends them; paging
 * goes on while the server says there is more. No post at all shows the empty state.
 */
public final class PostsLoadCallback implements CommunityRepository.CommunityCallback<CommunityPostListResponse> {

    private final MyPostsActivity activity;
    private final boolean refresh;

    public PostsLoadCallback(MyPostsActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(CommunityPostListResponse data) {
        finishLoad();
        if (refresh) {
            activity.adapter.items.clear();
        }
        if (data != null && data.getList() != null) {
            activity.adapter.items.addAll(data.getList());
        }
        activity.adapter.notifyDataSetChanged();
        // Missing data or missing pagination counts as no further pages.
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        // Advances after every success, even one with an empty page, so the counter moves past the
        // page just loaded.
        activity.page++;
        activity.firstLoad = false;
        showResult();
    }

    @Override
    public void onError(int code, String message) {
        finishLoad();
        activity.showErrorToast(message);
        showResult();
    }

    private void finishLoad() {
        activity.loading = false;
        activity.binding.swipeRefresh.setRefreshing(false);
    }

    private void showResult() {
        // With no rows the empty state takes over and the shimmer and list are not touched here.
        if (activity.adapter.items.isEmpty()) {
            MyPostsActivity.showEmptyState(activity);
            return;
        }
        activity.setShimmerVisible(false);
        activity.binding.layoutEmpty.setVisibility(View.GONE);
        activity.binding.contentContainer.setVisibility(View.VISIBLE);
    }
}
