/*
 * Exposes the report history screen's views as typed public fields. The constructor's sole job is
 * to assign each of its 28 arguments to the final field of the same name. It performs no
 * inflation, lookup or validation, so the caller must gather every view first. Once built, no
 * field can be re-pointed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/** View binding of activity_report_history.xml: its root and the views the screen uses, by id. */
public final class ActivityReportHistoryBinding {

    /**
     * Root of the layout, typed as ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ImageView btnBack;
    /**
     * Four MaterialButtons sit next to each other in both the field list and the constructor.
     * Passing them in the wrong order compiles but wires each button's handling to a different
     * button.
     */
    public final MaterialButton btnCompare;
    public final MaterialButton btnEmptyDemo;
    public final MaterialButton btnGoScan;
    public final MaterialButton btnLoadMore;
    /**
     * cardProfileSync is a MaterialCardView. The profile-related icons and TextViews below are
     * stored as separate fields.
     */
    public final MaterialCardView cardProfileSync;
    public final ImageView ivEmptyIcon;
    public final ImageView ivProfileIcon;
    public final ImageView ivProfileLinkIcon;
    public final ImageView ivTrendIcon;
    public final LinearLayout layoutBottomBar;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutTrendRow;
    /**
     * rvHistory and swipeRefresh are held side by side. No adapter, layout manager or refresh
     * listener is set up in this class.
     */
    public final RecyclerView rvHistory;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * switchLinkProfile is a SwitchMaterial, so its on/off state is read and set through the
     * compound-button API, not through text.
     */
    public final SwitchMaterial switchLinkProfile;
    /**
     * tabFilter is a TabLayout stored without any tabs or listeners added here.
     */
    public final TabLayout tabFilter;
    public final TextView tvEmpty;
    public final TextView tvEmptyTitle;
    public final TextView tvProfileLinkLabel;
    public final TextView tvProfileSummary;
    public final TextView tvProfileTitle;
    public final TextView tvReportCount;
    public final TextView tvTitle;
    public final TextView tvTrendDetail;
    public final TextView tvTrendSummary;
    public final View viewTopGlow;

    /**
     * Takes 28 views in field order: nine TextViews, five ImageViews, four MaterialButtons and
     * three LinearLayouts, among others. Same-typed neighbours can be swapped without a compile
     * error. Null arguments are stored unchanged.
     */
    public ActivityReportHistoryBinding(ConstraintLayout root, ImageView btnBack, MaterialButton btnCompare, MaterialButton btnEmptyDemo, MaterialButton btnGoScan, MaterialButton btnLoadMore, MaterialCardView cardProfileSync, ImageView ivEmptyIcon, ImageView ivProfileIcon, ImageView ivProfileLinkIcon, ImageView ivTrendIcon, LinearLayout layoutBottomBar, LinearLayout layoutEmpty, LinearLayout layoutTrendRow, RecyclerView rvHistory, SwipeRefreshLayout swipeRefresh, SwitchMaterial switchLinkProfile, TabLayout tabFilter, TextView tvEmpty, TextView tvEmptyTitle, TextView tvProfileLinkLabel, TextView tvProfileSummary, TextView tvProfileTitle, TextView tvReportCount, TextView tvTitle, TextView tvTrendDetail, TextView tvTrendSummary, View viewTopGlow) {
        // Because each field is final, it can be assigned only in this block.
        this.root = root;
        this.btnBack = btnBack;
        this.btnCompare = btnCompare;
        this.btnEmptyDemo = btnEmptyDemo;
        this.btnGoScan = btnGoScan;
        this.btnLoadMore = btnLoadMore;
        this.cardProfileSync = cardProfileSync;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivProfileIcon = ivProfileIcon;
        this.ivProfileLinkIcon = ivProfileLinkIcon;
        this.ivTrendIcon = ivTrendIcon;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutEmpty = layoutEmpty;
        this.layoutTrendRow = layoutTrendRow;
        this.rvHistory = rvHistory;
        this.swipeRefresh = swipeRefresh;
        this.switchLinkProfile = switchLinkProfile;
        this.tabFilter = tabFilter;
        this.tvEmpty = tvEmpty;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvProfileLinkLabel = tvProfileLinkLabel;
        this.tvProfileSummary = tvProfileSummary;
        this.tvProfileTitle = tvProfileTitle;
        this.tvReportCount = tvReportCount;
        this.tvTitle = tvTitle;
        this.tvTrendDetail = tvTrendDetail;
        this.tvTrendSummary = tvTrendSummary;
        this.viewTopGlow = viewTopGlow;
    }
}
