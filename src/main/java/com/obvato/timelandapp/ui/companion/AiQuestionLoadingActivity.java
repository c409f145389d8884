/*
 * Shows a waiting screen while the user's detailed health profile is fetched and AI questions are
 * requested, with looping animations, a three-step indicator and rotating tips. initView builds
 * and validates the view binding, applies palette colors and picks a random first tip. initData
 * then starts the ring, rotation and blink animations, schedules the tip timer, activates step one
 * and starts the profile request through a callback that holds this activity. The two static
 * methods take the activity explicitly, one to request question generation and one to mark a step
 * complete. The isDestroyed flag and the main-thread handler are shared by the tip timer, the
 * pulse loop and onDestroy, which stops them.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.ImageViewCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.Locale;

import databinding.ActivityAiQuestionLoadingBinding;

import callbacks.HealthProfileCallback;
import callbacks.HealthQuestionCallback;

import viewbinding.ViewFinder;

/**
 * AI 提问过渡页面 (AI Question Loading Activity)
 * 展示脉冲光环、旋转图标和三步进度动画，同时在后台获取用户健康档案并请求 AI 生成个性化问题。
 */
public class AiQuestionLoadingActivity extends BaseActivity {

    /** 动画阶段：推理中 */
    private static final int PHASE_REASONING = 1;
    /** 动画阶段：分析中 */
    private static final int PHASE_ANALYZING = 2;
    /** 动画阶段：制定方案 */
    private static final int PHASE_PLANNING = 3;

    /**
     * 提示文案切换的间隔（毫秒）
     */
    private static final long PHASE_DURATION_MS = 5000L;

    /**
     * 页面视图绑定
     */
    public ActivityAiQuestionLoadingBinding binding;

    /**
     * 主线程 Handler，用于延迟执行提示文案切换
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 健康数据仓库，用于异步获取用户档案数据
     */
    public final HealthRepository healthRepository = HealthRepository.getInstance();

    /**
     * 豆包 AI 仓库，用于异步生成个性化问题
     */
    public final DoubaoAiRepository doubaoAiRepository = DoubaoAiRepository.getInstance();

    /**
     * 页面是否已销毁，避免回调中操作无效 UI
     */
    public boolean isDestroyed = false;

    /**
     * 延迟切换提示文案的 Runnable，需保存引用以便在 onDestroy 中取消
     */
    public final Runnable phaseTimeoutRunnable = this::onPhaseTimeout;

    /**
     * 双层脉冲光环的动画集合，保存引用以便在 onDestroy 中取消
     */
    public AnimatorSet pulseAnimatorSet;

    /**
     * 中心图标缓慢自转动画，保存引用以便在 onDestroy 中取消
     */
    public ObjectAnimator rotationAnimator;

    /**
     * 等待提示文案的淡入淡出动画，保存引用以便在 onDestroy 中取消
     */
    public ObjectAnimator blinkAnimator;

    /**
     * 从健康档案 API 获取到的详情数据缓存
     */
    public DetailedHealthProfileResponse detailedHealthProfile;

    /**
     * 本页面可用的提示文本资源 ID 池
     */
    public int[] tipStringIds;

    /**
     * 当前展示的 tips 索引
     */
    public int currentTipIndex = 0;

    /**
     * Inflates the layout, checks that each view the screen uses exists, and builds the binding
     * from them. On success it themes the page and shows a first tip; otherwise it reports the
     * first missing view. Later methods reach views only through binding, so they rely on this
     * having completed.
     */
    @Override
    public final void initView() {
        // The layout is inflated with no parent and is not attached here; setContentView below
        // attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_ai_question_loading, null, false);

        // 逐个查找布局中的必需视图，缺失时报告对应的资源名
        int missingId;
        // Labeled block: a failed lookup breaks out to the error report after the block, while the
        // success path returns from inside it. missingId is reassigned before every lookup, so at
        // the break it names the absent view. For example, if pb_phase2 is missing, the report
        // shows that resource name.
        missing:
        {
            missingId = R.id.iv_ai_icon;
            ImageView ivAiIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_ai_icon, view);
            if (ivAiIcon == null) break missing;

            missingId = R.id.iv_phase1_icon;
            ImageView ivPhase1Icon = (ImageView) ViewFinder.findChildViewById(R.id.iv_phase1_icon, view);
            if (ivPhase1Icon == null) break missing;

            missingId = R.id.iv_phase2_icon;
            ImageView ivPhase2Icon = (ImageView) ViewFinder.findChildViewById(R.id.iv_phase2_icon, view);
            if (ivPhase2Icon == null) break missing;

            missingId = R.id.iv_phase3_icon;
            ImageView ivPhase3Icon = (ImageView) ViewFinder.findChildViewById(R.id.iv_phase3_icon, view);
            if (ivPhase3Icon == null) break missing;

            missingId = R.id.layout_phase1;
            LinearLayout layoutPhase1 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_phase1, view);
            if (layoutPhase1 == null) break missing;

