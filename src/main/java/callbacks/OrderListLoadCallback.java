package callbacks;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.OrderListResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.ui.shop.OrderListActivity;

/**
 * A page of orders: a refresh replaces the list, a further page extends it, and paging goes on while
 * the server says there is more. No orders at all shows the empty state. The reply to a request that
 * a later one replaced is ignored.
 */
public final class OrderListLoadCallback implements OrderRepository.OrderCallback<OrderListResponse> {

    private final OrderListActivity activity;
    private final boolean refresh;

    public OrderListLoadCallback(OrderListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(OrderListResponse result) {
        if (activity.loadCallback != this) return;
        finishLoad();
        if (refresh) {
            activity.orderAdapter.items.clear();
            activity.orderAdapter.lastPosition = -1;
        }
        if (result != null && result.getList() != null) {
            activity.orderAdapter.items.addAll(result.getList());
        }
        activity.orderAdapter.notifyDataSetChanged();
        activity.hasMore = result != null && result.isHasMore();
        activity.pageNumber++;
        showResult();
    }

    @Override
    public void onError(int code, String message) {
        if (activity.loadCallback != this) return;
        finishLoad();
        activity.showErrorToast(message);
        showResult();
    }

    private void finishLoad() {
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
    }

    private void showResult() {
        if (activity.orderAdapter.items.isEmpty()) {
            OrderListActivity.showEmptyState(activity);
            return;
        }
        activity.emptyLayout.setVisibility(View.GONE);
        activity.ordersList.setVisibility(View.VISIBLE);
        activity.ordersList.setAlpha(1f);
    }
}
