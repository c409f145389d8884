/*
 * Builds the feedback form screen: it inflates the layout, checks that every required view exists
 * and collects them in a binding, then colours the page from the current palette and wires the
 * back button, the four type chips, the content counter and two click targets. The chosen type
 * lives in feedbackType and the highlighted chip in selectedChip, and each chip's click handler
 * updates both. initData reads views from binding, so initView must have filled it first. If any
 * view is missing, binding stays null and initView stops before setContentView.
 */
package com.obvato.timelandapp.ui.feedback;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HeaderInsetsListener;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.LoadingDialog;

import databinding.SubmitFeedbackBinding;

import feedbacklisteners.SubmitClickListener;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import viewbinding.ViewFinder;

import watchers.FeedbackCounterWatcher;

/**
 * 意见反馈提交页
 * <p>
 * 提供 Bug / 功能建议 / 体验问题 / 其他 四类反馈类型选择。
 */
public class SubmitFeedbackActivity extends BaseActivity {

    /**
     * Holds the views found by inflateBinding; it is null when a required view was missing, and
     * the rest of initView then never runs.
     */
    public SubmitFeedbackBinding binding;
    /**
     * Starts as "OTHER" to agree with chipOther, which initView highlights first; each chip tap
     * replaces it with the matching entry from chipTypes.
     */
    public String  feedbackType   = "OTHER";
    /**
     * selectChip restores this chip before switching, so it must always point at the chip
     * currently drawn as selected.
     */
    public TextView selectedChip;
    /**
     * Cached in initView because selectChip needs it for the fill and stroke of every newly
     * selected chip.
     */
    public int     primaryColor;
    public LoadingDialog loadingDialog;

