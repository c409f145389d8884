/*
 * Sends a suggestion request for the text it was created with and rebuilds the suggestion rows
 * from the answer. The activity keeps the latest runnable in pendingSearch, and only that one may
 * update the screen, so an answer to older text is dropped. When there are rows, they replace the
 * initial history and hot-word area; when there are none, that area shows again.
 */
package tasks;

import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.data.remote.response.shop.SearchSuggestResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

import java.util.LinkedHashSet;

import search.KeywordClickListener;

/**
 * Asks for suggestions for the text typed in the unified search once typing pauses, and lists them
 * (hot matches first) in place of history and hot words; a tapped one is searched. None hides the
 * list.
 */
public final class SearchSuggestionRunnable implements Runnable {

    /** Suggestions asked for. */
    public static final int LIMIT = 10;

    private final UnifiedSearchActivity activity;
    private final String typed;

    public SearchSuggestionRunnable(UnifiedSearchActivity activity, String typed) {
        this.activity = activity;
        this.typed = typed;
    }

    @Override
    public void run() {
        activity.shopRepository.getSearchSuggestions(typed, LIMIT, new ShopRepository.ShopCallback<SearchSuggestResponse>() {
            @Override
            public void onSuccess(SearchSuggestResponse data) {
                // A destroyed page, or a newer pending runnable, means this answer is stale and is
                // ignored.
                if (activity.binding == null || activity.pendingSearch != SearchSuggestionRunnable.this) {
                    return;
                }
                // Keeps the order and drops repeats: hot matches ["tea"] and suggestions ["tea",
                // "teapot"] list as tea, teapot.
                LinkedHashSet<String> words = new LinkedHashSet<>();
                if (data != null && data.getHotMatches() != null) {
                    words.addAll(data.getHotMatches());
                }
                if (data != null && data.getSuggestions() != null) {
                    words.addAll(data.getSuggestions());
                }
                activity.binding.layoutSuggestions.removeAllViews();
                for (String word : words) {
                    TextView row = new TextView(activity);
                    row.setText(word);
                    row.setTextSize(14f);
                    row.setPadding(activity.dpToPx(16), activity.dpToPx(12), activity.dpToPx(16), activity.dpToPx(12));
                    row.setOnClickListener(new KeywordClickListener(activity, word, 2));
                    activity.binding.layoutSuggestions.addView(row);
                }
                boolean any = !words.isEmpty();
                activity.binding.layoutSuggestions.setVisibility(any ? View.VISIBLE : View.GONE);
                activity.binding.scrollInitial.setVisibility(any ? View.GONE : View.VISIBLE);
            }

            // A failed request changes nothing on screen.
            @Override
            public void onError(int code, String message) {
            }
        });
    }
}
