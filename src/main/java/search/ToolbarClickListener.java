package search;

import android.view.View;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/**
 * Clicks of the unified search, by the decompiler's index of the lambda: 0 back; 1 cancel (leaves
 * too); 2 empty the box; 3 forget the search history.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    private final UnifiedSearchActivity activity;
    private final int index;

    public ToolbarClickListener(UnifiedSearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                activity.binding.etSearch.setText("");
                break;
            default:
                activity.getSharedPreferences("unified_search", UnifiedSearchActivity.MODE_PRIVATE).edit()
                        .remove("search_history").apply();
                activity.showSearchHistory();
                break;
        }
    }
}
