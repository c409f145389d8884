package com.obvato.timelandapp.ui.medicine;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Scrolls a result page to its end, where the chat's newest messages are (posted so the new rows are laid out first). */
public class ScrollToBottomRunnable implements Runnable {

    public final NestedScrollView scrollView;
    public final int kind;

    public ScrollToBottomRunnable(NestedScrollView scrollView, int kind) {
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
