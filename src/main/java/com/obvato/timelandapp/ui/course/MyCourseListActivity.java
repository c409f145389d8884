/*
 * Builds the "my courses" screen. initView looks up every required child view, wraps them in a
 * CourseListBinding, sets up the RecyclerView with a statistics header, wires the back, browse,
 * refresh and scroll listeners, and ends by calling applyTheme. initData then shows the shimmer
 * skeleton and asks CourseRepository for a page of courses through a CourseListCallback that is
 * given this activity. The paging flags, adapter, binding and statistics TextViews are public
 * fields, so the listeners and callback built from this activity can reach them. applyTheme runs
 * again on every onResume, and onDestroy cancels the count animators collected by animateCount.
 */
package com.obvato.timelandapp.ui.course;

import viewbinding.ViewFinder;

import animation.CountAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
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
import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.LoadMoreScrollListener;

import java.util.ArrayList;

import androidx.core.graphics.ColorUtils;

import databinding.CourseListBinding;

import courselist.CourseListAdapter;
import courselist.CourseListCallback;
import courselist.CourseListRefreshListener;
import courselist.CoursePageClickListener;

/**
 * 我的课程列表页
 * <p>包含顶部统计摘要卡片（总课程数、已完成数、进行中数）。</p>
 * <p>集成 ShimmerFrameLayout 骨架屏加载效果。</p>
 * <p>集成 ThemeManager 动态主题系统，页面背景/文字/按钮/空状态均跟随主题色。</p>
 */
