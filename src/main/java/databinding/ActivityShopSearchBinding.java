/*
 * Holds the shop search screen's views in typed final fields. The constructor copies each argument
 * into the field of the same name and does no inflation, lookup or checking, so the caller
 * supplies every view. After construction the references are fixed.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

/** View binding of activity_shop_search.xml: its root and the views the screen looks up, by id. */
public final class ActivityShopSearchBinding {

    /**
     * Root of the layout, typed as LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * chipGroupHot is a ChipGroup stored with no chips added in this class.
     */
    public final ChipGroup chipGroupHot;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final LinearLayout layoutEmpty;
    /**
     * layoutHistoryItems is a LinearLayout. Any history entries shown in it are child views added
     * elsewhere.
     */
    public final LinearLayout layoutHistoryItems;
    public final LinearLayout layoutHistorySection;
    /**
     * layoutResults (a FrameLayout) and scrollInitial (a ScrollView) are stored as separate views.
     * Nothing here decides which of them is visible.
     */
    public final FrameLayout layoutResults;
    public final LinearLayout layoutSuggestions;
    /**
     * progressLoading and rvSearchResults are held as-is; no progress state or adapter is set
     * here.
     */
    public final ProgressBar progressLoading;
    public final RecyclerView rvSearchResults;
    public final ScrollView scrollInitial;
    public final TextView tvCancel;
    public final TextView tvClearHistory;
    public final TextView tvEmptyTitle;
    public final TextView tvHistoryTitle;
    public final TextView tvHotTitle;
    public final View viewDivider;

    /**
     * Takes 19 views in field order, with runs of LinearLayouts and TextViews that can be swapped
     * without a compile error. Null arguments are stored unchanged.
     */
    public ActivityShopSearchBinding(LinearLayout rootView, ChipGroup chipGroupHot, EditText etSearch,
            ImageView ivBack, ImageView ivClear, LinearLayout layoutEmpty, LinearLayout layoutHistoryItems,
            LinearLayout layoutHistorySection, FrameLayout layoutResults, LinearLayout layoutSuggestions,
            ProgressBar progressLoading, RecyclerView rvSearchResults, ScrollView scrollInitial,
            TextView tvCancel, TextView tvClearHistory, TextView tvEmptyTitle, TextView tvHistoryTitle,
            TextView tvHotTitle, View viewDivider) {
        // These plain assignments are the only place the final fields can be set.
        this.rootView = rootView;
        this.chipGroupHot = chipGroupHot;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistoryItems = layoutHistoryItems;
        this.layoutHistorySection = layoutHistorySection;
        this.layoutResults = layoutResults;
        this.layoutSuggestions = layoutSuggestions;
        this.progressLoading = progressLoading;
        this.rvSearchResults = rvSearchResults;
        this.scrollInitial = scrollInitial;
        this.tvCancel = tvCancel;
        this.tvClearHistory = tvClearHistory;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
        this.viewDivider = viewDivider;
    }
}
