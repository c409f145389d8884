/*
 * Builds and themes the start screen of a biological-age detection flow, and hands the start
 * button off to ReportGenerationManager. initView inflates the layout and resolves each required
 * child view in turn. Only when all are found does it build the binding, set the content view,
 * read the report-mode extra and wire the click handlers; otherwise it reports the first missing
 * view by resource name. applyThemeColors recolors the bound views from the current ThemePalette,
 * both at setup and on each resume. initData and onResume rely on the reportMode flag and binding
 * that initView sets, and onResume switches the start label depending on whether the manager is
 * generating.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.util.ReportGenerationManager;
import com.obvato.timelandapp.util.UiHelper;

import databinding.ActivityAiQuestionLoadingBinding;

import callbacks.DetailedHealthProfileCallback;

import androidx.core.widget.ImageViewCompat;

import viewbinding.ViewFinder;

/**
 * 生物年龄检测页面。
 */
public class BioAgeDetectionActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Holds every view resolved in initView and is assigned only on its success path.
     * applyThemeColors and onResume dereference it without a null check, so both need initView to
     * have completed first.
     */
    public ActivityAiQuestionLoadingBinding binding;
    /**
     * Set only in initView from the boolean intent extra "extra_view_report_mode", and false when
     * that extra is absent. initData reads it to decide whether to load the detailed health
     * profile.
     */
    public boolean reportMode = false;
    /**
     * Caches the start label as it stood at the first onResume, before this class ever overwrites
     * it, so that leaving the generating state can restore the layout's own text.
     */
    private CharSequence startLabelText;

    /**
     * Each lookup first records its id in missingId and nests the next lookup inside a non-null
     * check, so the first null result drops out of every level to the error report with that id
     * still stored. For example, if tv_privacy_text is absent, missingId holds
     * R.id.tv_privacy_text and the message names that resource. Only when all lookups succeed does
     * it build the binding, attach the view and return early.
     */
    @Override
    public final void initView() {
        // Inflated without a parent and without attaching, so the tree stays detached until
        // setContentView is called on the success path.
        View root = getLayoutInflater().inflate(R.layout.activity_bio_age_detection, null, false);
        // 逐个查找必需的子视图，缺失时记录对应的资源 ID
        int missingId = R.id.btn_start;
        LinearLayout btnStart = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_start, root);
        if (btnStart != null) {
            missingId = R.id.hero_container;
            LinearLayout heroContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.hero_container, root);
            if (heroContainer != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, root);
                if (ivBack != null) {
                    missingId = R.id.iv_more;
                    ImageView ivMore = (ImageView) ViewFinder.findChildViewById(R.id.iv_more, root);
                    if (ivMore != null) {
                        missingId = R.id.iv_privacy_icon;
                        ImageView ivPrivacyIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_privacy_icon,
                                root);
                        if (ivPrivacyIcon != null) {
                            missingId = R.id.iv_time_icon;
                            ImageView ivTimeIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_time_icon, root);
                            if (ivTimeIcon != null) {
                                missingId = R.id.privacy_container;
                                LinearLayout privacyContainer = (LinearLayout) ViewFinder
                                        .findChildViewById(R.id.privacy_container, root);
                                if (privacyContainer != null) {
                                    // The root is cast to LinearLayout here, so the layout's
                                    // top-level element must be a LinearLayout or this line throws
                                    // ClassCastException; the cast is reached only after the
                                    // earlier lookups succeed.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    missingId = R.id.toolbar_container;
                                    LinearLayout toolbarContainer = (LinearLayout) ViewFinder
                                            .findChildViewById(R.id.toolbar_container, root);
                                    if (toolbarContainer != null) {
                                        missingId = R.id.tv_flow_title;
                                        TextView tvFlowTitle = (TextView) ViewFinder
                                                .findChildViewById(R.id.tv_flow_title, root);
                                        if (tvFlowTitle != null) {
                                            missingId = R.id.tv_hero_desc;
                                            // tv_hero_desc is only checked for presence. Its
                                            // result is neither kept nor passed to the binding
                                            // constructor, but a missing view still fails the
                                            // whole setup.
                                            if ((TextView) ViewFinder.findChildViewById(R.id.tv_hero_desc,
                                                    root) != null) {
                                                missingId = R.id.tv_hero_subtitle;
                                                TextView tvHeroSubtitle = (TextView) ViewFinder
                                                        .findChildViewById(R.id.tv_hero_subtitle, root);
                                                if (tvHeroSubtitle != null) {
                                                    missingId = R.id.tv_hero_title;
                                                    TextView tvHeroTitle = (TextView) ViewFinder
                                                            .findChildViewById(R.id.tv_hero_title, root);
                                                    if (tvHeroTitle != null) {
                                                        missingId = R.id.tv_privacy_text;
                                                        TextView tvPrivacyText = (TextView) ViewFinder
                                                                .findChildViewById(R.id.tv_privacy_text, root);
                                                        if (tvPrivacyText != null) {
                                                            missingId = R.id.tv_start_label;
                                                            TextView tvStartLabel = (TextView) ViewFinder
                                                                    .findChildViewById(R.id.tv_start_label, root);
                                                            if (tvStartLabel != null) {
                                                                missingId = R.id.tv_step1_status;
                                                                TextView tvStep1Status = (TextView) ViewFinder
                                                                        .findChildViewById(R.id.tv_step1_status, root);
                                                                if (tvStep1Status != null) {
                                                                    missingId = R.id.tv_step1_title;
                                                                    TextView tvStep1Title = (TextView) ViewFinder
                                                                            .findChildViewById(R.id.tv_step1_title,
                                                                                    root);
                                                                    if (tvStep1Title != null) {
                                                                        missingId = R.id.tv_step2_status;
                                                                        TextView tvStep2Status = (TextView) ViewFinder
                                                                                .findChildViewById(R.id.tv_step2_status,
                                                                                        root);
                                                                        if (tvStep2Status != null) {
                                                                            missingId = R.id.tv_step2_title;
                                                                            TextView tvStep2Title = (TextView) ViewFinder
                                                                                    .findChildViewById(
                                                                                            R.id.tv_step2_title, root);
                                                                            if (tvStep2Title != null) {
                                                                                missingId = R.id.tv_tag_official;
                                                                                TextView tvTagOfficial = (TextView) ViewFinder
                                                                                        .findChildViewById(
                                                                                                R.id.tv_tag_official,
                                                                                                root);
                                                                                if (tvTagOfficial != null) {
                                                                                    missingId = R.id.tv_time_estimate;
                                                                                    TextView tvTimeEstimate = (TextView) ViewFinder
                                                                                            .findChildViewById(
                                                                                                    R.id.tv_time_estimate,
                                                                                                    root);
                                                                                    if (tvTimeEstimate != null) {
                                                                                        missingId = R.id.tv_toolbar_title;
                                                                                        TextView tvToolbarTitle = (TextView) ViewFinder
                                                                                                .findChildViewById(
                                                                                                        R.id.tv_toolbar_title,
                                                                                                        root);
                                                                                        if (tvToolbarTitle != null) {
                                                                                            missingId = R.id.view_step1_circle;
                                                                                            View viewStep1Circle = ViewFinder
                                                                                                    .findChildViewById(
                                                                                                            R.id.view_step1_circle,
                                                                                                            root);
                                                                                            if (viewStep1Circle != null) {
                                                                                                missingId = R.id.view_step2_circle;
                                                                                                View viewStep2Circle = ViewFinder
                                                                                                        .findChildViewById(
                                                                                                                R.id.view_step2_circle,
                                                                                                                root);
                                                                                                if (viewStep2Circle != null) {
                                                                                                    missingId = R.id.view_step_line;
                                                                                                    View viewStepLine = ViewFinder
                                                                                                            .findChildViewById(
                                                                                                                    R.id.view_step_line,
                                                                                                                    root);
                                                                                                    if (viewStepLine != null) {
                                                                                                        // The constructor arguments are positional, so their
                                                                                                        // order must match the binding's constructor
                                                                                                        // parameters. Swapping two views of the same type
                                                                                                        // would still compile but bind the wrong widget.
                                                                                                        binding = new ActivityAiQuestionLoadingBinding(
                                                                                                                rootLayout, btnStart,
                                                                                                                heroContainer, ivBack,
                                                                                                                ivMore, ivPrivacyIcon,
                                                                                                                ivTimeIcon,
                                                                                                                privacyContainer,
                                                                                                                toolbarContainer,
                                                                                                                tvFlowTitle,
                                                                                                                tvHeroSubtitle,
                                                                                                                tvHeroTitle,
                                                                                                                tvPrivacyText,
                                                                                                                tvStartLabel,
                                                                                                                tvStep1Status,
                                                                                                                tvStep1Title,
                                                                                                                tvStep2Status,
                                                                                                                tvStep2Title,
                                                                                                                tvTagOfficial,
                                                                                                                tvTimeEstimate,
                                                                                                                tvToolbarTitle,
                                                                                                                viewStep1Circle,
                                                                                                                viewStep2Circle,
                                                                                                                viewStepLine);
                                                                                                        // The content view is set from the same inflated
                                                                                                        // root the views were found in, so the bound views
                                                                                                        // are the ones shown on screen.
                                                                                                        setContentView(rootLayout);
                                                                                                        // Runs only after the binding exists, because it
                                                                                                        // takes the toolbar container from it.
                                                                                                        setupToolbarInsets(
                                                                                                                binding.toolbarContainer,
                                                                                                                56);

                                                                                                        // initData checks this flag later. Without the extra
                                                                                                        // it stays false and no profile is loaded.
                                                                                                        reportMode = getIntent()
                                                                                                                .getBooleanExtra(
                                                                                                                        "extra_view_report_mode",
                                                                                                                        false);

                                                                                                        // Colors are applied here so the screen is themed
                                                                                                        // before the first resume; onResume applies them
                                                                                                        // again.
                                                                                                        applyThemeColors();

                                                                                                        binding.ivBack
                                                                                                                .setOnClickListener(
                                                                                                                        v -> finish());
                                                                                                        // The more button has no action beyond a short toast
                                                                                                        // and does not navigate anywhere.
                                                                                                        binding.ivMore
                                                                                                                .setOnClickListener(
                                                                                                                        v -> Toast
                                                                                                                                .makeText(
                                                                                                                                        this,
                                                                                                                                        "更多功能即将开放",
                                                                                                                                        Toast.LENGTH_SHORT)
                                                                                                                                .show());
                                                                                                        // Clicking start does not change the label itself;
                                                                                                        // the label switches to the generating text only
                                                                                                        // when onResume next reads the manager's state.
                                                                                                        binding.btnStart
                                                                                                                .setOnClickListener(
                                                                                                                        v -> {
                                                                                                                            // Every argument except the context and the last one
                                                                                                                            // is null. The last one is the default locale's
                                                                                                                            // language code as returned by Locale.getLanguage,
                                                                                                                            // such as "en" or "zh".
                                                                                                                            ReportGenerationManager
                                                                                                                                    .getInstance()
                                                                                                                                    .startGeneration(this, null, null, null, null, null,
                                                                                                                                            java.util.Locale.getDefault().getLanguage());
                                                                                                                        });
                                                                                                        // Returning here keeps the success path from
                                                                                                        // reaching the missing-view report below.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * 将颜色替换为半透明色
     */
    public static int withAlpha(int color, float alpha) {
        // Scales alpha to the 0 to 255 range with rounding, and for alpha between 0 and 1 the
        // result fits in the top byte. For example 0.1f gives round(25.5) = 26, 0.2f gives 51 and
        // 0.05f gives round(12.75) = 13.
        int a = Math.round(255 * alpha);
        // The mask drops the color's own alpha and keeps red, green and blue, and the new alpha is
        // then shifted into the top byte. With color 0xFF3366CC and alpha 0.1f the result is
        // 0x1A3366CC.
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /**
     * 按当前主题配色渲染界面
     */
    public final void applyThemeColors() {
        // The palette is read fresh on every call rather than cached, so a call from onResume
        // reflects the palette current at that moment.
        com.obvato.timelandapp.theme.ThemePalette palette = com.obvato.timelandapp.theme.ThemeManager
                .getCurrentPalette(this);

        // 1. 系统图标与主色调 (Primary)
        int primaryColor = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();

        // 2. 文本排版色 (Text Primary / Secondary)
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        // 子组件染色赋值
        binding.tvToolbarTitle.setTextColor(textPrimary);
        // The back icon takes the primary text color, while the more icon below takes the primary
        // accent color.
        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(textPrimary));
        ImageViewCompat.setImageTintList((ImageView) binding.ivMore,
                ColorStateList.valueOf(primaryColor));
        binding.tvHeroTitle.setTextColor(textPrimary);
        binding.tvHeroSubtitle.setTextColor(textSecondary);

        // Hero Tag 染色
        android.graphics.drawable.GradientDrawable tagBg = UiHelper.colorTextThenNewShape(binding.tvTagOfficial,
                primaryColor);
        // The 24 dp corner radius is converted to pixels; at a density of 3.0 this is 72 px.
        tagBg.setCornerRadius(toPx(24));
        // The tag fill is the primary color at alpha 26 out of 255, about ten percent.
        tagBg.setColor(withAlpha(primaryColor, 0.1f));
        binding.tvTagOfficial.setBackground(tagBg);

        ImageViewCompat.setImageTintList((ImageView) binding.ivTimeIcon,
                ColorStateList.valueOf(primaryColor));
        binding.tvTimeEstimate.setTextColor(primaryColor);

        // 流程标题区染色
        binding.tvFlowTitle.setTextColor(textPrimary);
        binding.tvStep1Title.setTextColor(textPrimary);
        // Only step one's title and status are recolored here; the step-two texts and the step
        // line keep the colors from the layout.
        binding.tvStep1Status.setTextColor(primaryColor);

        // 时间轴进度点染色
        android.graphics.drawable.GradientDrawable stepCircles = new android.graphics.drawable.GradientDrawable();
        stepCircles.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        // This oval is filled with the opaque primary color and is then handed to UiHelper.setBackgroundThenNewShape together
        // with the step-one circle view.
        stepCircles.setColor(primaryColor);
        // Each setBackgroundThenNewShape result here becomes the input of the next call, and the
        // chain ends in startBg for the start button, so moving these lines changes what each call
        // receives.
        android.graphics.drawable.GradientDrawable layeredCircle = UiHelper.setBackgroundThenNewShape(
                binding.viewStep1Circle, stepCircles);
        // The 20% tint is set on the drawable that UiHelper.setBackgroundThenNewShape returned, after stepCircles was
        // configured. That same object is then passed on to the next UiHelper.setBackgroundThenNewShape call, so this color is
        // in place before that call.
        layeredCircle.setColor(withAlpha(primaryColor, 0.2f));

        // 开始按钮背景
        android.graphics.drawable.GradientDrawable startBg = UiHelper.setBackgroundThenNewShape(
                binding.viewStep2Circle, layeredCircle);
        // The 16dp corner radius and solid primary fill are set after UiHelper.setBackgroundThenNewShape returns, so they
        // override whatever that call left on the drawable.
        startBg.setCornerRadius(toPx(16));
        startBg.setColor(primaryColor);
        // The start button takes this final drawable as its background, replacing any background
        // it had from the layout.
        binding.btnStart.setBackground(startBg);
        // Elevation is converted from 8 dp, giving 16 px at density 2.0.
        binding.btnStart.setElevation(toPx(8));

        // 隐私提示染色
        ImageViewCompat.setImageTintList((ImageView) binding.ivPrivacyIcon,
                ColorStateList.valueOf(primaryColor));

        // 使用 SpannableString 让隐私前缀加粗并使用主色
        String prefix = getString(R.string.bio_detection_privacy_label);
        String fullText = getString(R.string.bio_detection_privacy_full);
        SpannableString spannable = new SpannableString(fullText);
        // Both spans cover characters 0 up to the prefix length of the full string, so the full
        // text must begin with the label text for the styling to land on it. If the prefix were
        // longer than the full text, setSpan would throw IndexOutOfBoundsException.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color span reuses the bold span's range, so bold and color always cover the same
        // characters.
        spannable.setSpan(new ForegroundColorSpan(primaryColor), 0, prefix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacyText.setText(spannable);

        // The privacy box gets its own rounded background: a 12 dp radius, a fill at alpha 13
        // (about five percent) and a 1 dp stroke at alpha 26.
        android.graphics.drawable.GradientDrawable pColorBg = new android.graphics.drawable.GradientDrawable();
        pColorBg.setCornerRadius(toPx(12));
        pColorBg.setColor(withAlpha(primaryColor, 0.05f));
        // The stroke width is cast to int, which drops the fraction: at density 1.5 the 1 dp
        // stroke is 1 px, and at 2.625 it is 2 px.
        pColorBg.setStroke((int) toPx(1), withAlpha(primaryColor, 0.1f));
        binding.privacyContainer.setBackground(pColorBg);

        // 顶部渐变背景
        android.graphics.drawable.GradientDrawable bgGrad = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { withAlpha(primaryColor, 0.06f), 0xFFFFFFFF });
        // The hero gradient runs from the primary color at alpha round(15.3) = 15 at the top to
        // opaque white at the bottom. The white end is fixed and does not follow the palette.
        binding.heroContainer.setBackground(bgGrad);
    }

    /**
     * Converts density-independent pixels to pixels by multiplying by the display density, without
     * rounding; 24 dp at density 2.75 gives 66.0.
     */
    public final float toPx(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Loads the detailed health profile only in report mode, passing a callback that holds this
     * activity. reportMode is assigned only in initView, so if this ran before initView it would
     * see false and load nothing.
     */
    @Override
    public final void initData() {
        if (reportMode) {
            // 报告查看模式下加载详细健康档案
            HealthRepository.getInstance().getDetailedHealthProfile(new DetailedHealthProfileCallback(this));
        }
    }

    /**
     * Each time the screen returns to the foreground, reapplies the theme colors and then sets the
     * start label to match the report manager's current state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Uses binding, so initView must have completed before the first resume.
        applyThemeColors();

        // 生成中时更新按钮文字
        if (startLabelText == null) {
            // Captured only on the first resume, before either branch below has changed the label.
            // Capturing on a later resume could store the generating text and lose the original.
            startLabelText = binding.tvStartLabel.getText();
        }
        // The manager's state is compared with the GENERATING enum constant once per resume.
        if (ReportGenerationManager.getInstance()
                .getState() == ReportGenerationManager.State.GENERATING) {
            // This replaces the start label with the generating text; other states restore the
            // original label.
            binding.tvStartLabel.setText(R.string.companion_report_generating);
        } else {
            // Restores the label captured on the first resume, replacing the generating text set
            // on an earlier resume.
            binding.tvStartLabel.setText(startLabelText);
        }
    }
}