    @Override
    public final void initView() {
        binding = inflateBinding();
        // The missing view has already been reported, so the screen is left without content rather
        // than dereferencing a null binding.
        if (binding == null) {
            return;
        }
        setContentView(binding.root);

        setupToolbarInsets(findViewById(R.id.layout_header), 56);

        // 根布局监听窗口 insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new HeaderInsetsListener(
                ((LinearLayout) binding.layoutHeader).getPaddingTop(), 10, this));

        // 主题色
        ThemePalette palette   = ThemeManager.getCurrentPalette(this);
        // This must be set before the first selectChip call below, which reads the field.
        primaryColor = palette.getPrimaryColor();
        int bgColor  = palette.getPageBackgroundColor();
        int textPri  = palette.getTextPrimaryColor();
        int textSec  = palette.getTextSecondaryColor();

        // 页面背景 / 顶部栏背景
        binding.root.setBackgroundColor(bgColor);
        ((LinearLayout) binding.layoutHeader).setBackgroundColor(withAlpha(bgColor, 0.97f));

        // 标题
        ((TextView) binding.tvTitle).setTextColor(palette.getPrimaryDarkColor());

        // 返回按钮（动态着色）
        ImageView btnBack = (ImageView) binding.btnBack;
        // The back icon is tinted with the secondary text colour at 0.9 alpha, which withAlpha
        // turns into Math.round(0.9*255)=230.
        int backTint = withAlpha(textSec, 0.9f);
        if (btnBack.getDrawable() != null) {
            // mutate gives this ImageView its own drawable state, so tinting does not change other
            // users of the same icon resource; the null check skips tinting when no icon is set.
            Drawable backIcon = btnBack.getDrawable().mutate();
            DrawableCompat.setTint(backIcon, backTint);
            btnBack.setImageDrawable(backIcon);
        }

        // 区块标题
        ((TextView) binding.tvTypeLabel).setTextColor(textPri);
        ((TextView) binding.tvContentLabel).setTextColor(textPri);
        ((TextView) binding.tvContactLabel).setTextColor(textPri);

        // 已提交反馈入口
        ((TextView) binding.tvMyFeedback).setTextColor(primaryColor);

        // 提交按钮
        ((MaterialButton) binding.btnSubmit).setBackgroundTintList(
                ColorStateList.valueOf(primaryColor));

        // 返回
        ((ImageView) binding.btnBack).setOnClickListener(v -> finish());

        // 类型选择：手动管理选中状态
        TextView[] chips = {
                binding.chipBug, binding.chipFeature, binding.chipExperience, binding.chipOther
        };
        // This array is indexed in step with chips: chipBug to BUG, chipFeature to FEATURE,
        // chipExperience to EXPERIENCE, chipOther to OTHER. Reordering one array without the other
        // sends the wrong type.
        String[] chipTypes = {"BUG", "FEATURE", "EXPERIENCE", "OTHER"};

        // 初始选中 OTHER
        selectedChip = binding.chipOther;
        // selectedChip already equals chipOther, so selectChip first restores chipOther to the
        // plain style and then immediately applies the selected style to it.
        selectChip(selectedChip);

        for (int i = 0; i < chips.length; i++) {
            // The index and chip are copied into final locals so each lambda captures its own pair
            // rather than the loop variable.
            final int   idx   = i;
            final TextView chip = chips[i];
            chip.setOnClickListener(v -> {
                // The type is set before selectChip, so feedbackType and the highlighted chip
                // agree after every tap, including a repeat tap on the same chip.
                feedbackType = chipTypes[idx];
                selectChip(chip);
            });
        }

        // 内容字数统计
        ((EditText) binding.etContent).addTextChangedListener(new FeedbackCounterWatcher(this, 5));

        // 提交
        ((MaterialButton) binding.btnSubmit).setOnClickListener(new SubmitClickListener(this, 1));

        // 我的已提交反馈
        ((TextView) binding.tvMyFeedback).setOnClickListener(new SubmitClickListener(this, 2));
    }

    /** 加载布局并绑定视图，缺少必需视图时上报并返回 null */
    private SubmitFeedbackBinding inflateBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container; setContentView attaches it later.
        View root = inflater.inflate(R.layout.activity_submit_feedback, null, false);
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, root);
        // The checks run in a fixed order and stop at the first absent view, so only that one is
        // reported even when several are missing.
        if (btnBack == null) return reportMissingView(root, R.id.btn_back);
        MaterialButton btnSubmit = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_submit, root);
        if (btnSubmit == null) return reportMissingView(root, R.id.btn_submit);
        TextView chipBug = (TextView) ViewFinder.findChildViewById(R.id.chip_bug, root);
        if (chipBug == null) return reportMissingView(root, R.id.chip_bug);
        TextView chipExperience = (TextView) ViewFinder.findChildViewById(R.id.chip_experience, root);
        if (chipExperience == null) return reportMissingView(root, R.id.chip_experience);
        TextView chipFeature = (TextView) ViewFinder.findChildViewById(R.id.chip_feature, root);
        if (chipFeature == null) return reportMissingView(root, R.id.chip_feature);
        TextView chipOther = (TextView) ViewFinder.findChildViewById(R.id.chip_other, root);
        if (chipOther == null) return reportMissingView(root, R.id.chip_other);
        EditText etContact = (EditText) ViewFinder.findChildViewById(R.id.et_contact, root);
        if (etContact == null) return reportMissingView(root, R.id.et_contact);
        EditText etContent = (EditText) ViewFinder.findChildViewById(R.id.et_content, root);
        if (etContent == null) return reportMissingView(root, R.id.et_content);
        LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
        if (layoutHeader == null) return reportMissingView(root, R.id.layout_header);
        // The root itself is cast rather than looked up, so the layout's top-level view must be a
        // LinearLayout or this cast throws.
        LinearLayout rootLayout = (LinearLayout) root;
        TextView tvCharCount = (TextView) ViewFinder.findChildViewById(R.id.tv_char_count, root);
        if (tvCharCount == null) return reportMissingView(root, R.id.tv_char_count);
        TextView tvContactLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_contact_label, root);
        if (tvContactLabel == null) return reportMissingView(root, R.id.tv_contact_label);
        TextView tvContentLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_content_label, root);
        if (tvContentLabel == null) return reportMissingView(root, R.id.tv_content_label);
        TextView tvMyFeedback = (TextView) ViewFinder.findChildViewById(R.id.tv_my_feedback, root);
        if (tvMyFeedback == null) return reportMissingView(root, R.id.tv_my_feedback);
        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, root);
        if (tvTitle == null) return reportMissingView(root, R.id.tv_title);
        TextView tvTypeLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_type_label, root);
        if (tvTypeLabel == null) return reportMissingView(root, R.id.tv_type_label);
        LinearLayout typeContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.type_container, root);
        if (typeContainer == null) return reportMissingView(root, R.id.type_container);
        // This is reached only when all sixteen looked-up views exist.
        return new SubmitFeedbackBinding(rootLayout, btnBack, btnSubmit, chipBug,
                chipExperience, chipFeature, chipOther, etContact, etContent,
                layoutHeader, tvCharCount, tvContactLabel, tvContentLabel, tvMyFeedback,
                tvTitle, tvTypeLabel, typeContainer);
    }

    /**
     * Android formats the resource name as package:type/entry, so the message ends in, for
     * example, id/btn_back. The method returns null so inflateBinding can return its result
     * directly.
     */
    private static SubmitFeedbackBinding reportMissingView(View root, int id) {
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * 选中一个 chip，并还原上一个选中的 chip（手动管理 background + scale 动画）
     */
    public final void selectChip(TextView chip) {
        // selectedChip is null only before the first selection; otherwise the previous chip goes
        // back to the resource background and a fixed text colour.
        if (selectedChip != null) {
            selectedChip.setBackgroundResource(R.drawable.bg_feedback_type_chip);
            selectedChip.setTextColor(0xFF666666);
        }
        selectedChip = chip;
        // 选中样式：新实例 + 淡主题色填充 + 主题色描边
        GradientDrawable selBg = UiHelper.newShape(0);
        selBg.setCornerRadius(dpToPx(20));
        selBg.setColor(withAlpha(primaryColor, 0.08f));
        selBg.setStroke(dpToPx(1.5f), primaryColor);
        selectedChip.setBackground(selBg);
        selectedChip.setTextColor(primaryColor);
        // 选中时 scale 1.05 动画
        selectedChip.animate().scaleX(1.05f).scaleY(1.05f).setDuration(100)
                .withEndAction(() -> {
                    // After growing to 1.05 over 100ms, the chip eases back to scale 1 over 150ms;
                    // chip and selectedChip are the same view at this point.
                    chip.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                }).start();
    }

    /**
     * The alpha channel is replaced with alpha*255 rounded while the RGB is kept, so 0.97 gives
     * 247. Nothing here clamps alpha, so callers pass values from 0 to 1.
     */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    /** 入场动画：类型 → 内容 → 联系方式 → 我的反馈 */
    @Override
    public final void initData() {
        // The array order is the order in which the views appear, and each view starts hidden and
        // 24px lower.
        View[] entranceViews = {
                (TextView) binding.tvTypeLabel,
                (LinearLayout) binding.typeContainer,
                (TextView) binding.tvContentLabel,
                (EditText) binding.etContent,
                (TextView) binding.tvContactLabel,
                (EditText) binding.etContact,
                (TextView) binding.tvMyFeedback
        };
        // Each view starts 60ms after the previous one, so the seven views start at 0, 60 … 360ms
        // and the last finishes at 360+350=710ms.
        long delay = 0;
        for (View v : entranceViews) {
            // Alpha and offset are set before animate so each view stays hidden until its own
            // delay passes.
            v.setAlpha(0f);
            v.setTranslationY(24f);
            v.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(350)
                    .setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            delay += 60;
        }
    }
}
