/*
 * Shows three kinds of short-lived overlays on top of an activity's content view: a status toast,
 * a network-error banner with an action button, and an alert card with a title. Each kind carries
 * its own tag, so showing one replaces any earlier overlay of the same kind and leaves the other
 * kinds in place. Every show call inflates a layout, styles it from the current theme palette,
 * sets a margin that places it below the status bar, and plays an enter animation. Each one then
 * posts a delayed dismissal on a shared main-looper handler, and the dismissal plays an exit
 * animation before removing the view.
 */
package com.obvato.timelandapp.widget;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 統一狀態提示元件
 */
public class StatusToast {

    /**
     * Chooses the accent colour and icon. INFO has no case of its own and uses the default
     * branches of resolveAccentColor and resolveIcon.
     */
    public enum Type {
        SUCCESS,
        ERROR,
        WARNING,
        INFO
    }

    /**
     * These tags identify which overlay kind a child of the content view is, so removeByTag can
     * find it and replace it.
     */
    private static final String TAG_TOAST = "status_toast_view";
    private static final String TAG_BANNER = "network_banner_view";
    private static final String TAG_ALERT = "alert_card_view";
    private static final long DEFAULT_DURATION = 2500L;
    private static final long ALERT_DURATION = 5000L;
    /**
     * Bound to the main looper so the delayed dismissals run on the UI thread, where views may be
     * changed.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void success(Activity activity, String message) {
        show(activity, message, Type.SUCCESS);
    }

    public static void error(Activity activity, String message) {
        show(activity, message, Type.ERROR);
    }

    public static void warning(Activity activity, String message) {
        show(activity, message, Type.WARNING);
    }

    public static void info(Activity activity, String message) {
        show(activity, message, Type.INFO);
    }

    public static void show(Activity activity, String message, Type type) {
        show(activity, message, type, DEFAULT_DURATION);
    }

    public static void show(Activity activity, String message, Type type, long durationMs) {
        // A null or finishing activity gets no overlay, and the call returns without any signal.
        if (activity == null || activity.isFinishing()) return;

        // Overlays are added to the activity's content container, so they draw above its layout
        // without changing it.
        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot == null) return;

        // Only one toast shows at a time. An older toast is removed at once with no exit
        // animation, and its pending dismissal later finds no parent and does nothing.
        removeExistingToast(contentRoot);

        // Inflating against the container without attaching gives the view the container's layout
        // params, which applyTopSafeOffset needs in order to set a margin.
        View toastView = LayoutInflater.from(activity).inflate(R.layout.toast_status, contentRoot, false);
        toastView.setTag(TAG_TOAST);
        View layout = toastView.findViewById(R.id.layout_toast);
        View iconBg = toastView.findViewById(R.id.view_icon_bg);
        ImageView icon = toastView.findViewById(R.id.iv_toast_icon);
        TextView text = toastView.findViewById(R.id.tv_toast_message);

        text.setText(message);
        applyTypeStyle(activity, layout, iconBg, icon, text, type);
        // The margin is set before addView, so the first layout already places the toast below the
        // status bar.
        applyTopSafeOffset(activity, contentRoot, toastView);

        contentRoot.addView(toastView);

        Animation enterAnim = AnimationUtils.loadAnimation(activity, R.anim.toast_enter);
        toastView.startAnimation(enterAnim);

        // The lambda captures this exact view, so a dismissal for a toast that has already been
        // replaced sees no parent and returns.
        handler.postDelayed(() -> dismissToast(contentRoot, toastView, activity), durationMs);
    }

    /**
     * 顯示網絡錯誤提示 Banner
     */
    public static void showNetworkError(Activity activity, String title, String subtitle, String actionLabel, Runnable actionOnClick) {
        if (activity == null || activity.isFinishing()) return;

        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot == null) return;

        // Replaces an earlier banner but leaves any toast or alert card that is showing.
        removeExistingBanner(contentRoot);

