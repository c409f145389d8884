/*
 * Shows a paged list of users on one of two tabs, following or followers, for the current account.
 * initView binds the inflated layout, reads the starting counts and tab from the launching Intent,
 * wires the adapter, refresh, tab and scroll listeners, then applies the theme. initData then
 * shows the shimmer placeholder and requests page one from the shared CommunityRepository with a
 * FollowLoadCallback. Switching tabs resets page and hasMore before fetching again. The public
 * fields currentTab, page, hasMore and loading hold the paging state, and the helper objects built
 * here are each handed this activity.
 */
package com.obvato.timelandapp.ui.profile;

import viewbinding.ViewFinder;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.LoadMoreScrollListener;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;

import databinding.ActivityFollowListBinding;

public class FollowListActivity extends BaseActivity {

    /**
     * Any currentTab value other than this one is treated as the followers tab, in loadFollowList,
     * updateTabStyles and showEmptyState alike.
     */
    private static final int TAB_FOLLOWING = 0;

    public ActivityFollowListBinding binding;
    public CommunityRepository repository;
    public ProfileListAdapter adapter;

    /**
     * Overwritten in initView by the Intent's "tab" extra, which falls back to this same following
     * tab when absent.
     */
    public int currentTab = TAB_FOLLOWING;
    /**
     * 1-based page number of the next request; selectTab puts it back to 1.
     */
    public int page = 1;
    /**
     * selectTab sets this back to true so a newly chosen tab can page again.
     */
    public boolean hasMore = true;
    /**
     * Set true by loadFollowList before each request; nothing in this class sets it back to false.
     */
    public boolean loading = false;

    /**
     * Shown in the tab labels by updateTabCounts; both stay 0 when the Intent lacks the matching
     * extras.
     */
    public int followingCount = 0;
    public int followerCount = 0;

