/*
 * Handles the answer to one request for the user's feedback list by writing straight into the
 * activity's public fields. Both outcomes first run finishLoad() and end with showEmptyIfNone().
 * Success hands the page to the adapter and updates the paging state between them. Error only
 * shows the message, leaving the adapter's items and the page counter as they were.
 */
package feedbacklist;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.FeedbackResponse;
import com.obvato.timelandapp.data.repository.FeedbackRepository;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;

import java.util.List;

/**
 * A page of the user's feedback: the skeleton goes, the page replaces (refresh) or extends the
 * list, and a page shorter than 10 ends paging; with nothing at all the empty view shows.
 */
public final class FeedbackLoadCallback implements FeedbackRepository.FeedbackCallback<List<FeedbackResponse>> {

    private final MyFeedbackActivity activity;
    private final boolean refresh;

    public FeedbackLoadCallback(MyFeedbackActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<FeedbackResponse> data) {
        finishLoad();
        // A null result is treated as an empty page, so it still ends paging (size 0 is below 10)
        // and still counts as a loaded page.
        List<FeedbackResponse> page = data != null ? data : java.util.Collections.emptyList();
        activity.adapter.setItems(page, refresh);
        // A full page may be followed by more: 10 items give true, 9 give false.
        activity.hasMore = page.size() >= 10;
        // Advances on every success, including an empty or refreshing one; an error leaves it
        // alone, so a retry asks for the same page.
        activity.page++;
        showEmptyIfNone();
    }

    @Override
    public void onError(int code, String message) {
        finishLoad();
        activity.showErrorToast(message);
        showEmptyIfNone();
    }

    /**
     * Runs first in both outcomes, clearing the loading flag, the loading state and the
     * pull-to-refresh spinner.
     */
    private void finishLoad() {
        activity.loading = false;
        activity.setLoadingState(false);
        activity.binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Based on the adapter's total rather than the last page, so after an error the empty view
     * appears only if nothing was loaded before.
     */
    private void showEmptyIfNone() {
        boolean empty = activity.adapter.getItemCount() == 0;
        activity.binding.emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.swipeRefresh.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