            missingId = R.id.layout_phase2;
            LinearLayout layoutPhase2 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_phase2, view);
            if (layoutPhase2 == null) break missing;

            missingId = R.id.layout_phase3;
            LinearLayout layoutPhase3 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_phase3, view);
            if (layoutPhase3 == null) break missing;

            // layout_tips is only checked for presence; it is not kept or passed to the binding.
            missingId = R.id.layout_tips;
            if (ViewFinder.findChildViewById(R.id.layout_tips, view) == null) break missing;

            missingId = R.id.pb_phase1;
            ProgressBar pbPhase1 = (ProgressBar) ViewFinder.findChildViewById(R.id.pb_phase1, view);
            if (pbPhase1 == null) break missing;

            missingId = R.id.pb_phase2;
            ProgressBar pbPhase2 = (ProgressBar) ViewFinder.findChildViewById(R.id.pb_phase2, view);
            if (pbPhase2 == null) break missing;

            missingId = R.id.pb_phase3;
            ProgressBar pbPhase3 = (ProgressBar) ViewFinder.findChildViewById(R.id.pb_phase3, view);
            if (pbPhase3 == null) break missing;

            // The inflated root is cast directly, so the layout's root element must be a
            // FrameLayout. Otherwise this throws ClassCastException instead of reaching the error
            // report.
            FrameLayout rootLayout = (FrameLayout) view;

            missingId = R.id.tv_lab_credit;
            TextView tvLabCredit = (TextView) ViewFinder.findChildViewById(R.id.tv_lab_credit, view);
            if (tvLabCredit == null) break missing;

            missingId = R.id.tv_loading_subtitle;
            TextView tvLoadingSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_subtitle, view);
            if (tvLoadingSubtitle == null) break missing;

            missingId = R.id.tv_loading_title;
            TextView tvLoadingTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_title, view);
            if (tvLoadingTitle == null) break missing;

            missingId = R.id.tv_patience_hint;
            TextView tvPatienceHint = (TextView) ViewFinder.findChildViewById(R.id.tv_patience_hint, view);
            if (tvPatienceHint == null) break missing;

            missingId = R.id.tv_phase1;
            TextView tvPhase1 = (TextView) ViewFinder.findChildViewById(R.id.tv_phase1, view);
            if (tvPhase1 == null) break missing;

            missingId = R.id.tv_phase2;
            TextView tvPhase2 = (TextView) ViewFinder.findChildViewById(R.id.tv_phase2, view);
            if (tvPhase2 == null) break missing;

            missingId = R.id.tv_phase3;
            TextView tvPhase3 = (TextView) ViewFinder.findChildViewById(R.id.tv_phase3, view);
            if (tvPhase3 == null) break missing;

            missingId = R.id.tv_tip_content;
            TextView tvTipContent = (TextView) ViewFinder.findChildViewById(R.id.tv_tip_content, view);
            if (tvTipContent == null) break missing;

            missingId = R.id.tv_tips_label;
            TextView tvTipsLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_tips_label, view);
            if (tvTipsLabel == null) break missing;

            missingId = R.id.view_inner_circle;
            FrameLayout viewInnerCircle = (FrameLayout) ViewFinder.findChildViewById(R.id.view_inner_circle, view);
            if (viewInnerCircle == null) break missing;

            missingId = R.id.view_pulse_ring_middle;
            View viewPulseRingMiddle = ViewFinder.findChildViewById(R.id.view_pulse_ring_middle, view);
            if (viewPulseRingMiddle == null) break missing;

            missingId = R.id.view_pulse_ring_outer;
            View viewPulseRingOuter = ViewFinder.findChildViewById(R.id.view_pulse_ring_outer, view);
            if (viewPulseRingOuter == null) break missing;

            // The root is passed twice, once as the binding's root and once as the rootLayout
            // view. The argument order must match the binding constructor's parameters.
            binding = new ActivityAiQuestionLoadingBinding(rootLayout, ivAiIcon, ivPhase1Icon, ivPhase2Icon,
                    ivPhase3Icon, layoutPhase1, layoutPhase2, layoutPhase3, pbPhase1,
                    pbPhase2, pbPhase3, rootLayout, tvLabCredit, tvLoadingSubtitle,
                    tvLoadingTitle, tvPatienceHint, tvPhase1, tvPhase2, tvPhase3,
                    tvTipContent, tvTipsLabel, viewInnerCircle, viewPulseRingMiddle, viewPulseRingOuter);
            setContentView(rootLayout);

            // 为系统栏留出内边距
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Example: a 24 px status bar and a 48 px navigation bar become 24 px top padding
                // and 48 px bottom padding on the root.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });

            // 应用当前主题颜色
            ThemePalette palette = ThemeManager.getCurrentPalette(this);
            // The primary color drives the rings, the center circle and completed steps, and the
            // page background color fills the root.
            int primaryColor = palette.getPrimaryColor();
            int softColor = palette.getPageBackgroundColor();
            int textPrimary = palette.getTextPrimaryColor();
            int textSecondary = palette.getTextSecondaryColor();

            // 根布局背景
            binding.rootLayout.setBackgroundColor(softColor);

            // 标题+副标题文字
            binding.tvLoadingTitle.setTextColor(textPrimary);
            binding.tvLoadingSubtitle.setTextColor(textSecondary);
            // setAlphaComponent keeps the RGB and replaces the alpha. 140 of 255 is about 55
            // percent opacity, so the credit line is fainter than the subtitle.
            binding.tvLabCredit.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(textSecondary, 140));

            // Tips 文字 + 等待提示
            binding.tvTipsLabel.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(primaryColor, 180));
            binding.tvTipContent.setTextColor(textSecondary);
            // Alpha 120 is about 47 percent. The blink animation in initData also drives this
            // view's alpha, which multiplies with the color's own alpha.
            binding.tvPatienceHint.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(textSecondary, 120));

            // 脉冲光环背景（圆形，使用主色对应透明度）
            android.graphics.drawable.GradientDrawable outerShape = new android.graphics.drawable.GradientDrawable();
            outerShape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            // The outer ring stroke uses alpha 40, about 16 percent; the middle ring uses 80,
            // about 31 percent, so the inner ring reads stronger.
            outerShape.setStroke(dpToPx(2), androidx.core.graphics.ColorUtils.setAlphaComponent(primaryColor, 40));
            outerShape.setColor(Color.TRANSPARENT);
            binding.viewPulseRingOuter.setBackground(outerShape);

            android.graphics.drawable.GradientDrawable middleShape = new android.graphics.drawable.GradientDrawable();
            middleShape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            middleShape.setStroke(dpToPx(2), androidx.core.graphics.ColorUtils.setAlphaComponent(primaryColor, 80));
            // The transparent fill leaves only the stroke visible, so each background draws as a
            // ring rather than a disc.
            middleShape.setColor(Color.TRANSPARENT);
            binding.viewPulseRingMiddle.setBackground(middleShape);

            // 中心圆形背景（纯色圆）
            android.graphics.drawable.GradientDrawable circleBg = new android.graphics.drawable.GradientDrawable();
            circleBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            // Solid primary fill with no stroke, behind the icon that is tinted white next.
            circleBg.setColor(primaryColor);
            binding.viewInnerCircle.setBackground(circleBg);

            // 中心图标着白色
            ImageViewCompat.setImageTintList(binding.ivAiIcon, ColorStateList.valueOf(Color.WHITE));

            // 步骤默认图标颜色
            int defaultIconColor = androidx.core.graphics.ColorUtils.setAlphaComponent(textSecondary, 100);
            // Step icons start at alpha 100 of the secondary text color, about 39 percent.
            // applyPhaseStyle retints a completed step with the full primary color.
            ImageViewCompat.setImageTintList((ImageView) binding.ivPhase1Icon, ColorStateList.valueOf(defaultIconColor));
            ImageViewCompat.setImageTintList((ImageView) binding.ivPhase2Icon, ColorStateList.valueOf(defaultIconColor));
            ImageViewCompat.setImageTintList((ImageView) binding.ivPhase3Icon, ColorStateList.valueOf(defaultIconColor));

            // 步骤标签
            binding.tvPhase1.setTextColor(textSecondary);
            binding.tvPhase2.setTextColor(textSecondary);
            binding.tvPhase3.setTextColor(textSecondary);

            // Tips 池，随机选择一条展示
            tipStringIds = new int[]{
                    R.string.ai_loading_tip_1,
                    R.string.ai_loading_tip_2,
                    R.string.ai_loading_tip_3,
                    R.string.ai_loading_tip_4,
                    R.string.ai_loading_tip_5,
                    R.string.ai_loading_tip_6,
                    R.string.ai_loading_tip_7,
                    R.string.ai_loading_tip_8,
            };
            // Math.random returns a value in [0, 1), so with 8 entries the product lies in [0, 8)
            // and the cast truncates it to 0..7. For example, 0.93 gives 7.44 and index 7. The
            // index can never equal the length.
            currentTipIndex = (int) (Math.random() * tipStringIds.length);
            binding.tvTipContent.setText(tipStringIds[currentTipIndex]);
            // Alpha is forced to 1 so the first tip is fully visible whatever the layout's initial
            // alpha is.
            binding.tvTipContent.setAlpha(1f);
            // Returning here skips the error report, which is reached only through break missing.
            return;
        }
        // Resolves the numeric ID to its full resource name for the message; what happens next is
        // decided by ErrorReporter.failMissingView.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Starts the looping animations and the tip timer, activates step one, then starts the profile
     * request. It dereferences binding throughout, so initView must have built it first.
     */
    @Override
    public final void initData() {
        ThemeManager.getCurrentPalette(this).getPrimaryColor();

        // 双层错峰脉冲光环
        ObjectAnimator scaleXOuter     = ObjectAnimator.ofFloat(binding.viewPulseRingOuter, "scaleX", 0.85f, 1.0f);
        ObjectAnimator scaleYOuter     = ObjectAnimator.ofFloat(binding.viewPulseRingOuter, "scaleY", 0.85f, 1.0f);
        // In each pulse the outer ring grows from 85 to 100 percent while fading from 0.6 to 0.2.
        // The middle ring grows from 90 to 105 percent and fades from 0.8 to 0.3.
        ObjectAnimator alphaOuter      = ObjectAnimator.ofFloat(binding.viewPulseRingOuter, "alpha",  0.6f, 0.2f);

        ObjectAnimator scaleXMiddle    = ObjectAnimator.ofFloat(binding.viewPulseRingMiddle, "scaleX", 0.9f, 1.05f);
        ObjectAnimator scaleYMiddle    = ObjectAnimator.ofFloat(binding.viewPulseRingMiddle, "scaleY", 0.9f, 1.05f);
        ObjectAnimator alphaMiddle     = ObjectAnimator.ofFloat(binding.viewPulseRingMiddle, "alpha",  0.8f, 0.3f);

        pulseAnimatorSet = new AnimatorSet();
        // All six animators take the set's 2000 ms duration and interpolator, so both rings start
        // and end each pulse together.
        pulseAnimatorSet.playTogether(scaleXOuter, scaleYOuter, alphaOuter,
                scaleXMiddle, scaleYMiddle, alphaMiddle);
        pulseAnimatorSet.setDuration(2000L);
        pulseAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // AnimatorSet has no repeat count, so the loop restarts in onAnimationEnd. Each restart
        // snaps the rings back to their start values.
        pulseAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 一轮脉冲结束后重新开始
                if (!isDestroyed) {
                    // The isDestroyed guard matters because cancel() on an AnimatorSet also
                    // delivers onAnimationEnd. Without it, the cancel in onDestroy would start the
                    // pulse again.
                    pulseAnimatorSet.start();
                }
            }
        });
        pulseAnimatorSet.start();

        // 中心图标缓慢自转动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.viewInnerCircle, "rotation", 0f, 360f);
        // 8000 ms per full turn with a linear interpolator gives a steady 45 degrees per second,
        // repeating until it is cancelled in onDestroy.
        rotationAnimator.setDuration(8000L);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();

        // The first tip change fires 5000 ms after this call. onPhaseTimeout reposts the same
        // Runnable, so tips keep changing every 5 s.
        mainHandler.postDelayed(phaseTimeoutRunnable, PHASE_DURATION_MS);

        // 等待提示文案的淡入淡出
        blinkAnimator = ObjectAnimator.ofFloat(binding.tvPatienceHint, "alpha", 0.4f, 0.9f);
        // With REVERSE and infinite repeats, the hint fades from 0.4 to 0.9 in 1500 ms and back in
        // 1500 ms, a 3 s cycle.
        blinkAnimator.setDuration(1500L);
        blinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        blinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        blinkAnimator.start();

        // 进入第 1 步
        startPhase(PHASE_REASONING);

        // The request starts after the animations, so the page is already moving while the profile
        // request is pending.
        requestHealthProfileAndGenerateQuestions();
    }

    /**
     * 获取详细健康档案，结果交由回调继续处理。
     */
    private void requestHealthProfileAndGenerateQuestions() {
        // The callback receives this activity; handling of the result is left to
        // HealthProfileCallback.
        healthRepository.getDetailedHealthProfile(new HealthProfileCallback(this));
    }

    /**
     * 以当前界面语言请求 AI 根据健康档案生成个性化问题。
     */
    public static void requestQuestionGeneration(AiQuestionLoadingActivity self,
                                                 DetailedHealthProfileResponse profile,
                                                 String supplement) {
        // The activity is passed in as self, so the repository and resources are read from that
        // instance rather than from an implicit this.
        DoubaoAiRepository repository = self.doubaoAiRepository;
        LocaleList locales = self.getResources().getConfiguration().getLocales();
        // Uses the first configured locale's language code; for example, a zh-CN configuration
        // gives "zh". A null or empty list falls back to the JVM default locale.
        String language = locales != null && !locales.isEmpty()
                ? locales.get(0).getLanguage()
                : Locale.getDefault().getLanguage();
        // supplement is forwarded as given, and the result goes to a HealthQuestionCallback
        // holding the activity.
        repository.generateHealthQuestions(profile, language, supplement, new HealthQuestionCallback(self));
    }

    /**
     * 激活指定阶段：淡入该步骤，显示主色进度圈并隐藏完成图标。
     *
     * @param phase 目标阶段 ({@link #PHASE_REASONING} / {@link #PHASE_ANALYZING} / {@link #PHASE_PLANNING})
     */
    public final void startPhase(int phase) {
        // Maps a phase number to its step views. Any value other than 1, 2 or 3 leaves them all
        // null, and the method then does nothing.
        View phaseLayout = null;
        ProgressBar phaseProgressBar = null;
        ImageView phaseIcon = null;

        switch (phase) {
            case PHASE_REASONING:
                phaseLayout = binding.layoutPhase1;
                phaseProgressBar = binding.pbPhase1;
                phaseIcon = binding.ivPhase1Icon;
                break;
            case PHASE_ANALYZING:
                phaseLayout = binding.layoutPhase2;
                phaseProgressBar = binding.pbPhase2;
                phaseIcon = binding.ivPhase2Icon;
                break;
            case PHASE_PLANNING:
                phaseLayout = binding.layoutPhase3;
                phaseProgressBar = binding.pbPhase3;
                phaseIcon = binding.ivPhase3Icon;
                break;
        }

        if (phaseLayout != null) {
            // The palette is read again on each call rather than cached.
            int primaryColor = ThemeManager.getCurrentPalette(this).getPrimaryColor();
            // Fades the step to full opacity over 400 ms, starting from whatever alpha it has at
            // that moment.
            phaseLayout.animate().alpha(1f).setDuration(400L).start();
            if (phaseProgressBar != null) {
                phaseProgressBar.setVisibility(View.VISIBLE);
                // SRC_IN replaces the spinner drawable's color with primary while keeping its
                // shape. The filter is set on the drawable returned by getIndeterminateDrawable.
                phaseProgressBar.getIndeterminateDrawable().setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
            }
            if (phaseIcon != null) {
                // The completion icon is hidden so only the spinner marks an active step;
                // applyPhaseStyle reverses this swap.
                phaseIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 将指定阶段标记为完成：隐藏进度圈，显示主色着色的完成图标和文字。
     */
    public static void applyPhaseStyle(AiQuestionLoadingActivity self, final int phase) {
        // Reverses startPhase for the same step: the spinner is hidden, the icon is shown and
        // tinted, and the label is recolored. It reads views through self.binding, so initView
        // must have succeeded.
        ThemePalette palette = ThemeManager.getCurrentPalette(self);
        int primaryColor = palette.getPrimaryColor();

        View phaseLayout = null;
        ProgressBar phaseProgressBar = null;
        ImageView phaseIcon = null;
        TextView phaseText = null;

        // Same mapping as startPhase plus the label. Unknown phase values leave every view null,
        // and nothing changes.
        switch (phase) {
            case PHASE_REASONING:
                phaseLayout = self.binding.layoutPhase1;
                phaseProgressBar = self.binding.pbPhase1;
                phaseIcon = self.binding.ivPhase1Icon;
                phaseText = self.binding.tvPhase1;
                break;
            case PHASE_ANALYZING:
                phaseLayout = self.binding.layoutPhase2;
                phaseProgressBar = self.binding.pbPhase2;
                phaseIcon = self.binding.ivPhase2Icon;
                phaseText = self.binding.tvPhase2;
                break;
            case PHASE_PLANNING:
                phaseLayout = self.binding.layoutPhase3;
                phaseProgressBar = self.binding.pbPhase3;
                phaseIcon = self.binding.ivPhase3Icon;
                phaseText = self.binding.tvPhase3;
                break;
        }

        if (phaseLayout != null) {
            // Alpha is set directly, so a step marked complete without being started still shows
            // at full opacity. A running 400 ms fade from startPhase also ends at 1.
            phaseLayout.setAlpha(1f);
            if (phaseProgressBar != null) {
                phaseProgressBar.setVisibility(View.GONE);
            }
            if (phaseIcon != null) {
                phaseIcon.setVisibility(View.VISIBLE); // show step badge
                ImageViewCompat.setImageTintList(phaseIcon, ColorStateList.valueOf(primaryColor));
            }
            if (phaseText != null) {
                phaseText.setTextColor(primaryColor);
            }
        }
    }

    /**
     * 定时切换到下一条提示文案。
     */
    private void onPhaseTimeout() {
        // Cycles the tip text only; the step indicators are not touched here.
        if (isDestroyed) return;
        // Wraps with modulo. With 8 tips, index 7 becomes (7 + 1) % 8 = 0, so tips cycle in order
        // from the random start.
        currentTipIndex = (currentTipIndex + 1) % tipStringIds.length;
        binding.tvTipContent.setText(tipStringIds[currentTipIndex]);
        // Reposting the same Runnable keeps the timer going, and the isDestroyed check above ends
        // the chain if a run is still delivered after destruction.
        mainHandler.postDelayed(phaseTimeoutRunnable, PHASE_DURATION_MS);
    }

    /**
     * 页面销毁前清理所有动画和消息 Runnable，避免内存泄漏。
     */
    @Override
    public final void onDestroy() {
        // The flag is set first so the pulse listener, which gets onAnimationEnd during cancel,
        // sees it and does not restart.
        isDestroyed = true;
        // A null token removes every pending callback and message on this handler, including the
        // tip timer.
        mainHandler.removeCallbacksAndMessages(null);
        if (pulseAnimatorSet != null) pulseAnimatorSet.cancel();
        if (rotationAnimator != null) rotationAnimator.cancel();
        if (blinkAnimator != null) blinkAnimator.cancel();
        // super runs last, after the handler is cleared and the animators are stopped.
        super.onDestroy();
    }
}
