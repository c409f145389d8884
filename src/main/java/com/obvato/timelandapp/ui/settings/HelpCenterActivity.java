/*
 * Shows a searchable FAQ screen. initView finds every required view and fills the binding.
 * initData builds eight fixed FAQ categories from string resources plus a row of category chips.
 * filterFaqItems flattens the categories that pass the current category and search filters into
 * the adapter's item list. selectedCategory and searchQuery are the shared filter state read by
 * both chip styling and the list, so after either changes, applyChipStyles and filterFaqItems must
 * run again for the screen to match. initView must run before initData, because initData and every
 * later method use binding and adapter.
 */
package com.obvato.timelandapp.ui.settings;

import viewbinding.ViewFinder;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reminders.HelpCategoryClickListener;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.medicine.FaqAdapter;
import com.obvato.timelandapp.util.HeaderInsetsListener;

import support.HelpCenterFooter;

import tasks.DelayedAction;

import search.SearchTextWatcher;

import java.util.ArrayList;

import faq.EmptyStateItem;
import faq.FaqCategory;
import faq.FaqItem;
import faq.HelpCenterClickListener;

import bindings.HelpCenterOrPalmHistoryBinding;

public class HelpCenterActivity extends BaseActivity {

    public HelpCenterOrPalmHistoryBinding binding;
    public FaqAdapter adapter;
    public ArrayList<FaqCategory> categories;
    /**
     * Filter state: "all" shows every category with header rows; any other value is compared with
     * each chip's tag and each FaqCategory id, so it should be one of the ids in catIds.
     */
    public String selectedCategory = "all";
    /**
     * Matched as a substring of the lowercased question and answer text without being lowercased
     * itself, so it must already be lowercase to match; an empty string turns text filtering off.
     */
    public String searchQuery = "";
    /**
     * Holds the chips in creation order; applyChipStyles restyles exactly these, so it is cleared
     * whenever the chip row is rebuilt.
     */
    public final ArrayList<View> categoryViews = new ArrayList<>();

