package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;
import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

import tasks.SearchSuggestionRunnable;

/**
 * The help center's search box: the list is filtered as the user types (the query lowercased, as
 * the filter compares it), and the clear button shows while there is text. The unified search's
 * box: the clear button follows the text, an empty box goes back to history and hot words, and
 * typed text asks for suggestions once typing pauses. The number is the decompiler's index of the
 * lambda.
 */
public final class SearchTextWatcher implements TextWatcher {

    /** Pause in typing before the unified search asks for suggestions. */
    public static final long SUGGEST_DELAY_MS = 300;

    private final HelpCenterActivity activity;
    private final UnifiedSearchActivity search;

    public SearchTextWatcher(HelpCenterActivity activity, int index) {
        this.activity = activity;
        this.search = null;
    }

    public SearchTextWatcher(UnifiedSearchActivity search, int index) {
        this.activity = null;
        this.search = search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (search != null) {
            suggest(s.toString().trim());
            return;
        }
        activity.searchQuery = s.toString().trim().toLowerCase();
        ((View) activity.binding.ivSearchClear).setVisibility(activity.searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
        activity.filterFaqItems();
    }

    private void suggest(String text) {
        search.binding.ivClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        if (search.pendingSearch != null) {
            search.handler.removeCallbacks(search.pendingSearch);
            search.pendingSearch = null;
        }
        if (text.isEmpty()) {
            search.binding.layoutSuggestions.setVisibility(View.GONE);
            search.binding.layoutResults.setVisibility(View.GONE);
            search.binding.scrollInitial.setVisibility(View.VISIBLE);
            search.showSearchHistory();
            return;
        }
        if (search.binding.layoutResults.getVisibility() == View.VISIBLE) {
            return;
        }
        search.pendingSearch = new SearchSuggestionRunnable(search, text);
        search.handler.postDelayed(search.pendingSearch, SUGGEST_DELAY_MS);
    }
}
