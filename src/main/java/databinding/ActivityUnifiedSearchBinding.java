/*
 * Holds final references to the unified search screen's views, given through one positional
 * constructor that stores each as passed, with no lookup, cast or null check. The fields are
 * final, so the set of views is fixed once the binding is built.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/** View binding of activity_unified_search.xml: its root and the views the screen looks up, by id. */
public final class ActivityUnifiedSearchBinding {

    public final LinearLayout rootLayout;
    public final ChipGroup chipGroupHot;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final LinearLayout layoutHistoryItems;
    public final LinearLayout layoutHistorySection;
    public final LinearLayout layoutResults;
    public final LinearLayout layoutSuggestions;
    public final ScrollView scrollInitial;
    public final TabLayout tabLayout;
    public final TextView tvCancel;
    public final TextView tvClearHistory;
    public final TextView tvHistoryTitle;
    public final TextView tvHotTitle;
    public final ViewPager2 viewPager;

    /**
     * Four LinearLayouts come in a row (history items, history section, results, suggestions) and
     * four TextViews later, so a swap among them compiles silently and each field then points at
     * the other view; keep call sites in this order.
     */
    public ActivityUnifiedSearchBinding(LinearLayout rootLayout, ChipGroup chipGroupHot, EditText etSearch,
            ImageView ivBack, ImageView ivClear, LinearLayout layoutHistoryItems,
            LinearLayout layoutHistorySection, LinearLayout layoutResults, LinearLayout layoutSuggestions,
            ScrollView scrollInitial, TabLayout tabLayout, TextView tvCancel, TextView tvClearHistory,
            TextView tvHistoryTitle, TextView tvHotTitle, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.chipGroupHot = chipGroupHot;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.layoutHistoryItems = layoutHistoryItems;
        this.layoutHistorySection = layoutHistorySection;
        this.layoutResults = layoutResults;
        this.layoutSuggestions = layoutSuggestions;
        this.scrollInitial = scrollInitial;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvClearHistory = tvClearHistory;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
        this.viewPager = viewPager;
    }
}
