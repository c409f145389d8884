package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The hand-filled view binding of activity_my_posts.xml: the screen makes it and sets each view it looked up.
 * The number names the layout (0: the user's posts). */
public final class ActivityMyPostsBinding {

    public ImageView btnBack;
    public LinearLayout contentContainer;
    public ImageView ivEmptyIcon;
    public LinearLayout layoutEmpty;
    public RelativeLayout layoutToolbar;
    public FrameLayout rootLayout;
    public RecyclerView rvPosts;
    public ShimmerFrameLayout shimmerContainer;
    public SwipeRefreshLayout swipeRefresh;
    public TextView tvEmptySubtitle;
    public TextView tvEmptyTitle;
    public TextView tvToolbarTitle;

    public ActivityMyPostsBinding(int layout) {
    }
}
