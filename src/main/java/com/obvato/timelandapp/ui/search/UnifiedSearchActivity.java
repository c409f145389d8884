/*
 * Runs a search screen that moves from keyword picking to tabbed shop and community results.
 * initView binds every view by hand into the binding, then wires the listeners, the results pager,
 * hot keywords, history rows and theme colors, in that order. Search history is kept in
 * SharedPreferences as a JSON array string, newest first and capped at MAX_HISTORY;
 * loadSearchHistory reads it and submitSearch rewrites it. submitSearch also swaps the visible
 * sections and starts a fresh query in each results fragment that is already added.
 */
package com.obvato.timelandapp.ui.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import actions.UnifiedSearchActionListener;
import actions.DelayedAction;

import databinding.ActivityUnifiedSearchBinding;

import java.util.ArrayList;

import org.json.JSONArray;

import search.CommunityResultsFragment;
import search.HotSearchCallback;
import search.KeywordClickListener;
import search.SearchPagerAdapter;
import search.SearchTextWatcher;
import search.ShopResultsFragment;
import search.ShopSearchCallback;
import search.ToolbarClickListener;

import tasks.SearchSuggestionRunnable;

import viewbinding.ViewFinder;

/**
 * 统一搜索页
 *
 * 初始状态: 搜索历史 + 热搜词
 * 输入状态: 实时联想词
 * 有结果: 顶部Tab「商品 | 帖子」切换
 */
public class UnifiedSearchActivity extends BaseActivity {

    private static final String PREF_NAME = "unified_search";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    /**
     * Upper bound on stored history entries; submitSearch trims the list to this length after
     * inserting the newest keyword.
     */
    private static final int MAX_HISTORY = 10;

    /**
     * Shown as chips at once in initView, before the repository's keyword request is made.
     */
    public static final String[] HOT_KEYWORDS = {
            "NAD+", "金葡素", "PQQ", "抗衰套餐", "NMN", "精力管理", "深度睡眠"
    };

