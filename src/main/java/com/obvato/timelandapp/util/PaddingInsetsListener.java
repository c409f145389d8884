package com.obvato.timelandapp.util;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a header clear of the status bar: the header's own padding, taken before any insets,
 * plus the system bars' insets on the top and sides. The last number is the decompiler's index of
 * the lambda (one per screen); all of them do this.
 */
public class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public PaddingInsetsListener(int left, int top, int right, int bottom, int index) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom);
        return insets;
    }
}