public class MyCourseListActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * page starts at 1 and is sent unchanged to getMyCourses. Within this class, only loadCourses
     * writes any of these flags, and it only sets loading to true.
     */
    public int page = 1;
    public boolean hasMore = true;
    public boolean loading = false;
    public boolean initialLoad = true;

    public CourseRepository courseRepository;
    public CourseListAdapter adapter;

    /** 顶部统计栏 View */
    public TextView tvStatTotal;
    public TextView tvStatCompleted;
    public TextView tvStatInProgress;
    /**
     * Inflated in initView and handed to the adapter. applyTheme looks up the summary card and
     * label views inside it, so headerView must be set before applyTheme runs.
     */
    public View headerView;

    /** 工具栏高度（dp） */
    private static final int TOOLBAR_HEIGHT_DP = 52;

    /** 动画管理（用于 onDestroy 取消） */
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();

    public CourseListBinding binding;

    @Override
    public final void initView() {
        // Inflated with no parent. The root is cast to FrameLayout below, so the layout's root
        // element must be a FrameLayout or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_my_course_list, null, false);
        // 逐个查找必需的子 View，缺失时报告对应的 ID
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.btn_browse_courses;
            MaterialButton btnBrowseCourses = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_browse_courses, view);
            if (btnBrowseCourses != null) {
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
                            RelativeLayout layoutToolbar = (RelativeLayout) ViewFinder.findChildViewById(R.id.layout_toolbar, view);
                            if (layoutToolbar != null) {
                                FrameLayout rootLayout = (FrameLayout) view;
                                missingId = R.id.rv_courses;
                                RecyclerView rvCourses = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_courses, view);
                                if (rvCourses != null) {
                                    missingId = R.id.shimmer_container;
                                    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
                                    if (shimmerContainer != null) {
                                        missingId = R.id.swipe_refresh;
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, view);
                                        if (swipeRefresh != null) {
                                            missingId = R.id.tv_empty_subtitle;
                                            TextView tvEmptySubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_empty_subtitle, view);
                                            if (tvEmptySubtitle != null) {
                                                missingId = R.id.tv_empty_title;
                                                TextView tvEmptyTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_empty_title, view);
                                                if (tvEmptyTitle != null) {
                                                    missingId = R.id.tv_toolbar_title;
                                                    TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, view);
                                                    if (tvToolbarTitle != null) {
                                                        binding = new CourseListBinding(rootLayout, btnBack, btnBrowseCourses,
                                                                contentContainer, ivEmptyIcon, layoutEmpty, layoutToolbar, rootLayout,
                                                                rvCourses, shimmerContainer, swipeRefresh, tvEmptySubtitle,
                                                                tvEmptyTitle, tvToolbarTitle);
                                                        // The screen is shown only after every lookup has
                                                        // succeeded. If any view is absent, failMissingView
                                                        // runs instead and no content view is set.
                                                        setContentView(rootLayout);
                                                        courseRepository = CourseRepository.getInstance();

                                                        // ========== RecyclerView 初始化 ==========
                                                        ((RecyclerView) binding.rvCourses).setLayoutManager(new LinearLayoutManager(this));

                                                        // ========== 顶部统计摘要卡片 ==========
                                                        headerView = LayoutInflater.from(this).inflate(
                                                                R.layout.layout_my_course_header, (RecyclerView) binding.rvCourses, false);
                                                        // The header is inflated against rvCourses without
                                                        // being attached, so its layout params are generated
                                                        // for a RecyclerView; it reaches the list only
                                                        // through adapter.headerView. The three stat
                                                        // TextViews are cached here for applyTheme and
                                                        // animateCount.
                                                        tvStatTotal = headerView.findViewById(R.id.tv_stat_total);
                                                        tvStatCompleted = headerView.findViewById(R.id.tv_stat_completed);
                                                        tvStatInProgress = headerView.findViewById(R.id.tv_stat_in_progress);

                                                        // headerView and listener are assigned before
                                                        // setAdapter, so the adapter already holds both when
                                                        // the RecyclerView first asks it for items.
                                                        adapter = new CourseListAdapter();
                                                        adapter.headerView = headerView;
                                                        adapter.listener = new CourseListRefreshListener(this);

                                                        ((RecyclerView) binding.rvCourses).setAdapter(adapter);

                                                        // ========== 返回按钮 ==========
                                                        binding.btnBack.setOnClickListener(new CoursePageClickListener(this, 0));

                                                        // ========== SwipeRefreshLayout 配置 ==========
                                                        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new CourseListRefreshListener(this));

                                                        // ========== 浏览按钮 ==========
                                                        ((MaterialButton) binding.btnBrowseCourses).setOnClickListener(new CoursePageClickListener(this, 1));

                                                        // ========== 状态栏适配 ==========
                                                        setupToolbarInsets((RelativeLayout) binding.layoutToolbar, TOOLBAR_HEIGHT_DP);

                                                        // 添加滚动监听
                                                        ((RecyclerView) binding.rvCourses).addOnScrollListener(new LoadMoreScrollListener(7, this));

                                                        // ========== 应用主题色 ==========
                                                        applyTheme();
                                                        // Reached only after applyTheme, which reads
                                                        // binding, adapter, headerView and the stat views,
                                                        // all assigned above. Returning here skips the
                                                        // missing-view report.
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
        // Runs only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * 应用主题到当前页面（动态读取当前 ThemePalette）
     */
    public final void applyTheme() {
        // The palette is read again on each call, so a theme changed elsewhere shows here on the
        // next onResume.
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();
        int pageBgColor = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        // density converts dp to pixels for the card below. At density 2.0, for example, the
        // corner radius is 18 × 2 = 36 px and the elevation is 4 px.
        float density = getResources().getDisplayMetrics().density;

        // 更新 Activity 根背景为页面背景色
        binding.rootLayout.setBackgroundColor(pageBgColor);

        // 更新工具栏背景为页面背景色（与主页面一致）
        ((RelativeLayout) binding.layoutToolbar).setBackgroundColor(pageBgColor);
        binding.tvToolbarTitle.setTextColor(textPrimary);
        binding.btnBack.setColorFilter(textPrimary);

        // 更新 SwipeRefreshLayout 颜色
        ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(primaryColor);

        // 更新 Adapter 主题色
        adapter.themePalette = palette;
        // Rebinds every row, so rows already on screen pick up the new themePalette as well as
        // rows bound later.
        adapter.notifyDataSetChanged();

        // 统计卡片容器背景：白色 + 细边框线
        View cardContainer = headerView.findViewById(R.id.layout_summary);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setCornerRadius(18 * density);
        cardBg.setColor(Color.WHITE);
        // The stroke width rounds 0.5 dp to whole pixels: density 1.0 gives (int)1.0 = 1 px, 2.0
        // gives (int)1.5 = 1 px, and 3.0 gives (int)2.0 = 2 px. The colour is primaryColor with
        // alpha 20 of 255, a faint tint of the theme colour.
        cardBg.setStroke((int)(0.5f * density + 0.5f), ColorUtils.setAlphaComponent(primaryColor, 20));
        cardContainer.setBackground(cardBg);
        cardContainer.setElevation(2 * density);
        // 统计数值使用主题色，标签使用次要文字色
        tvStatTotal.setTextColor(primaryColor);
        tvStatCompleted.setTextColor(primaryColor);
        tvStatInProgress.setTextColor(primaryColor);
        // 标签文字色
        TextView labelTotal = headerView.findViewById(R.id.tv_stat_total_label);
        // None of these lookups, nor the layout_summary lookup above, is checked for null, so the
        // header layout must contain all of these IDs.
        TextView labelCompleted = headerView.findViewById(R.id.tv_stat_completed_label);
        TextView labelInProgress = headerView.findViewById(R.id.tv_stat_in_progress_label);
        labelTotal.setTextColor(textSecondary);
        labelCompleted.setTextColor(textSecondary);
        labelInProgress.setTextColor(textSecondary);
        // 更新空视图
        binding.ivEmptyIcon.setColorFilter(ColorUtils.setAlphaComponent(primaryColor, 80));
        binding.tvEmptyTitle.setTextColor(textPrimary);
        binding.tvEmptySubtitle.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 160));
        // 更新浏览按钮
        ((MaterialButton) binding.btnBrowseCourses).setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        ((MaterialButton) binding.btnBrowseCourses).setTextColor(Color.WHITE);
    }

    @Override
    public final void initData() {
        // 骨架屏加载状态
        setLoadingState(true);
        // The skeleton is put on screen before the request, and the first load passes refresh as
        // true.
        loadCourses(true);
    }

    /**
     * 加载课程列表数据（通过 CourseRepository）
     *
     * @param refresh true=刷新，false=加载更多
     */
    public final void loadCourses(boolean refresh) {
        // loading goes true before the request is made. The current page is sent with a page size
        // of 10, and the CourseListCallback receives this activity and the refresh flag.
        loading = true;
        courseRepository.getMyCourses(page, 10, new CourseListCallback(this, refresh));
    }

    /**
     * 设置加载状态（骨架屏 / 内容）
     *
     * @param loading true 显示骨架屏，false 隐藏骨架屏
     */
    public final void setLoadingState(boolean loading) {
        // With true, the shimmer is shown and started, the content is made INVISIBLE so it keeps
        // its layout space, and the empty view is made GONE. With false, only the shimmer is
        // stopped and hidden; the content and empty views are left for the caller to set.
        if (loading) {
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.shimmerContainer).startShimmer();
            binding.contentContainer.setVisibility(View.INVISIBLE);
            ((LinearLayout) binding.layoutEmpty).setVisibility(View.GONE);
        } else {
            ((ShimmerFrameLayout) binding.shimmerContainer).stopShimmer();
            ((ShimmerFrameLayout) binding.shimmerContainer).setVisibility(View.GONE);
        }
    }

    /**
     * 空状态淡入动画 — 隐藏内容区，顺序渐入空状态视图
     */
    public static void animateContentIn(MyCourseListActivity activity) {
        // setLoadingState(false) only hides the shimmer, so the content and empty containers are
        // switched explicitly right after it.
        activity.setLoadingState(false);
        activity.binding.contentContainer.setVisibility(View.GONE);
        ((LinearLayout) activity.binding.layoutEmpty).setVisibility(View.VISIBLE);

        // 通用淡入：空图标 → 空标题 → 空文案 → 按钮
        View[] emptyViews = {
                activity.binding.ivEmptyIcon,
                activity.binding.tvEmptyTitle,
                activity.binding.tvEmptySubtitle,
                (MaterialButton) activity.binding.btnBrowseCourses
        };
        // Start delays of 0, 100, 200 and 300 ms with a 400 ms duration stagger the four views:
        // the icon finishes at 400 ms and the button at 700 ms. delays is indexed by i, so it
        // needs as many entries as emptyViews.
        long[] delays = {0, 100, 200, 300};
        long duration = 400;
        for (int i = 0; i < emptyViews.length; i++) {
            View view = emptyViews[i];
            // Alpha and offset are reset before animating, so every call starts from invisible and
            // 24 px lower, even if the views were already showing.
            view.setAlpha(0f);
            view.setTranslationY(24f);
            view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(duration)
                    .setStartDelay(delays[i])
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * 数字递增动画 — 统计数字从 0 平滑递增到目标值
     *
     * @param textView 目标 TextView
     * @param targetValue 目标数值
     */
    public final void animateCount(TextView textView, int targetValue) {
        // Counts from 0 to targetValue, so a negative target counts downward. Each frame's value
        // goes to a CountAnimatorUpdateListener built with textView. With the 300 ms delay, the
        // final value is reached about 1.1 s after start.
        ValueAnimator animator = ValueAnimator
                .ofInt(0, targetValue);
        animator.setDuration(800);
        animator.setStartDelay(300);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new CountAnimatorUpdateListener(textView, 4));
        animator.start();
        // Kept so that onDestroy can cancel it and stop further updates to textView.
        animators.add(animator);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animations replace the default transition
        // for this finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the palette on every resume, so changes made while another screen was in front
        // show on return. binding and adapter must already exist by then.
        applyTheme();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 取消所有动画
        for (ValueAnimator anim : animators) {
            // cancel stops both pending start delays and frame updates. The null check skips null
            // entries before the list is cleared.
            if (anim != null) anim.cancel();
        }
        animators.clear();
    }

}
