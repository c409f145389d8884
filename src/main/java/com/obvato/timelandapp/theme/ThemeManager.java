/*
 * Maps the stored theme string to an AppThemeOption, picks that theme from membership flags, and
 * turns it into launcher alias states, colour palettes and system bar styling. The preference read
 * by getCurrentTheme is the shared state: applyThemeByMemberLevel writes it, and applyLauncherIcon
 * and getCurrentPalette read it, so the level must be applied first for them to reflect it.
 * getPalette builds an eleven-colour ThemePalette, and applySystemBar marks the bars light or not
 * from a background colour's luminance.
 */
package com.obvato.timelandapp.theme;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.util.SharedPrefsManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

public final class ThemeManager {

    private static final String PKG = "com.obvato.timelandapp";

    /**
     * Index order matches the switch in applyLauncherIcon: 0 GOLD, 1 JADE, 2 OCEAN.
     */
    private static final String[] LAUNCHER_ALIASES = {
        PKG + ".LauncherGold",
        PKG + ".LauncherJade",
        PKG + ".LauncherOcean",
    };

    private ThemeManager() {}

    public static AppThemeOption getCurrentTheme() {
        // Any stored value that fromValue cannot match, including null, reads as GOLD.
        return AppThemeOption.fromValue(SharedPrefsManager.getInstance().getAppTheme());
    }

    public static void setTheme(AppThemeOption theme) {
        SharedPrefsManager.getInstance().setAppTheme(theme.getValue());
    }

    /** 创始官员 → 金色；会员等级 3 → 海蓝；其他 → 碧玉 */
    public static void applyThemeByMemberLevel() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        AppThemeOption theme;
        // The founding officer flag wins over member level: a founding officer at level 3 still
        // gets GOLD.
        if (prefs.getIsFoundingOfficer() == 1) {
            theme = AppThemeOption.GOLD;
        } else if (prefs.getMemberLevel() == 3) {
            theme = AppThemeOption.OCEAN;
        } else {
            theme = AppThemeOption.JADE;
        }
        // Writes only on change, so repeated calls with the same flags leave the stored value
        // alone.
        if (getCurrentTheme() != theme) {
            setTheme(theme);
        }
    }

    public static void applyLauncherIcon(Context context) {
        AppThemeOption theme = getCurrentTheme();
        // GOLD and any unlisted option keep index 0.
        int enabledIndex = 0;
        switch (theme) {
            case JADE: enabledIndex = 1; break;
            case OCEAN: enabledIndex = 2; break;
            default: break;
        }
        try {
            PackageManager pm = context.getPackageManager();
            int currentState = pm.getComponentEnabledSetting(
                    new ComponentName(context, LAUNCHER_ALIASES[enabledIndex]));
            // An already enabled target alias means the icon is current, and the loop below is
            // skipped.
            if (currentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return;
            }
            // The JADE alias still in its default state is also treated as current, so no alias is
            // touched; for GOLD or OCEAN a default state falls through and all three aliases are
            // rewritten.
            if (currentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && enabledIndex == 1) {
                return;
            }
            for (int i = 0; i < LAUNCHER_ALIASES.length; i++) {
                // Every alias is set explicitly, the target to enabled and the other two to
                // disabled, with DONT_KILL_APP so the running process is not stopped by the
                // change.
                pm.setComponentEnabledSetting(
                        new ComponentName(context, LAUNCHER_ALIASES[i]),
                        i == enabledIndex
                                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
        } catch (Exception e) {
            // Any exception is logged and not rethrown, so callers see no failure.
            Log.w("ThemeManager", "Failed to apply launcher icon alias", e);
        }
    }

    public static ThemePalette getCurrentPalette(Activity activity) {
        return getPalette(activity, getCurrentTheme());
    }

    public static ThemePalette getPalette(Activity activity, AppThemeOption theme) {
        // The eleven arguments are positional and follow the ThemePalette constructor order:
        // primary, dark, light, secondary, page background, nav selected, nav unselected, nav bar
        // background, nav bar border, text primary, text secondary.
        switch (theme) {
            case JADE:
                // Only the ninth value carries an alpha byte: #8F2B8A6E is read as #AARRGGBB, so
                // the nav bar border is partly transparent.
                return new ThemePalette(
                        Color.parseColor("#2B8A6E"),
                        Color.parseColor("#1D6B55"),
                        Color.parseColor("#EAF7F2"),
                        Color.parseColor("#4E8E7B"),
                        Color.parseColor("#EAF7F2"),
                        Color.parseColor("#2B8A6E"),
                        Color.parseColor("#8DA39B"),
                        Color.parseColor("#F1FAF6"),
                        Color.parseColor("#8F2B8A6E"),
                        Color.parseColor("#1B2C26"),
                        Color.parseColor("#5A716A"));
            case OCEAN:
                return new ThemePalette(
                        Color.parseColor("#3D6DD8"),
                        Color.parseColor("#2E57B3"),
                        Color.parseColor("#EDF2FE"),
                        Color.parseColor("#5D78B5"),
                        Color.parseColor("#EDF2FE"),
                        Color.parseColor("#3D6DD8"),
                        Color.parseColor("#8F99B3"),
                        Color.parseColor("#F3F6FF"),
                        Color.parseColor("#8F3D6DD8"),
                        Color.parseColor("#1D2433"),
                        Color.parseColor("#5A6478"));
            case GOLD:
            // GOLD reads its colours from resources, which is why an Activity is needed here.
            default:
                return new ThemePalette(
                        ContextCompat.getColor(activity, R.color.brand_primary),
                        ContextCompat.getColor(activity, R.color.brand_primary_dark),
                        ContextCompat.getColor(activity, R.color.brand_primary_light),
                        ContextCompat.getColor(activity, R.color.brand_secondary),
                        ContextCompat.getColor(activity, R.color.home_bg),
                        ContextCompat.getColor(activity, R.color.nav_selected),
                        ContextCompat.getColor(activity, R.color.nav_unselected),
                        ContextCompat.getColor(activity, R.color.nav_bar_bg),
                        ContextCompat.getColor(activity, R.color.nav_bar_border),
                        ContextCompat.getColor(activity, R.color.text_primary),
                        ContextCompat.getColor(activity, R.color.text_secondary));
        }
    }

    public static void applySystemBar(Activity activity, ThemePalette palette) {
        // The palette's page background is the colour that decides bar styling.
        applySystemBar(activity, palette, palette.getPageBackgroundColor());
    }

    public static void applySystemBar(Activity activity, ThemePalette palette, int contentBgColor) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        SoftwareKeyboardControllerCompat helper = new SoftwareKeyboardControllerCompat(decorView);

        SystemBarIconsHelper controller;
        // API 30 and up uses the window's insets controller; 26 to 29 and older levels get
        // separate helpers, each given the same window and keyboard controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper insetsHelper =
                    new InsetsControllerHelper(window.getInsetsController(), helper);
            insetsHelper.window = window;
            controller = insetsHelper;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new WindowInsetsHelper(window, helper);
        } else {
            controller = new LegacyInsetsHelper(window, helper);
        }

        // 背景亮度高于 0.5 时按浅色背景处理
        boolean isLightBg = ColorUtils.calculateLuminance(contentBgColor) > 0.5;
        // Both bars get the same flag. For JADE's page colour #EAF7F2 the luminance is about 0.91,
        // so both are marked light; a dark colour such as #1B2C26 falls well under 0.5.
        controller.setAppearanceLightStatusBars(isLightBg);
        controller.setAppearanceLightNavigationBars(isLightBg);
    }
}
