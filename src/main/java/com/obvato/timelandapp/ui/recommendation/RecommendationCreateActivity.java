/*
 * Shows the form for requesting a new recommendation: a duration radio group that starts on one
 * month, a budget field, and back and submit buttons. If a theme palette is available, it
 * recolours the page, labels, radio buttons, budget underline and buttons from it. Both buttons
 * share RecommendationCreateClickListener, told apart by 0 (back) and 1 (submit). onCreate
 * registers generationListener with the RecommendationGenerationManager singleton, and onDestroy
 * removes the same instance and closes loadingDialog if it is showing.
 */
package com.obvato.timelandapp.ui.recommendation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.RecommendationGenerationManager;

import listeners.RecommendationCreateClickListener;
import listeners.RecommendationGenerationListener;

import dialogs.LoadingDialog;

import androidx.core.widget.ImageViewCompat;

/**
 * 生成推荐页：用户选择时长和预算后提交推荐生成。
 */
public class RecommendationCreateActivity extends BaseActivity {

    public RadioGroup durationGroup;
    public EditText budgetInput;
    public Button submitButton;
    public ImageView backButton;
    /**
     * This class never assigns loadingDialog; it only reads it and dismisses it in onDestroy, so
     * it can be null.
     */
    public LoadingDialog loadingDialog;
    // 全局生成结果监听器
    public final RecommendationGenerationListener generationListener =
            new RecommendationGenerationListener(0, this);

    /**
     * Builds the whole screen here, so initView and initData below have nothing left to do.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendation_create);

        // Apply top inset padding to the toolbar area
        setupToolbarInsets(findViewById(R.id.titleBar), 56);

        durationGroup = findViewById(R.id.rgDuration);
        budgetInput = findViewById(R.id.etBudget);
        submitButton = findViewById(R.id.btnSubmit);
        backButton = findViewById(R.id.ivBack);

        // Apply theme colors at runtime
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        // When no palette is returned, all theming is skipped and the layout's own colours stay in
        // place.
        if (palette != null) {
            int primary = palette.getPrimaryColor();
            int bg = palette.getPageBackgroundColor();
            int textPrimary = palette.getTextPrimaryColor();
            int textSecondary = palette.getTextSecondaryColor();

            // Background
            findViewById(R.id.rootView).setBackgroundColor(bg);

            // Text colors
            ((TextView) findViewById(R.id.tvTitle)).setTextColor(textPrimary);
            ((TextView) findViewById(R.id.tvDesc)).setTextColor(textSecondary);
            ((TextView) findViewById(R.id.tvDurationLabel)).setTextColor(textPrimary);
            ((TextView) findViewById(R.id.tvBudgetLabel)).setTextColor(textPrimary);
            budgetInput.setTextColor(textPrimary);
            budgetInput.setHintTextColor(textSecondary);

            // Budget underline
            findViewById(R.id.budgetUnderline).setBackgroundColor(primary);

            // RadioButton colors: unchecked = textSecondary, checked = primary
            int[] colors = new int[]{textSecondary, primary};
            // ColorStateList pairs each state spec with the colour at the same index: the negated
            // state_checked entry matches unchecked buttons (textSecondary), and the plain entry
            // matches checked ones (primary).
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            android.content.res.ColorStateList csl = new android.content.res.ColorStateList(states, colors);
            // Only RadioButton children get the text colour and tint; any other child view in the
            // group is left as it is.
            for (int i = 0; i < durationGroup.getChildCount(); i++) {
                View child = durationGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton rb = (RadioButton) child;
                    rb.setTextColor(textPrimary);
                    rb.setButtonTintList(csl);
                }
            }

            // Submit button background
            float cornerRadius = 8 * getResources().getDisplayMetrics().density;
            // The 8dp corner radius is converted to pixels first, so at density 3.0 the button
            // corners are 24px.
            android.graphics.drawable.GradientDrawable buttonBg = new android.graphics.drawable.GradientDrawable();
            buttonBg.setCornerRadius(cornerRadius);
            buttonBg.setColor(primary);
            submitButton.setBackground(buttonBg);

            // Back button tint
            ImageViewCompat.setImageTintList(backButton, android.content.res.ColorStateList.valueOf(textPrimary));
        }

        // Default to 1 month
        durationGroup.check(R.id.rbDuration1m);

        backButton.setOnClickListener(new RecommendationCreateClickListener(this, 0));
        submitButton.setOnClickListener(new RecommendationCreateClickListener(this, 1));

        // 注册全局生成监听，页面销毁时移除。
        RecommendationGenerationManager.getInstance().addListener(generationListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the exact instance added in onCreate; without this, the manager would keep
        // holding a listener that was built with this destroyed activity.
        RecommendationGenerationManager.getInstance().removeListener(generationListener);
        // The null check covers the case where no loading dialog was ever created; the isShowing
        // check avoids dismissing one that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void initData() {
        // 默认选项在 onCreate 中设置。
    }

    @Override
    public final void initView() {
        // 控件在 onCreate 中初始化。
    }

}
