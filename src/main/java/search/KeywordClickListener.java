package search;

import android.view.View;
import android.widget.EditText;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/**
 * A hot word, history entry or suggestion of the unified search: it fills the box and is searched.
 * The number is the decompiler's index of the lambda (0 hot, 1 history, 2 suggestion).
 */
public final class KeywordClickListener implements View.OnClickListener {

    private final UnifiedSearchActivity activity;
    private final String keyword;

    public KeywordClickListener(UnifiedSearchActivity activity, String keyword, int index) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        EditText box = activity.binding.etSearch;
        box.setText(keyword);
        box.setSelection(keyword.length());
        activity.submitSearch(keyword);
    }
}
