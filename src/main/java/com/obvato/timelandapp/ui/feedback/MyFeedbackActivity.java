/*
 * Builds the "my feedback" list. initView requires nine child views, fills a FeedbackListBinding,
 * installs window-inset handling, applies the current theme colours once, and then sets up the
 * adapter, pagination scroll listener and pull-to-refresh. initData shows the shimmer skeleton and
 * calls loadFeedback(true), which asks FeedbackRepository for a page of 10 and passes this
 * activity and the refresh flag to a FeedbackLoadCallback. page, loading and hasMore are public,
 * so objects given this activity can reach them. Colours are read only in initView, so a palette
 * change appears only when the screen is created again.
 */
package com.obvato.timelandapp.ui.feedback;

import viewbinding.ViewFinder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.FeedbackRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HeaderInsetsListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

import navigation.BackButtonClickListener;

import pagination.RecyclerPaginationListener;

import refresh.FeedbackRefreshListener;

import databinding.FeedbackListBinding;

import androidx.core.view.ViewCompat;
import p0.ViewCompatHolder;

import feedbacklist.FeedbackListAdapter;
import feedbacklist.FeedbackLoadCallback;

/**
 * 我的反馈列表（我的反馈）页面
 * <p>展示用户历史反馈记录，支持分页加载和下拉刷新</p>
 * <p>集成 ShimmerFrameLayout 骨架屏加载效果</p>
 */
