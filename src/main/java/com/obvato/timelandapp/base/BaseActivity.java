/*
 * Base for the app's activities. onCreate turns on edge-to-edge drawing, records the current
 * language, calls the subclass's initView and then initData, and only then colours the system bars
 * from the theme. onResume rebuilds the page if the language changed elsewhere. Otherwise it
 * recolours the bars and registers for background-analysis results, and onPause unregisters, so
 * result dialogs appear only while the page is in the foreground. Inset helpers pad views by the
 * system bar sizes. The loading, toast and alert methods pass straight through to LoadingDialog
 * and StatusToast.
 */
package com.obvato.timelandapp.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.BackgroundAnalysisManager;
import com.obvato.timelandapp.util.LocaleHelper;
import com.obvato.timelandapp.widget.AnalysisReadyDialog;
import com.obvato.timelandapp.widget.LoadingDialog;
import com.obvato.timelandapp.widget.StatusToast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Activity 基类：边到边显示、按主题设置系统栏颜色、语言切换时重建页面，
 * 并提供统一的 insets 留白、加载弹窗与提示方法。
 */
public abstract class BaseActivity extends AppCompatActivity
        implements BackgroundAnalysisManager.OnResultListener {

    /**
     * Language captured in onCreate and compared on every resume to detect a change.
     */
    private String activeLocale;

    /**
     * Toolbar content heights in dp, excluding the status bar, meant to be passed to
     * setupToolbarInsets.
     */
    protected static final int TOOLBAR_HEIGHT_DP = 56;
    protected static final int TOOLBAR_HEIGHT_COMPACT_DP = 52;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEdgeToEdge();
        activeLocale = LocaleHelper.getLanguage(this);
        initView();
        initData();
        // 在 initView() / initData() 之后应用系统栏主题色
        applyThemeSystemBar();
    }

    /**
     * 语言可能在其它页改变；语言变化时重建页面。
     */
    @Override
    public void onResume() {
        super.onResume();
        String locale = LocaleHelper.getLanguage(this);
        // When the language differs, the stored value is updated and the page is recreated. The
        // early return skips listener registration, which the recreated instance does in its own
        // onResume.
        if (activeLocale != null && !activeLocale.equals(locale)) {
            activeLocale = locale;
            recreate();
            return;
        }
        applyThemeSystemBar();
        // Paired with removeListener in onPause, so a page stays registered only between resume
        // and pause.
        BackgroundAnalysisManager.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BackgroundAnalysisManager.getInstance().removeListener(this);
    }

    private void applyThemeSystemBar() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);
    }

    /**
     * 边到边：内容延伸到状态栏/导航栏后面；由各 Activity 用 {@link #applyRootInsets} / {@link #setupToolbarInsets} 给安全区留白。
     */
    private void enableEdgeToEdge() {
        // With this set to false, the window no longer pads content for the bars, so each page
        // must use the inset helpers or its content lies under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /** 根布局：顶部状态栏留白、底部导航栏留白 */
    public void applyRootInsets(View root, boolean padTop, boolean padBottom) {
        // ViewCompat keeps one insets listener per view, so calling this or the other inset
        // helpers on the same view replaces the earlier listener.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) ->
                applyRootPadding(padTop, padBottom, v, insets));
    }

    /** 底部导航栏留白 */
    public void applyBottomInsets(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, BaseActivity::applyBottomPadding);
    }

    private static WindowInsetsCompat applyRootPadding(boolean padTop, boolean padBottom,
                                         View v, WindowInsetsCompat insets) {
        int top = padTop ? insets.getInsets(WindowInsetsCompat.Type.statusBars()).top : 0;
        int bottom = padBottom ? insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom : 0;
        // Top and bottom padding are overwritten rather than added to. For example, with padTop
        // false, any top padding from the layout becomes 0. Left and right padding are kept.
        v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), bottom);
        return insets;
    }

    private static WindowInsetsCompat applyBottomPadding(View v, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return insets;
    }

    /** 顶栏：内部标题条高度增加状态栏高度 */
    public void setupToolbarInsets(View toolbar, int toolbarHeightDp) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) ->
                applyToolbarInsets(toolbarHeightDp, v, insets));
    }

    private WindowInsetsCompat applyToolbarInsets(int toolbarHeightDp, View v, WindowInsetsCompat insets) {
        int statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        v.setPadding(v.getPaddingLeft(), statusTop, v.getPaddingRight(), v.getPaddingBottom());
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // The height is the dp value times density, truncated, plus the status bar height. For
        // example, 56 dp at density 3.0 gives 168 px, and adding a 72 px status bar gives 240 px.
        // The view must already have layout params.
        lp.height = (int) (toolbarHeightDp * getResources().getDisplayMetrics().density) + statusTop;
        v.setLayoutParams(lp);
        return insets;
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel, unlike the truncating cast in applyToolbarInsets. For
        // example, 3 dp at density 1.5 is 4.5, which rounds to 5.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before any resources are loaded, so strings and layouts use
        // the language chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    public abstract void initView();
    public abstract void initData();

    // ─── 统一加载弹窗 ───────────────────────────────────────

    /** 显示统一加载弹窗 */
    public LoadingDialog showLoading(String message) {
        // The dialog is returned so callers can hold it, and hideLoading closes it through the
        // activity.
        return LoadingDialog.show(this, message);
    }

    /** 显示统一加载弹窗（两段文案） */
    public LoadingDialog showLoading(String title, String message) {
        return LoadingDialog.show(this, title, message);
    }

    /** 收起加载弹窗 */
    public void hideLoading() {
        LoadingDialog.dismiss(this);
    }

    // ─── 统一提示（Toast 风格） ─────────────────────────────

    /** 通用提示 */
    public void showToast(String msg) {
        StatusToast.info(this, msg);
    }

    /** 成功提示 */
    public void showSuccessToast(String msg) {
        StatusToast.success(this, msg);
    }

    /** 错误提示 */
    public void showErrorToast(String msg) {
        StatusToast.error(this, msg);
    }

    /** 警告提示 */
    public void showWarningToast(String msg) {
        StatusToast.warning(this, msg);
    }

    /**
     * 背景分析结果就绪回调：页面仍在前台时弹出结果弹窗。
     */
    @Override
    public void onAnalysisReady(String analysisType, String title, boolean success) {
        // 页面正在关闭或已销毁时，跳过弹窗
        if (isFinishing() || isDestroyed()) return;
        try {
            // The analysis type, title and success flag from the manager are passed unchanged to
            // the dialog.
            new AnalysisReadyDialog(this, analysisType, title, success).show();
        } catch (Throwable e) {
            // Dialog 创建/显示异常，降级通过 Toast 提示
            showErrorToast("弹窗异常: " + e.getClass().getSimpleName() + " — " + e.getMessage());
        }
    }

    // ─── 统一提示（AlertDialog 弹窗） ────────────────────────

    /** 信息提示 */
    public void showInfoAlert(String title, String message) {
        StatusToast.showInfoAlert(this, title, message);
    }

    /** 错误提示 */
    public void showErrorAlert(String title, String message) {
        StatusToast.showErrorAlert(this, title, message);
    }

    /** 警告提示 */
    public void showWarningAlert(String title, String message) {
        StatusToast.showWarningAlert(this, title, message);
    }

    /** 网络错误提示，可重试 */
    public void showNetworkError(Runnable onRetry) {
        // The retry action is handed to StatusToast, which decides when to run it.
        StatusToast.showNetworkError(this, onRetry);
    }
}