        View bannerView = LayoutInflater.from(activity).inflate(R.layout.toast_network_error, contentRoot, false);
        bannerView.setTag(TAG_BANNER);
        TextView tvTitle = bannerView.findViewById(R.id.tv_banner_title);
        TextView tvSubtitle = bannerView.findViewById(R.id.tv_banner_subtitle);
        TextView btnAction = bannerView.findViewById(R.id.btn_banner_action);

        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
        btnAction.setText(actionLabel);

        applyNetworkBannerStyle(activity, bannerView, tvTitle, tvSubtitle, btnAction);
        // A click dismisses the banner first and then runs the action; a null action only
        // dismisses.
        btnAction.setOnClickListener(v -> dismissAndRun(contentRoot, bannerView, activity, actionOnClick, v));
        applyTopSafeOffset(activity, contentRoot, bannerView);

        contentRoot.addView(bannerView);

        Animation enterAnim = AnimationUtils.loadAnimation(activity, R.anim.toast_enter);
        bannerView.startAnimation(enterAnim);

        // The banner stays for 6000 ms (2500 + 3500), longer than a default toast.
        handler.postDelayed(() -> dismissNetworkBanner(contentRoot, bannerView, activity), DEFAULT_DURATION + 3500L);
    }

    /**
     * 顯示網絡錯誤 Banner（使用預設文案）
     */
    public static void showNetworkError(Activity activity, Runnable actionOnClick) {
        // The activity is needed to read the default strings, so null is checked here. The
        // finishing check happens in the overload that is called.
        if (activity == null) return;
        showNetworkError(activity, activity.getString(R.string.network_error_title), activity.getString(R.string.network_error_subtitle), activity.getString(R.string.retry), actionOnClick);
    }

    /**
     * 顯示警告卡片（具有圖標和標題）
     */
    public static void showAlertCard(Activity activity, String title, String message, Type type, long durationMs) {
        if (activity == null || activity.isFinishing()) return;

        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot == null) return;

        // Replaces only an earlier alert card, the same way toasts and banners are replaced.
        removeByTag(contentRoot, TAG_ALERT);

        View alertView = LayoutInflater.from(activity).inflate(R.layout.toast_alert_card, contentRoot, false);
        alertView.setTag(TAG_ALERT);
        View layout = alertView.findViewById(R.id.layout_alert);
        View iconBg = alertView.findViewById(R.id.view_alert_icon_bg);
        ImageView icon = alertView.findViewById(R.id.iv_alert_icon);
        TextView tvTitle = alertView.findViewById(R.id.tv_alert_title);
        TextView tvMessage = alertView.findViewById(R.id.tv_alert_message);

        tvTitle.setText(title);
        tvMessage.setText(message);

        applyAlertStyle(activity, layout, iconBg, icon, tvTitle, tvMessage, type);
        applyTopSafeOffset(activity, contentRoot, alertView);

        contentRoot.addView(alertView);

        Animation enterAnim = AnimationUtils.loadAnimation(activity, R.anim.toast_enter);
        alertView.startAnimation(enterAnim);

        handler.postDelayed(() -> dismissAlertCard(contentRoot, alertView, activity), durationMs);
    }

    /**
     * 顯示警告卡片（預設時長）
     */
    public static void showAlertCard(Activity activity, String title, String message, Type type) {
        // Alert cards default to 5000 ms, twice the toast default.
        showAlertCard(activity, title, message, type, ALERT_DURATION);
    }

    /**
     * 快速警告卡片（警告類型）
     */
    public static void showWarningAlert(Activity activity, String title, String message) {
        showAlertCard(activity, title, message, Type.WARNING);
    }

    /**
     * 快速警告卡片（錯誤類型）
     */
    public static void showErrorAlert(Activity activity, String title, String message) {
        showAlertCard(activity, title, message, Type.ERROR);
    }

    /**
     * 快速警告卡片（資訊類型）
     */
    public static void showInfoAlert(Activity activity, String title, String message) {
        showAlertCard(activity, title, message, Type.INFO);
    }

    private static void dismissToast(ViewGroup rootView, View toastView, Activity activity) {
        dismissView(rootView, toastView, activity);
    }

    private static void dismissNetworkBanner(ViewGroup rootView, View bannerView, Activity activity) {
        dismissView(rootView, bannerView, activity);
    }

    private static void dismissAlertCard(ViewGroup rootView, View alertView, Activity activity) {
        dismissView(rootView, alertView, activity);
    }

    /**
     * Dismissal starts before the action runs. If the action shows a new banner, the old one has
     * already begun its exit.
     */
    private static void dismissAndRun(ViewGroup rootView, View view, Activity activity, Runnable action, View actionView) {
        dismissView(rootView, view, activity);
        if (action != null) {
            action.run();
        }
    }

    private static void dismissView(ViewGroup rootView, View view, Activity activity) {
        // Returns when the activity is finishing or the view is already detached, for example
        // after removeByTag replaced it. This keeps a stale dismissal from starting an exit
        // animation on a view that is gone.
        if (activity.isFinishing() || view.getParent() == null) return;

        Animation exitAnim = AnimationUtils.loadAnimation(activity, R.anim.toast_exit);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is removed only when the exit animation ends, so it stays in the
                // hierarchy, and can be found by tag, until then.
                rootView.removeView(view);
            }
        });
        view.startAnimation(exitAnim);
    }

    private static void removeExistingToast(ViewGroup rootView) {
        removeByTag(rootView, TAG_TOAST);
    }

    private static void removeExistingBanner(ViewGroup rootView) {
        removeByTag(rootView, TAG_BANNER);
    }

    private static void removeByTag(ViewGroup rootView, String tag) {
        // Walks from the last child down so that each removal does not shift the indices still to
        // visit. Every matching child is removed, not only the first one.
        for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
            View child = rootView.getChildAt(i);
            // Calling equals on the tag string handles children that have no tag.
            if (tag.equals(child.getTag())) {
                // Stops any running enter or exit animation before the view is detached.
                child.clearAnimation();
                rootView.removeView(child);
            }
        }
    }

    private static void applyTypeStyle(Activity activity, View toastLayout, View iconBg, ImageView icon, TextView text, Type type) {
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        int accent = resolveAccentColor(activity, palette, type);

        GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dp(activity, 100));
        // The fill is 93% white and 7% page background, which keeps a slight theme tint. The
        // banner uses 94% and the alert card 95%.
        bg.setColor(ColorUtils.blendARGB(palette.getPageBackgroundColor(), 0xFFFFFFFF, 0.93f));
        // Alpha is on the 0..255 scale, so 82 is about 32% opaque.
        bg.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(accent, 82));
        toastLayout.setBackground(bg);

        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(ColorUtils.setAlphaComponent(accent, 36));
        iconBackground.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(accent, 105));
        iconBg.setBackground(iconBackground);

        icon.setImageResource(resolveIcon(type));
        icon.setImageTintList(ColorStateList.valueOf(accent));
        text.setTextColor(palette.getTextPrimaryColor());
    }

    private static void applyNetworkBannerStyle(Activity activity, View bannerRoot, TextView title, TextView subtitle, TextView action) {
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        // The banner layout is looked up under the toast container id. If that id is absent, only
        // the background step is skipped.
        View container = bannerRoot.findViewById(R.id.layout_toast);
        if (container != null) {
            GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(dp(activity, 12));
            bg.setColor(ColorUtils.blendARGB(palette.getPageBackgroundColor(), 0xFFFFFFFF, 0.94f));
            bg.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(palette.getPrimaryColor(), 64));
            container.setBackground(bg);
        }

        int primary = palette.getPrimaryColor();
        GradientDrawable button = UiHelper.newShape(GradientDrawable.RECTANGLE);
        UiHelper.setCornersAndFill(button, dp(activity, 8), primary, 34);
        button.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(primary, 76));
        action.setBackground(button);
        action.setTextColor(primary);
        title.setTextColor(palette.getTextPrimaryColor());
        subtitle.setTextColor(palette.getTextSecondaryColor());
    }

    private static void applyAlertStyle(Activity activity, View layout, View iconBg, ImageView icon,
                                        TextView titleText, TextView messageText, Type type) {
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        int accent = resolveAccentColor(activity, palette, type);

        GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dp(activity, 14));
        bg.setColor(ColorUtils.blendARGB(palette.getPageBackgroundColor(), 0xFFFFFFFF, 0.95f));
        bg.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(accent, 76));
        layout.setBackground(bg);

        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(ColorUtils.setAlphaComponent(accent, 34));
        iconBackground.setStroke(dp(activity, 1), ColorUtils.setAlphaComponent(accent, 92));
        iconBg.setBackground(iconBackground);

        icon.setImageResource(resolveIcon(type));
        icon.setImageTintList(ColorStateList.valueOf(accent));
        titleText.setTextColor(palette.getTextPrimaryColor());
        messageText.setTextColor(palette.getTextSecondaryColor());
    }

    /**
     * Mixes 68% of the type colour with 32% of the theme primary so that accents follow the theme.
     * For INFO the raw colour is already the primary, so the result is the primary unchanged.
     */
    private static int resolveAccentColor(Activity activity, ThemePalette palette, Type type) {
        int raw;
        switch (type) {
            case SUCCESS:
                raw = ContextCompat.getColor(activity, R.color.success);
                break;
            case ERROR:
                raw = ContextCompat.getColor(activity, R.color.error);
                break;
            case WARNING:
                raw = ContextCompat.getColor(activity, R.color.warning);
                break;
            default:
                raw = palette.getPrimaryColor();
                break;
        }
        return ColorUtils.blendARGB(raw, palette.getPrimaryColor(), 0.32f);
    }

    private static int resolveIcon(Type type) {
        switch (type) {
            case SUCCESS:
                return R.drawable.ic_toast_check;
            case ERROR:
                return R.drawable.ic_toast_error;
            case WARNING:
                return R.drawable.ic_toast_warning;
            default:
                return R.drawable.ic_toast_info;
        }
    }

    // 讓提示位於狀態列下方
    private static void applyTopSafeOffset(Activity activity, ViewGroup contentRoot, View view) {
        // Only margin params can carry the offset. With any other params the view keeps its
        // inflated position.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        int statusBarHeight = getStatusBarHeight(activity, contentRoot);
        int[] rootLocation = new int[2];
        contentRoot.getLocationOnScreen(rootLocation);
        // This is the screen y of the content view's top: 0 when the content extends under the
        // status bar, and about the bar height when it starts below the bar.
        int contentTopOffset = rootLocation[1];
        int minSpacing = dp(activity, 6);
        // At density 3 with a 72 px bar: a content top of 0 gives 72 - 0 + 18 = 90 px, and a
        // content top of 72 gives max(18, 18) = 18 px. The margin is never below 6 dp.
        marginLayoutParams.topMargin = Math.max(minSpacing, statusBarHeight - contentTopOffset + minSpacing);
        view.setLayoutParams(marginLayoutParams);
    }

    private static int getStatusBarHeight(Activity activity, View view) {
        // The status-bar inset is tried first. If there are no insets or the top inset is zero,
        // the platform's status_bar_height dimension is used, and 24 dp is the last fallback.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets != null) {
            int insetTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (insetTop > 0) {
                return insetTop;
            }
        }
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return dp(activity, 24);
    }

    private static int dp(Activity activity, int value) {
        // Rounds to the nearest whole pixel; 6 dp at density 2.75 is 16.5, which rounds to 17.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
