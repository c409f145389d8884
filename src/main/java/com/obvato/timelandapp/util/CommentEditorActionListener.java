package com.obvato.timelandapp.util;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obvato.timelandapp.ui.community.CreatePostActivity;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;

/**
 * The keyboard's action key, by the decompiler's index of the lambda. 2: the shop search box
 * searches for its text (a blank box does nothing). 4: a new post's tag box adds its tag.
 */
public final class CommentEditorActionListener implements TextView.OnEditorActionListener {

    private final Object screen;
    private final int index;

    public CommentEditorActionListener(Object screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (index == 4) {
            ((CreatePostActivity) screen).addCustomTag();
            return true;
        }
        ShopSearchActivity activity = (ShopSearchActivity) screen;
        String keyword = UiHelper.trimmedText((android.widget.EditText) activity.binding.etSearch);
        if (!keyword.isEmpty()) {
            activity.performSearch(keyword);
        }
        return true;
    }
}
