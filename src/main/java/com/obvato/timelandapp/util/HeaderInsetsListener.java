package com.obvato.timelandapp.util;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.R;

/**
 * Set on a screen's root: keeps its header (R.id.layout_header) below the status bar, at the
 * header's own top padding (taken before any insets) plus the status bar's height. The number is
 * the decompiler's index of the lambda (one per screen); all of them do this.
 */
public final class HeaderInsetsListener implements OnApplyWindowInsetsListener {

    private final int headerPaddingTop;

    public HeaderInsetsListener(int headerPaddingTop, int index, Object screen) {
        this.headerPaddingTop = headerPaddingTop;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        View header = v.findViewById(R.id.layout_header);
        int statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        header.setPadding(header.getPaddingLeft(), headerPaddingTop + statusTop, header.getPaddingRight(),
                header.getPaddingBottom());
        return insets;
    }
}
