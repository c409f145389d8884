/*
 * Shows the current account's own posts as a paged, pull-to-refresh list with a shimmer
 * placeholder and an animated empty state. initView binds the inflated layout into an
 * ActivityMyPostsBinding, wires the adapter, back button, refresh and scroll listeners, then
 * applies the theme. initData then shows the placeholder and requests page one through the shared
 * CommunityRepository with a PostsLoadCallback. The public fields page, hasMore and loading hold
 * the paging state, and each helper object built here is handed this activity.
 */
package com.obvato.timelandapp.ui.profile;

import viewbinding.ViewFinder;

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

import databinding.ActivityMyPostsBinding;

public class MyPostsActivity extends BaseActivity {

    public ActivityMyPostsBinding binding;
    public ProfileListAdapter adapter;
    public CommunityRepository repository;
    /**
     * 1-based page number of the next request, which loadPosts sends at 10 posts per page.
     */
    public int page = 1;
    public boolean hasMore = true;
    /**
     * Set true by loadPosts before each request; nothing in this class sets it back to false.
     */
    public boolean loading = false;
    public boolean firstLoad = true;

    /**
     * Hides the shimmer and the list and shows the empty layout; the title and subtitle keep
     * whatever text they already hold, and only visibility and the entrance animation change here.
     */
    public static void showEmptyState(MyPostsActivity activity) {
        activity.setShimmerVisible(false);
        ((LinearLayout) activity.binding.contentContainer).setVisibility(View.GONE);
        ((LinearLayout) activity.binding.layoutEmpty).setVisibility(View.VISIBLE);
        ActivityMyPostsBinding postsBinding = activity.binding;
        View[] views = {(ImageView) postsBinding.ivEmptyIcon, (TextView) postsBinding.tvEmptyTitle,
                (TextView) postsBinding.tvEmptySubtitle};
        // Fade and slide the empty-state views in one after another
        for (int i = 0; i < views.length; i++) {
            views[i].setAlpha(0.0F);
            views[i].setTranslationY(24.0F);
            // Start delays are 0, 100 and 200 ms with 400 ms runs, so each view rises 24 px while
            // fading in and the third settles 600 ms after the call.
            views[i].animate().alpha(1.0F).translationY(0.0F).setDuration(400L).setStartDelay(i * 100L)
                    .setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    @Override
    public final void initView() {
        // Inflated with no parent and not attached, because setContentView attaches the root only
        // after every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_my_posts, null, false);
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
                        missingId = R.id.layout_toolbar;
                        RelativeLayout layoutToolbar =
                                (RelativeLayout) ViewFinder.findChildViewById(R.id.layout_toolbar, view);
                        if (layoutToolbar != null) {
                            // The root is cast to FrameLayout, so the layout's top view must be
                            // one.
                            FrameLayout rootLayout = (FrameLayout) view;
                            missingId = R.id.rv_posts;
                            RecyclerView rvPosts = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_posts, view);
                            if (rvPosts != null) {
                                missingId = R.id.shimmer_container;
                                ShimmerFrameLayout shimmerContainer =
                                        (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
                                if (shimmerContainer != null) {
                                    missingId = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefresh =
                                            (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, view);
                                    if (swipeRefresh != null) {
                                        missingId = R.id.tv_empty_subtitle;
                                        TextView tvEmptySubtitle =
                                                (TextView) ViewFinder.findChildViewById(R.id.tv_empty_subtitle, view);
                                        if (tvEmptySubtitle != null) {
                                            missingId = R.id.tv_empty_title;
                                            TextView tvEmptyTitle =
                                                    (TextView) ViewFinder.findChildViewById(R.id.tv_empty_title, view);
                                            if (tvEmptyTitle != null) {
                                                missingId = R.id.tv_toolbar_title;
                                                TextView tvToolbarTitle = (TextView) ViewFinder
                                                        .findChildViewById(R.id.tv_toolbar_title, view);
                                                if (tvToolbarTitle != null) {
                                                    // The binding is created and then filled field by
                                                    // field with the eleven views found above, and it is
                                                    // stored in binding before setContentView and before
                                                    // any later method reads it.
                                                    ActivityMyPostsBinding postsBinding = new ActivityMyPostsBinding(0);
                                                    postsBinding.btnBack = btnBack;
                                                    postsBinding.contentContainer = contentContainer;
                                                    postsBinding.ivEmptyIcon = ivEmptyIcon;
                                                    postsBinding.layoutEmpty = layoutEmpty;
                                                    postsBinding.layoutToolbar = layoutToolbar;
                                                    postsBinding.rootLayout = rootLayout;
                                                    postsBinding.rvPosts = rvPosts;
                                                    postsBinding.shimmerContainer = shimmerContainer;
                                                    postsBinding.swipeRefresh = swipeRefresh;
                                                    postsBinding.tvEmptySubtitle = tvEmptySubtitle;
                                                    postsBinding.tvEmptyTitle = tvEmptyTitle;
                                                    postsBinding.tvToolbarTitle = tvToolbarTitle;
                                                    binding = postsBinding;
                                                    setContentView(rootLayout);

                                                    setupToolbarInsets((RelativeLayout) binding.layoutToolbar, 52);

                                                    repository = CommunityRepository.getInstance();

                                                    ((RecyclerView) binding.rvPosts)
                                                            .setLayoutManager(new LinearLayoutManager(this));

                                                    // The adapter has to exist before applyTheme, which
                                                    // writes adapter.palette; it is built with argument
                                                    // 1 where the follow list passes 0.
                                                    ProfileListAdapter adapterListener = new ProfileListAdapter(1);
                                                    adapterListener.items = new ArrayList();
                                                    adapterListener.selectedPosition = -1;
                                                    this.adapter = adapterListener;
                                                    // Click and action listeners are two separate
                                                    // PostListCallbacks instances, each holding this
                                                    // activity.
                                                    adapterListener.itemClickListener = new PostListCallbacks(this);
                                                    adapterListener.itemActionListener = new PostListCallbacks(this);
                                                    ((RecyclerView) binding.rvPosts).setAdapter(adapterListener);

                                                    ((ImageView) binding.btnBack).setOnClickListener(
                                                            new BackButtonClickListener(1, this));
                                                    ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(
                                                            new PostListCallbacks(this));

                                                    // Added after the adapter is attached; the listener
                                                    // gets this activity along with the argument 2.
                                                    LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(2, this);
                                                    ((RecyclerView) binding.rvPosts).addOnScrollListener(scrollListener);

                                                    // 应用主题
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Colours the page, toolbar, refresh spinner and empty-state views from one palette read, with
     * no tab bar or tab styling. The icon tint keeps alpha 80 of 255, about 31% opaque, and the
     * subtitle 160, about 63%.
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
        ((ImageView) binding.btnBack).setColorFilter(textPrimaryColor);

        ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(
                new int[]{ primaryColor }
        );

        // The adapter receives the same palette object used here.
        adapter.palette = p;

        ((ImageView) binding.ivEmptyIcon).setColorFilter(
                ColorUtils.setAlphaComponent(primaryColor, 80));
        ((TextView) binding.tvEmptyTitle).setTextColor(textPrimaryColor);
        ((TextView) binding.tvEmptySubtitle).setTextColor(
                ColorUtils.setAlphaComponent(textSecondaryColor, 160));
    }

    /**
     * Needs binding and repository from initView; shows the placeholder and asks for the first
     * page.
     */
    @Override
    public final void initData() {
        setShimmerVisible(true);
        loadPosts(true);
    }

    /**
     * Sends one request of 10 posts for the current page; page is not advanced here, and isRefresh
     * only travels inside the PostsLoadCallback that receives the result.
     */
    public final void loadPosts(boolean isRefresh) {
        loading = true;
        repository.getMyPosts(page, 10, new PostsLoadCallback(this, isRefresh));
    }

    /**
     * Showing the shimmer hides the list with INVISIBLE, which keeps its layout space, and the
     * empty state with GONE. Hiding it only stops and removes the shimmer, so callers restore the
     * list or empty state themselves.
     */
    public final void setShimmerVisible(boolean visible) {
        if (visible) {
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.shimmerContainer).startShimmer();
            ((LinearLayout) binding.contentContainer).setVisibility(View.INVISIBLE);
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
