/*
 * Shows the stored report history as a themed, filterable list, with a profile summary card, a
 * single-metric trend line and a picker for choosing which report to compare. initView binds every
 * required child view, wires the buttons, swipe refresh, adapter and filter tabs, then paints the
 * theme. initData and onResume load the profile summary and page 1 of the history. loadHistoryPage
 * replaces historyItems with the repository's answer, then applyFilter copies the matching subset
 * into the adapter and updateReportCount shows the total. The fields filterType, historyItems,
 * currentPage and palette are state shared by these steps and by the compare picker.
 */
package com.obvato.timelandapp.ui.report;

import viewbinding.ViewFinder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ReportHistoryAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.model.report.ReportProfileSummary;
import com.obvato.timelandapp.data.remote.response.report.ReportCompareResponse;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.graphics.ColorUtils;

import callbacks.ReportCallback;
import callbacks.ComparePickerCallback;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityReportHistoryBinding;

/**
 * 历史报告页：筛选 + 分页。
 * <p>
 * 1. 下拉刷新：SwipeRefreshLayout
 * 2. 主题化：按当前主题配色
 * 3. 对比：弹出列表让用户自选"与谁对比"
 */
public class ReportHistoryActivity extends BaseActivity {

    /**
     * Set only in initView, once every required view is found; if any view is missing it stays
     * null.
     */
    public ActivityReportHistoryBinding binding;
    /**
     * Shared repository instance; initView calls init(this) on it before any button or load can
     * use it.
     */
    public final ReportScanRepository repository = ReportScanRepository.getInstance();
    /**
     * Current theme colours, null until applyTheme first runs; showComparePicker falls back to
     * fixed colours while it is null.
     */
    public ThemePalette palette;
    public final ReportHistoryAdapter adapter = new ReportHistoryAdapter();
    /**
     * Full unfiltered history as last answered by the repository; the adapter gets only the subset
     * that passes filterType, while the report count and the compare picker use this whole list.
     */
    public final ArrayList<ReportHistoryItem> historyItems = new ArrayList<>();
    /**
     * Next page number to request: reset to 1 on a replace and set to one past the page that
     * answered, so after page 1 loads it is 2.
     */
    public int currentPage = 1;
    public boolean loadingMore = false;

    /**
     * Filter keys in tab order: the tab at index i in initView stands for FILTER_TYPES[i], so the
     * two must be reordered together.
     */
    public static final String[] FILTER_TYPES = {"all", "lab", "imaging", "high_risk"};
    /**
     * Current filter key read by applyFilter; any value other than the four keys lets every
     * non-null item through.
     */
    public String filterType = "all";

