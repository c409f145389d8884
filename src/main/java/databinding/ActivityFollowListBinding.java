/*
 * Holds the follow list screen's views, including a SwipeRefreshLayout, a RecyclerView for users
 * and a Shimmer placeholder container, each as a final field that the constructor sets once.
 * Nothing here switches between the loading, list and empty views; the fields only expose them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of activity_follow_list.xml: its root and
 * the views the screen looks up, by id. */
public final class ActivityFollowListBinding {

    /**
     * root and rootLayout are both FrameLayout from separate parameters, with no check that they
     * match.
     */
    public final FrameLayout root;
    public final ImageView btnBack;
    public final LinearLayout contentContainer;
    public final ImageView ivEmptyIcon;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutTabs;
    public final RelativeLayout layoutToolbar;
    public final FrameLayout rootLayout;
    public final RecyclerView rvUsers;
    /**
     * A Shimmer layout: its animation runs only after startShimmer or when auto-start is set in
     * XML, and stopShimmer ends it.
     */
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * Its spinner stays visible until setRefreshing(false) is called, so every load path,
     * including a failed one, has to clear it.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tabFollowers;
    public final TextView tabFollowing;
    public final TextView tvEmptySubtitle;
    public final TextView tvEmptyTitle;
    public final TextView tvToolbarTitle;
    /**
     * Plain View, so only generic properties such as translation or width can be changed without a
     * cast.
     */
    public final View viewTabIndicator;

    /**
     * Seventeen parameters in field order, and the two tab TextViews sit next to each other, so
     * swapping the followers and following tabs would compile without error.
     */
    public ActivityFollowListBinding(FrameLayout root, ImageView btnBack,
            LinearLayout contentContainer, ImageView ivEmptyIcon, LinearLayout layoutEmpty,
            LinearLayout layoutTabs, RelativeLayout layoutToolbar, FrameLayout rootLayout,
            RecyclerView rvUsers, ShimmerFrameLayout shimmerContainer, SwipeRefreshLayout swipeRefresh,
            TextView tabFollowers, TextView tabFollowing, TextView tvEmptySubtitle, TextView tvEmptyTitle,
            TextView tvToolbarTitle, View viewTabIndicator) {
        this.root = root;
        this.btnBack = btnBack;
        this.contentContainer = contentContainer;
        this.ivEmptyIcon = ivEmptyIcon;
        this.layoutEmpty = layoutEmpty;
        this.layoutTabs = layoutTabs;
        this.layoutToolbar = layoutToolbar;
        this.rootLayout = rootLayout;
        this.rvUsers = rvUsers;
        this.shimmerContainer = shimmerContainer;
        this.swipeRefresh = swipeRefresh;
        this.tabFollowers = tabFollowers;
        this.tabFollowing = tabFollowing;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewTabIndicator = viewTabIndicator;
    }
}
