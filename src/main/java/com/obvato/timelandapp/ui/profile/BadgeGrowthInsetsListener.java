package com.obvato.timelandapp.ui.profile;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The badge page under the system bars (the decompiler's lambda 1): its top bar keeps its own top
 * padding plus the status bar, its scrolling content its own bottom padding plus the navigation bar.
 */
public final class BadgeGrowthInsetsListener implements OnApplyWindowInsetsListener {

    private final int topBarPaddingTop;
    private final int scrollPaddingBottom;
    private final BadgeGrowthActivity activity;

    public BadgeGrowthInsetsListener(int topBarPaddingTop, int scrollPaddingBottom, int index, BadgeGrowthActivity activity) {
        this.topBarPaddingTop = topBarPaddingTop;
        this.scrollPaddingBottom = scrollPaddingBottom;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        View bar = activity.binding.layoutTopBar;
        bar.setPadding(bar.getPaddingLeft(), topBarPaddingTop + top, bar.getPaddingRight(), bar.getPaddingBottom());
        View scroll = activity.binding.scrollContent;
        scroll.setPadding(scroll.getPaddingLeft(), scroll.getPaddingTop(), scroll.getPaddingRight(), scrollPaddingBottom + bottom);
        return insets;
    }
}
