/*
 * Builds the badge growth screen: views, theme colours, loading/empty states and colour helpers.
 * initView inflates the layout and has bindViews resolve every required view into a binding; if
 * any view is missing it reports the ID and initView stops early, leaving binding null. Otherwise
 * it installs a window-insets listener seeded with the original paddings, colours every section
 * from the current palette (a whitened gradient hero card, translucent white rounded cards,
 * alpha-reduced labels) and sets up a four-column grid adapter. initData shows the loading state
 * and asks CheckinRepository for badge statistics through a BadgeStatsCallback holding this
 * activity. blendWithWhite and withAlpha clamp their ratio to 0..1, and getRarityColor maps rarity
 * levels 1 to 4 to fixed colours, using the palette primary for anything else.
 */
package com.obvato.timelandapp.ui.profile;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewFinder;
import navigation.BackButtonClickListener;
import badgegrowth.BadgeStatsCallback;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.CheckinRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import citation.CitationAdapter;

import databinding.ActivityBadgeGrowthBinding;

public class BadgeGrowthActivity extends BaseActivity {
    /**
     * Assigned only when bindViews finds every view; it stays null when initView returns early.
     */
    public ActivityBadgeGrowthBinding binding;
    public CitationAdapter badgeAdapter;
    /**
     * Palette captured once in initView; it is handed to the adapter, and getRarityColor uses it
     * as the fallback colour.
     */
    public ThemePalette palette;

    @Override
    public final void initView() {
        // Inflated with no parent and attachToRoot false, so the view stays detached until
        // setContentView below.
        ActivityBadgeGrowthBinding views = bindViews(
                getLayoutInflater().inflate(R.layout.activity_badge_growth, null, false));
        // Nothing else is configured on this path: no content view, listeners or adapter.
        if (views == null) {
            return;
        }
        binding = views;
        setContentView(binding.rootView);

        // Padding values are read before any insets are applied and passed, together with this
        // activity, to the insets listener.
        int originalTopBarPaddingTop = binding.layoutTopBar.getPaddingTop();
        int originalScrollPaddingBottom = binding.scrollContent.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new BadgeGrowthInsetsListener(
                originalTopBarPaddingTop,
                originalScrollPaddingBottom,
                1,
                this
        ));

        palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int pageBackground = palette.getPageBackgroundColor();

        binding.root.setBackgroundColor(pageBackground);
        binding.tvTopTitle.setTextColor(textPrimary);
        binding.btnBack.setImageTintList(ColorStateList.valueOf(textPrimary));