    /**
     * Static so code holding an activity reference can switch it to the empty state: it hides the
     * shimmer and the list, shows the empty layout with text for the current tab, then animates
     * its three views in.
     */
    public static void showEmptyState(FollowListActivity activity) {
        activity.setShimmerVisible(false);
        activity.binding.contentContainer.setVisibility(View.GONE);
        ((LinearLayout) activity.binding.layoutEmpty).setVisibility(View.VISIBLE);
        // Only TAB_FOLLOWING gets the following wording; every other tab value falls to the
        // followers strings.
        if (activity.currentTab == TAB_FOLLOWING) {
            activity.binding.tvEmptyTitle.setText(R.string.follow_empty_following);
            activity.binding.tvEmptySubtitle.setText(R.string.follow_empty_following_subtitle);
        } else {
            activity.binding.tvEmptyTitle.setText(R.string.follow_empty_followers);
            activity.binding.tvEmptySubtitle.setText(R.string.follow_empty_followers_subtitle);
        }
        View[] views = {(ImageView) activity.binding.ivEmptyIcon, activity.binding.tvEmptyTitle,
                activity.binding.tvEmptySubtitle};
        // Fade and slide the empty-state views in one after another
        for (int i = 0; i < views.length; i++) {
            views[i].setAlpha(0.0F);
            views[i].setTranslationY(24.0F);
            // Each view starts 24 px low and fully transparent; start delays are 0, 100 and 200
            // ms, so with 400 ms runs the third view settles 600 ms after the call.
            views[i].animate().alpha(1.0F).translationY(0.0F).setDuration(400L).setStartDelay(i * 100L)
                    .setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    @Override
    public final void initView() {
        // Inflated with no parent and not attached, because setContentView attaches the root only
        // after every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_follow_list, null, false);
        // missingId is reassigned just before each lookup, so when any lookup returns null the
        // chain falls through to the error at the end, naming exactly that view.
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.content_container, view);
            if (contentContainer != null) {
                missingId = R.id.iv_empty_icon;
                ImageView ivEmptyIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_empty_icon, view);
                if (ivEmptyIcon != null) {
                    missingId = R.id.layout_empty;
                    LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_empty, view);
                    if (layoutEmpty != null) {
                        missingId = R.id.layout_tabs;
                        LinearLayout layoutTabs = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_tabs, view);
                        if (layoutTabs != null) {
                            missingId = R.id.layout_toolbar;
                            RelativeLayout layoutToolbar =
                                    (RelativeLayout) ViewFinder.findChildViewById(R.id.layout_toolbar, view);
                            if (layoutToolbar != null) {
                                // The root is cast to FrameLayout, so the layout's top view must
                                // be one.
                                FrameLayout rootLayout = (FrameLayout) view;
                                missingId = R.id.rv_users;
                                RecyclerView rvUsers = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_users, view);
                                if (rvUsers != null) {
                                    missingId = R.id.shimmer_container;
                                    ShimmerFrameLayout shimmerContainer =
                                            (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
                                    if (shimmerContainer != null) {
                                        missingId = R.id.swipe_refresh;
                                        SwipeRefreshLayout swipeRefresh =
                                                (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, view);
                                        if (swipeRefresh != null) {
                                            missingId = R.id.tab_followers;
                                            TextView tabFollowers =
                                                    (TextView) ViewFinder.findChildViewById(R.id.tab_followers, view);
                                            if (tabFollowers != null) {
                                                missingId = R.id.tab_following;
                                                TextView tabFollowing =
                                                        (TextView) ViewFinder.findChildViewById(R.id.tab_following, view);
                                                if (tabFollowing != null) {
                                                    missingId = R.id.tv_empty_subtitle;
                                                    TextView tvEmptySubtitle = (TextView) ViewFinder
                                                            .findChildViewById(R.id.tv_empty_subtitle, view);
                                                    if (tvEmptySubtitle != null) {
                                                        missingId = R.id.tv_empty_title;
                                                        TextView tvEmptyTitle = (TextView) ViewFinder
                                                                .findChildViewById(R.id.tv_empty_title, view);
                                                        if (tvEmptyTitle != null) {
                                                            missingId = R.id.tv_toolbar_title;
                                                            TextView tvToolbarTitle = (TextView) ViewFinder
                                                                    .findChildViewById(R.id.tv_toolbar_title, view);
                                                            if (tvToolbarTitle != null) {
                                                                missingId = R.id.view_tab_indicator;
                                                                View viewTabIndicator = ViewFinder
                                                                        .findChildViewById(R.id.view_tab_indicator, view);
                                                                if (viewTabIndicator != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    binding = new ActivityFollowListBinding(
                                                                            rootLayout, btnBack, contentContainer,
                                                                            ivEmptyIcon, layoutEmpty, layoutTabs,
                                                                            layoutToolbar, rootLayout, rvUsers,
                                                                            shimmerContainer, swipeRefresh,
                                                                            tabFollowers, tabFollowing,
                                                                            tvEmptySubtitle, tvEmptyTitle,
                                                                            tvToolbarTitle, viewTabIndicator);
                                                                    // binding is assigned before setContentView and
                                                                    // before every later call that reads it, such as
                                                                    // setupToolbarInsets, updateTabCounts and
                                                                    // applyTheme.
                                                                    setContentView(rootLayout);

                                                                    setupToolbarInsets(
                                                                            (RelativeLayout) binding.layoutToolbar, 52);

                                                                    repository = CommunityRepository.getInstance();

                                                                    // Missing extras give counts of 0 and the following
                                                                    // tab; any tab value other than 0 selects followers.
                                                                    followingCount = getIntent()
                                                                            .getIntExtra("followingCount", 0);
                                                                    followerCount = getIntent()
                                                                            .getIntExtra("followerCount", 0);

                                                                    currentTab = getIntent()
                                                                            .getIntExtra("tab", TAB_FOLLOWING);

                                                                    ((RecyclerView) binding.rvUsers).setLayoutManager(
                                                                            new LinearLayoutManager(this));
                                                                    // The adapter has to exist before applyTheme runs,
                                                                    // since applyTheme writes adapter.palette.
                                                                    ProfileListAdapter adapterListener =
                                                                            new ProfileListAdapter(0);
                                                                    adapterListener.items = new ArrayList();
                                                                    adapterListener.selectedPosition = -1;
                                                                    this.adapter = adapterListener;
                                                                    // Click and action listeners are two separate
                                                                    // FollowListCallbacks instances, each holding this
                                                                    // activity.
                                                                    adapterListener.itemClickListener =
                                                                            new FollowListCallbacks(this);
                                                                    adapterListener.itemActionListener =
                                                                            new FollowListCallbacks(this);
                                                                    ((RecyclerView) binding.rvUsers)
                                                                            .setAdapter(adapterListener);

                                                                    // The back button and both tabs share
                                                                    // TabClickListener, told apart only by the second
                                                                    // argument 0, 1 or 2.
                                                                    binding.btnBack.setOnClickListener(
                                                                            new TabClickListener(this, 0));
                                                                    ((SwipeRefreshLayout) binding.swipeRefresh)
                                                                            .setOnRefreshListener(
                                                                                    new FollowListCallbacks(this));
                                                                    binding.tabFollowing.setOnClickListener(
                                                                            new TabClickListener(this, 1));
                                                                    binding.tabFollowers.setOnClickListener(
                                                                            new TabClickListener(this, 2));

                                                                    ((RecyclerView) binding.rvUsers)
                                                                            .addOnScrollListener(new LoadMoreScrollListener(1, this));

                                                                    // Labels are filled from the Intent counts before
                                                                    // theming; applyTheme then ends with
                                                                    // updateTabStyles, which colours these same two
                                                                    // tabs.
                                                                    updateTabCounts();
                                                                    applyTheme();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the current palette once and colours the page, toolbar, refresh spinner, tab bar and
     * empty-state views; the adapter is handed the same palette object.
     */
    private void applyTheme() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int primaryColor = p.getPrimaryColor();
        int pageBgColor = p.getPageBackgroundColor();
        int textPrimaryColor = p.getTextPrimaryColor();
        int textSecondaryColor = p.getTextSecondaryColor();

        ((FrameLayout) binding.rootLayout).setBackgroundColor(pageBgColor);

        ((RelativeLayout) binding.layoutToolbar).setBackgroundColor(pageBgColor);
        ((TextView) binding.tvToolbarTitle).setTextColor(textPrimaryColor);
        binding.btnBack.setColorFilter(textPrimaryColor);

        ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(
            new int[]{ primaryColor }
        );

        ((LinearLayout) binding.layoutTabs).setBackgroundColor(pageBgColor);
        adapter.palette = p;

        ((ImageView) binding.ivEmptyIcon).setColorFilter(
            ColorUtils.setAlphaComponent(primaryColor, 80));
        // The icon tint above keeps alpha 80 of 255, about 31% opaque, and the subtitle below
        // keeps 160, about 63%; setAlphaComponent replaces the colour's own alpha rather than
        // scaling it.
        binding.tvEmptyTitle.setTextColor(textPrimaryColor);
        binding.tvEmptySubtitle.setTextColor(
            ColorUtils.setAlphaComponent(textSecondaryColor, 160));

        // Called last so the tab labels and indicator use this palette too.
        updateTabStyles();
    }

    /**
     * Styles both tab labels and moves the indicator to match currentTab. The chosen tab gets the
     * primary colour in bold, the other the secondary colour in normal weight. It re-reads the
     * palette itself, so selectTab can call it without going through applyTheme.
     */
    public final void updateTabStyles() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int primaryColor = p.getPrimaryColor();
        int textSecondaryColor = p.getTextSecondaryColor();
        float density = getResources().getDisplayMetrics().density;
        if (currentTab == TAB_FOLLOWING) {
            binding.tabFollowing.setTextColor(primaryColor);
            binding.tabFollowing.setTypeface(null, Typeface.BOLD);
            binding.tabFollowers.setTextColor(textSecondaryColor);
            binding.tabFollowers.setTypeface(null, Typeface.NORMAL);
            // A new rounded drawable is built on each call; the radius is 2 dp, e.g. 6 px at
            // density 3.
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(2 * density);
            d.setColor(primaryColor);
            binding.viewTabIndicator.setBackground(d);
            // Translation 0 returns the indicator to its laid-out position over 200 ms.
            binding.viewTabIndicator.animate().translationX(0).setDuration(200)
                .setInterpolator(new DecelerateInterpolator()).start();
        } else {
            binding.tabFollowers.setTextColor(primaryColor);
            binding.tabFollowers.setTypeface(null, Typeface.BOLD);
            binding.tabFollowing.setTextColor(textSecondaryColor);
            binding.tabFollowing.setTypeface(null, Typeface.NORMAL);
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(2 * density);
            d.setColor(primaryColor);
            binding.viewTabIndicator.setBackground(d);
            // Offset is half the screen width minus 16 dp: a 1080 px wide screen at density 3
            // gives 540 - 48 = 492 px.
            float tabWidth = getResources().getDisplayMetrics().widthPixels / 2.0f - (16 * density);
            binding.viewTabIndicator.animate()
                .translationX(tabWidth)
                .setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    /**
     * Choosing the tab already shown returns at once, so no reload happens. Otherwise paging
     * restarts at page 1 with hasMore true, the shimmer covers the content, the empty state is
     * hidden and a refresh load is sent for the new tab.
     */
    public final void selectTab(int tab) {
        if (tab == currentTab) return;
        currentTab = tab;
        page = 1;
        hasMore = true;
        updateTabStyles();
        setShimmerVisible(true);
        ((LinearLayout) binding.layoutEmpty).setVisibility(View.GONE);
        loadFollowList(true);
    }

    /**
     * Only reads followingCount and followerCount, so those fields must be changed before calling
     * this to alter the labels.
     */
    public final void updateTabCounts() {
        binding.tabFollowing.setText(getString(R.string.follow_tab_following_fmt, followingCount));
        binding.tabFollowers.setText(getString(R.string.follow_tab_followers_fmt, followerCount));
    }

    /**
     * Needs binding and repository from initView; shows the placeholder and asks for the first
     * page of the tab taken from the Intent.
     */
    @Override
    public final void initData() {
        setShimmerVisible(true);
        loadFollowList(true);
    }

    /**
     * Sends one request of 20 users for the current page; page is not advanced here, and isRefresh
     * only travels inside the FollowLoadCallback that receives the result.
     */
    public final void loadFollowList(boolean isRefresh) {
        loading = true;
        FollowLoadCallback loadCallback = new FollowLoadCallback(this, isRefresh);
        if (currentTab == TAB_FOLLOWING) {
            repository.getMyFollowing(page, 20, loadCallback);
        } else {
            repository.getMyFollowers(page, 20, loadCallback);
        }
    }

    /**
     * Showing the shimmer hides the list with INVISIBLE, which keeps its layout space, and the
     * empty state with GONE. Hiding it only stops and removes the shimmer and brings nothing back,
     * so callers such as showEmptyState set the other views' visibility themselves.
     */
    public final void setShimmerVisible(boolean visible) {
        if (visible) {
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.shimmerContainer).startShimmer();
            binding.contentContainer.setVisibility(View.INVISIBLE);
            ((LinearLayout) binding.layoutEmpty).setVisibility(View.GONE);
        } else {
            ((ShimmerFrameLayout) binding.shimmerContainer).stopShimmer();
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, and the override right after it swaps in the slide
        // animations for this exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
