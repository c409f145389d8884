package com.obvato.timelandapp.ui.shop;

import android.view.View;

/**
 * A history or hot keyword of the shop search: it fills the box and is searched. The number is
 * the decompiler's index of the lambda (0 history, 2 hot words).
 */
public final class KeywordClickListener implements View.OnClickListener {

    private final ShopSearchActivity activity;
    private final String keyword;

    public KeywordClickListener(ShopSearchActivity activity, String keyword, int index) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        activity.query = keyword;
        activity.binding.etSearch.setText(keyword);
        activity.binding.etSearch.setSelection(keyword.length());
        activity.performSearch(keyword);
    }
}