    @Override
    public final void initView() {
        // Inflated without a parent so the root can be handed to setContentView only after binding
        // succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_report_history, null, false);

        // 逐个查找必需的子视图，缺失时报告其 ID
        int missingId;
        // missingId is updated before each lookup, so when the labelled block is left early it
        // names the view that was not found; bound is built only if every lookup succeeds.
        ActivityReportHistoryBinding bound = null;
        bind:
        {
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, view);
            if (btnBack == null) break bind;
            missingId = R.id.btnCompare;
            MaterialButton btnCompare = (MaterialButton) ViewFinder.findChildViewById(R.id.btnCompare, view);
            if (btnCompare == null) break bind;
            missingId = R.id.btnEmptyDemo;
            MaterialButton btnEmptyDemo = (MaterialButton) ViewFinder.findChildViewById(R.id.btnEmptyDemo, view);
            if (btnEmptyDemo == null) break bind;
            missingId = R.id.btnGoScan;
            MaterialButton btnGoScan = (MaterialButton) ViewFinder.findChildViewById(R.id.btnGoScan, view);
            if (btnGoScan == null) break bind;
            missingId = R.id.btnLoadMore;
            MaterialButton btnLoadMore = (MaterialButton) ViewFinder.findChildViewById(R.id.btnLoadMore, view);
            if (btnLoadMore == null) break bind;
            missingId = R.id.cardProfileSync;
            MaterialCardView cardProfileSync = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardProfileSync, view);
            if (cardProfileSync == null) break bind;
            missingId = R.id.ivEmptyIcon;
            ImageView ivEmptyIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivEmptyIcon, view);
            if (ivEmptyIcon == null) break bind;
            missingId = R.id.ivProfileIcon;
            ImageView ivProfileIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivProfileIcon, view);
            if (ivProfileIcon == null) break bind;
            missingId = R.id.ivProfileLinkIcon;
            ImageView ivProfileLinkIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivProfileLinkIcon, view);
            if (ivProfileLinkIcon == null) break bind;
            missingId = R.id.ivTrendIcon;
            ImageView ivTrendIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivTrendIcon, view);
            if (ivTrendIcon == null) break bind;
            missingId = R.id.layoutBottomBar;
            LinearLayout layoutBottomBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutBottomBar, view);
            if (layoutBottomBar == null) break bind;
            missingId = R.id.layoutEmpty;
            LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEmpty, view);
            if (layoutEmpty == null) break bind;
            missingId = R.id.layoutHeader;
            // The header is only checked for presence; it is not passed into the binding and is
            // fetched again with findViewById for the toolbar insets.
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, view) == null) break bind;
            missingId = R.id.layoutTrendRow;
            LinearLayout layoutTrendRow = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutTrendRow, view);
            if (layoutTrendRow == null) break bind;
            missingId = R.id.rvHistory;
            RecyclerView rvHistory = (RecyclerView) ViewFinder.findChildViewById(R.id.rvHistory, view);
            if (rvHistory == null) break bind;
            missingId = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefresh, view);
            if (swipeRefresh == null) break bind;
            missingId = R.id.switchLinkProfile;
            SwitchMaterial switchLinkProfile = (SwitchMaterial) ViewFinder.findChildViewById(R.id.switchLinkProfile, view);
            if (switchLinkProfile == null) break bind;
            missingId = R.id.tabFilter;
            TabLayout tabFilterView = (TabLayout) ViewFinder.findChildViewById(R.id.tabFilter, view);
            if (tabFilterView == null) break bind;
            missingId = R.id.tvEmpty;
            TextView tvEmpty = (TextView) ViewFinder.findChildViewById(R.id.tvEmpty, view);
            if (tvEmpty == null) break bind;
            missingId = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = (TextView) ViewFinder.findChildViewById(R.id.tvEmptyTitle, view);
            if (tvEmptyTitle == null) break bind;
            missingId = R.id.tvProfileLinkLabel;
            TextView tvProfileLinkLabel = (TextView) ViewFinder.findChildViewById(R.id.tvProfileLinkLabel, view);
            if (tvProfileLinkLabel == null) break bind;
            missingId = R.id.tvProfileSummary;
            TextView tvProfileSummary = (TextView) ViewFinder.findChildViewById(R.id.tvProfileSummary, view);
            if (tvProfileSummary == null) break bind;
            missingId = R.id.tvProfileTitle;
            TextView tvProfileTitle = (TextView) ViewFinder.findChildViewById(R.id.tvProfileTitle, view);
            if (tvProfileTitle == null) break bind;
            missingId = R.id.tvReportCount;
            TextView tvReportCount = (TextView) ViewFinder.findChildViewById(R.id.tvReportCount, view);
            if (tvReportCount == null) break bind;
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
            if (tvTitle == null) break bind;
            missingId = R.id.tvTrendDetail;
            TextView tvTrendDetail = (TextView) ViewFinder.findChildViewById(R.id.tvTrendDetail, view);
            if (tvTrendDetail == null) break bind;
            missingId = R.id.tvTrendSummary;
            TextView tvTrendSummary = (TextView) ViewFinder.findChildViewById(R.id.tvTrendSummary, view);
            if (tvTrendSummary == null) break bind;
            missingId = R.id.viewTopGlow;
            View viewTopGlow = ViewFinder.findChildViewById(R.id.viewTopGlow, view);
            if (viewTopGlow == null) break bind;

            // Argument order must match the binding constructor's parameters; swapping two views
            // of the same type would still compile but wire the wrong widget.
            bound = new ActivityReportHistoryBinding((ConstraintLayout) view,
                    btnBack, btnCompare, btnEmptyDemo, btnGoScan,
                    btnLoadMore, cardProfileSync, ivEmptyIcon, ivProfileIcon, ivProfileLinkIcon,
                    ivTrendIcon, layoutBottomBar, layoutEmpty, layoutTrendRow, rvHistory,
                    swipeRefresh, switchLinkProfile, tabFilterView, tvEmpty,
                    tvEmptyTitle, tvProfileLinkLabel, tvProfileSummary, tvProfileTitle, tvReportCount,
                    tvTitle, tvTrendDetail, tvTrendSummary, viewTopGlow);
        }
        // A missing view is reported by its resource name, and initView returns before any content
        // view or listener is set.
        if (bound == null) {
            ErrorReporter.failMissingView("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = bound;

        // The content view is set before the insets calls because the activity's findViewById only
        // finds views once they are attached to its window.
        setContentView((ConstraintLayout) view);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        applyBottomInsets(binding.layoutBottomBar);

        // Initialises the repository with this context before any listener below can trigger a
        // repository call.
        repository.init(this);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        ((MaterialButton) binding.btnGoScan).setOnClickListener(v ->
                startActivity(new Intent(this, ReportScanActivity.class)));

        // Passes null as the excluded id, so the picker offers every loaded report; the chosen id
        // opens the compare screen anchored on history.
        binding.btnCompare.setOnClickListener(v ->
                showComparePicker(getString(R.string.report_scan_compare_pick_title), null,
                        recordId -> CompareReportActivity.start(this,
                                CompareReportActivity.MODE_ANCHOR_HISTORY, recordId)));

        ((MaterialButton) binding.btnLoadMore).setOnClickListener(v -> loadHistoryPage(false));

        ((MaterialButton) binding.btnEmptyDemo).setOnClickListener(v ->
                repository.generateDemoIfEmpty(new ReportCallback<String>() {
                    @Override
                    public void onSuccess(String recordId) {
                        // Posted to the UI thread since the callback touches views; after a demo
                        // record is created, both the profile and page 1 are reloaded so the new
                        // record shows.
                        runOnUiThread(() -> {
                        showToast(getString(R.string.report_scan_demo_generated));
                        refreshProfile();
                        loadHistoryPage(true);
                        });
                    }
                    @Override
                    public void onError(String message) {
                        // A failure shows the error text, and neither the profile nor the history
                        // is reloaded.
                        runOnUiThread(() -> showToast(message));
                    }
                }));

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
            // Pull to refresh reloads the profile and page 1; loadHistoryPage turns the spinner
            // off in both its success and error callbacks.
            refreshProfile();
            loadHistoryPage(true);
        });

        // Tapping a row opens the compare screen in history-anchor mode for that row's record id.
        adapter.onItemClickListener = (item, position) ->
                CompareReportActivity.start(this, CompareReportActivity.MODE_ANCHOR_HISTORY, item.getRecordId());

        adapter.onItemLongClickListener = (item, position) -> {
        };

        ((RecyclerView) binding.rvHistory).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.rvHistory).setAdapter(adapter);

        // Tabs are added in FILTER_TYPES order; addTab's second argument is true only while the
        // layout is still empty, so only the first tab is selected as it is inserted.
        TabLayout tabFilter = binding.tabFilter;
        TabLayout.Tab tabAll = tabFilter.newTab();
        tabAll.setText(getString(R.string.report_scan_tab_all));
        tabFilter.addTab(tabAll, tabFilter.getTabCount() == 0);
        TabLayout.Tab tabLab = tabFilter.newTab();
        tabLab.setText(getString(R.string.report_scan_tab_lab));
        tabFilter.addTab(tabLab, tabFilter.getTabCount() == 0);
        TabLayout.Tab tabImaging = tabFilter.newTab();
        tabImaging.setText(getString(R.string.report_scan_tab_imaging));
        tabFilter.addTab(tabImaging, tabFilter.getTabCount() == 0);
        TabLayout.Tab tabHighRisk = tabFilter.newTab();
        tabHighRisk.setText(getString(R.string.report_scan_tab_high_risk));
        tabFilter.addTab(tabHighRisk, tabFilter.getTabCount() == 0);
        // Restores the last filter key; a missing or unknown value leaves idx at 0, while for
        // example a saved "lab" gives idx 1.
        String saved = SharedPrefsManager.getInstance().getString("report_history_filter_type", "all");
        int idx = 0;
        for (int i = 0; i < FILTER_TYPES.length; i++) {
            if (FILTER_TYPES[i].equals(saved)) { idx = i; break; }
        }
        // filterType takes the saved string as is, even when it matched no key; in that case tab 0
        // is selected and applyFilter keeps every item.
        filterType = saved;
        TabLayout.Tab savedTab = tabFilter.getTabAt(idx);
        if (savedTab != null) {
            TabLayout parent = savedTab.parent;
            if (parent == null) {
                ErrorReporter.failMissingView("Tab not attached to a TabLayout");
                return;
            }
            // The saved tab is selected before the listener below is added, so restoring it is not
            // reported to that listener.
            parent.selectTab(savedTab, true);
        }
        tabFilter.addOnTabSelectedListener(new ReportFilterTabListener(this, 2));

        // The theme is painted last because applyTheme touches both the bound views and the
        // adapter set up above.
        applyTheme();
    }

    @Override
    public final void initData() {
        // Loads the profile and page 1, requests a metric trend, restores the profile-link switch
        // and starts syncing pending records; each repository answer updates only its own views.
        refreshProfile();
        loadHistoryPage(true);
        repository.fetchMetricTrend("总胆固醇", 90, new ReportCallback<>() {
            @Override
            public void onSuccess(List<ReportScanRepository.ReportTrendPoint> points) {
                runOnUiThread(() -> {
                // A trend needs at least two points; with fewer, or a null list, the empty text
                // shows and the trend icon is hidden.
                if (points == null || points.size() < 2) {
                    binding.tvTrendSummary.setText(R.string.report_scan_trend_empty);
                    ((android.widget.ImageView) binding.ivTrendIcon).setVisibility(View.GONE);
                } else {
                    // Only the first and last points are summarised, e.g. values 5.8 and 5.2 fill
                    // the format as first and last value; points in between are ignored.
                    ReportScanRepository.ReportTrendPoint first = points.get(0);
                    ReportScanRepository.ReportTrendPoint last = points.get(points.size() - 1);
                    String firstVal = String.valueOf(first.getValue());
                    String lastVal = String.valueOf(last.getValue());
                    binding.tvTrendSummary.setText(
                            getString(R.string.report_scan_trend_summary, "总胆固醇", firstVal, lastVal));
                }
                });
            }
            @Override
            public void onError(String message) {
                // On error only the text is reset; the trend icon keeps whatever visibility it
                // already had.
                runOnUiThread(() -> binding.tvTrendSummary.setText(R.string.report_scan_trend_empty));
            }
        });

        // The switch defaults to on when nothing is stored, and its state is set before the
        // listener is attached, so restoring it does not write the preference back.
        boolean linked = com.obvato.timelandapp.util.SharedPrefsManager.getInstance()
                .getBoolean("report_link_health_profile", true);
        ((SwitchMaterial) binding.switchLinkProfile).setChecked(linked);
        ((SwitchMaterial) binding.switchLinkProfile).setOnCheckedChangeListener((buttonView, isChecked) ->
                SharedPrefsManager.getInstance().putBoolean("report_link_health_profile", isChecked));

        // Asks the repository to sync any records still pending; onResume repeats this on every
        // return to the screen.
        repository.syncAllPendingRecords();
    }

    // =========================================================================
    // 主题化
    // =========================================================================

    public final void applyTheme() {
        // Reads the palette afresh on each call, so onResume picks up a theme changed elsewhere;
        // the card colour is the page background blended 94% of the way toward white.
        palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int bg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSec = palette.getTextSecondaryColor();
        int cardBg = ColorUtils.blendARGB(bg, Color.WHITE, 0.94f);

        ((ConstraintLayout) binding.root).setBackgroundColor(bg);

        // The top glow fades from the primary colour at alpha 30, through alpha 6, to fully
        // transparent.
        binding.viewTopGlow.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorUtils.setAlphaComponent(primary, 30), ColorUtils.setAlphaComponent(primary, 6), 0}));

        binding.tvTitle.setTextColor(textPrimary);
        binding.btnBack.setColorFilter(textPrimary);

        // Profile card
        binding.cardProfileSync.setCardBackgroundColor(cardBg);
        ((android.widget.ImageView) binding.ivProfileIcon).setColorFilter(primary);
        binding.tvProfileTitle.setTextColor(textPrimary);
        // The helper takes the summary text view and the secondary colour and returns a new shape,
        // which is given 8dp corners and the primary colour and then becomes the report count
        // badge's background.
        GradientDrawable badgeBg = UiHelper.colorTextThenNewShape(binding.tvProfileSummary, textSec);
        UiHelper.setCornersAndFill(badgeBg, dpToPx(8), primary, 20);
        binding.tvReportCount.setBackground(badgeBg);
        binding.tvReportCount.setTextColor(primary);
        binding.tvProfileLinkLabel.setTextColor(textSec);
        ((android.widget.ImageView) binding.ivProfileLinkIcon).setColorFilter(primary);

        ((SwitchMaterial) binding.switchLinkProfile).setThumbTintList(
                android.content.res.ColorStateList.valueOf(primary));
        ((SwitchMaterial) binding.switchLinkProfile).setTrackTintList(
                android.content.res.ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 80)));
        binding.tvTrendDetail.setTextColor(primary);

        // Tabs
        binding.tabFilter.setBackgroundColor(Color.TRANSPARENT);
        // Unselected tabs use the secondary text colour and the selected tab uses the primary
        // colour.
        binding.tabFilter.setTabTextColors(textSec, primary);
        binding.tabFilter.setSelectedTabIndicatorColor(primary);

        // Bottom bar
        binding.layoutBottomBar.setBackgroundColor(bg);
        ((MaterialButton) binding.btnGoScan).setTextColor(Color.WHITE);
        ((MaterialButton) binding.btnGoScan).setBackgroundTintList(
                android.content.res.ColorStateList.valueOf(primary));
        ((MaterialButton) binding.btnGoScan).setIconTint(
                android.content.res.ColorStateList.valueOf(Color.WHITE));
        binding.btnCompare.setTextColor(primary);
        binding.btnCompare.setStrokeColor(
                android.content.res.ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 80)));
        ((MaterialButton) binding.btnLoadMore).setTextColor(primary);
        ((MaterialButton) binding.btnLoadMore).setStrokeColor(
                android.content.res.ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 80)));

        // Empty state
        binding.tvEmptyTitle.setTextColor(textPrimary);
        binding.tvEmpty.setTextColor(textSec);
        ((android.widget.ImageView) binding.ivEmptyIcon).setColorFilter(ColorUtils.setAlphaComponent(textSec, 80));
        ((MaterialButton) binding.btnEmptyDemo).setTextColor(primary);

        // SwipeRefresh
        ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(primary);

        // The adapter keeps its own palette reference, so every row is rebound after it changes.
        adapter.palette = palette;
        adapter.notifyDataSetChanged();

        ThemeManager.applySystemBar(this, palette);
    }

    /**
     * Chooses one fixed colour for "high", another for "low" and a third for any other level, null
     * included, comparing case-insensitively; the badge is a new 10dp-rounded shape behind white
     * text.
     */
    public final void applyRiskBadge(TextView view, String level) {
        int color = "high".equalsIgnoreCase(level) ? 0xFFE53E3E
                : "low".equalsIgnoreCase(level) ? 0xFF38A169 : 0xFFD69E2E;
        GradientDrawable badge = UiHelper.colorTextThenNewShape(view, Color.WHITE);
        badge.setCornerRadius(dpToPx(10));
        badge.setColor(color);
        view.setBackground(badge);
    }

    // =========================================================================
    // History
    // =========================================================================

    public final void loadHistoryPage(boolean replace) {
        // A replace restarts from page 1; an append asks for currentPage, which the previous
        // success left one past its page.
        if (replace) { currentPage = 1; loadingMore = false; }
        // Loads on creating and on resuming both ask for page 1; each answer counts from the page
        // it asked for, so the two do not move the count on twice.
        final int requested = currentPage;
        ((MaterialButton) binding.btnLoadMore).setEnabled(false);
        // Each request asks for 20 items; the load-more button stays disabled until either
        // callback re-enables it, so taps during a request start no second load.
        repository.refreshHistoryPage(currentPage, 20,
                new ReportCallback<ReportScanRepository.PagedHistoryResult>() {
                    @Override public void onSuccess(ReportScanRepository.PagedHistoryResult result) {
                        List<ReportHistoryItem> page = result != null ? result.getList() : null;
                        runOnUiThread(() -> {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ((MaterialButton) binding.btnLoadMore).setEnabled(true);
                        // With a list, the load-more button below shows only when the total
                        // reaches 20 times the page asked for: page 2 answering with 40 items
                        // shows it, with 35 hides it. A null list changes no data and hides the
                        // button.
                        if (page != null) {
                            // A replace and an append alike take the answer whole: the repository
                            // answers with the whole stored history (the page asked for merged into
                            // it), not with that page alone.
                            historyItems.clear();
                            historyItems.addAll(page);
                            currentPage = requested + 1;
                            // Filtering and counting run after the list is replaced, so the
                            // adapter, empty state and badge all reflect the new data.
                            applyFilter(ReportHistoryActivity.this);
                            updateReportCount(ReportHistoryActivity.this);
                        }
                        ((MaterialButton) binding.btnLoadMore)
                                .setVisibility(page != null && page.size() >= 20 * requested
                                        ? View.VISIBLE : View.GONE);
                        });
                    }
                    // A failed replace hides the button, while a failed append shows it again so
                    // the same page can be retried; currentPage has not moved.
                    @Override public void onError(String message) {
                        runOnUiThread(() -> {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ((MaterialButton) binding.btnLoadMore).setEnabled(true);
                        ((MaterialButton) binding.btnLoadMore).setVisibility(
                                replace ? View.GONE : View.VISIBLE);
                        });
                    }
                });
    }

    /**
     * Report type matching is case-insensitive: lab needs "lab" in it, imaging needs "image" or
     * "imaging" (neither contains the other), and high_risk needs a risk level equal to "high".
     * Items whose field is null fail these three filters, and null items are always dropped.
     */
    public static void applyFilter(ReportHistoryActivity activity) {
        ArrayList<ReportHistoryItem> filtered = new ArrayList<>();
        for (ReportHistoryItem item : activity.historyItems) {
            if (item == null) continue;
            boolean pass = true;
            if ("all".equals(activity.filterType)) {
                pass = true;
            } else if ("lab".equals(activity.filterType)) {
                pass = item.getReportType() != null &&
                       item.getReportType().toLowerCase(java.util.Locale.ROOT).contains("lab");
            } else if ("imaging".equals(activity.filterType)) {
                pass = item.getReportType() != null &&
                       (item.getReportType().toLowerCase(java.util.Locale.ROOT).contains("image") ||
                        item.getReportType().toLowerCase(java.util.Locale.ROOT).contains("imaging"));
            } else if ("high_risk".equals(activity.filterType)) {
                pass = item.getOverallRiskLevel() != null &&
                       "high".equals(item.getOverallRiskLevel().toLowerCase(
                               java.util.Locale.ROOT));
            }
            if (pass) filtered.add(item);
        }
        // The adapter's own list is refilled in place, and its selection is cleared because old
        // positions no longer map to the same items.
        ReportHistoryAdapter adapter = activity.adapter;
        List<ReportHistoryItem> items = adapter.items;
        items.clear();
        items.addAll(filtered);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        // The empty layout follows the filtered list, so it shows when a filter excludes every
        // item even though the history itself is not empty.
        if (filtered.isEmpty()) {
            activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.binding.layoutEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the unfiltered history, so the badge can show 12 while the high-risk tab lists 3;
     * with no items the badge is hidden.
     */
    public static void updateReportCount(ReportHistoryActivity activity) {
        int size = activity.historyItems.size();
        if (size > 0) {
            activity.binding.tvReportCount.setText(activity.getString(R.string.report_scan_report_count, size));
            activity.binding.tvReportCount.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvReportCount.setVisibility(View.GONE);
        }
    }

    // =========================================================================
    // 对比选择对话框
    // =========================================================================

    /**
     * 展示对比目标选择列表，让用户自选对比哪份报告。
     * 列出除被排除记录外的所有历史报告供用户选择。
     *
     * @param title 对话框标题
     * @param excludeRecordId 排除的记录ID（当前查看的报告），可为 null
     * @param onSelected       选中回调，参数为 recordId
     */
    public final void showComparePicker(String title, @Nullable String excludeRecordId,
                                    ComparePickerCallback onSelected) {
        // The sheet's content is built in code: a drag handle, a title and one card per eligible
        // history item, all inside a scroll view.
        BottomSheetDialog dialogs = new BottomSheetDialog(this);

        ScrollView scrollView = new ScrollView(this);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(dpToPx(20), dpToPx(16), dpToPx(20), dpToPx(24));

        // The fixed fallback colours apply only while palette is still null, that is, before
        // applyTheme first runs.
        int primary = palette != null ? palette.getPrimaryColor() : 0xFFD6B054;
        int bg = palette != null ? palette.getPageBackgroundColor() : 0xFFF5F5F5;
        int textPrimary = palette != null ? palette.getTextPrimaryColor() : 0xFF1F2937;
        int textSec = palette != null ? palette.getTextSecondaryColor() : 0xFF6B7280;
        int cardBg = ColorUtils.blendARGB(bg, Color.WHITE, 0.92f);

        // Drag handle
        android.view.View handle = new android.view.View(this);
        LinearLayout.LayoutParams handleLp = new LinearLayout.LayoutParams(
                dpToPx(40), dpToPx(4));
        handleLp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        handleLp.bottomMargin = dpToPx(12);
        handle.setLayoutParams(handleLp);
        GradientDrawable hb = new GradientDrawable();
        UiHelper.setCornersAndFill(hb, dpToPx(2), textSec, 50);
        handle.setBackground(hb);
        container.addView(handle);

        // Title
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(textPrimary);
        tvTitle.setTypeface(null, Typeface.BOLD);
        tvTitle.setPadding(0, 0, 0, dpToPx(12));
        container.addView(tvTitle);

        // List each history item as a tappable card
        for (ReportHistoryItem item : historyItems) {
            if (item == null) continue;
            if (excludeRecordId != null && excludeRecordId.equals(item.getRecordId())) continue;

            MaterialCardView card = new MaterialCardView(this);
            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardLp.bottomMargin = dpToPx(8);
            card.setLayoutParams(cardLp);
            card.setCardBackgroundColor(cardBg);
            card.setRadius(dpToPx(12));
            card.setCardElevation(0);
            card.setStrokeWidth(dpToPx(1));
            card.setStrokeColor(ColorUtils.setAlphaComponent(primary, 30));
            card.setContentPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(12));

            LinearLayout inner = new LinearLayout(this);
            inner.setOrientation(LinearLayout.VERTICAL);

            TextView date = new TextView(this);
            date.setText(item.getCreatedAt() != null ? item.getCreatedAt() : "-");
            date.setTextSize(12);
            date.setTextColor(textSec);
            inner.addView(date);

            TextView summary = new TextView(this);
            // A null risk level reads as medium, which is also what riskLabel gives for null.
            String riskLevel = item.getOverallRiskLevel() != null ? item.getOverallRiskLevel() : "medium";
            summary.setText(riskLabel(riskLevel) + " · " +
                    (item.getReportType() != null ? item.getReportType() : "-"));
            summary.setTextSize(14);
            summary.setTextColor(textPrimary);
            summary.setTypeface(null, Typeface.BOLD);
            summary.setPadding(0, dpToPx(4), 0, 0);
            inner.addView(summary);

            if (item.getResult() != null && !TextUtils.isEmpty(item.getResult().getOverallSummary())) {
                TextView preview = new TextView(this);
                String sm = item.getResult().getOverallSummary();
                // Summaries over 50 characters are cut and end with an ellipsis, so an
                // 80-character text becomes its first 50 characters plus "…".
                if (sm.length() > 50) sm = sm.substring(0, 50) + "…";
                preview.setText(sm);
                preview.setTextSize(12);
                preview.setTextColor(textSec);
                preview.setMaxLines(2);
                preview.setPadding(0, dpToPx(2), 0, 0);
                inner.addView(preview);
            }

            card.addView(inner);
            // Dismisses the sheet first, then hands the tapped card's record id to the caller's
            // callback.
            card.setOnClickListener(v -> {
                dialogs.dismiss();
                onSelected.onPicked(item.getRecordId());
            });
            container.addView(card);
        }

        scrollView.addView(container);
        GradientDrawable dlgBg = new GradientDrawable();
        // Radii come as four x/y pairs clockwise from top-left, so the top two corners are rounded
        // by 24dp and the bottom two are square.
        dlgBg.setCornerRadii(new float[]{dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(24), 0, 0, 0, 0});
        dlgBg.setColor(bg);
        scrollView.setBackground(dlgBg);
        dialogs.setContentView(scrollView);

        // The parent exists only after setContentView; making it transparent lets the rounded
        // corners of the scroll view's own background show through.
        View parent = (View) scrollView.getParent();
        if (parent != null) parent.setBackgroundResource(android.R.color.transparent);
        dialogs.show();
    }

    /**
     * 指标卡片：名称、数值、单位，以及可选的备注。
     */
    public final MaterialCardView buildMetricCard(ReportCompareResponse.NewMetric metric,
                                   int noteColor, int valueColor, int cardColor) {
        // Returns the card unattached. Its line reads name, value and unit, e.g. name "ALT", value
        // "40", unit "U/L" gives "ALT: 40 U/L"; a null unit leaves a trailing space, and a null
        // name or value shows "-".
        MaterialCardView card = new MaterialCardView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = dpToPx(6);
        card.setLayoutParams(lp);
        card.setCardBackgroundColor(cardColor);
        card.setRadius(dpToPx(12));
        card.setCardElevation(0);
        card.setContentPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(10));

        LinearLayout inner = new LinearLayout(this);
        inner.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(this);
        String val = metric.getValue() != null ? metric.getValue() : "-";
        String unit = metric.getUnit() != null ? metric.getUnit() : "";
        String name = metric.getName() != null ? metric.getName() : "-";
        tv.setText(name + ": " + val + " " + unit);
        tv.setTextSize(13);
        tv.setTextColor(valueColor);
        tv.setTypeface(null, Typeface.BOLD);
        inner.addView(tv);

        // The smaller note line is added below only when the note is non-empty.
        if (metric.getNote() != null && !metric.getNote().isEmpty()) {
            TextView note = new TextView(this);
            note.setText(metric.getNote());
            note.setTextSize(11);
            note.setTextColor(noteColor);
            note.setPadding(0, dpToPx(2), 0, 0);
            inner.addView(note);
        }

        card.addView(inner);
        return card;
    }

    public final String buildProfileSummary(ReportProfileSummary summary) {
        // A null summary, or one without a record, gives the empty-profile text; otherwise each
        // null or empty field is shown as "-" in the formatted summary.
        if (summary == null || !summary.isHasRecord()) {
            return getString(R.string.report_scan_profile_empty);
        }
        String time = summary.getLatestCheckTime();
        if (time == null || time.isEmpty()) time = "-";
        String risk = summary.getLatestRiskLevel();
        if (risk == null || risk.isEmpty()) risk = "-";
        String text = summary.getLatestSummary();
        if (text == null || text.isEmpty()) text = "-";
        return getString(R.string.report_scan_profile_summary, time, risk, text);
    }

    /**
     * Matches case-insensitively; anything other than high or low, null included, maps to the
     * medium label.
     */
    public final String riskLabel(String level) {
        if ("high".equalsIgnoreCase(level)) return getString(R.string.report_scan_risk_label_high);
        if ("low".equalsIgnoreCase(level)) return getString(R.string.report_scan_risk_label_low);
        return getString(R.string.report_scan_risk_label_medium);
    }

    @Override
    public final void onResume() {
        // Each return to the screen reloads the profile and page 1, repaints the theme and resyncs
        // pending records, so records and theme changes made elsewhere show up.
        super.onResume();
        refreshProfile();
        loadHistoryPage(true);
        applyTheme();
        repository.syncAllPendingRecords();
    }

    public final void refreshProfile() {
        // Shows the repository's cached summary at once, then asks for a remote refresh; a success
        // shows the remote answer, and a failure reads the cached summary again.
        ReportProfileSummary summary = repository.getReportProfileSummary();
        binding.tvProfileSummary.setText(buildProfileSummary(summary));
        repository.refreshProfileSummary(new ReportCallback<>() {
            @Override
            public void onSuccess(ReportProfileSummary remoteSummary) {
                binding.tvProfileSummary.setText(buildProfileSummary(remoteSummary));
            }

            @Override
            public void onError(String message) {
                binding.tvProfileSummary.setText(buildProfileSummary(repository.getReportProfileSummary()));
            }
        });
    }
}
