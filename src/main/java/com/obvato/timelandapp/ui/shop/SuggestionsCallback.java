/*
 * Each request carries the trimmed text it was made for. A reply is dropped if the screen is
 * finishing or the box now holds other text. Hot matches and suggestions are merged into an
 * insertion-ordered set, so a word in both lists appears once, at its hot-match place. The rows
 * are then rebuilt from scratch.
 */
package com.obvato.timelandapp.ui.shop;

import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.data.remote.response.shop.SearchSuggestResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

import java.util.LinkedHashSet;

/**
 * Suggestions for the text being typed in the shop search, one row each (hot matches first); a
 * tapped row is searched. None hides the list.
 */
public final class SuggestionsCallback implements ShopRepository.ShopCallback<SearchSuggestResponse> {

    private final ShopSearchActivity activity;
    private final String typed;

    public SuggestionsCallback(ShopSearchActivity activity, String typed) {
        this.activity = activity;
        this.typed = typed;
    }

    @Override
    public void onSuccess(SearchSuggestResponse data) {
        // Without this check a slow reply for an earlier prefix could replace rows for the current
        // text.
        if (activity.isFinishing() || !typed.equals(activity.binding.etSearch.getText().toString().trim())) {
            return;
        }
        // Example: hot ["green tea"] and suggestions ["green tea", "green bean"] give the rows
        // "green tea", "green bean".
        LinkedHashSet<String> words = new LinkedHashSet<>();
        if (data != null && data.getHotMatches() != null) {
            words.addAll(data.getHotMatches());
        }
        if (data != null && data.getSuggestions() != null) {
            words.addAll(data.getSuggestions());
        }
        // Old rows are removed first, so repeated replies never stack rows.
        activity.binding.layoutSuggestions.removeAllViews();
        for (String word : words) {
            TextView row = new TextView(activity);
            row.setText(word);
            row.setTextSize(14f);
            row.setPadding(activity.dpToPx(16), activity.dpToPx(12), activity.dpToPx(16), activity.dpToPx(12));
            row.setOnClickListener(new KeywordClickListener(activity, word, 1));
            activity.binding.layoutSuggestions.addView(row);
        }
        boolean any = !words.isEmpty();
        // With rows, the initial section hides; with none, it returns; the results section hides
        // either way.
        activity.binding.layoutSuggestions.setVisibility(any ? View.VISIBLE : View.GONE);
        activity.binding.scrollInitial.setVisibility(any ? View.GONE : View.VISIBLE);
        activity.binding.layoutResults.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String message) {
        // Only visibility changes, so earlier rows stay in the layout and the other sections keep
        // their state.
        activity.binding.layoutSuggestions.setVisibility(View.GONE);
    }
}
