package community;

import com.obvato.timelandapp.data.remote.response.community.CommunityPostListResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunitySearchActivity;

import adapter.FooterAdapter;

/**
 * A page of community search results: a reset replaces them, a further page extends them; paging
 * goes on while the server says there is more (the footer then says there is no more). No result
 * shows the empty view. The reply to a request that a later one replaced is ignored.
 */
public final class SearchResultCallback implements CommunityRepository.CommunityCallback<CommunityPostListResponse> {

    private final CommunitySearchActivity activity;
    private final boolean reset;

    public SearchResultCallback(CommunitySearchActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void onSuccess(CommunityPostListResponse data) {
        if (activity.searchCallback != this) return;
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
        if (reset) {
            activity.postAdapter.setItems(data != null ? data.getList() : null);
        } else if (data != null) {
            activity.postAdapter.addItems(data.getList());
        }
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        activity.page++;
        activity.footerAdapter.setState(activity.hasMore || activity.postAdapter.getItemCount() == 0
                ? FooterAdapter.STATE_IDLE : FooterAdapter.STATE_END);
        CommunitySearchActivity.updateEmptyState(activity);
    }

    @Override
    public void onError(int code, String message) {
        if (activity.searchCallback != this) return;
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
        activity.footerAdapter.setState(FooterAdapter.STATE_IDLE);
        activity.showErrorToast(message);
        CommunitySearchActivity.updateEmptyState(activity);
    }
}
