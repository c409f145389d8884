package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.ui.community.CommunitySearchActivity;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;

/**
 * Pull-to-refresh of a list, by the decompiler's index of the lambda. 1: community search results
 * (the current query again, a blank one only stops the spinner). 10: the user's feedback.
 */
public final class FeedbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final int index;
    private final Object screen;

    public FeedbackRefreshListener(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        if (index == 10) {
            ((MyFeedbackActivity) screen).loadFeedback(true);
            return;
        }
        CommunitySearchActivity activity = (CommunitySearchActivity) screen;
        if (activity.query.isEmpty()) {
            activity.swipeRefresh.setRefreshing(false);
            return;
        }
        activity.loadPosts(activity.query, true);
    }
}
