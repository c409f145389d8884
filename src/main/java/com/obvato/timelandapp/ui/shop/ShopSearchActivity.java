/*
 * Drives the shop search screen: initView inflates the layout, confirms every required view
 * exists, wires the input, buttons and results grid, shows the built-in hot keyword chips and then
 * asks the repository for hot keywords and search history. performSearch starts a new query. It
 * resets the paging fields, moves the keyword to the front of a local history capped at ten,
 * switches the screen to the results panel with a spinner, empties the adapter and requests page 1
 * with 20 items. The local history is one JSON array string in SharedPreferences, written by
 * saveSearchHistory and read back by loadSearchHistory and updateHistoryView. The main-thread
 * handler's queued work is cleared in onDestroy.
 */
package com.obvato.timelandapp.ui.shop;

import viewbinding.ViewFinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.CameraFutureListener;
import com.obvato.timelandapp.util.CommentEditorActionListener;
import com.obvato.timelandapp.util.LoadMoreScrollListener;
import com.obvato.timelandapp.util.SearchResultAdapter;
import com.obvato.timelandapp.util.SearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityShopSearchBinding;

import org.json.JSONArray;

/**
 * 商品搜索页面 - 热门搜索、搜索历史与搜索结果列表
 */
public class ShopSearchActivity extends BaseActivity {

    /**
     * loadSearchHistory and saveSearchHistory both use this preference file and the key below, so
     * the two must stay the same or saved history is never read back.
     */
    private static final String PREF_HISTORY = "shop_search";
    private static final String KEY_HISTORY = "search_history";
    /**
     * After the newest keyword is put first, performSearch trims the list to this size, so the
     * oldest entries drop off the end.
     */
    private static final int MAX_HISTORY = 10;

    /**
     * Assigned only after every required view was found; if a lookup fails, initView returns early
     * and this stays null.
     */
    public ActivityShopSearchBinding binding;
    /**
     * Read once in initView, before any chip or history row is styled; showHotKeywords,
     * updateHistoryView and applyThemeStyles all take their colours from it.
     */
    public ThemePalette themePalette;
    public ShopRepository repository;

    /** 搜索结果适配器 */
    public SearchResultAdapter searchAdapter;
    /** 分页相关状态 */
    public int page = 1;
    /**
     * performSearch sets this to true just before it requests the first page.
     */
    public boolean loading = false;
    /**
     * performSearch resets this to true for each new query, so paging starts fresh.
     */
    public boolean hasMore = true;
    /**
     * Keyword of the current search; it stays empty until performSearch first runs.
     */
    public String query = "";

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 待执行的搜索任务 */
    public CameraFutureListener searchRunnable;

    /**
     * initView shows these as chips at once, before the repository request for hot keywords is
     * made.
     */
    public static final String[] hotKeywords = {
            "NAD+", "金葡素", "PQQ",
            "抗衰套餐", "鹿鞭丸", "NMN", "细胞焕活"
    };