    @Override
    public final void initView() {
        // Inflated without a parent; the root itself must be a LinearLayout, because it is cast
        // when the binding is filled.
        View root = getLayoutInflater().inflate(R.layout.activity_help_center, null, false);
        // missingId always holds the id of the lookup about to be checked, so the failure path
        // after the nest can name the first view that came back null.
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, root);
        if (btnBack != null) {
            missingId = R.id.et_search;
            EditText etSearch = (EditText) ViewFinder.findChildViewById(R.id.et_search, root);
            if (etSearch != null) {
                missingId = R.id.header_shadow;
                View headerShadow = ViewFinder.findChildViewById(R.id.header_shadow, root);
                if (headerShadow != null) {
                    missingId = R.id.iv_search_clear;
                    ImageView ivSearchClear = (ImageView) ViewFinder.findChildViewById(R.id.iv_search_clear, root);
                    if (ivSearchClear != null) {
                        missingId = R.id.iv_search_icon;
                        ImageView ivSearchIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_search_icon, root);
                        if (ivSearchIcon != null) {
                            missingId = R.id.layout_categories;
                            LinearLayout layoutCategories =
                                    (LinearLayout) ViewFinder.findChildViewById(R.id.layout_categories, root);
                            if (layoutCategories != null) {
                                missingId = R.id.layout_header;
                                LinearLayout layoutHeader =
                                        (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
                                if (layoutHeader != null) {
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    missingId = R.id.layout_search_bar;
                                    LinearLayout layoutSearchBar =
                                            (LinearLayout) ViewFinder.findChildViewById(R.id.layout_search_bar, root);
                                    if (layoutSearchBar != null) {
                                        missingId = R.id.rv_faq;
                                        RecyclerView rvFaq = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_faq, root);
                                        if (rvFaq != null) {
                                            // missingId is not advanced before this lookup or the
                                            // tv_title one, so the else branch and the assignment
                                            // after the inner block set it once the failure is
                                            // known.
                                            HorizontalScrollView scrollCategories = (HorizontalScrollView) ViewFinder
                                                    .findChildViewById(R.id.scroll_categories, root);
                                            if (scrollCategories != null) {
                                                TextView tvTitle =
                                                        (TextView) ViewFinder.findChildViewById(R.id.tv_title, root);
                                                if (tvTitle != null) {
                                                    // The binding is created only after every lookup has
                                                    // succeeded, so binding is either null or fully
                                                    // populated.
                                                    binding = new HelpCenterOrPalmHistoryBinding(0);
                                                    binding.rootLayout = rootLayout;
                                                    binding.btnBack = btnBack;
                                                    binding.etSearch = etSearch;
                                                    binding.headerShadow = headerShadow;
                                                    binding.ivSearchClear = ivSearchClear;
                                                    binding.ivSearchIcon = ivSearchIcon;
                                                    binding.layoutCategories = layoutCategories;
                                                    binding.layoutHeader = layoutHeader;
                                                    binding.layoutSearchBar = layoutSearchBar;
                                                    binding.rvFaq = rvFaq;
                                                    binding.scrollCategories = scrollCategories;
                                                    binding.tvTitle = tvTitle;
                                                    setContentView(rootLayout);
                                                    setupToolbarInsets(findViewById(R.id.layout_header), 56);

                                                    // The header's top padding is read here, before any
                                                    // insets pass has run, and handed to the listener as
                                                    // its starting value.
                                                    ViewCompat.setOnApplyWindowInsetsListener(
                                                            (LinearLayout) binding.rootLayout, new HeaderInsetsListener(
                                                            ((LinearLayout) binding.layoutHeader).getPaddingTop(), 5, this));

                                                    // 返回按钮
                                                    ((ImageView) binding.btnBack)
                                                            .setOnClickListener(new HelpCenterClickListener(this, 0));

                                                    // 搜索框
                                                    ((EditText) binding.etSearch)
                                                            .addTextChangedListener(new SearchTextWatcher(this, 1));

                                                    // 清除搜索
                                                    ((ImageView) binding.ivSearchClear)
                                                            .setOnClickListener(new HelpCenterClickListener(this, 1));

                                                    // RecyclerView
                                                    adapter = new FaqAdapter(this);
                                                    ((RecyclerView) binding.rvFaq)
                                                            .setLayoutManager(new LinearLayoutManager(this));
                                                    ((RecyclerView) binding.rvFaq).setAdapter(adapter);
                                                    ((RecyclerView) binding.rvFaq).setItemAnimator(null);
                                                    // Success leaves here; falling out of the nest means
                                                    // one of the lookups returned null.
                                                    return;
                                                }
                                                // The title lookup failed even though the category
                                                // scroller was found.
                                                missingId = R.id.tv_title;
                                            } else {
                                                missingId = R.id.scroll_categories;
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
        // Reached only when a lookup failed; getResourceName turns missingId into its
        // package:type/entry form for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Category ids here must match catIds below, because filterFaqItems compares them with
        // selectedCategory; a chip id with no matching category would list nothing.
        categories = new ArrayList<>();

        // 账户
        categories.add(new FaqCategory("account", getString(R.string.help_category_account),
                new FaqItem(getString(R.string.help_q_register), getString(R.string.help_a_register)),
                new FaqItem(getString(R.string.help_q_forgot_password), getString(R.string.help_a_forgot_password)),
                new FaqItem(getString(R.string.help_q_gesture_password), getString(R.string.help_a_gesture_password)),
                new FaqItem(getString(R.string.help_q_edit_profile), getString(R.string.help_a_edit_profile)),
                new FaqItem(getString(R.string.help_q_delete_account), getString(R.string.help_a_delete_account))
        ));

        // 健康检测
        categories.add(new FaqCategory("health", getString(R.string.help_category_health),
                new FaqItem(getString(R.string.help_q_tongue_diagnosis), getString(R.string.help_a_tongue_diagnosis)),
                new FaqItem(getString(R.string.help_q_palm_diagnosis), getString(R.string.help_a_palm_diagnosis)),
                new FaqItem(getString(R.string.help_q_health_assessment), getString(R.string.help_a_health_assessment)),
                new FaqItem(getString(R.string.help_q_face_analysis), getString(R.string.help_a_face_analysis)),
                new FaqItem(getString(R.string.help_q_health_archive), getString(R.string.help_a_health_archive)),
                new FaqItem(getString(R.string.help_q_heart_rate), getString(R.string.help_a_heart_rate))
        ));

        // 睡眠监测
        categories.add(new FaqCategory("sleep", getString(R.string.help_category_sleep),
                new FaqItem(getString(R.string.help_q_sleep_monitor), getString(R.string.help_a_sleep_monitor)),
                new FaqItem(getString(R.string.help_q_sleep_stages), getString(R.string.help_a_sleep_stages)),
                new FaqItem(getString(R.string.help_q_sleep_score), getString(R.string.help_a_sleep_score)),
                new FaqItem(getString(R.string.help_q_sleep_battery), getString(R.string.help_a_sleep_battery))
        ));

        // AI 功能
        categories.add(new FaqCategory("ai", getString(R.string.help_category_ai),
                new FaqItem(getString(R.string.help_q_ai_recommendation), getString(R.string.help_a_ai_recommendation)),
                new FaqItem(getString(R.string.help_q_medicine_scan), getString(R.string.help_a_medicine_scan)),
                new FaqItem(getString(R.string.help_q_medicine_reminder), getString(R.string.help_a_medicine_reminder)),
                new FaqItem(getString(R.string.help_q_report_scan), getString(R.string.help_a_report_scan))
        ));

        // 商城购物
        categories.add(new FaqCategory("shop", getString(R.string.help_category_shop),
                new FaqItem(getString(R.string.help_q_shop_order), getString(R.string.help_a_shop_order)),
                new FaqItem(getString(R.string.help_q_order_track), getString(R.string.help_a_order_track)),
                new FaqItem(getString(R.string.help_q_cancel_order), getString(R.string.help_a_cancel_order)),
                new FaqItem(getString(R.string.help_q_address), getString(R.string.help_a_address))
        ));

        // 会员体系
        categories.add(new FaqCategory("membership", getString(R.string.help_category_membership),
                new FaqItem(getString(R.string.help_q_membership_benefits), getString(R.string.help_a_membership_benefits)),
                new FaqItem(getString(R.string.help_q_membership_upgrade), getString(R.string.help_a_membership_upgrade)),
                new FaqItem(getString(R.string.help_q_referral), getString(R.string.help_a_referral))
        ));

        // 社区课程
        categories.add(new FaqCategory("community", getString(R.string.help_category_community),
                new FaqItem(getString(R.string.help_q_post_content), getString(R.string.help_a_post_content)),
                new FaqItem(getString(R.string.help_q_follow_user), getString(R.string.help_a_follow_user)),
                new FaqItem(getString(R.string.help_q_course), getString(R.string.help_a_course))
        ));

        // 其他
        categories.add(new FaqCategory("other", getString(R.string.help_category_other),
                new FaqItem(getString(R.string.help_q_change_language), getString(R.string.help_a_change_language)),
                new FaqItem(getString(R.string.help_q_notification_settings), getString(R.string.help_a_notification_settings)),
                new FaqItem(getString(R.string.help_q_clear_cache), getString(R.string.help_a_clear_cache)),
                new FaqItem(getString(R.string.help_q_data_privacy), getString(R.string.help_a_data_privacy))
        ));

        // 动态生成分类 chips
        ((LinearLayout) binding.layoutCategories).removeAllViews();
        // Cleared together with the layout, so running initData again leaves no stale chips for
        // applyChipStyles.
        categoryViews.clear();
        // Parallel arrays: index i pairs an id with its label, so both need the same length and
        // order; "all" comes first and has no FaqCategory of its own.
        String[] catIds = {"all", "account", "health", "sleep", "ai", "shop", "membership", "community", "other"};
        int[] catNameRes = {R.string.help_category_all, R.string.help_category_account, R.string.help_category_health,
                R.string.help_category_sleep, R.string.help_category_ai, R.string.help_category_shop,
                R.string.help_category_membership, R.string.help_category_community, R.string.help_category_other};

        for (int i = 0; i < catIds.length; i++) {
            final String catId = catIds[i];
            TextView chip = new TextView(this);
            chip.setText(catNameRes[i]);
            chip.setTextSize(13);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(dpToPx(16), dpToPx(7), dpToPx(16), dpToPx(7));
            // The tag carries the category id, which applyChipStyles compares with
            // selectedCategory to pick the highlighted chip.
            chip.setTag(catId);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Spacing goes only between chips, since the first gets no start margin: 9 chips get 8
            // gaps of 8dp.
            if (i > 0) params.setMarginStart(dpToPx(8));
            ((LinearLayout) binding.layoutCategories).addView(chip, params);
            categoryViews.add(chip);

            // catId is final per iteration, so each chip's listener captures its own id.
            chip.setOnClickListener(new HelpCategoryClickListener(this, 9, catId));
        }

        // Order: the chips are styled for the initial "all" selection, the list is filled, then
        // theme colours are applied. applyThemeColors restyles the chips again and notifies the
        // adapter that filterFaqItems has just filled.
        applyChipStyles();
        filterFaqItems();
        // After this, the search bar, chip row and list are made fully transparent and shifted
        // down by 12dp, 12dp and 20dp. The work posted to the root runs later on the main thread,
        // after initData has returned.
        applyThemeColors();

        // 入场动画
        ((LinearLayout) binding.layoutSearchBar).setAlpha(0f);
        ((LinearLayout) binding.layoutSearchBar).setTranslationY(dpToPx(12));
        ((HorizontalScrollView) binding.scrollCategories).setAlpha(0f);
        ((HorizontalScrollView) binding.scrollCategories).setTranslationY(dpToPx(12));
        ((RecyclerView) binding.rvFaq).setAlpha(0f);
        ((RecyclerView) binding.rvFaq).setTranslationY(dpToPx(20));

        ((LinearLayout) binding.rootLayout).post(new DelayedAction(5, this));
    }

    /**
     * Rebuilds the adapter's list from scratch on each call. Example: selectedCategory "sleep"
     * with searchQuery "battery" skips the other seven categories and keeps only the sleep items
     * whose lowercased question or answer contains "battery". No header is added because the
     * selection is not "all", and the footer follows if at least one item matched.
     */
    public final void filterFaqItems() {
        // Mixed row types: FaqCategory headers, FaqItem rows, an EmptyStateItem and a
        // HelpCenterFooter.
        ArrayList<Object> items = new ArrayList<>();
        // Counts FaqItem rows only, not headers, so the footer depends on real matches.
        int totalCount = 0;

        for (FaqCategory category : categories) {
            // 分类过滤
            if (!"all".equals(selectedCategory) && !category.id.equals(selectedCategory)) {
                // Under "all" every category passes; otherwise only the one whose id equals
                // selectedCategory.
                continue;
            }

            // 搜索过滤
            ArrayList<FaqItem> filtered = new ArrayList<>();
            for (FaqItem item : category.items) {
                // A match in either the question or the answer is enough; both texts are
                // lowercased again on every call.
                if (searchQuery.isEmpty()
                        || item.question.toLowerCase().contains(searchQuery)
                        || item.answer.toLowerCase().contains(searchQuery)) {
                    filtered.add(item);
                }
            }

            // Categories with no surviving items are dropped whole, header included, so "all"
            // never shows an empty section.
            if (!filtered.isEmpty()) {
                if (!items.isEmpty()) {
                    "all".equals(selectedCategory);
                }

                // Headers are added only in "all" mode, where rows from several categories follow
                // one another.
                if ("all".equals(selectedCategory)) {
                    items.add(category);
                }
                items.addAll(filtered);
                totalCount += filtered.size();
            }
        }

        // 空状态
        if (items.isEmpty() && !searchQuery.isEmpty()) {
            // The empty-state row appears only for a search with no hits; with an empty query and
            // no items, the list stays empty.
            items.add(new EmptyStateItem());
        }

        // The footer follows the last item whenever at least one question is listed, so it never
        // appears next to the empty-state row.
        if (totalCount > 0) {
            items.add(new HelpCenterFooter(13));
        }

        // The adapter receives a new list object each time, so a full notifyDataSetChanged is used
        // to refresh it.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the colour's alpha byte and discards its own, clamping alpha to 0..1 and scaling it
     * to 0..255 with rounding. Example: 0.06 gives round(15.3) = 15 (0x0F), and 0.5 gives
     * round(127.5) = 128 (0x80), which becomes a negative int after the shift but is still a valid
     * ARGB value. An alpha of 1.5 is clamped to 1 and gives 0xFF.
     */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24);
    }

    /**
     * Fetches the palette on each call and gives every chip a new rounded background instead of
     * editing the old one; only chips whose tag equals selectedCategory get the highlighted style.
     */
    public final void applyChipStyles() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        for (View chipView : categoryViews) {
            TextView chip = (TextView) chipView;
            boolean isSelected = selectedCategory.equals(chip.getTag());

            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dpToPx(20));

            // Selected chips get a solid primary fill with bold white text; unselected ones get a
            // 6% tint of the secondary text colour, a 1dp border at 12% and text at 75%.
            if (isSelected) {
                bg.setColor(primary);
                chip.setTextColor(0xFFFFFFFF);
                chip.setTypeface(null, Typeface.BOLD);
            } else {
                bg.setColor(withAlpha(textSecondary, 0.06f));
                bg.setStroke(dpToPx(1), withAlpha(textSecondary, 0.12f));
                chip.setTextColor(withAlpha(textSecondary, 0.75f));
                chip.setTypeface(null, Typeface.NORMAL);
            }

            chipView.setBackground(bg);
        }
    }

    /**
     * Reads the current palette and recolours every bound view; it runs from initData and from
     * each onResume, so a theme changed on another screen shows on return.
     */
    public final void applyThemeColors() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int bg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        // 背景
        ((LinearLayout) binding.rootLayout).setBackgroundColor(bg);

        ((LinearLayout) binding.layoutHeader).setBackgroundColor(bg);

        // 标题
        ((TextView) binding.tvTitle).setTextColor(palette.getPrimaryDarkColor());
        ((ImageView) binding.btnBack).setImageTintList(ColorStateList.valueOf(withAlpha(textSecondary, 0.9f)));

        // 搜索框
        GradientDrawable searchBg = new GradientDrawable();
        // Search bar: 14dp corners, with a 5% fill and a 1dp border at 10%, both from the
        // secondary text colour.
        searchBg.setCornerRadius(dpToPx(14));
        searchBg.setColor(withAlpha(textSecondary, 0.05f));
        searchBg.setStroke(dpToPx(1), withAlpha(textSecondary, 0.1f));
        ((LinearLayout) binding.layoutSearchBar).setBackground(searchBg);

        ((ImageView) binding.ivSearchIcon).setImageTintList(ColorStateList.valueOf(withAlpha(textSecondary, 0.4f)));

        ((EditText) binding.etSearch).setTextColor(textPrimary);
        ((EditText) binding.etSearch).setHintTextColor(withAlpha(textSecondary, 0.4f));

        ((ImageView) binding.ivSearchClear).setImageTintList(ColorStateList.valueOf(withAlpha(textSecondary, 0.5f)));

        // 分隔线
        ((View) binding.headerShadow).setBackgroundColor(withAlpha(primary, 0.08f));

        // 分类 chips
        applyChipStyles();

        // Forces every row to rebind even though the list contents are unchanged.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding is assigned only after initView has found every view, so recolouring is skipped
        // while it is still null.
        if (binding != null) applyThemeColors();
    }
}
