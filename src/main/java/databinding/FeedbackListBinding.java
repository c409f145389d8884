package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The hand-filled view binding of activity_my_feedback.xml: the screen makes it and sets each view it looked up. */
public final class FeedbackListBinding {

    public LinearLayout rootLayout;
    public ImageView btnBack;
    public LinearLayout emptyContainer;
    public LinearLayout layoutHeader;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerContainer;
    public SwipeRefreshLayout swipeRefresh;
    public TextView tvEmpty;
    public TextView tvTitle;
}
