/*
 * Shows a face-based health assessment report. It reads the birthday, gender, photo and
 * questionnaire answers handed to it, and runs looping placeholder animations while the AI
 * repository computes a biological age and a compliance score. When the result arrives it animates
 * the real figures in. initView inflates and binds the layout, and initData writes into that
 * binding, so the binding has to exist before any other method runs. Repository callbacks switch
 * back to the UI thread, where stopAnimations cancels the loaders before showReport fills the
 * views. Only a successful result is then filed through the health repository.
 */
package com.obvato.timelandapp.ui.health;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.ui.view.CircleProgressView;

import java.util.WeakHashMap;

import databinding.ActivityFaceAssessmentReportBinding;
import androidx.core.graphics.ColorUtils;
import tasks.LoadingMessageTask;
import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.ViewCompatHolder;
import androidx.core.view.ViewCompat;
import p0.WindowInsetsHelper;
import viewbinding.ViewFinder;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public class FaceAssessmentReportActivity extends BaseActivity {

    public static final String[] LOADING_MESSAGES = { "正在读取健康数据", "正在运行 AI 模型", "正在生成评估报告" };

    /**
     * Null until initView has found every required view. initData, applyThemeColors, showReport
     * and stopAnimations all dereference it without a check.
     */
    public ActivityFaceAssessmentReportBinding binding;

    public String birthday;
    public String gender;
    public String photoPath;
    public String photoUrl;

    public final HealthRepository healthRepository = HealthRepository.getInstance();
    public final com.obvato.timelandapp.data.repository.DoubaoAiRepository doubaoAiRepository = com.obvato.timelandapp.data.repository.DoubaoAiRepository
            .getInstance();
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * Paired by index with questions: answer i belongs to question i. Any entries past the end of
     * the shorter list are never submitted.
     */
    public final java.util.ArrayList<String> answers = new java.util.ArrayList<>();
    public final java.util.ArrayList<com.obvato.timelandapp.data.model.QuestionConfig> questions = new java.util.ArrayList<>();

    public String cachedTitle;
    public String cachedSubtitle;

    /**
     * Runs loadingMessageTask. stopAnimations clears every callback queued on this handler, not
     * just that task.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts 400 ms ticks while loading. initData resets it to zero, and nothing in this class
     * reads it back.
     */
    public int tickCount = 0;

    public ValueAnimator scoreAnimator;
    public android.animation.ObjectAnimator subtitleAnimator;
    public android.animation.ObjectAnimator aiTextAnimator;
    public int targetProgress;
    /**
     * During loading only the pulse animator writes this value and the ring is just invalidated.
     * In showReport the value is also pushed into the ring through setProgress.
     */
    public int progressValue;
    /**
     * True from initData until stopAnimations. timeoutTask re-posts itself only while this is set,
     * so clearing it ends the tick chain at the next run even if a post is still queued.
     */
    public boolean loading = false;

    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 400 ms and bumps tickCount while loading. It is started once in
     * initData and ends when loading turns false or timerHandler's queue is cleared.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                tickCount++;
                timerHandler.postDelayed(this, 400L);
            }
        }
    };

    public final LoadingMessageTask loadingMessageTask = new LoadingMessageTask(this);
    public int animationStep = 0;

    /**
     * Static, so it takes the activity explicitly. It touches views and must run on the UI thread;
     * both callers wrap it in runOnUiThread after stopAnimations. The staggered start delays (0,
     * 200, 400 and 300 ms) fade in the score, biological age, comparison tag and AI text one after
     * another.
     */
    public static void showReport(FaceAssessmentReportActivity activity, int bioAge, int complianceScore,
            String skinColor, String summary) {
        com.obvato.timelandapp.theme.ThemePalette palette = com.obvato.timelandapp.theme.ThemeManager
                .getCurrentPalette(activity);
        int primary = palette.getPrimaryColor();

        // The ring climbs from 0 to the score over 1400 ms, slowing near the end. With a score of
        // 72 it counts up to 72 while the label reads "72%". On the error path the score is 0, so
        // the ring stays empty.
        ValueAnimator scoreFlowAnim = ValueAnimator.ofInt(0, complianceScore);
        scoreFlowAnim.setDuration(1400);
        scoreFlowAnim.setInterpolator(new android.view.animation.DecelerateInterpolator());
        scoreFlowAnim.addUpdateListener(animation -> {
            activity.progressValue = (int) animation.getAnimatedValue();
            activity.binding.circleProgress.setProgress(activity.progressValue);
            activity.binding.circleProgress.invalidate();
        });
        scoreFlowAnim.start();

        activity.binding.complianceValue.setAlpha(0f);
        activity.binding.complianceValue.setText(complianceScore + "%");
        activity.binding.complianceValue.animate().alpha(1f).setDuration(600).start();

        // Replaces the analyzing placeholder that initData put in this subtitle.
        activity.binding.evaluating.setText(activity.getString(R.string.report_score_subtitle));

        activity.binding.bioAge.setAlpha(0f);
        activity.binding.bioAge.setText(activity.getString(R.string.report_bio_age_format, bioAge));
        activity.binding.bioAge.animate().alpha(1f).setDuration(600).setStartDelay(200).start();

        int chronoAge = activity.getChronologicalAge();
        // A non-positive chronological age means no usable birthday, and a non-positive biological
        // age means no result; either way the tag stays hidden. A
        // positive diff means younger: with an age of 40 and a biological age of 35, the tag reads
        // younger by 5.
        if (chronoAge > 0 && bioAge > 0) {
            int diff = chronoAge - bioAge;
            String tagText;
            if (diff > 0) {
                tagText = activity.getString(R.string.report_younger_format, diff);
            } else if (diff < 0) {
                tagText = activity.getString(R.string.report_older_format, -diff);
            } else {
                tagText = activity.getString(R.string.report_same_age_tag);
            }
            activity.binding.comparisonTag.setText(tagText);

            android.graphics.drawable.GradientDrawable tagBg = new android.graphics.drawable.GradientDrawable();
            tagBg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
            // A radius far larger than the tag's height gives it fully rounded ends at any text
            // length.
            tagBg.setCornerRadius(activity.dpToPx(999));
            tagBg.setColor(primary);
            activity.binding.comparisonTagLayout.setBackground(tagBg);
            activity.binding.comparisonTagLayout.setAlpha(0f);
            activity.binding.comparisonTagLayout.setVisibility(android.view.View.VISIBLE);
            activity.binding.comparisonTagLayout.animate().alpha(1f).setDuration(600).setStartDelay(400).start();
        }

        // Builds up to two labelled sections, the skin section first, separated by a blank line
        // only when both are present. If both inputs are null or blank, the card text is hidden
        // instead of faded in.
        StringBuilder aiText = new StringBuilder();
        if (skinColor != null && !skinColor.trim().isEmpty()) {
            aiText.append("【皮肤气色】\n").append(skinColor);
        }
        if (summary != null && !summary.trim().isEmpty()) {
            if (aiText.length() > 0)
                aiText.append("\n\n");
            aiText.append("【综合评估】\n").append(summary);
        }
        // Alpha is zeroed before the new text is set because stopAnimations has just restored it
        // to 1; otherwise the text would flash at full opacity before its fade.
        activity.binding.aiAssessment.setAlpha(0f);
        activity.binding.aiAssessment.setText(aiText.toString());
        if (aiText.length() > 0) {
            activity.binding.aiAssessment.animate().alpha(1f).setDuration(800).setStartDelay(300).start();
        } else {
            activity.binding.aiAssessment.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void initData() {
        birthday = getIntent().getStringExtra("extra_birthday");
        gender = getIntent().getStringExtra("extra_gender");
        photoUrl = getIntent().getStringExtra("extra_photo_url");
        photoPath = com.obvato.timelandapp.util.PhotoDataHolder.getAndClear();
        // One try covers both parses, so an exception skips everything after it: answers may
        // already be filled while questions keep their previous contents.
        try {
            String ansJson = getIntent().getStringExtra("extra_answers_json");
            if (ansJson != null && !ansJson.trim().isEmpty()) {
                java.util.List<String> list = gson.fromJson(ansJson,
                        new com.google.gson.reflect.TypeToken<java.util.List<String>>() {
                        }.getType());
                if (list != null) {
                    // Cleared before filling so that running initData again replaces the lists
                    // instead of appending duplicates.
                    answers.clear();
                    answers.addAll(list);
                }
            }
            String qJson = getIntent().getStringExtra("extra_questions_json");
            if (qJson != null && !qJson.trim().isEmpty()) {
                java.util.List<com.obvato.timelandapp.data.model.QuestionConfig> list = gson.fromJson(qJson,
                        new com.google.gson.reflect.TypeToken<java.util.List<com.obvato.timelandapp.data.model.QuestionConfig>>() {
                        }.getType());
                if (list != null) {
                    questions.clear();
                    questions.addAll(list);
                }
            }
        } catch (Exception e) {
        }

        // Placeholder state shown until the result arrives; the comparison tag stays hidden unless
        // showReport reveals it.
        binding.complianceValue.setText("--");
        binding.bioAge.setText(getString(R.string.report_bio_age_loading));
        binding.evaluating.setText(getString(R.string.report_ai_analyzing));
        binding.aiAssessment.setText(getString(R.string.report_ai_analyzing));
        binding.comparisonTagLayout.setVisibility(android.view.View.GONE);
        binding.circleProgress.setProgress(0);
        loading = true;
        animationStep = 0;
        tickCount = 0;
        // An endless pulse from 0 up to 28 and back every 2200 ms, acting as an indeterminate
        // progress indicator until the real score replaces it.
        scoreAnimator = ValueAnimator.ofInt(0, 28, 0);
        scoreAnimator.setDuration(2200);
        scoreAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scoreAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        scoreAnimator.addUpdateListener(
                animation -> {
                    int val = (int) animation.getAnimatedValue();
                    progressValue = val;
                    binding.circleProgress.invalidate();
                });
        scoreAnimator.start();

        // The subtitle breathes from full opacity to 25% and back every 1400 ms; the AI text below
        // does the same over 1800 ms down to 30%.
        subtitleAnimator = android.animation.ObjectAnimator.ofFloat(binding.evaluating, "alpha", 1f, 0.25f, 1f);
        subtitleAnimator.setDuration(1400);
        subtitleAnimator.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
        subtitleAnimator.start();

        aiTextAnimator = android.animation.ObjectAnimator.ofFloat(binding.aiAssessment, "alpha", 1f, 0.30f, 1f);
        aiTextAnimator.setDuration(1800);
        aiTextAnimator.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
        aiTextAnimator.start();

        timerHandler.post(timeoutTask);
        mainHandler.post(loadingMessageTask);

        // The callback may arrive off the main thread, so both branches hop to the UI thread.
        // stopAnimations must come first: it cancels the loading pulse, which would otherwise keep
        // overwriting progressValue while the score animation runs.
        doubaoAiRepository.generateBiologicalAge(
                birthday,
                gender,
                photoPath,
                answers,
                questions,
                new com.obvato.timelandapp.data.repository.DoubaoAiRepository.BiologicalAgeCallback() {
                    @Override
                    public void onResult(int biologicalAge, int compliance, String skinColor, String summary) {
                        runOnUiThread(() -> {
                            stopAnimations();
                            showReport(FaceAssessmentReportActivity.this, biologicalAge, compliance, skinColor,
                                    summary);
                            // Only a real result is submitted. The error branch below shows a
                            // report without filing anything.
                            submitQuestionnaire(biologicalAge, compliance);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        runOnUiThread(() -> {
                            stopAnimations();
                            // The fallback report passes zeros. The score reads "0%", the
                            // biological age line is formatted with 0, the comparison tag stays
                            // hidden because the biological age is not positive, and the card
                            // shows only the summary section holding the fallback message.
                            showReport(FaceAssessmentReportActivity.this, 0, 0, null, "暂时无法生成评估报告");
                        });
                    }
                });
    }

    @Override
    public final void initView() {
        // Inflated with no parent, so the root view becomes the content view directly. In the
        // labelled block each lookup first stores its id in missingId. The block is left early
        // only when a lookup fails, and the success path ends in return, so reaching the error
        // call always means the id in missingId was not found.
        View view = getLayoutInflater().inflate(R.layout.activity_face_assessment_report, null, false);
        // Binds every view of the layout; the first one missing is reported below.
        int missingId = R.id.btn_back;
        bind: {
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null)
                break bind;
            missingId = R.id.btn_share;
            ImageButton btnShare = (ImageButton) ViewFinder.findChildViewById(R.id.btn_share, view);
            if (btnShare == null)
                break bind;
            missingId = R.id.btn_start_life;
            Button btnStartLife = (Button) ViewFinder.findChildViewById(R.id.btn_start_life, view);
            if (btnStartLife == null)
                break bind;
            missingId = R.id.circle_progress;
            CircleProgressView circleProgress = (CircleProgressView) ViewFinder.findChildViewById(R.id.circle_progress,
                    view);
            if (circleProgress == null)
                break bind;
            missingId = R.id.iv_ai_icon;
            ImageView aiIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_ai_icon, view);
            if (aiIcon == null)
                break bind;
            missingId = R.id.layout_ai_card;
            LinearLayout aiCardLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_ai_card, view);
            if (aiCardLayout == null)
                break bind;
            missingId = R.id.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_bottom, view);
            if (layoutBottom == null)
                break bind;
            missingId = R.id.layout_comparison_tag;
            LinearLayout comparisonTagLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_comparison_tag,
                    view);
            if (comparisonTagLayout == null)
                break bind;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null)
                break bind;
            missingId = R.id.layout_hero;
            LinearLayout layoutHero = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_hero, view);
            if (layoutHero == null)
                break bind;
            // The inflated root is used both as the binding's root and as its rootLayout field, so
            // both names refer to the same view.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.scroll_report;
            // The scroll view is only required to exist; the binding keeps no reference to it.
            if ((ScrollView) ViewFinder.findChildViewById(R.id.scroll_report, view) == null)
                break bind;
            missingId = R.id.tv_ai_assessment;
            TextView aiAssessment = (TextView) ViewFinder.findChildViewById(R.id.tv_ai_assessment, view);
            if (aiAssessment == null)
                break bind;
            missingId = R.id.tv_ai_card_title;
            TextView aiCardTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_ai_card_title, view);
            if (aiCardTitle == null)
                break bind;
            missingId = R.id.tv_bio_age;
            TextView bioAge = (TextView) ViewFinder.findChildViewById(R.id.tv_bio_age, view);
            if (bioAge == null)
                break bind;
            missingId = R.id.tv_comparison_tag;
            TextView comparisonTag = (TextView) ViewFinder.findChildViewById(R.id.tv_comparison_tag, view);
            if (comparisonTag == null)
                break bind;
            missingId = R.id.tv_compliance_label;
            TextView complianceLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_compliance_label, view);
            if (complianceLabel == null)
                break bind;
            missingId = R.id.tv_compliance_value;
            TextView complianceValue = (TextView) ViewFinder.findChildViewById(R.id.tv_compliance_value, view);
            if (complianceValue == null)
                break bind;
            missingId = R.id.tv_evaluating;
            TextView evaluating = (TextView) ViewFinder.findChildViewById(R.id.tv_evaluating, view);
            if (evaluating == null)
                break bind;
            missingId = R.id.tv_header_title;
            TextView headerTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_header_title, view);
            if (headerTitle == null)
                break bind;
            missingId = R.id.v_ring_divider;
            View vRingDivider = ViewFinder.findChildViewById(R.id.v_ring_divider, view);
            if (vRingDivider == null)
                break bind;

            binding = new ActivityFaceAssessmentReportBinding(rootLayout, btnBack, btnShare, btnStartLife,
                    circleProgress, aiIcon, aiCardLayout, layoutBottom, comparisonTagLayout, layoutHeader,
                    layoutHero, rootLayout, aiAssessment, aiCardTitle, bioAge, comparisonTag, complianceLabel,
                    complianceValue, evaluating, headerTitle, vRingDivider);
            setContentView(rootLayout);

            // Runs after setContentView, since findViewById can only see the header once the
            // layout is attached.
            setupToolbarInsets(findViewById(R.id.layout_header), 56);

            com.obvato.timelandapp.theme.ThemePalette palette = com.obvato.timelandapp.theme.ThemeManager
                    .getCurrentPalette(this);
            applyStatusBarStyle(palette.getPageBackgroundColor());

            // The layout's own paddings are captured before any insets are applied and handed to
            // PaddingInsetsListener together with the header and bottom bar.
            final int headerPaddingStart = binding.layoutHeader.getPaddingStart();
            final int headerPaddingTop = binding.layoutHeader.getPaddingTop();
            final int headerPaddingEnd = binding.layoutHeader.getPaddingEnd();
            final int headerPaddingBottom = binding.layoutHeader.getPaddingBottom();

            final int bottomPaddingStart = binding.layoutBottom.getPaddingStart();
            final int bottomPaddingTop = binding.layoutBottom.getPaddingTop();
            final int bottomPaddingEnd = binding.layoutBottom.getPaddingEnd();
            final int bottomPaddingBottom = binding.layoutBottom.getPaddingBottom();

            PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                    headerPaddingStart, headerPaddingTop, headerPaddingEnd, headerPaddingBottom,
                    bottomPaddingStart, bottomPaddingTop, bottomPaddingEnd, bottomPaddingBottom, 1);
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetsListener);

            // Colours are applied once the binding is complete; onResume applies them again each
            // time the screen returns.
            applyThemeColors();

            binding.btnBack.setOnClickListener(v -> finish());
            binding.btnShare.setOnClickListener(v -> onShareClick());
            binding.btnStartLife.setOnClickListener(v -> onStartLifeClick());
            return;
        }
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The palette is re-read on every call, so a theme change made while the screen was paused
     * takes effect on resume. The alpha arguments are out of 255: 18 tints the top of the hero
     * area at about 7% and fades to fully transparent, 35 gives the ring track a faint version of
     * the primary colour.
     */
    public final void applyThemeColors() {
        com.obvato.timelandapp.theme.ThemePalette palette = com.obvato.timelandapp.theme.ThemeManager
                .getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        palette.getPrimaryLightColor();
        int pageBg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        binding.rootLayout.setBackgroundColor(pageBg);
        binding.layoutHeader.setBackgroundColor(pageBg);

        binding.headerTitle.setTextColor(textPrimary);

        binding.btnBack.setColorFilter(textPrimary);
        binding.btnShare.setColorFilter(textPrimary);

        android.graphics.drawable.GradientDrawable heroBg = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { ColorUtils.setAlphaComponent(primary, 18), 0 });
        binding.layoutHero.setBackground(heroBg);

        binding.circleProgress.setTrackColor(ColorUtils.setAlphaComponent(primary, 35));
        binding.circleProgress.setProgressColor(primary);

        binding.complianceLabel.setTextColor(primary);
        binding.complianceValue.setTextColor(textPrimary);

        binding.vRingDivider.setBackgroundColor(ColorUtils.setAlphaComponent(primary, 80));

        binding.evaluating.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 170));

        binding.bioAge.setTextColor(textPrimary);

        android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable();
        cardBg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        cardBg.setCornerRadius(dpToPx(16));
        // Mixes 85% of the way from the page background toward white. On a black background each
        // channel becomes 255 × 0.85 = 216.75, truncated to 216, giving 0xFFD8D8D8.
        cardBg.setColor(ColorUtils.blendARGB(pageBg, 0xFFFFFFFF, 0.85f));
        cardBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(primary, 55));
        binding.aiCardLayout.setBackground(cardBg);

        binding.aiCardTitle.setTextColor(primary);
        binding.aiIcon.setColorFilter(primary);
        binding.aiAssessment.setTextColor(textSecondary);

        binding.layoutBottom.setBackgroundColor(pageBg);
        binding.btnStartLife.setBackgroundTintList(android.content.res.ColorStateList.valueOf(primary));
        binding.btnStartLife.setTextColor(android.graphics.Color.WHITE);
        // The corner radius can only be set on a MaterialButton; a plain Button keeps its
        // drawable's shape and still gets the tint and white text.
        if (binding.btnStartLife instanceof com.google.android.material.button.MaterialButton) {
            ((com.google.android.material.button.MaterialButton) binding.btnStartLife)
                    .setCornerRadius(dpToPx(14));
        }

        // The status bar is restyled here too, so a background changed by the theme also updates
        // the icon contrast on resume.
        applyStatusBarStyle(pageBg);
    }

    public final void applyStatusBarStyle(int bgColor) {
        // Light backgrounds get dark status and navigation bar icons.
        boolean isLightBg = ColorUtils.calculateLuminance(bgColor) > 0.5;
        android.view.Window window = getWindow();
        android.view.View decorView = window.getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper controller;
        // Picks the bar-icon helper by platform level: API 30 and up use the window's insets
        // controller, 26 to 29 use the window-based helper, and older levels use the legacy one.
        if (sdkInt >= 30) {
            InsetsControllerHelper controllerHelper = new InsetsControllerHelper(window.getInsetsController(),
                    keyboardController);
            controller = controllerHelper;
            controllerHelper.window = window;
        } else if (sdkInt >= 26) {
            controller = new WindowInsetsHelper(window, keyboardController);
        } else {
            controller = new LegacyInsetsHelper(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(isLightBg);
        controller.setAppearanceLightNavigationBars(isLightBg);
    }

    @Override
    public final void onResume() {
        // The colour refresh assumes initView has already built the binding.
        super.onResume();
        applyThemeColors();
    }

    /**
     * Returns completed years for a yyyy-MM-dd birthday, or 0 for a null, blank or unparsable
     * value. The year is decremented when this year's birthday is still ahead: someone born in
     * March is 39, not 40, in February of the fortieth year. A future birthday gives a negative
     * age that is clamped to 0, which keeps showReport's comparison tag hidden.
     */
    public final int getChronologicalAge() {
        if (birthday == null || birthday.trim().isEmpty()) {
            return 0;
        }
        try {
            // SimpleDateFormat is lenient by default, so a month such as 13 rolls over into the
            // following year instead of causing a parse failure.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            java.util.Date date = sdf.parse(birthday);
            if (date == null)
                return 0;
            java.util.Calendar birthCal = java.util.Calendar.getInstance();
            birthCal.setTime(date);
            java.util.Calendar now = java.util.Calendar.getInstance();
            int age = now.get(java.util.Calendar.YEAR) - birthCal.get(java.util.Calendar.YEAR);
            if (now.get(java.util.Calendar.MONTH) < birthCal.get(java.util.Calendar.MONTH)
                    || (now.get(java.util.Calendar.MONTH) == birthCal.get(java.util.Calendar.MONTH)
                            && now.get(java.util.Calendar.DAY_OF_MONTH) < birthCal.get(java.util.Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return Math.max(0, age);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Can be called more than once: each animator is nulled after cancel, so a second call from
     * onDestroy after a result finds nothing left to cancel. Cancel leaves the pulsing views at
     * whatever alpha they had mid-cycle, which is why all three are reset to fully opaque at the
     * end.
     */
    public final void stopAnimations() {
        loading = false;
        if (scoreAnimator != null) {
            scoreAnimator.cancel();
            scoreAnimator = null;
        }
        if (subtitleAnimator != null) {
            subtitleAnimator.cancel();
            subtitleAnimator = null;
        }
        if (aiTextAnimator != null) {
            aiTextAnimator.cancel();
            aiTextAnimator = null;
        }

        // Passing null removes every pending runnable and message on both handlers, which stops
        // timeoutTask and loadingMessageTask together.
        timerHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);

        binding.evaluating.setAlpha(1f);
        binding.aiAssessment.setAlpha(1f);
        binding.complianceValue.setAlpha(1f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopAnimations();
    }

    /**
     * Files the questionnaire with its result: each answer under its question's id, the uploaded
     * face photo, the profile (gender 1 male, 2 female, as the AI assessment sends it) and the two
     * figures shown. Only a result is filed; the error report's zeros are not.
     */
    public final void submitQuestionnaire(int biologicalAge, int compliance) {
        // Pairs answers with questions up to the shorter list: 5 answers and 4 questions give 4
        // items.
        java.util.List<com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest.AnswerItem> items =
                new java.util.ArrayList<>();
        for (int i = 0; i < answers.size() && i < questions.size(); i++) {
            items.add(new com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest.AnswerItem(
                    questions.get(i).getQuestionId(), answers.get(i)));
        }
        // The match ignores case. Any other value yields 0, and a null gender also yields 0
        // without an exception, because the comparison is called on the literal.
        int genderCode = "MALE".equalsIgnoreCase(gender) ? 1 : "FEMALE".equalsIgnoreCase(gender) ? 2 : 0;
        // The repository's parameters after the answers are, in the request's order, the photo
        // URL, birthday, gender, biological age and compliance rate.
        healthRepository.submitHealthQuestionnaire(items, photoUrl, birthday, genderCode, biologicalAge, compliance,
                new HealthRepository.HealthApiCallback<com.obvato.timelandapp.data.remote.response.HealthProfileResponse>() {
                    @Override
                    public void onSuccess(com.obvato.timelandapp.data.remote.response.HealthProfileResponse data) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The status code is dropped and the error is reported through the same
                        // path as a transport failure.
                        onFailure(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        // The callback thread is not guaranteed, so the toast is posted to the UI
                        // thread. A null message falls back to the generic upload-failed text.
                        runOnUiThread(() -> showErrorToast(message != null ? message
                                : getString(R.string.assessment_upload_failed)));
                    }
                });
    }

    private void onShareClick() {
    }

    private void onStartLifeClick() {
    }

}
