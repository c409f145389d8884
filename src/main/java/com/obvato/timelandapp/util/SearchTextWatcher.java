package com.obvato.timelandapp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvato.timelandapp.ui.community.CreatePostActivity;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;

/**
 * Typing in a text box, by the decompiler's index of the lambda. 2: the shop search box; the clear
 * button follows the text, an empty box goes back to history and hot words, and typed text asks
 * for suggestions once typing pauses. 3: a new post's text, which allows publishing once long
 * enough.
 */
public final class SearchTextWatcher implements TextWatcher {

    /** Pause in typing before suggestions are asked for. */
    public static final long SUGGEST_DELAY_MS = 300;

    private final Object screen;
    private final int index;

    public SearchTextWatcher(Object screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (index == 3) {
            ((CreatePostActivity) screen).updateSubmitButton();
            return;
        }
        ShopSearchActivity activity = (ShopSearchActivity) screen;
        String text = s.toString().trim();
        activity.binding.ivClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        if (activity.searchRunnable != null) {
            activity.handler.removeCallbacks(activity.searchRunnable);
            activity.searchRunnable = null;
        }
        if (text.isEmpty()) {
            activity.binding.layoutSuggestions.setVisibility(View.GONE);
            activity.binding.layoutResults.setVisibility(View.GONE);
            activity.binding.scrollInitial.setVisibility(View.VISIBLE);
            ShopSearchActivity.updateHistoryView(activity);
            return;
        }
        if (text.equals(activity.query) && activity.binding.layoutResults.getVisibility() == View.VISIBLE) {
            return;
        }
        activity.searchRunnable = new CameraFutureListener(activity, 2, text);
        activity.handler.postDelayed(activity.searchRunnable, SUGGEST_DELAY_MS);
    }
}
