/*
 * Base for the app's fragments. onViewCreated paints the root view with the theme's page
 * background and then calls the subclass's initView with that root, followed by initData. The
 * inset and dp helpers behave like those in BaseActivity but work through the fragment's own
 * resources. The toast helpers do nothing while the fragment has no context.
 */
package com.obvato.timelandapp.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * BaseFragment：Fragment 基类
 *
 * 功能：
 *   1. 生命周期分离（onViewCreated 中调用 initView / initData）
 *   2. 根视图应用主题背景色
 */
public abstract class BaseFragment extends Fragment {

    /** 与 {@link BaseActivity} 一致，bar 中文字区高度（不含 inset） */
    protected static final int TOOLBAR_HEIGHT_DP = 56;
    /** 与 {@link BaseActivity} 一致，紧凑条高度 */
    protected static final int TOOLBAR_HEIGHT_COMPACT_DP = 52;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background is set before initView, so a subclass can still override it there.
        applyThemeToRoot(view);
        initView(view);
        initData();
    }

    /** 子类初始化视图（绑定 View、设置点击事件等） */
    public abstract void initView(View view);

    /** 子类加载业务数据 */
    public abstract void initData();

    /** 获取当前主题色表 */
    public ThemePalette getThemePalette() {
        // requireActivity throws when the fragment is not attached, so both this method and
        // applyThemeToRoot work only while attached.
        return ThemeManager.getCurrentPalette(requireActivity());
    }

    /** 将主题背景色应用到 Fragment 根视图 */
    public void applyThemeToRoot(View root) {
        root.setBackgroundColor(getThemePalette().getPageBackgroundColor());
    }

    /** 根布局：顶部状态栏留白、底部导航栏留白 */
    public void applyRootInsets(View root, boolean padTop, boolean padBottom) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) ->
                applyRootPadding(padTop, padBottom, v, insets));
    }

    /** 主滚动/内容区：底部导航栏留白 */
    public void applyBottomInsets(View root) {
        // This replaces any insets listener already set on the view, including one from
        // applyRootInsets or setupToolbarInsets.
        ViewCompat.setOnApplyWindowInsetsListener(root, BaseFragment::applyBottomPadding);
    }

    private static WindowInsetsCompat applyBottomPadding(View v, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return insets;
    }

    private static WindowInsetsCompat applyRootPadding(boolean padTop, boolean padBottom,
                                         View v, WindowInsetsCompat insets) {
        int top = padTop ? insets.getInsets(WindowInsetsCompat.Type.statusBars()).top : 0;
        int bottom = padBottom ? insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom : 0;
        // Top and bottom padding are replaced, not increased. With padBottom false, the bottom
        // padding is forced to 0. Left and right padding are kept.
        v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), bottom);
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
        // getResources needs an attached fragment; a detached fragment throws when the insets are
        // dispatched. For example, 52 dp at density 2.0 gives 104 px, plus a 48 px status bar
        // makes 152 px.
        lp.height = (int) (toolbarHeightDp * getResources().getDisplayMetrics().density) + statusTop;
        v.setLayoutParams(lp);
        return insets;
    }

    public int dpToPx(int dp) {
        // Rounds rather than truncates. For example, 1 dp at density 2.625 gives 2.625, which
        // rounds to 3.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Toast 轻提示 */
    public void showToast(String msg) {
        // The context is null once the fragment is detached, for example after an async callback
        // returns late. The message is then dropped silently.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Toast 长提示 */
    public void showLongToast(String msg) {
        // Same guard as showToast, using the longer toast duration.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }
}
