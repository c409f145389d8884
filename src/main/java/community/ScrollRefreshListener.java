package community;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;

/**
 * A user's community page: pull-to-refresh reads it again from the first page; scrolling to within
 * a screen's height of the bottom loads the next page of posts.
 */
public final class ScrollRefreshListener implements SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener {

    private final CommunityUserProfileActivity activity;

    public ScrollRefreshListener(CommunityUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPosts(true);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(0);
        if (scrollY > oldScrollY && content != null && scrollY + v.getHeight() >= content.getHeight() - v.getHeight()) {
            activity.loadPosts(false);
        }
    }
}
