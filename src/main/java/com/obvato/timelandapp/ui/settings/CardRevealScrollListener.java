package com.obvato.timelandapp.ui.settings;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * The About screen's cards come in as they scroll into view: each card, once its top is above the
 * bottom edge of the scroll view, plays the reveal animation once. The number is the decompiler's
 * index of the lambda.
 */
public final class CardRevealScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final AboutActivity activity;
    private final View[] cards;

    public CardRevealScrollListener(AboutActivity activity, int index, View[] cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        for (int i = 0; i < cards.length; i++) {
            if (!activity.revealed[i] && AboutActivity.getOffsetTop(cards[i], v) < scrollY + v.getHeight()) {
                activity.revealed[i] = true;
                activity.createRevealAnimator(cards[i], 0L).start();
            }
        }
    }
}