    // ========== 生命周期 ==========

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class setup runs before the entry slide transition is set.
        super.onCreate(savedInstanceState);
        // 入场动画
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    /**
     * Builds the whole screen: binding, listeners, results grid, hot keywords, history request,
     * theme colours and input focus.
     */
    @Override
    public final void initView() {
        // Inflated with no parent and not attached; the root must be a LinearLayout, because it is
        // cast to one when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_shop_search, null, false);
        // Stays null unless the labelled block below reaches its end, and the null check after the
        // block relies on that.
        ActivityShopSearchBinding viewBinding = null;
        // 记录当前查找的视图 ID，缺失时用于报错
        int id;
        // Any missing view breaks out of this block and skips building the binding; id then still
        // holds the ID of the view that was not found, for the error message.
        bind:
        {
            id = R.id.chip_group_hot;
            ChipGroup chipGroupHot = (ChipGroup) ViewFinder.findChildViewById(id, root);
            if (chipGroupHot == null) break bind;
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewFinder.findChildViewById(id, root);
            if (etSearch == null) break bind;
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivBack == null) break bind;
            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivClear == null) break bind;
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (layoutEmpty == null) break bind;
            id = R.id.layout_history_items;
            LinearLayout layoutHistoryItems = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (layoutHistoryItems == null) break bind;
            id = R.id.layout_history_section;
            LinearLayout layoutHistorySection = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (layoutHistorySection == null) break bind;
            id = R.id.layout_hot_section;
            // The hot section, search input row, toolbar and empty subtitle are only checked for
            // presence; they are not passed to the binding constructor.
            if ((LinearLayout) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.layout_results;
            FrameLayout layoutResults = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (layoutResults == null) break bind;
            id = R.id.layout_search_input;
            if ((LinearLayout) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.layout_suggestions;
            LinearLayout layoutSuggestions = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (layoutSuggestions == null) break bind;
            id = R.id.layoutToolbar;
            if ((LinearLayout) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.progress_loading;
            ProgressBar progressLoading = (ProgressBar) ViewFinder.findChildViewById(id, root);
            if (progressLoading == null) break bind;
            id = R.id.rv_search_results;
            RecyclerView rvSearchResults = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (rvSearchResults == null) break bind;
            id = R.id.scroll_initial;
            ScrollView scrollInitial = (ScrollView) ViewFinder.findChildViewById(id, root);
            if (scrollInitial == null) break bind;
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvCancel == null) break bind;
            id = R.id.tv_clear_history;
            TextView tvClearHistory = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvClearHistory == null) break bind;
            id = R.id.tv_empty_subtitle;
            if ((TextView) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEmptyTitle == null) break bind;
            id = R.id.tv_history_title;
            TextView tvHistoryTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvHistoryTitle == null) break bind;
            id = R.id.tv_hot_title;
            TextView tvHotTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvHotTitle == null) break bind;
            id = R.id.view_divider;
            // Looked up as a plain View with no cast, so any view type is accepted here.
            View viewDivider = ViewFinder.findChildViewById(id, root);
            if (viewDivider == null) break bind;
            // The arguments must follow the order of the constructor's parameters.
            viewBinding = new ActivityShopSearchBinding((LinearLayout) root,
                    chipGroupHot, etSearch, ivBack, ivClear, layoutEmpty,
                    layoutHistoryItems, layoutHistorySection, layoutResults, layoutSuggestions, progressLoading,
                    rvSearchResults, scrollInitial, tvCancel, tvClearHistory, tvEmptyTitle,
                    tvHistoryTitle, tvHotTitle, viewDivider);
        }
        if (viewBinding == null) {
            // getResourceName turns the numeric ID into a readable resource name for the message;
            // the return stops setup so no later line touches a null binding.
            ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        binding = viewBinding;
        // The content view is set only after binding has succeeded.
        setContentView(root);

        // 工具栏内边距适配状态栏
        setupToolbarInsets(findViewById(R.id.layoutToolbar), 52);

        // Must come before showHotKeywords and applyThemeStyles, which both read the palette.
        themePalette = ThemeManager.getCurrentPalette(this);
        // Shared repository instance that serves search, hot keywords and history.
        repository = ShopRepository.getInstance();

        // 返回按钮
        binding.ivBack.setOnClickListener(new ShopSearchClickListener(this, 0));
        // 取消按钮
        binding.tvCancel.setOnClickListener(new ShopSearchClickListener(this, 1));
        // 清除按钮
        ((ImageView) binding.ivClear).setOnClickListener(new ShopSearchClickListener(this, 2));

        // 搜索输入框文本变更监听
        ((EditText) binding.etSearch).addTextChangedListener(new SearchTextWatcher(this, 2));
        // 键盘搜索按钮
        ((EditText) binding.etSearch).setOnEditorActionListener(new CommentEditorActionListener(this, 2));

        // 配置搜索结果适配器
        searchAdapter = new SearchResultAdapter();
        // The adapter gets the palette, and the refresh redraws any rows it already holds with
        // those colours.
        searchAdapter.palette = themePalette;
        searchAdapter.notifyDataSetChanged();
        // 点击处理
        searchAdapter.itemClickListener = new ResultClickListener(this);
        // Item, image and action clicks each get their own ResultClickListener bound to this
        // activity.
        searchAdapter.imageClickListener = new ResultClickListener(this);
        searchAdapter.actionClickListener = new ResultClickListener(this);

        // 瀑布流布局
        ((RecyclerView) binding.rvSearchResults).setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((RecyclerView) binding.rvSearchResults).setAdapter(searchAdapter);
        ((RecyclerView) binding.rvSearchResults).addOnScrollListener(new LoadMoreScrollListener(6, this));

        // 展示热门搜索关键词（先用默认值）
        showHotKeywords(hotKeywords);
        // 加载热门搜索关键词
        repository.getHotSearchKeywords(new HotKeywordsCallback(this));

        // 加载搜索历史
        repository.getSearchHistory(20, new SearchHistoryCallback(this));

        // 应用当前主题样式
        applyThemeStyles();

        // 自动聚焦搜索输入框
        ((EditText) binding.etSearch).requestFocus();
        ((EditText) binding.etSearch).postDelayed(new DelayedAction(27, this), 200L);
    }

    /**
     * Left empty because all data requests are started in initView.
     */
    @Override
    public final void initData() {
    }

    // ========== 搜索执行 ==========

    /** 执行搜索 - 重置分页、保存历史、切换到加载状态、请求第一页搜索结果 */
    public final void performSearch(final String keyword) {
        // Starting a new query resets paging to page 1 with more results assumed, whatever the
        // previous query had loaded.
        this.query = keyword;
        this.page = 1;
        this.hasMore = true;

        // 取消待执行的搜索任务
        if (searchRunnable != null) {
            // Drops a search still queued on the handler, so it cannot fire after this explicit
            // search.
            handler.removeCallbacks(searchRunnable);
        }

        // 收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A window token exists only while the input is attached; without one there is no keyboard
        // window to hide.
        if (imm != null && ((EditText) binding.etSearch).getWindowToken() != null) {
            imm.hideSoftInputFromWindow(((EditText) binding.etSearch).getWindowToken(), 0);
        }

        // 保存历史
        List<String> historyKeywords = loadSearchHistory();
        // Removing and then inserting moves an existing keyword to the front without a duplicate.
        // For example, with [a,b,c] a search for "c" gives [c,a,b], and a search for "d" gives
        // [d,a,b,c].
        historyKeywords.remove(keyword);
        historyKeywords.add(0, keyword);
        // With ten saved entries and a new keyword, the list grows to 11 and is cut back to the
        // first 10, so the oldest is dropped.
        if (historyKeywords.size() > MAX_HISTORY) {
            // subList gives a view of the list, which saveSearchHistory copies entry by entry into
            // a JSON array.
            historyKeywords = historyKeywords.subList(0, MAX_HISTORY);
        }
        // History is written before the request is made, so the keyword is kept even if the search
        // later returns nothing.
        saveSearchHistory(historyKeywords);

        // 切换到搜索结果视图
        ((ScrollView) binding.scrollInitial).setVisibility(View.GONE);
        ((FrameLayout) binding.layoutResults).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.layoutSuggestions).setVisibility(View.GONE);
        ((ProgressBar) binding.progressLoading).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.layoutEmpty).setVisibility(View.GONE);

        // 清空适配器
        searchAdapter.setProducts(null);
        // Marks that a request is in flight for page 1.
        loading = true;

        // 请求搜索结果
        repository.searchProducts(this.query, page, 20, new SearchResultsCallback(this));
    }

    // ========== 搜索历史 ==========

    /**
     * 加载本地搜索历史记录
     *
     * @return 历史搜索词列表
     */
    public final ArrayList<String> loadSearchHistory() {
        SharedPreferences prefs = getSharedPreferences(PREF_HISTORY, MODE_PRIVATE);
        // The default "[]" parses to an empty list on first run.
        String json = prefs.getString(KEY_HISTORY, "[]");
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                list.add(arr.getString(i));
            }
        } catch (Exception e) {
            // On bad JSON, the entries parsed before the failure stay in the list, so the result
            // can be partial instead of empty.
            Log.w("ShopSearchActivity", "Failed to parse search history JSON", e);
        }
        return list;
    }

    /**
     * 保存搜索历史到 SharedPreferences
     *
     * @param list 搜索词列表
     */
    public final void saveSearchHistory(List<String> list) {
        // Array order follows list order, so index 0 holds the newest keyword.
        JSONArray arr = new JSONArray();
        for (String keyword : list) {
            arr.put(keyword);
        }
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // the next loadSearchHistory already sees the new list.
        getSharedPreferences(PREF_HISTORY, MODE_PRIVATE).edit()
                .putString(KEY_HISTORY, arr.toString()).apply();
    }

    // ========== 视图更新 ==========

    /**
     * 更新历史搜索展示视图
     * 逐条动态创建 item 布局并添加点击事件
     */
    public static void updateHistoryView(ShopSearchActivity activity) {
        // Reads the locally saved history, not the repository result, and rebuilds the section
        // from it.
        ArrayList<String> history = activity.loadSearchHistory();
        // When the list is empty, the section is hidden and the method returns before clearing the
        // rows, so any old rows stay but are not visible.
        if (history.isEmpty()) {
            ((LinearLayout) activity.binding.layoutHistorySection).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout) activity.binding.layoutHistorySection).setVisibility(View.VISIBLE);
        ((LinearLayout) activity.binding.layoutHistoryItems).removeAllViews();
        // 清空历史按钮
        activity.binding.tvClearHistory.setOnClickListener(new ShopSearchClickListener(activity, 3));
        // Each keyword becomes one tappable row, in stored order with the newest first.
        for (String keyword : history) {
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // A 12 dp vertical padding is converted to pixels for the current screen density.
            item.setPadding(0, activity.dpToPx(12), 0, activity.dpToPx(12));
            item.setBackground(activity.getDrawable(R.drawable.bg_search_history_item));

            TextView text = new TextView(activity);
            text.setText(keyword);
            text.setTextSize(14);
            text.setTextColor(activity.themePalette.getTextPrimaryColor());
            // Zero width with weight 1 makes the text fill the row's remaining width.
            text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            item.addView(text);

            // 点击历史词搜索
            item.setOnClickListener(new KeywordClickListener(activity, keyword, 0));
            ((LinearLayout) activity.binding.layoutHistoryItems).addView(item);

            // 非最后一条时添加分割线
            if (history.indexOf(keyword) < history.size() - 1) {
                // Dividers go only between rows. indexOf returns the first match, so this check
                // relies on entries being distinct, which performSearch supports by removing a
                // keyword before re-adding it.
                View divider = new View(activity);
                divider.setBackgroundColor(activity.getColor(R.color.divider));
                divider.setAlpha(0.4f);
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, activity.dpToPx(1)));
                ((LinearLayout) activity.binding.layoutHistoryItems).addView(divider);
            }
        }
    }

    /** 展示热门搜索关键词 chip 组 */
    public final void showHotKeywords(String[] keywords) {
        ((ChipGroup) binding.chipGroupHot).removeAllViews();
        // removeAllViews above clears old chips before this loop, so a later call with repository
        // keywords replaces the defaults and does not add to them.
        for (final String kw : keywords) {
            Chip chip = new Chip(this);
            chip.setText(kw);
            // Not checkable and with no icons, so a tap only triggers the click listener and
            // changes no state.
            chip.setCheckable(false);
            chip.setCheckedIconVisible(false);
            chip.setChipIconVisible(false);
            chip.setTextSize(13);
            chip.setChipCornerRadius(dpToPx(16));
            chip.setChipMinHeight(dpToPx(32));
            chip.setChipStartPadding(dpToPx(12));
            chip.setChipEndPadding(dpToPx(12));
            // Background and text colours come from the palette, so themePalette must be set
            // before this runs.
            chip.setChipBackgroundColor(
                    ColorStateList.valueOf(themePalette.getPrimaryLightColor()));
            chip.setTextColor(themePalette.getPrimaryDarkColor());
            chip.setChipStrokeWidth(0);
            // 点击关键词
            chip.setOnClickListener(new KeywordClickListener(this, kw, 2));
            ((ChipGroup) binding.chipGroupHot).addView(chip);
        }
    }


    /**
     * Runs once from initView; a later palette change is not shown unless this is called again.
     */
    private void applyThemeStyles() {
        binding.rootView.setBackgroundColor(themePalette.getPageBackgroundColor());
        // The compat helper applies the tint to the back icon on all supported API levels.
        ImageViewCompat.setImageTintList(binding.ivBack,
                ColorStateList.valueOf(themePalette.getTextPrimaryColor()));
        binding.tvCancel.setTextColor(themePalette.getTextSecondaryColor());
        ((EditText) binding.etSearch).setTextColor(themePalette.getTextPrimaryColor());
        binding.tvHotTitle.setTextColor(themePalette.getTextPrimaryColor());
        binding.tvHistoryTitle.setTextColor(themePalette.getTextPrimaryColor());
        binding.tvClearHistory.setTextColor(themePalette.getTextSecondaryColor());
        binding.tvEmptyTitle.setTextColor(themePalette.getTextSecondaryColor());
    }

    // ========== 退出动画 ==========

    @Override
    public final void onBackPressed() {
        // The base class handles the back action first, then the exit slide transition is set for
        // the closing screen.
        super.onBackPressed();
        // 出场右滑动画
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, including a queued
        // search, so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
