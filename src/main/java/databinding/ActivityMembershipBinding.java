/*
 * Collects the membership screen's views into one object so other code can reach them through
 * typed fields. The constructor alone does the work: it stores every argument, unchanged, in the
 * final field of the same name. It never inflates, finds or validates a view, so the caller
 * supplies all of them. Once built, the binding's references cannot change.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_membership.xml: its root and the views the screen looks up, by id. */
public final class ActivityMembershipBinding {

    /**
     * root and rootLayout are both FrameLayout and arrive as separate arguments. The constructor
     * never compares them, so whether they are the same view depends only on what the caller
     * passes.
     */
    public final FrameLayout root;
    public final MaterialButton btnActivate;
    public final ImageView btnBack;
    public final LinearLayout cardMemberHero;
    public final LinearLayout cardStats;
    /**
     * contentContainer (a NestedScrollView) and shimmerContainer (a ShimmerFrameLayout) are held
     * as distinct views. Nothing here switches between them or sets their visibility.
     */
    public final NestedScrollView contentContainer;
    public final RelativeLayout layoutToolbar;
    public final FrameLayout rootLayout;
    /**
     * Both RecyclerViews are stored without an adapter or layout manager. Whatever they display
     * must be attached by the caller.
     */
    public final RecyclerView rvBenefits;
    public final RecyclerView rvPremiumCards;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView tvBenefitsTitle;
    public final TextView tvCardsTitle;
    /**
     * These TextViews hold no numbers themselves; their text is whatever the layout or the caller
     * sets on them.
     */
    public final TextView tvDiscountCount;
    public final TextView tvDiscountRate;
    public final TextView tvMemberLevel;
    public final TextView tvMemberStatus;
    public final TextView tvNoCards;
    public final TextView tvRebateRate;
    public final TextView tvToolbarTitle;
    public final TextView tvTotalRebate;
    public final TextView tvTotalSpent;
    public final View viewBenefitsAccent;
    public final View viewCardsAccent;

    /**
     * Takes 24 views in field order, 11 of them TextViews in a row. Passing two TextViews in
     * swapped positions compiles but shows text in the wrong place. Null arguments are stored as
     * null.
     */
    public ActivityMembershipBinding(FrameLayout root, MaterialButton btnActivate, ImageView btnBack,
            LinearLayout cardMemberHero, LinearLayout cardStats, NestedScrollView contentContainer,
            RelativeLayout layoutToolbar, FrameLayout rootLayout, RecyclerView rvBenefits,
            RecyclerView rvPremiumCards, ShimmerFrameLayout shimmerContainer, TextView tvBenefitsTitle,
            TextView tvCardsTitle, TextView tvDiscountCount, TextView tvDiscountRate,
            TextView tvMemberLevel, TextView tvMemberStatus, TextView tvNoCards, TextView tvRebateRate,
            TextView tvToolbarTitle, TextView tvTotalRebate, TextView tvTotalSpent,
            View viewBenefitsAccent, View viewCardsAccent) {
        // Each field is final, so it can be assigned only here and only once per binding.
        this.root = root;
        this.btnActivate = btnActivate;
        this.btnBack = btnBack;
        this.cardMemberHero = cardMemberHero;
        this.cardStats = cardStats;
        this.contentContainer = contentContainer;
        this.layoutToolbar = layoutToolbar;
        this.rootLayout = rootLayout;
        this.rvBenefits = rvBenefits;
        this.rvPremiumCards = rvPremiumCards;
        this.shimmerContainer = shimmerContainer;
        this.tvBenefitsTitle = tvBenefitsTitle;
        this.tvCardsTitle = tvCardsTitle;
        this.tvDiscountCount = tvDiscountCount;
        this.tvDiscountRate = tvDiscountRate;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberStatus = tvMemberStatus;
        this.tvNoCards = tvNoCards;
        this.tvRebateRate = tvRebateRate;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotalRebate = tvTotalRebate;
        this.tvTotalSpent = tvTotalSpent;
        this.viewBenefitsAccent = viewBenefitsAccent;
        this.viewCardsAccent = viewCardsAccent;
    }
}
