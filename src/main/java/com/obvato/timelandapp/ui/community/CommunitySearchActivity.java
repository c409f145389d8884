/*
 * Search screen for community posts: submitSearch takes the typed query and starts a reset load,
 * and loadPosts asks CommunityRepository for one page at a time. Results and a loading footer
 * share one RecyclerView through a ConcatAdapter, and a scroll listener drives later pages. The
 * page, query, loading and hasMore fields are paging state shared between loadPosts and the
 * callback and listeners created here, while updateEmptyState swaps the list and empty views by
 * the post count. Theme colours are read from ThemeManager on creation and again on every resume.
 */
package com.obvato.timelandapp.ui.community;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import androidx.recyclerview.widget.ConcatAdapter;
import com.obvato.timelandapp.util.DisplayUtils;
import com.obvato.timelandapp.util.UiHelper;

import editor.CommunitySearchActionListener;

import paging.RecyclerPaginationListener;

import refresh.FeedbackRefreshListener;

import community.ActivityClickListener;
import community.SearchKeyboardAction;
import community.PostActionListener;
import community.SearchResultCallback;

import adapter.CommentAdapter;
import adapter.FooterAdapter;

/**
 * 社区搜索页
 */
public class CommunitySearchActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public ImageView ivBack;
    public EditText etSearch;
    public TextView btnSearch;
    public RecyclerView rvResults;
    public SwipeRefreshLayout swipeRefresh;
    public View layoutEmpty;
    public View layoutInputWrapper;

    public CommentAdapter postAdapter;
    public FooterAdapter footerAdapter;
    public CommunityRepository repository;

    /**
     * One-based page number sent to the repository; loadPosts resets it to 1 but does not advance
     * it.
     */
    public int page = 1;
    public String query = "";
    public boolean loading = false;
    /**
     * Starts false, so no paged load can run until a reset sets it to true.
     */
    public boolean hasMore = false;
    /**
     * Holds the callback of the most recent request; each loadPosts call replaces it.
     */
    public SearchResultCallback searchCallback;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_community_search);
        setupToolbarInsets(findViewById(R.id.layout_search_bar), 56);

        repository = CommunityRepository.getInstance();

        ivBack = findViewById(R.id.iv_back);
        etSearch = findViewById(R.id.et_search);
        btnSearch = findViewById(R.id.btn_search);
        rvResults = findViewById(R.id.rv_results);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        layoutEmpty = findViewById(R.id.layout_empty);
        layoutInputWrapper = findViewById(R.id.layout_input_wrapper);

        postAdapter = new CommentAdapter();
        footerAdapter = new FooterAdapter();

        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        postAdapter.applyPalette(palette);
        postAdapter.itemListener = new PostActionListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Posts come first and the footer last, so the footer always sits below the results.
        RecyclerView.Adapter[] adapters = {postAdapter, footerAdapter};
        ConcatAdapter concatenatedAdapter = new ConcatAdapter(adapters);
        rvResults.setLayoutManager(layoutManager);
        rvResults.setAdapter(concatenatedAdapter);
        // With no item animator, list changes are shown without animation.
        rvResults.setItemAnimator(null);
        rvResults.addOnScrollListener(new RecyclerPaginationListener(
                this,
                layoutManager,
                1));

        etSearch.setOnEditorActionListener(new CommunitySearchActionListener(
                this,
                3));
        btnSearch.setOnClickListener(new ActivityClickListener(this, 1));
        ivBack.setOnClickListener(new ActivityClickListener(this, 0));
        swipeRefresh.setOnRefreshListener(new FeedbackRefreshListener(
                1,
                this));

        applyThemeColors();

        etSearch.requestFocus();
        // SearchKeyboardAction runs 200 ms after focus is requested, through the field's message
        // queue.
        etSearch.postDelayed(
                new SearchKeyboardAction(0, this),
                200);
    }

    @Override
    public final void initData() {}

    public final void submitSearch() {
        String text = UiHelper.trimmedText(etSearch);
        // An empty or null result leaves the screen unchanged: the keyboard stays and no request
        // is made.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard is skipped if the service is unavailable.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        query = text;
        // Page-one load with the new query; a reset clears paging state even if an earlier request
        // is still running.
        loadPosts(query, true);
    }

    /**
     * An in-flight request makes every non-reset call return at once; a reset still runs.
     * A reset restarts at page 1 with the footer in state 0. Later pages set the footer
     * to state 1. Pages hold 20 results.
     */
    public final void loadPosts(String searchQuery, boolean reset) {
        if (loading && !reset) return;

        if (reset) {
            page = 1;
            hasMore = true;
            footerAdapter.setState(0);
        }

        // After a reset hasMore is true, so this stops only paged loads once results run out.
        if (!hasMore && !reset) return;

        // Stays true until cleared outside this method. Until then, every further non-reset load
        // returns early.
        loading = true;
        if (!reset) {
            // Paged loads show footer state 1 while the request runs; a reset leaves the footer at
            // 0.
            footerAdapter.setState(1);
        }

        searchCallback = new SearchResultCallback(this, reset);
        // The repository reports back only through searchCallback, which is told whether this load
        // was a reset.
        repository.searchPosts(
                searchQuery,
                null,
                page,
                20,
                searchCallback);
    }

    public static void updateEmptyState(CommunitySearchActivity activity) {
        // Only the post adapter is counted, so the footer never makes the list look non-empty;
        // with zero posts the empty view shows and the refresh layout is hidden.
        boolean hasResults = activity.postAdapter.getItemCount() > 0;
        activity.layoutEmpty.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        activity.swipeRefresh.setVisibility(hasResults ? View.VISIBLE : View.GONE);
    }

    public final void applyThemeColors() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();
        // The page background is set on the content root, so it covers the whole screen behind the
        // views.
        findViewById(android.R.id.content).setBackgroundColor(palette.getPageBackgroundColor());

        ImageViewCompat.setImageTintList(
                ivBack,
                ColorStateList.valueOf(palette.getTextPrimaryColor()));
        etSearch.setTextColor(palette.getTextPrimaryColor());
        btnSearch.setTextColor(primaryColor);

        // A fresh drawable each time, with 19 dp corners and the secondary text colour passed
        // through alphaColor with 15.
        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setShape(GradientDrawable.RECTANGLE);
        inputBg.setCornerRadius(DisplayUtils.dpToPx(19));
        inputBg.setColor(DisplayUtils.alphaColor(palette.getTextSecondaryColor(), 15));
        layoutInputWrapper.setBackground(inputBg);

        swipeRefresh.setColorSchemeColors(primaryColor);
        // Reapplied here as well, since this method also runs on resume after the adapter was
        // first themed in initView.
        postAdapter.applyPalette(palette);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the theme so a change made while this screen was hidden shows on return.
        applyThemeColors();
    }
}
