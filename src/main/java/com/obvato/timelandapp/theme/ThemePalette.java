/*
 * Immutable holder for the eleven colours of one theme, built by ThemeManager.getPalette and read
 * by screens through getters. The only derived value is the card background, blended from the page
 * background toward white.
 */
package com.obvato.timelandapp.theme;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ThemePalette {
    private final int primaryColor;
    private final int primaryDarkColor;
    private final int primaryLightColor;
    private final int secondaryColor;
    private final int pageBackgroundColor;
    private final int navSelectedColor;
    private final int navUnselectedColor;
    private final int navBarBackgroundColor;
    private final int navBarBorderColor;
    private final int textPrimaryColor;
    private final int textSecondaryColor;

    /**
     * All eleven parameters are plain ints in a fixed order, so swapped arguments compile without
     * error and callers must match this order exactly. Colours are ARGB ints as returned by
     * Color.parseColor or ContextCompat.getColor.
     */
    public ThemePalette(int primaryColor,
                        int primaryDarkColor,
                        int primaryLightColor,
                        int secondaryColor,
                        int pageBackgroundColor,
                        int navSelectedColor,
                        int navUnselectedColor,
                        int navBarBackgroundColor,
                        int navBarBorderColor,
                        int textPrimaryColor,
                        int textSecondaryColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.primaryLightColor = primaryLightColor;
        this.secondaryColor = secondaryColor;
        this.pageBackgroundColor = pageBackgroundColor;
        this.navSelectedColor = navSelectedColor;
        this.navUnselectedColor = navUnselectedColor;
        this.navBarBackgroundColor = navBarBackgroundColor;
        this.navBarBorderColor = navBarBorderColor;
        this.textPrimaryColor = textPrimaryColor;
        this.textSecondaryColor = textSecondaryColor;
    }

    public int getPrimaryColor() { return primaryColor; }
    public int getPrimaryDarkColor() { return primaryDarkColor; }
    public int getPrimaryLightColor() { return primaryLightColor; }
    public int getSecondaryColor() { return secondaryColor; }
    public int getPageBackgroundColor() { return pageBackgroundColor; }
    public int getNavSelectedColor() { return navSelectedColor; }
    public int getNavUnselectedColor() { return navUnselectedColor; }
    public int getNavBarBackgroundColor() { return navBarBackgroundColor; }
    public int getNavBarBorderColor() { return navBarBorderColor; }
    public int getTextPrimaryColor() { return textPrimaryColor; }
    public int getTextSecondaryColor() { return textSecondaryColor; }

    /** 由页面背景色与白色计算出的卡片背景色 */
    public int getCardBackgroundColor() {
        // Takes 92% white and 8% page colour per channel, truncating to int. For JADE's #EAF7F2:
        // red 234×0.08+255×0.92=253.3 → 253, green 254.4 → 254, blue 253.96 → 253, giving #FDFEFD.
        return ColorUtils.blendARGB(pageBackgroundColor, Color.WHITE, 0.92f);
    }
}