        // The gradient runs top-left to bottom-right between two mostly white tints: at 0.90 only
        // 10% of each primary channel is kept, and at 0.82 only 18% of each light channel.
        GradientDrawable heroBackground = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        blendWithWhite(primaryLight, 0.82f),
                        blendWithWhite(primary, 0.90f)
                }
        );
        // The hero card uses a 20dp corner radius, larger than the 16dp of
        // createRoundedBackground.
        heroBackground.setCornerRadius(dpToPx(20));
        binding.cardHero.setBackground(heroBackground);

        // An alpha ratio of 0.80 gives alpha round(255 × 0.80) = 204, so the title is primary at
        // about 80% opacity.
        binding.tvHeroTitle.setTextColor(withAlpha(primary, 0.80f));
        binding.tvTotalBadgesValue.setTextColor(primary);
        binding.tvTotalPointsValue.setTextColor(primary);
        binding.tvJourneyDaysValue.setTextColor(primary);
        binding.tvTotalBadgesLabel.setTextColor(withAlpha(textSecondary, 0.70f));
        binding.tvTotalPointsLabel.setTextColor(withAlpha(textSecondary, 0.70f));
        binding.tvJourneyDaysLabel.setTextColor(withAlpha(textSecondary, 0.70f));

        // withAlpha(Color.WHITE, 0.70f) gives alpha round(178.5) = 179, i.e. 0xB3FFFFFF; the three
        // content cards share this translucent white fill.
        binding.cardLatestBadge.setBackground(createRoundedBackground(withAlpha(Color.WHITE, 0.70f)));
        binding.tvLatestBadgeLabel.setTextColor(withAlpha(textSecondary, 0.60f));
        binding.tvRaritySectionTitle.setTextColor(textPrimary);
        binding.layoutRarityBars.setBackground(createRoundedBackground(withAlpha(Color.WHITE, 0.70f)));
        binding.tvTypeSectionTitle.setTextColor(textPrimary);
        binding.layoutTypeChips.setBackground(createRoundedBackground(withAlpha(Color.WHITE, 0.70f)));
        binding.tvRecentSectionTitle.setTextColor(textPrimary);
        binding.tvLoadingText.setTextColor(textSecondary);
        binding.tvEmptyText.setTextColor(textSecondary);
        ImageViewCompat.setImageTintList(binding.ivEmptyIcon, ColorStateList.valueOf(withAlpha(primary, 0.30f)));

        binding.btnBack.setOnClickListener(new BackButtonClickListener(0, this));
        // The adapter gets the same palette instance this activity uses.
        badgeAdapter = new CitationAdapter(2);
        badgeAdapter.palette = palette;
        // Four equal columns, so badge cells wrap to a new row after every fourth item.
        binding.rvRecentBadges.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvRecentBadges.setAdapter(badgeAdapter);
    }

    // 依次查找布局中的视图；缺少任一视图时报告其 ID 并返回 null
    private ActivityBadgeGrowthBinding bindViews(View view) {
        // Views are looked up in a fixed order and the first missing one is the only one reported;
        // each cast assumes the layout declares that exact view type, and a mismatch throws
        // ClassCastException instead of being reported.
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack == null) return reportMissingView(view, R.id.btn_back);
        LinearLayout cardHero = (LinearLayout) ViewFinder.findChildViewById(R.id.card_hero, view);
        if (cardHero == null) return reportMissingView(view, R.id.card_hero);
        LinearLayout cardLatestBadge = (LinearLayout) ViewFinder.findChildViewById(R.id.card_latest_badge, view);
        if (cardLatestBadge == null) return reportMissingView(view, R.id.card_latest_badge);
        ImageView ivEmptyIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_empty_icon, view);
        if (ivEmptyIcon == null) return reportMissingView(view, R.id.iv_empty_icon);
        ImageView ivLatestBadgeIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_latest_badge_icon, view);
        if (ivLatestBadgeIcon == null) return reportMissingView(view, R.id.iv_latest_badge_icon);
        // The content layout and the progress bar are only checked for presence; they are not kept
        // in the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout_content, view) == null) {
            return reportMissingView(view, R.id.layout_content);
        }
        LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_empty, view);
        if (layoutEmpty == null) return reportMissingView(view, R.id.layout_empty);
        LinearLayout layoutLoading = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_loading, view);
        if (layoutLoading == null) return reportMissingView(view, R.id.layout_loading);
        LinearLayout layoutRarityBars = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_rarity_bars, view);
        if (layoutRarityBars == null) return reportMissingView(view, R.id.layout_rarity_bars);
        LinearLayout layoutTopBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_top_bar, view);
        if (layoutTopBar == null) return reportMissingView(view, R.id.layout_top_bar);
        LinearLayout layoutTypeChips = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_type_chips, view);
        if (layoutTypeChips == null) return reportMissingView(view, R.id.layout_type_chips);
        if ((ProgressBar) ViewFinder.findChildViewById(R.id.progress_loading, view) == null) {
            return reportMissingView(view, R.id.progress_loading);
        }
        // The inflated view itself is the root and must be a LinearLayout; it is passed twice to
        // the constructor, as rootView and as root.
        LinearLayout root = (LinearLayout) view;
        RecyclerView rvRecentBadges = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_recent_badges, view);
        if (rvRecentBadges == null) return reportMissingView(view, R.id.rv_recent_badges);
        ScrollView scrollContent = (ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, view);
        if (scrollContent == null) return reportMissingView(view, R.id.scroll_content);
        TextView tvEmptyText = (TextView) ViewFinder.findChildViewById(R.id.tv_empty_text, view);
        if (tvEmptyText == null) return reportMissingView(view, R.id.tv_empty_text);
        TextView tvHeroTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_hero_title, view);
        if (tvHeroTitle == null) return reportMissingView(view, R.id.tv_hero_title);
        TextView tvJourneyDaysLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_journey_days_label, view);
        if (tvJourneyDaysLabel == null) return reportMissingView(view, R.id.tv_journey_days_label);
        TextView tvJourneyDaysValue = (TextView) ViewFinder.findChildViewById(R.id.tv_journey_days_value, view);
        if (tvJourneyDaysValue == null) return reportMissingView(view, R.id.tv_journey_days_value);
        TextView tvLatestBadgeDesc = (TextView) ViewFinder.findChildViewById(R.id.tv_latest_badge_desc, view);
        if (tvLatestBadgeDesc == null) return reportMissingView(view, R.id.tv_latest_badge_desc);
        TextView tvLatestBadgeLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_latest_badge_label, view);
        if (tvLatestBadgeLabel == null) return reportMissingView(view, R.id.tv_latest_badge_label);
        TextView tvLatestBadgeName = (TextView) ViewFinder.findChildViewById(R.id.tv_latest_badge_name, view);
        if (tvLatestBadgeName == null) return reportMissingView(view, R.id.tv_latest_badge_name);
        TextView tvLatestBadgeRarity = (TextView) ViewFinder.findChildViewById(R.id.tv_latest_badge_rarity, view);
        if (tvLatestBadgeRarity == null) return reportMissingView(view, R.id.tv_latest_badge_rarity);
        TextView tvLoadingText = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_text, view);
        if (tvLoadingText == null) return reportMissingView(view, R.id.tv_loading_text);
        TextView tvRaritySectionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_rarity_section_title, view);
        if (tvRaritySectionTitle == null) return reportMissingView(view, R.id.tv_rarity_section_title);
        TextView tvRecentSectionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_recent_section_title, view);
        if (tvRecentSectionTitle == null) return reportMissingView(view, R.id.tv_recent_section_title);
        TextView tvTopTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_top_title, view);
        if (tvTopTitle == null) return reportMissingView(view, R.id.tv_top_title);
        TextView tvTotalBadgesLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_total_badges_label, view);
        if (tvTotalBadgesLabel == null) return reportMissingView(view, R.id.tv_total_badges_label);
        TextView tvTotalBadgesValue = (TextView) ViewFinder.findChildViewById(R.id.tv_total_badges_value, view);
        if (tvTotalBadgesValue == null) return reportMissingView(view, R.id.tv_total_badges_value);
        TextView tvTotalPointsLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_total_points_label, view);
        if (tvTotalPointsLabel == null) return reportMissingView(view, R.id.tv_total_points_label);
        TextView tvTotalPointsValue = (TextView) ViewFinder.findChildViewById(R.id.tv_total_points_value, view);
        if (tvTotalPointsValue == null) return reportMissingView(view, R.id.tv_total_points_value);
        TextView tvTypeSectionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_type_section_title, view);
        if (tvTypeSectionTitle == null) return reportMissingView(view, R.id.tv_type_section_title);
        View viewLatestBadgeGlow = ViewFinder.findChildViewById(R.id.view_latest_badge_glow, view);
        if (viewLatestBadgeGlow == null) return reportMissingView(view, R.id.view_latest_badge_glow);

        // Arguments are positional and must follow the binding constructor's parameter order;
        // swapping two views of the same type would still compile.
        return new ActivityBadgeGrowthBinding(root, btnBack, cardHero,
                cardLatestBadge, ivEmptyIcon, ivLatestBadgeIcon, layoutEmpty, layoutLoading,
                layoutRarityBars, layoutTopBar, layoutTypeChips, root,
                rvRecentBadges, scrollContent, tvEmptyText, tvHeroTitle, tvJourneyDaysLabel,
                tvJourneyDaysValue, tvLatestBadgeDesc, tvLatestBadgeLabel, tvLatestBadgeName, tvLatestBadgeRarity,
                tvLoadingText, tvRaritySectionTitle, tvRecentSectionTitle, tvTopTitle, tvTotalBadgesLabel,
                tvTotalBadgesValue, tvTotalPointsLabel, tvTotalPointsValue, tvTypeSectionTitle, viewLatestBadgeGlow);
    }

    /**
     * getResourceName throws Resources.NotFoundException for an unknown ID; the null return lets
     * bindViews return this call's result directly.
     */
    private ActivityBadgeGrowthBinding reportMissingView(View view, int id) {
        ErrorReporter.failMissingView("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final void initData() {
        // Loading is shown before the request, so the spinner is visible until the callback
        // changes the state.
        showLoadingState();
        CheckinRepository.getInstance().getUserBadgeStats(new BadgeStatsCallback(this));
    }

    public final void showLoadingState() {
        // Only the loading layout is visible; the empty layout and the scrolling content are both
        // hidden.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.scrollContent.setVisibility(View.GONE);
    }

    /**
     * Static and driven by the given activity's binding: the inverse of showLoadingState, leaving
     * only the empty layout visible.
     */
    public static void showEmptyState(BadgeGrowthActivity activity) {
        activity.binding.layoutLoading.setVisibility(View.GONE);
        activity.binding.scrollContent.setVisibility(View.GONE);
        activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
    }

    public final GradientDrawable createRoundedBackground(int fillColor) {
        GradientDrawable drawable = UiHelper.newShape(GradientDrawable.RECTANGLE);
        // 16dp corners, converted to pixels for the current screen density.
        drawable.setCornerRadius(dpToPx(16));
        drawable.setColor(fillColor);
        return drawable;
    }

    // 按比例与白色混合
    public static int blendWithWhite(@ColorInt int color, float whiteRatio) {
        // The ratio is clamped so each channel stays within 0..255; for example, 0xFF3B82F6 at
        // 0.82 keeps 0.18 of each channel: red 59 × 0.18 + 209.1 = 219.72 → 219, green 232.5 →
        // 232, blue 253.38 → 253, giving 0xFFDBE8FD.
        float ratio = Math.max(0f, Math.min(1f, whiteRatio));
        float keep = 1f - ratio;
        // The int cast truncates toward zero instead of rounding, and Color.rgb always returns a
        // fully opaque colour, so any input alpha is dropped.
        int red = (int) (Color.red(color) * keep + 255 * ratio);
        int green = (int) (Color.green(color) * keep + 255 * ratio);
        int blue = (int) (Color.blue(color) * keep + 255 * ratio);
        return Color.rgb(red, green, blue);
    }

    // 用 0..1 的比例替换颜色的 alpha 通道
    public static int withAlpha(@ColorInt int color, float alphaRatio) {
        float ratio = Math.max(0f, Math.min(1f, alphaRatio));
        // Math.round rounds halves upward, so 0.30 gives round(76.5) = 77 (0x4D).
        int alpha = Math.round(255 * ratio);
        // The low 24 RGB bits are kept and the old alpha byte is replaced by the new one; the
        // shift into the sign bit is expected for ARGB ints.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    @ColorInt
    public final int getRarityColor(int rarity) {
        // Levels 4 down to 1 map to fixed colours; any other value, including 0 or a negative,
        // falls back to the palette primary, so palette must already be set.
        switch (rarity) {
            case 4:
                return 0xFFF59E0B;
            case 3:
                return 0xFF8B5CF6;
            case 2:
                return 0xFF3B82F6;
            case 1:
                return 0xFF9CA3AF;
            default:
                return palette.getPrimaryColor();
        }
    }
}