    public ActivityUnifiedSearchBinding binding;
    public ThemePalette palette;
    public ShopRepository shopRepository;
    /**
     * Handler on the main looper. submitSearch removes pendingSearch from it, and onDestroy clears
     * every callback and message on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SearchSuggestionRunnable pendingSearch;

    /**
     * Created in initView; submitSearch only touches them once isAdded reports them attached.
     */
    public ShopResultsFragment shopFragment;
    public CommunityResultsFragment communityFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation, which pairs with the slide-out in onBackPressed. The content
        // view is set later, in initView, not here.
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_unified_search, null, false);

        // Bind the layout's views; the first missing id is reported below
        int id;
        // id is assigned before each lookup, so on any break it still holds the id that was not
        // found. The block ends in return, so the report after it runs only after a break.
        missingView:
        {
            id = R.id.chip_group_hot;
            ChipGroup chipGroupHot = (ChipGroup) ViewFinder.findChildViewById(id, view);
            if (chipGroupHot == null) break missingView;
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewFinder.findChildViewById(id, view);
            if (etSearch == null) break missingView;
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivBack == null) break missingView;
            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivClear == null) break missingView;
            id = R.id.layout_history_items;
            LinearLayout layoutHistoryItems = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (layoutHistoryItems == null) break missingView;
            id = R.id.layout_history_section;
            LinearLayout layoutHistorySection = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (layoutHistorySection == null) break missingView;
            id = R.id.layout_hot_section;
            // Presence-only checks: these views must exist in the layout but are not passed into
            // the binding. The same holds for the checks on layout_search_input and layoutToolbar.
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missingView;
            id = R.id.layout_results;
            LinearLayout layoutResults = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (layoutResults == null) break missingView;
            id = R.id.layout_search_input;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missingView;
            id = R.id.layout_suggestions;
            LinearLayout layoutSuggestions = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (layoutSuggestions == null) break missingView;
            id = R.id.layoutToolbar;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missingView;
            id = R.id.scroll_initial;
            ScrollView scrollInitial = (ScrollView) ViewFinder.findChildViewById(id, view);
            if (scrollInitial == null) break missingView;
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, view);
            if (tabLayout == null) break missingView;
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvCancel == null) break missingView;
            id = R.id.tv_clear_history;
            TextView tvClearHistory = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvClearHistory == null) break missingView;
            id = R.id.tv_history_title;
            TextView tvHistoryTitle = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvHistoryTitle == null) break missingView;
            id = R.id.tv_hot_title;
            TextView tvHotTitle = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvHotTitle == null) break missingView;
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, view);
            if (viewPager == null) break missingView;

            // The cast requires the inflated root itself to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityUnifiedSearchBinding(root, chipGroupHot, etSearch, ivBack, ivClear,
                    layoutHistoryItems, layoutHistorySection, layoutResults, layoutSuggestions, scrollInitial,
                    tabLayout, tvCancel, tvClearHistory, tvHistoryTitle, tvHotTitle, viewPager);
            setContentView(root);
            // findViewById can find the toolbar here only because setContentView has just
            // installed root.
            setupToolbarInsets(findViewById(R.id.layoutToolbar), 52);

            // palette must be loaded before showHotKeywords, showSearchHistory and
            // applyThemeColors below, since all of them read it.
            palette = ThemeManager.getCurrentPalette(this);
            shopRepository = ShopRepository.getInstance();

            // Back
            binding.ivBack.setOnClickListener(new ToolbarClickListener(this, 0));

            // Cancel
            binding.tvCancel.setOnClickListener(new ToolbarClickListener(this, 1));

            // Clear
            ((ImageView) binding.ivClear).setOnClickListener(new ToolbarClickListener(this, 2));

            // Text watcher
            ((EditText) binding.etSearch).addTextChangedListener(new SearchTextWatcher(this, 0));

            // IME
            ((EditText) binding.etSearch).setOnEditorActionListener(new UnifiedSearchActionListener(this, 1));

            // Setup ViewPager2 with tab labels
            shopFragment = new ShopResultsFragment();
            communityFragment = new CommunityResultsFragment();
            ((ViewPager2) binding.viewPager).setAdapter(new SearchPagerAdapter(this, this));
            // Titles are indexed by page position. If the adapter exposed more than two pages, the
            // mediator's callback would index past the end of this array.
            String[] tabTitles = {getString(R.string.unified_search_tab_shop), getString(R.string.unified_search_tab_community)};
            new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                    (tab, position) -> tab.setText(tabTitles[position])).attach();

            // Load hot search keywords (local fallback first)
            showHotKeywords(HOT_KEYWORDS);
            shopRepository.getHotSearchKeywords(new HotSearchCallback(this));

            // Show search history
            showSearchHistory();

            // Theme
            applyThemeColors();

            // Auto-focus search box
            ((EditText) binding.etSearch).requestFocus();
            ((EditText) binding.etSearch).postDelayed(new DelayedAction(1, this), 200);
            return;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // Data loading handled in initView
    }

    /**
     * Recolors the views held in the binding. History rows and chips take palette colors when they
     * are built and are not touched here.
     */
    public final void applyThemeColors() {
        binding.rootLayout.setBackgroundColor(palette.getPageBackgroundColor());
        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(palette.getTextPrimaryColor()));
        binding.tvCancel.setTextColor(palette.getTextSecondaryColor());
        ((EditText) binding.etSearch).setTextColor(palette.getTextPrimaryColor());
        binding.tvHotTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvHistoryTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvClearHistory.setTextColor(palette.getTextSecondaryColor());
        ((TabLayout) binding.tabLayout).setSelectedTabIndicatorColor(palette.getPrimaryColor());
        ((TabLayout) binding.tabLayout).setTabTextColors(palette.getTextSecondaryColor(), palette.getPrimaryColor());
        ((TabLayout) binding.tabLayout).setBackgroundColor(palette.getPageBackgroundColor());
    }

    public final void showHotKeywords(String[] keywords) {
        ((ChipGroup) binding.chipGroupHot).removeAllViews();
        // Builds one non-checkable chip per keyword, in array order. Each chip carries its own
        // keyword into its click listener.
        for (String keyword : keywords) {
            Chip chip = new Chip(this);
            chip.setText(keyword);
            chip.setCheckable(false);
            chip.setCheckedIconVisible(false);
            chip.setChipIconVisible(false);
            chip.setTextSize(13f);
            chip.setChipCornerRadius(dpToPx(16));
            chip.setChipMinHeight(dpToPx(32));
            chip.setChipStartPadding(dpToPx(12));
            chip.setChipEndPadding(dpToPx(12));
            chip.setChipBackgroundColor(ColorStateList.valueOf(palette.getPrimaryLightColor()));
            chip.setTextColor(palette.getPrimaryDarkColor());
            chip.setChipStrokeWidth(0);
            chip.setOnClickListener(new KeywordClickListener(this, keyword, 0));
            ((ChipGroup) binding.chipGroupHot).addView(chip);
        }
    }

    // ========================= 搜索历史 =========================
    public final void showSearchHistory() {
        ArrayList<String> history = loadSearchHistory();
        // With no history the section is hidden and the method returns before rebuilding anything,
        // so rows from an earlier call stay inside the hidden section.
        if (history.isEmpty()) {
            ((LinearLayout) binding.layoutHistorySection).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout) binding.layoutHistorySection).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.layoutHistoryItems).removeAllViews();

        binding.tvClearHistory.setOnClickListener(new ToolbarClickListener(this, 3));

        // The stored order is newest first, so the top row is the latest search. Dividers go only
        // between rows, so n entries get n - 1 dividers.
        for (int i = 0; i < history.size(); i++) {
            String kw = history.get(i);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, dpToPx(12), 0, dpToPx(12));
            row.setBackground(getDrawable(R.drawable.bg_search_history_item));

            TextView tv = new TextView(this);
            tv.setText(kw);
            tv.setTextSize(14f);
            tv.setTextColor(palette.getTextPrimaryColor());
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(tv);

            row.setOnClickListener(new KeywordClickListener(this, kw, 1));

            ((LinearLayout) binding.layoutHistoryItems).addView(row);

            // Divider
            if (i < history.size() - 1) {
                View div = new View(this);
                div.setBackgroundColor(getColor(R.color.divider));
                div.setAlpha(0.4f);
                div.setLayoutParams(new LinearLayout.LayoutParams(-1, dpToPx(1)));
                ((LinearLayout) binding.layoutHistoryItems).addView(div);
            }
        }
    }



    // ========================= 提交搜索 =========================
    public final void submitSearch(String keyword) {
        // Removes the queued pendingSearch from the handler so it cannot run after the switch to
        // results below.
        if (pendingSearch != null) handler.removeCallbacks(pendingSearch);

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs the field's window token, which is null while the field is
        // not attached to a window.
        if (imm != null && ((EditText) binding.etSearch).getWindowToken() != null) {
            imm.hideSoftInputFromWindow(((EditText) binding.etSearch).getWindowToken(), 0);
        }

        // Save to history
        ArrayList<String> history = loadSearchHistory();
        // Moves the keyword to the front without duplicates: remove drops the first equal entry,
        // then the keyword goes in at index 0. Example: [a, b, c] searched with b becomes [b, a,
        // c]. With ten entries already stored, a new keyword pushes the oldest out.
        history.remove(keyword);
        history.add(0, keyword);
        // subList returns a view of the old list, so it is copied into a new ArrayList before that
        // list is replaced.
        if (history.size() > MAX_HISTORY) history = new ArrayList<>(history.subList(0, MAX_HISTORY));
        JSONArray arr = new JSONArray();
        for (String kw : history) arr.put(kw);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a following loadSearchHistory already sees the new list.
        getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putString(KEY_SEARCH_HISTORY, arr.toString()).apply();

        // Switch to results view
        ((ScrollView) binding.scrollInitial).setVisibility(View.GONE);
        ((LinearLayout) binding.layoutResults).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.layoutSuggestions).setVisibility(View.GONE);

        // Search shops
        ShopResultsFragment f = shopFragment;
        // Only an attached fragment is searched; otherwise its keyword is not set here either. The
        // resets put it in a first-page loading state with its items cleared and isLoading set
        // before the request for page 1 with 20 items goes out.
        if (f.isAdded()) {
            f.keyword = keyword;
            f.page = 1;
            f.hasMore = true;
            f.loadingView.setVisibility(View.VISIBLE);
            f.emptyView.setVisibility(View.GONE);
            f.adapter.setItems(null);
            f.isLoading = true;
            f.shopRepository.searchProducts(f.keyword, f.page, 20, new ShopSearchCallback(f));
        }

        // Search community
        CommunityResultsFragment c = communityFragment;
        // The community tab takes the new keyword and reloads through its own refresh(true).
        if (c.isAdded()) {
            c.keyword = keyword;
            c.refresh(true);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Sets the exit animation that pairs with the slide-in set in onCreate.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including
        // pendingSearch, so nothing posted to it runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    // ========================= 搜索历史存储 =========================
    public final ArrayList<String> loadSearchHistory() {
        // A missing key defaults to an empty JSON array, which yields an empty list.
        String json = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(KEY_SEARCH_HISTORY, "[]");
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) list.add(arr.getString(i));
        } catch (Exception e) {
            Log.w("UnifiedSearch", "Failed to parse history", e);
        }
        return list;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding stays null if a required view was missing, and theming is skipped then.
        // Otherwise palette is reloaded on each resume, so a changed theme shows when the screen
        // returns.
        if (binding != null) { palette = ThemeManager.getCurrentPalette(this); applyThemeColors(); }
    }
}
