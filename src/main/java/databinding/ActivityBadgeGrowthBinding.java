/*
 * Holds one final reference for each view of the badge growth screen, so callers read views as
 * fields instead of searching the view tree again. The constructor is the only code, and it copies
 * each argument into the field of the same name without any checks. Arguments are matched by
 * position, and many neighbouring parameters share a type (runs of LinearLayout and TextView), so
 * a swapped pair still compiles but binds the wrong view. Every field is final, so the references
 * stay fixed after construction, though the views themselves remain mutable.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_badge_growth.xml: its root and the views the screen looks up, by id. */
public final class ActivityBadgeGrowthBinding {

    /**
     * rootView and root (further down) are separate parameters of the same type; the constructor
     * stores whatever it is given for each, with no check that they match.
     */
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final LinearLayout cardHero;
    public final LinearLayout cardLatestBadge;
    public final ImageView ivEmptyIcon;
    public final ImageView ivLatestBadgeIcon;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutRarityBars;
    public final LinearLayout layoutTopBar;
    public final LinearLayout layoutTypeChips;
    public final LinearLayout root;
    /**
     * Holds only the reference: no adapter or layout manager is attached here, and a RecyclerView
     * shows no items until it has both.
     */
    public final RecyclerView rvRecentBadges;
    public final ScrollView scrollContent;
    public final TextView tvEmptyText;
    public final TextView tvHeroTitle;
    public final TextView tvJourneyDaysLabel;
    public final TextView tvJourneyDaysValue;
    public final TextView tvLatestBadgeDesc;
    public final TextView tvLatestBadgeLabel;
    public final TextView tvLatestBadgeName;
    public final TextView tvLatestBadgeRarity;
    public final TextView tvLoadingText;
    public final TextView tvRaritySectionTitle;
    public final TextView tvRecentSectionTitle;
    public final TextView tvTopTitle;
    public final TextView tvTotalBadgesLabel;
    public final TextView tvTotalBadgesValue;
    public final TextView tvTotalPointsLabel;
    public final TextView tvTotalPointsValue;
    public final TextView tvTypeSectionTitle;
    /**
     * The one field typed as plain View, so only generic View properties such as visibility, alpha
     * or background can be changed without a cast.
     */
    public final View viewLatestBadgeGlow;

    /**
     * Thirty-two parameters, one for each field and in the same order as the declarations; null is
     * accepted for any of them and surfaces only when a caller dereferences that field.
     */
    public ActivityBadgeGrowthBinding(LinearLayout rootView, ImageView btnBack, LinearLayout cardHero,
            LinearLayout cardLatestBadge, ImageView ivEmptyIcon, ImageView ivLatestBadgeIcon,
            LinearLayout layoutEmpty, LinearLayout layoutLoading, LinearLayout layoutRarityBars,
            LinearLayout layoutTopBar, LinearLayout layoutTypeChips, LinearLayout root,
            RecyclerView rvRecentBadges, ScrollView scrollContent, TextView tvEmptyText,
            TextView tvHeroTitle, TextView tvJourneyDaysLabel, TextView tvJourneyDaysValue,
            TextView tvLatestBadgeDesc, TextView tvLatestBadgeLabel, TextView tvLatestBadgeName,
            TextView tvLatestBadgeRarity, TextView tvLoadingText, TextView tvRaritySectionTitle,
            TextView tvRecentSectionTitle, TextView tvTopTitle, TextView tvTotalBadgesLabel,
            TextView tvTotalBadgesValue, TextView tvTotalPointsLabel, TextView tvTotalPointsValue,
            TextView tvTypeSectionTitle, View viewLatestBadgeGlow) {
        // Assignments only: no text, listener or visibility is set here, so each view keeps
        // whatever state it had when it was passed in.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cardHero = cardHero;
        this.cardLatestBadge = cardLatestBadge;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivLatestBadgeIcon = ivLatestBadgeIcon;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoading = layoutLoading;
        this.layoutRarityBars = layoutRarityBars;
        this.layoutTopBar = layoutTopBar;
        this.layoutTypeChips = layoutTypeChips;
        this.root = root;
        this.rvRecentBadges = rvRecentBadges;
        this.scrollContent = scrollContent;
        this.tvEmptyText = tvEmptyText;
        this.tvHeroTitle = tvHeroTitle;
        this.tvJourneyDaysLabel = tvJourneyDaysLabel;
        this.tvJourneyDaysValue = tvJourneyDaysValue;
        this.tvLatestBadgeDesc = tvLatestBadgeDesc;
        this.tvLatestBadgeLabel = tvLatestBadgeLabel;
        this.tvLatestBadgeName = tvLatestBadgeName;
        this.tvLatestBadgeRarity = tvLatestBadgeRarity;
        this.tvLoadingText = tvLoadingText;
        this.tvRaritySectionTitle = tvRaritySectionTitle;
        this.tvRecentSectionTitle = tvRecentSectionTitle;
        this.tvTopTitle = tvTopTitle;
        this.tvTotalBadgesLabel = tvTotalBadgesLabel;
        this.tvTotalBadgesValue = tvTotalBadgesValue;
        this.tvTotalPointsLabel = tvTotalPointsLabel;
        this.tvTotalPointsValue = tvTotalPointsValue;
        this.tvTypeSectionTitle = tvTypeSectionTitle;
        this.viewLatestBadgeGlow = viewLatestBadgeGlow;
    }
}
