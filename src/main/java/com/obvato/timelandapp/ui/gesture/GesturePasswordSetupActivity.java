/*
 * Builds the gesture setup screen: it finds its views, creates nine indicator dots in code,
 * colours them and the page from the current palette when one exists, and passes clicks and
 * pattern input to listener objects built with this activity. dotViews keeps the dots so resetDots
 * can later restore their unselected colour; resetDots must only run after initView has filled
 * that array. A back press finishes the screen with RESULT_CANCELED.
 */
package com.obvato.timelandapp.ui.gesture;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.GesturePasswordView;

import gesturelisteners.SetupClickListener;
import gesturelisteners.SetupPatternListener;

public class GesturePasswordSetupActivity extends BaseActivity {

    /**
     * Used as the dots' secondary text colour when ThemeManager returns no palette.
     */
    private static final int COL_TEXT_SEC = 0xFF9E9E9E;

    public View               rootLayout;
    public View               toolbarLayout;
    public ImageView          backButton;
    public TextView           toolbarTitle;
    public GesturePasswordView patternView;
    public TextView           titleText;
    public TextView           subtitleText;
    public TextView           resetButton;
    public LinearLayout       dotsIndicator;
    public ImageView          lockIcon;
    public GesturePasswordRepository gesturePasswordRepository;

    public String         pendingPattern;
    public boolean        patternInProgress;
    public ThemePalette   themePalette;

    /**
     * Fixed at nine slots, one for each indicator dot created in initView.
     */
    public final View[] dotViews = new View[9];

    /**
     * Clamps alpha*255 to 0..255 and places it in the top byte over the colour's RGB; for example,
     * 0.20 gives 51 (0x33) and 0.6 gives 153 (0x99).
     */
    public static int withAlpha(int color, float alpha) {
        int r = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        return (r << 24) | (color & 0x00FFFFFF);
    }

    /** 将 9 个指示点恢复为未选中颜色 */
    public final void resetDots() {
        // Uses the same palette-or-fallback rule as initView, so reset dots match their first look
        // at 0.20 alpha.
        int textSecColor = themePalette != null
                ? themePalette.getTextSecondaryColor() : COL_TEXT_SEC;
        for (int i = 0; i < 9; i++) {
            // Each dot gets its own drawable, so changing one dot's colour cannot affect the
            // others.
            GradientDrawable dotShape = UiHelper.newShape(1);
            dotShape.setColor(withAlpha(textSecColor, 0.20f));
            dotViews[i].setBackground(dotShape);
        }
    }

    @Override
    public final void initData() {
        // 无初始数据需要加载
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_gesture_password_setup);

        rootLayout      = findViewById(R.id.root_layout);
        toolbarLayout   = findViewById(R.id.layout_toolbar);
        setupToolbarInsets(toolbarLayout, 56);
        backButton      = findViewById(R.id.btn_back);
        toolbarTitle    = findViewById(R.id.tv_toolbar_title);
        patternView     = findViewById(R.id.gesture_view);
        titleText       = findViewById(R.id.tv_title);
        subtitleText    = findViewById(R.id.tv_subtitle);
        resetButton     = findViewById(R.id.tv_reset);
        dotsIndicator   = findViewById(R.id.layout_dots_indicator);
        lockIcon        = findViewById(R.id.iv_lock_icon);

        gesturePasswordRepository = GesturePasswordRepository.getInstance();
        themePalette = ThemeManager.getCurrentPalette(this);

        // 9 个圆形进度指示点
        dotsIndicator.removeAllViews();
        // Converts 8dp and 4dp to pixels, truncated by the int casts: at density 2.75 a dot is
        // 22px with 11px side margins, and at 1.5 it is 12px with 6px.
        float d8  = 8f * getResources().getDisplayMetrics().density;
        float d4  = 4f * getResources().getDisplayMetrics().density;
        int dotSize   = (int) d8;
        int dotMargin = (int) d4;
        for (int i = 0; i < 9; i++) {
            View dot = new View(this);
            android.graphics.drawable.GradientDrawable dotShape = UiHelper.newShape(1);
            int textSecColor = themePalette != null
                    ? themePalette.getTextSecondaryColor() : COL_TEXT_SEC;
            dotShape.setColor(withAlpha(textSecColor, 0.20f));
            dot.setBackground(dotShape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.setMargins(dotMargin, 0, dotMargin, 0);
            dotsIndicator.addView(dot, lp);
            // Dots are kept by index so resetDots can recolour them without walking the container.
            dotViews[i] = dot;
        }

        // 主题颜色
        if (themePalette != null) {
            // Without a palette this whole block is skipped and the views keep their layout
            // colours; only the dots use the fallback.
            int primaryColor   = themePalette.getPrimaryColor();
            int bgColor        = themePalette.getPageBackgroundColor();
            int textPriColor   = themePalette.getTextPrimaryColor();
            int textSecColor   = themePalette.getTextSecondaryColor();

            rootLayout.setBackgroundColor(bgColor);
            toolbarLayout.setBackgroundColor(bgColor);
            toolbarTitle.setTextColor(textPriColor);
            backButton.setColorFilter(textPriColor);
            titleText.setTextColor(textPriColor);
            subtitleText.setTextColor(withAlpha(textSecColor, 0.75f));
            resetButton.setTextColor(primaryColor);
            lockIcon.setColorFilter(primaryColor);

            // The pattern's normal colour is the secondary text colour at 0.6 alpha, passed along
            // with the primary colour and the fixed colour 0xFFE53935.
            int normalColor = withAlpha(textSecColor, 0.6f);
            patternView.setColors(normalColor, primaryColor, 0xFFE53935);
        }

        backButton.setOnClickListener(new SetupClickListener(this, 0));
        resetButton.setOnClickListener(new SetupClickListener(this, 1));

        patternView.setOnPatternListener(new SetupPatternListener(this));

        patternView.animateEntrance();
    }

    @Override public final void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller sees a
        // cancel; the transition override that follows replaces the default close animation with
        // the slide animations.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