public class MyFeedbackActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    public FeedbackListBinding binding;
    public FeedbackListAdapter adapter;

    /** 当前页码 */
    public int page = 1;

    /** 是否正在加载中 */
    public boolean loading = false;

    /** 是否还有更多数据 */
    public boolean hasMore = true;

    @Override
    public final void initView() {
        // Inflated with no parent. The root is cast to LinearLayout below, so the layout's root
        // element must be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_my_feedback, null, false);
        // 逐个查找必需的子 View，缺失时报告对应的 ID
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.empty_container;
            LinearLayout emptyContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.empty_container, view);
            if (emptyContainer != null) {
                missingId = R.id.iv_empty_icon;
                // iv_empty_icon must exist, but it is not stored in the binding.
                if ((ImageView) ViewFinder.findChildViewById(R.id.iv_empty_icon, view) != null) {
                    missingId = R.id.layout_header;
                    LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
                    if (layoutHeader != null) {
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
                        if (recyclerView != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            missingId = R.id.shimmer_container;
                            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
                            if (shimmerContainer != null) {
                                missingId = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, view);
                                if (swipeRefresh != null) {
                                    missingId = R.id.tv_empty;
                                    TextView tvEmpty = (TextView) ViewFinder.findChildViewById(R.id.tv_empty, view);
                                    if (tvEmpty != null) {
                                        missingId = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
                                        if (tvTitle != null) {
                                            FeedbackListBinding feedbackBinding = new FeedbackListBinding();
                                            feedbackBinding.rootLayout = rootLayout;
                                            feedbackBinding.btnBack = btnBack;
                                            feedbackBinding.emptyContainer = emptyContainer;
                                            feedbackBinding.layoutHeader = layoutHeader;
                                            feedbackBinding.recyclerView = recyclerView;
                                            feedbackBinding.shimmerContainer = shimmerContainer;
                                            feedbackBinding.swipeRefresh = swipeRefresh;
                                            feedbackBinding.tvEmpty = tvEmpty;
                                            feedbackBinding.tvTitle = tvTitle;
                                            binding = feedbackBinding;
                                            // setContentView comes before setupToolbarInsets,
                                            // because that call's argument comes from the
                                            // activity's findViewById, which resolves only once
                                            // the content is set.
                                            setContentView(rootLayout);

                                            // ========== 状态栏与导航栏适配 ==========
                                            setupToolbarInsets(findViewById(R.id.layout_header), 56);
                                            // Read after setupToolbarInsets has run on the same
                                            // header, so headerH is the top padding left after
                                            // that call. It goes to HeaderInsetsListener together
                                            // with this activity.
                                            int headerH = ((LinearLayout) binding.layoutHeader).getPaddingTop();
                                            LinearLayout root = (LinearLayout) binding.rootLayout;
                                            HeaderInsetsListener insetsListener = new HeaderInsetsListener(headerH, 9, this);
                                            // 访问静态字段，确保其所在类已初始化
                                            WeakHashMap viewMap = ViewCompatHolder.viewMap;
                                            // The listener is installed on the root LinearLayout
                                            // rather than on the header, so it receives the insets
                                            // dispatched to the whole page.
                                            ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

                                            // ========== 主题色适配 ==========
                                            ThemePalette palette = ThemeManager.getCurrentPalette(this);
                                            // The palette is read once, here. The header
                                            // background below keeps pageBgColor's red, green and
                                            // blue but sets alpha to Math.round(247.35f) = 247 of
                                            // 255, so it is nearly opaque.
                                            int primaryColor = palette.getPrimaryColor();
                                            int pageBgColor = palette.getPageBackgroundColor();
                                            palette.getTextPrimaryColor();
                                            int textSecondaryColor = palette.getTextSecondaryColor();

                                            // 更新根布局背景（动态跟随主题）
                                            ((LinearLayout) binding.rootLayout).setBackgroundColor(pageBgColor);

                                            // 更新标题栏背景为半透明
                                            int headerBgColor = Color.argb(
                                                    Math.round(247.35f),
                                                    Color.red(pageBgColor),
                                                    Color.green(pageBgColor),
                                                    Color.blue(pageBgColor)
                                            );
                                            ((LinearLayout) binding.layoutHeader).setBackgroundColor(headerBgColor);

                                            // 更新标题栏标题为主色（深色）
                                            ((TextView) binding.tvTitle).setTextColor(palette.getPrimaryDarkColor());

                                            // 更新返回按钮图标颜色
                                            ImageView backButton = (ImageView) binding.btnBack;
                                            // Math.round(229.5f) rounds half up to 230, so the
                                            // back icon uses textSecondaryColor at alpha 230 of
                                            // 255.
                                            int tintColor = Color.argb(
                                                    Math.round(229.5f),
                                                    Color.red(textSecondaryColor),
                                                    Color.green(textSecondaryColor),
                                                    Color.blue(textSecondaryColor)
                                            );
                                            // mutate() gives this drawable its own state, so the
                                            // tint does not carry over to other drawables loaded
                                            // from the same resource. If no drawable is set, the
                                            // icon is left untinted.
                                            if (backButton.getDrawable() != null) {
                                                Drawable wrapped = backButton.getDrawable().mutate();
                                                DrawableCompat.setTint(wrapped, tintColor);
                                                backButton.setImageDrawable(wrapped);
                                            }

                                            // 更新下拉刷新颜色（跟随主题）
                                            ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(primaryColor);

                                            // 更新空视图文字颜色
                                            ((TextView) binding.tvEmpty).setTextColor(palette.getTextSecondaryColor());

                                            // 初始化 RecyclerView
                                            FeedbackListAdapter feedbackAdapter = new FeedbackListAdapter();
                                            // items starts empty. expandedPosition and
                                            // lastAnimatedPosition start at -1, below any adapter
                                            // position, which counts from 0.
                                            feedbackAdapter.items = new ArrayList<>();
                                            feedbackAdapter.expandedPosition = -1;
                                            feedbackAdapter.lastAnimatedPosition = -1;
                                            adapter = feedbackAdapter;
                                            ((ImageView) binding.btnBack).setOnClickListener(new BackButtonClickListener(23, this));
                                            // The same layoutManager instance is given to
                                            // RecyclerPaginationListener, so the listener works
                                            // with the manager actually attached to recyclerView.
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerPaginationListener(this, layoutManager, 4));
                                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new FeedbackRefreshListener(10, this));
                                            // Reached only when all nine lookups succeed;
                                            // returning here skips failMissingView.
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
        // Runs only when a lookup returned null. getResourceName turns missingId into its full
        // resource name.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // 先展示骨架屏，再加载数据
        setLoadingState(true);
        // The skeleton goes up first. loadFeedback(true) then resets page to 1 before requesting.
        loadFeedback(true);
    }

    /**
     * 加载反馈列表数据
     *
     * @param refresh true=刷新（第一页），false=加载更多
     */
    public final void loadFeedback(boolean refresh) {
        // While loading is true, a call returns without a request, so a refresh arriving during a
        // load-more is dropped rather than queued. loading is set true here and is not cleared
        // anywhere in this class.
        if (loading) return;
        loading = true;

        if (refresh) {
            // A refresh restarts at page 1 and marks more pages as available. For example,
            // refreshing after page 3 requests page 1 again. A load-more sends page as it stands.
            page = 1;
            hasMore = true;
        }

        // The page size is 10, and FeedbackLoadCallback receives this activity and the refresh
        // flag.
        FeedbackRepository.getInstance().getMyFeedback(page, 10, new FeedbackLoadCallback(this, refresh));
    }

    /**
     * 设置加载状态（骨架屏 / 内容）
     *
     * @param loading true 显示骨架屏，false 显示内容
     */
    public final void setLoadingState(boolean loading) {
        // With true, the shimmer is shown and started while swipeRefresh and emptyContainer are
        // both hidden. With false, the shimmer is stopped and hidden and swipeRefresh is shown,
        // but emptyContainer stays GONE until a caller shows it.
        if (loading) {
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.shimmerContainer).startShimmer();
            ((SwipeRefreshLayout) binding.swipeRefresh).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyContainer).setVisibility(View.GONE);
        } else {
            ((ShimmerFrameLayout) binding.shimmerContainer).stopShimmer();
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.swipeRefresh).setVisibility(View.VISIBLE);
        }
    }
}
