package actions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/** The keyboard's search key in the unified search box (the decompiler's lambda 1); a blank box does nothing. */
public final class UnifiedSearchActionListener implements TextView.OnEditorActionListener {

    private final UnifiedSearchActivity activity;

    public UnifiedSearchActionListener(UnifiedSearchActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String keyword = v.getText().toString().trim();
        if (!keyword.isEmpty()) {
            activity.submitSearch(keyword);
        }
        return true;
    }
}
