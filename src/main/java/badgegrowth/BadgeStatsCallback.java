/*
 * Fills the badge statistics page from one answer. A null answer, a total of zero or less, an
 * error or a failure each send the page to the empty state. On success the loading and empty
 * layouts are hidden, and the totals, latest badge, rarity bars, type chips and recent list are
 * filled in. The points total is summed from the rarity stats rather than read from a field. Each
 * dynamic section removes its old views before rebuilding, so repeated loads never stack rows.
 */
package badgegrowth;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.BadgeResponse;
import com.obvato.timelandapp.data.remote.response.BadgeStatsResponse;
import com.obvato.timelandapp.data.repository.CheckinRepository;
import com.obvato.timelandapp.ui.profile.BadgeGrowthActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The user's badge statistics fill the page: totals (badges, points, days since the first badge),
 * the latest badge, one bar per rarity (its share of all badges), one chip per badge type and the
 * recent badges. No badge at all, or no answer, shows the empty state.
 */
public final class BadgeStatsCallback implements CheckinRepository.CheckinApiCallback<BadgeStatsResponse> {

    private final BadgeGrowthActivity activity;

    public BadgeStatsCallback(BadgeGrowthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BadgeStatsResponse data) {
        // A total of zero or less counts as no badges, which also keeps the share division in
        // showRarities from dividing by zero.
        if (data == null || data.getTotalBadges() <= 0) {
            BadgeGrowthActivity.showEmptyState(activity);
            return;
        }
        activity.binding.layoutLoading.setVisibility(View.GONE);
        activity.binding.layoutEmpty.setVisibility(View.GONE);
        activity.binding.scrollContent.setVisibility(View.VISIBLE);
        activity.binding.tvTotalBadgesValue.setText(String.valueOf(data.getTotalBadges()));
        // Example: rarity stats with 30 and 120 points give 150; with no rarity stats the total
        // stays 0.
        int points = 0;
        if (data.getRarityStats() != null) {
            for (BadgeStatsResponse.RarityStat stat : data.getRarityStats()) {
                points += stat.getTotalPoints();
            }
        }
        activity.binding.tvTotalPointsValue.setText(String.valueOf(points));
        activity.binding.tvJourneyDaysValue.setText(String.valueOf(journeyDays(data.getFirstBadgeTime())));
        showLatest(data.getLatestBadge());
        showRarities(data);
        showTypes(data);
        // The adapter gets a new list, so it never holds the response's own list; no recent badges
        // gives an empty list.
        activity.badgeAdapter.items = data.getRecentBadges() != null
                ? new ArrayList<>(data.getRecentBadges()) : new ArrayList<>();
        activity.badgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
        BadgeGrowthActivity.showEmptyState(activity);
    }

    @Override
    public void onFailure(String message) {
        BadgeGrowthActivity.showEmptyState(activity);
    }

    /** Days from the first badge (its yyyy-MM-dd date) to today, counting both; 0 without a date. */
    static long journeyDays(String firstBadgeTime) {
        // A value shorter than 10 characters cannot hold a full date; any time part after the
        // first 10 characters is ignored.
        if (firstBadgeTime == null || firstBadgeTime.length() < 10) {
            return 0;
        }
        try {
            // Locale.ROOT keeps parsing independent of the device language; the date is read as
            // midnight in the default time zone.
            Date first = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(firstBadgeTime.substring(0, 10));
            // toDays truncates, so 36 hours since that midnight gives 1, plus 1 is 2; a first
            // badge today gives 1.
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - first.getTime()) + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    private void showLatest(BadgeResponse badge) {
        // The card is hidden when there is no latest badge.
        activity.binding.cardLatestBadge.setVisibility(badge != null ? View.VISIBLE : View.GONE);
        if (badge == null) {
            return;
        }
        int color = activity.getRarityColor(badge.getRarity());
        activity.binding.tvLatestBadgeName.setText(badge.getBadgeName());
        activity.binding.tvLatestBadgeDesc.setText(badge.getDescription());
        activity.binding.tvLatestBadgeRarity.setText(badge.getRarityName());
        activity.binding.tvLatestBadgeRarity.setTextColor(color);
        GradientDrawable glow = new GradientDrawable();
        glow.setShape(GradientDrawable.OVAL);
        // The glow is the rarity color at a quarter of its opacity.
        glow.setColor(BadgeGrowthActivity.withAlpha(color, 0.25f));
        activity.binding.viewLatestBadgeGlow.setBackground(glow);
        Glide.with(activity).load(badge.getIconUrl()).placeholder(R.drawable.ic_workspace_premium)
                .into(activity.binding.ivLatestBadgeIcon);
    }

    private void showRarities(BadgeStatsResponse data) {
        LinearLayout bars = activity.binding.layoutRarityBars;
        // Old rows are removed first, so a reload replaces the bars instead of adding to them.
        bars.removeAllViews();
        if (data.getRarityStats() == null) {
            return;
        }
        for (BadgeStatsResponse.RarityStat stat : data.getRarityStats()) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(activity.dpToPx(12), activity.dpToPx(6), activity.dpToPx(12), activity.dpToPx(6));
            TextView name = new TextView(activity);
            name.setText(stat.getRarityName());
            row.addView(name, new LinearLayout.LayoutParams(activity.dpToPx(64), ViewGroup.LayoutParams.WRAP_CONTENT));
            // Example: a count of 3 out of 12 badges gives a share of 0.25, so the bar weight is
            // 0.25 and the spacer weight is 0.75.
            float share = stat.getCount() / (float) data.getTotalBadges();
            View bar = new View(activity);
            GradientDrawable fill = new GradientDrawable();
            fill.setCornerRadius(activity.dpToPx(4));
            fill.setColor(activity.getRarityColor(stat.getRarity()));
            bar.setBackground(fill);
            // The weight floor of 0.01 keeps a sliver visible for a zero count.
            row.addView(bar, new LinearLayout.LayoutParams(0, activity.dpToPx(8), Math.max(share, 0.01f)));
            View rest = new View(activity);
            // The spacer is floored at 0 in case a count exceeds the total.
            row.addView(rest, new LinearLayout.LayoutParams(0, activity.dpToPx(8), Math.max(1f - share, 0f)));
            TextView count = new TextView(activity);
            count.setText(String.valueOf(stat.getCount()));
            count.setPadding(activity.dpToPx(8), 0, 0, 0);
            row.addView(count);
            bars.addView(row);
        }
    }

    private void showTypes(BadgeStatsResponse data) {
        LinearLayout chips = activity.binding.layoutTypeChips;
        // Cleared for the same reason as the rarity bars.
        chips.removeAllViews();
        if (data.getTypeStats() == null) {
            return;
        }
        for (BadgeStatsResponse.TypeStat stat : data.getTypeStats()) {
            TextView chip = new TextView(activity);
            // The string resource formats the type name and its count into one chip label.
            chip.setText(activity.getString(R.string.badge_type_count, stat.getTypeName(), stat.getCount()));
            chip.setPadding(activity.dpToPx(12), activity.dpToPx(6), activity.dpToPx(12), activity.dpToPx(6));
            chip.setTextColor(activity.palette.getPrimaryColor());
            chips.addView(chip);
        }
    }
}
