/*
 * Holds final references to the course list screen's views, passed in through one positional
 * constructor and stored without lookup or check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_my_course_list.xml: its root and the views the screen looks up, by id. */
public final class CourseListBinding {

    /**
     * root and rootLayout are both FrameLayouts given as separate arguments, first and eighth;
     * nothing here requires them to be the same view or different ones.
     */
    public final FrameLayout root;
    public final ImageView btnBack;
    public final MaterialButton btnBrowseCourses;
    public final LinearLayout contentContainer;
    public final ImageView ivEmptyIcon;
    public final LinearLayout layoutEmpty;
    public final RelativeLayout layoutToolbar;
    public final FrameLayout rootLayout;
    public final RecyclerView rvCourses;
    public final ShimmerFrameLayout shimmerContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvEmptySubtitle;
    public final TextView tvEmptyTitle;
    public final TextView tvToolbarTitle;

    /**
     * Same-typed neighbours such as tvEmptySubtitle, tvEmptyTitle and tvToolbarTitle can be
     * swapped at a call site without a compile error, and each field would then hold the other's
     * view, so keep to this order.
     */
    public CourseListBinding(FrameLayout root, ImageView btnBack, MaterialButton btnBrowseCourses,
            LinearLayout contentContainer, ImageView ivEmptyIcon, LinearLayout layoutEmpty,
            RelativeLayout layoutToolbar, FrameLayout rootLayout, RecyclerView rvCourses,
            ShimmerFrameLayout shimmerContainer, SwipeRefreshLayout swipeRefresh, TextView tvEmptySubtitle,
            TextView tvEmptyTitle, TextView tvToolbarTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnBrowseCourses = btnBrowseCourses;
        this.contentContainer = contentContainer;
        this.ivEmptyIcon = ivEmptyIcon;
        this.layoutEmpty = layoutEmpty;
        this.layoutToolbar = layoutToolbar;
        this.rootLayout = rootLayout;
        this.rvCourses = rvCourses;
        this.shimmerContainer = shimmerContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
