package com.obvato.timelandapp.util;

import android.content.res.Resources;

import androidx.core.graphics.ColorUtils;

/** Screen-density and colour shortcuts for views styled in code. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to pixels at the screen's density, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The colour with its alpha replaced by the given percentage (0..100) of full opacity. */
    public static int alphaColor(int color, int percent) {
        return ColorUtils.setAlphaComponent(color, Math.round(Math.max(0, Math.min(100, percent)) * 255f / 100f));
    }
}
