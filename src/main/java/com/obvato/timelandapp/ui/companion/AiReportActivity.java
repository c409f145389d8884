/*
 * Shows a health report assembled by the ReportGenerationManager singleton. initView builds the
 * view binding by hand and themes it, then initData picks one of four entry paths from the intent
 * extras and the manager's state: start a generation, join one already running, show a cached
 * result, or fetch assessment history. While a generation runs, pulsing rings, a spinning inner
 * circle and a timed tip are shown. The activity registers as a StateListener, and onStateChanged
 * either renders the cached result and fades the loader out, or shows an error. initData,
 * applyTheme and the listener callbacks all dereference binding, so they rely on initView having
 * built it first.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.NewBadgeInfo;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.ContentPaddingListener;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.BackgroundAnalysisManager;
import com.obvato.timelandapp.util.ReportGenerationManager;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import databinding.ActivityAiReportBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import tasks.PostedStepAction;

import viewbinding.ViewFinder;

import java.util.List;
import java.util.Locale;

/**
 * AI 智能报告 Activity。
 * 展示生物年龄、依从率、肤诊分析和 AI 健康评估的综合报告。
 */
public class AiReportActivity extends BaseActivity
        implements ReportGenerationManager.StateListener {

    /**
     * Assigned only in initView once every required view is found; the other methods assume it is
     * non-null.
     */
    public ActivityAiReportBinding binding;
    /**
     * Refreshed by every applyTheme call, including the one in onResume; captureReportBitmap reads
     * it for its background fill and falls back to white while it is null.
     */
    public ThemePalette palette;
    /**
     * Main-looper handler that runs the tip rotation; onDestroy clears everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AnimatorSet animatorSet;
    public ObjectAnimator rotationAnimator;
    /**
     * Set by the two initData branches that show the loading screen; exitToMain uses it to decide
     * whether to relaunch MainActivity before finishing.
     */
    public boolean fromGeneration = false;
    /**
     * Set first thing in onDestroy so any manager callback arriving during or after teardown is
     * ignored instead of touching views.
     */
    public boolean destroyed = false;
    /**
     * Only read and cleared in onStateChanged; while true, a COMPLETED state sends a background
     * success notification instead of rendering the report.
     */
    public boolean pendingBackgroundNotify = false;

    /**
     * Four loading-tip string resources, indexed by tipIndex; startLoadingAnimation always starts
     * at entry 0.
     */
    public static final int[] loadingTips = {
            R.string.ai_report_loading_tip_1,
            R.string.ai_report_loading_tip_2,
            R.string.ai_report_loading_tip_3,
            R.string.ai_report_loading_tip_4
    };
    public int tipIndex = 0;
    /**
     * Built once with this activity and 14; it is posted to handler 4000 ms after the loading
     * animation starts and removed when the report arrives.
     */
    public final LoadingTextRunnable tipRotator = new LoadingTextRunnable(14, this);

    @Override
    public final void initView() {
        // Inflated with no parent and attach=false; the root is passed to setContentView only
        // after all lookups succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_ai_report, null, false);
        // 依次查找必需的视图，缺失时报告第一个缺失的 ID
        int missingId = R.id.btn_back;
        // Each lookup sets missingId before searching, so a break out of this labeled block leaves
        // missingId naming the first view that was not found, and control falls through to the
        // failure report after the block. layout_footer_buttons and pb_loading are checked for
        // presence but not kept in the binding.
        bind:
        {
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bind;
            missingId = R.id.btn_background_load;
            Button btnBackgroundLoad = (Button) ViewFinder.findChildViewById(R.id.btn_background_load, view);
            if (btnBackgroundLoad == null) break bind;
            missingId = R.id.btn_done;
            Button btnDone = (Button) ViewFinder.findChildViewById(R.id.btn_done, view);
            if (btnDone == null) break bind;
            missingId = R.id.btn_save_image;
            Button btnSaveImage = (Button) ViewFinder.findChildViewById(R.id.btn_save_image, view);
            if (btnSaveImage == null) break bind;
            missingId = R.id.btn_share;
            ImageButton btnShare = (ImageButton) ViewFinder.findChildViewById(R.id.btn_share, view);
            if (btnShare == null) break bind;
            missingId = R.id.iv_disclaimer_icon;
            ImageView ivDisclaimerIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_disclaimer_icon, view);
            if (ivDisclaimerIcon == null) break bind;
            missingId = R.id.iv_loading_icon;
            ImageView ivLoadingIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_loading_icon, view);
            if (ivLoadingIcon == null) break bind;
            missingId = R.id.layout_ai_card;
            LinearLayout layoutAiCard = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_ai_card, view);
            if (layoutAiCard == null) break bind;
            missingId = R.id.layout_disclaimer;
            LinearLayout layoutDisclaimer = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_disclaimer, view);
            if (layoutDisclaimer == null) break bind;
            missingId = R.id.layout_footer;
            LinearLayout layoutFooter = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, view);
            if (layoutFooter == null) break bind;
            missingId = R.id.layout_footer_buttons;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer_buttons, view) == null) break bind;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null) break bind;
            missingId = R.id.layout_loading;
            LinearLayout layoutLoading = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_loading, view);
            if (layoutLoading == null) break bind;
            missingId = R.id.layout_report;
            LinearLayout layoutReport = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_report, view);
            if (layoutReport == null) break bind;
            missingId = R.id.layout_score_card;
            LinearLayout layoutScoreCard = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_score_card, view);
            if (layoutScoreCard == null) break bind;
            missingId = R.id.layout_skin_card;
            LinearLayout layoutSkinCard = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_skin_card, view);
            if (layoutSkinCard == null) break bind;
            missingId = R.id.pb_loading;
            if ((ProgressBar) ViewFinder.findChildViewById(R.id.pb_loading, view) == null) break bind;
            // The inflated root itself is cast and passed twice to the binding constructor, in the
            // first slot and again as layoutRoot.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            missingId = R.id.scroll_content;
            ScrollView scrollContent = (ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, view);
            if (scrollContent == null) break bind;
            missingId = R.id.tv_ai_assessment;
            TextView tvAiAssessment = (TextView) ViewFinder.findChildViewById(R.id.tv_ai_assessment, view);
            if (tvAiAssessment == null) break bind;
            missingId = R.id.tv_ai_title;
            TextView tvAiTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_ai_title, view);
            if (tvAiTitle == null) break bind;
            missingId = R.id.tv_bio_age;
            TextView tvBioAge = (TextView) ViewFinder.findChildViewById(R.id.tv_bio_age, view);
            if (tvBioAge == null) break bind;
            missingId = R.id.tv_compliance_rate;
            TextView tvComplianceRate = (TextView) ViewFinder.findChildViewById(R.id.tv_compliance_rate, view);
            if (tvComplianceRate == null) break bind;
            missingId = R.id.tv_disclaimer;
            TextView tvDisclaimer = (TextView) ViewFinder.findChildViewById(R.id.tv_disclaimer, view);
            if (tvDisclaimer == null) break bind;
            missingId = R.id.tv_done_hint;
            TextView tvDoneHint = (TextView) ViewFinder.findChildViewById(R.id.tv_done_hint, view);
            if (tvDoneHint == null) break bind;
            missingId = R.id.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_header_title, view);
            if (tvHeaderTitle == null) break bind;
            missingId = R.id.tv_loading_hint;
            TextView tvLoadingHint = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_hint, view);
            if (tvLoadingHint == null) break bind;
            missingId = R.id.tv_loading_patience;
            TextView tvLoadingPatience = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_patience, view);
            if (tvLoadingPatience == null) break bind;
            missingId = R.id.tv_loading_tip;
            TextView tvLoadingTip = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_tip, view);
            if (tvLoadingTip == null) break bind;
            missingId = R.id.tv_loading_title;
            TextView tvLoadingTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_title, view);
            if (tvLoadingTitle == null) break bind;
            missingId = R.id.tv_score_label;
            TextView tvScoreLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_score_label, view);
            if (tvScoreLabel == null) break bind;
            missingId = R.id.tv_skin_analysis;
            TextView tvSkinAnalysis = (TextView) ViewFinder.findChildViewById(R.id.tv_skin_analysis, view);
            if (tvSkinAnalysis == null) break bind;
            missingId = R.id.tv_skin_title;
            TextView tvSkinTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_skin_title, view);
            if (tvSkinTitle == null) break bind;
            missingId = R.id.view_loading_inner;
            FrameLayout viewLoadingInner = (FrameLayout) ViewFinder.findChildViewById(R.id.view_loading_inner, view);
            if (viewLoadingInner == null) break bind;
            missingId = R.id.view_loading_ring_middle;
            View viewLoadingRingMiddle = ViewFinder.findChildViewById(R.id.view_loading_ring_middle, view);
            if (viewLoadingRingMiddle == null) break bind;
            missingId = R.id.view_loading_ring_outer;
            View viewLoadingRingOuter = ViewFinder.findChildViewById(R.id.view_loading_ring_outer, view);
            if (viewLoadingRingOuter == null) break bind;

            binding = new ActivityAiReportBinding(layoutRoot, btnBack, btnBackgroundLoad, btnDone,
                    btnSaveImage, btnShare, ivDisclaimerIcon, ivLoadingIcon, layoutAiCard,
                    layoutDisclaimer, layoutFooter, layoutHeader, layoutLoading, layoutReport,
                    layoutScoreCard, layoutSkinCard, layoutRoot, scrollContent, tvAiAssessment,
                    tvAiTitle, tvBioAge, tvComplianceRate, tvDisclaimer, tvDoneHint, tvHeaderTitle,
                    tvLoadingHint, tvLoadingPatience, tvLoadingTip, tvLoadingTitle, tvScoreLabel,
                    tvSkinAnalysis, tvSkinTitle, viewLoadingInner, viewLoadingRingMiddle,
                    viewLoadingRingOuter);
            setContentView(layoutRoot);

            // Header and footer paddings are read from the layout before the insets listener is
            // attached, so the listener gets the unmodified base values along with this activity
            // and 6.
            int headerPaddingStart = binding.layoutHeader.getPaddingStart();
            int headerPaddingTop = binding.layoutHeader.getPaddingTop();
            int headerPaddingEnd = binding.layoutHeader.getPaddingEnd();
            int headerPaddingBottom = binding.layoutHeader.getPaddingBottom();
            int footerPaddingStart = binding.layoutFooter.getPaddingStart();
            int footerPaddingTop = binding.layoutFooter.getPaddingTop();
            int footerPaddingEnd = binding.layoutFooter.getPaddingEnd();
            int footerPaddingBottom = binding.layoutFooter.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot, new ContentPaddingListener(
                    this, headerPaddingStart, headerPaddingTop, headerPaddingEnd, headerPaddingBottom,
                    footerPaddingStart, footerPaddingTop, footerPaddingEnd, footerPaddingBottom, 6));

            // Theming runs only after the binding exists, because applyTheme writes to nearly
            // every bound view.
            applyTheme();

            // All five buttons share one listener class and differ only by the index passed with
            // this activity, 0 to 4 in the order back, done, share, save image, background load.
            binding.btnBack.setOnClickListener(new HistoryRefreshCallback(this, 0));
            binding.btnDone.setOnClickListener(new HistoryRefreshCallback(this, 1));
            binding.btnShare.setOnClickListener(new HistoryRefreshCallback(this, 2));
            binding.btnSaveImage.setOnClickListener(new HistoryRefreshCallback(this, 3));
            binding.btnBackgroundLoad.setOnClickListener(new HistoryRefreshCallback(this, 4));
            return;
        }
        // Reached only by breaking out of the block; getResourceName turns the stored ID into its
        // resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        ReportGenerationManager mgr = ReportGenerationManager.getInstance();

        // The answers-JSON extra marks a fresh request. Only this branch calls startGeneration;
        // the others just attach to whatever state the singleton already holds.
        if (getIntent().hasExtra("extra_answers_json")) {
            fromGeneration = true;
            showLoadingState();
            startLoadingAnimation();

            String birthday = getIntent().getStringExtra("extra_birthday");
            String gender = getIntent().getStringExtra("extra_gender");
            String answersJson = getIntent().getStringExtra("extra_answers_json");
            String aiQuestionsJson = getIntent().getStringExtra("extra_ai_questions_json");
            String aiAnswersDetailJson = getIntent().getStringExtra("extra_ai_answers_detail_json");
            // The report language is the language of the first configured locale, for example "zh"
            // for zh-CN, with the JVM default locale as the fallback when the list is null or
            // empty.
            android.os.LocaleList locs = getResources().getConfiguration().getLocales();
            String lang = (locs != null && !locs.isEmpty())
                    ? locs.get(0).getLanguage()
                    : Locale.getDefault().getLanguage();

            ReportGenerationManager.getInstance().startGeneration(
                    this, birthday, gender, answersJson,
                    aiQuestionsJson, aiAnswersDetailJson,
                    lang
            );
        } else if (mgr.getState() == ReportGenerationManager.State.GENERATING) {
            // A generation started earlier is still running, so the loading UI is restored without
            // starting another one; the listener registered below delivers the outcome.
            fromGeneration = true;
            showLoadingState();
            startLoadingAnimation();
        } else if (mgr.getState() == ReportGenerationManager.State.COMPLETED
                && mgr.getCachedRawResult() != null) {
            // Cached result path: the report is filled in and the loading layout is hidden
            // immediately, with no fade, and the share and save buttons are shown.
            showReport(
                    mgr.getCachedBioAge(),
                    mgr.getCachedComplianceRate(),
                    mgr.getCachedSkinAnalysis(),
                    mgr.getCachedTongueAnalysis(),
                    mgr.getCachedPalmAnalysis(),
                    mgr.getCachedAiAssessment()
            );
            binding.layoutLoading.setVisibility(View.GONE);
            binding.layoutReport.setVisibility(View.VISIBLE);
            binding.tvDoneHint.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.VISIBLE);
            binding.btnSaveImage.setVisibility(View.VISIBLE);

            // The list is read before consumeNewBadges is called, so this reference keeps it for
            // the notifier posted 800 ms later, and the same badges are not handed out again by
            // the manager.
            List<NewBadgeInfo> badges = mgr.getCachedNewBadges();
            mgr.consumeNewBadges();
            if (badges != null && !badges.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new BadgeNotifier(this, badges, 1), 800);
            }
        } else {
            // Neither generating nor holding a cached result: asks the repository for history with
            // arguments 1 and 1, and the result goes to a PreviewClickListener bound to this
            // activity.
            HealthRepository.getInstance().getAiAssessmentHistory(1, 1, new PreviewClickListener(this));
        }

        // Registered on every path, including the cached-result path, so later state changes still
        // reach onStateChanged; onDestroy removes it again.
        mgr.addListener(this);
    }

    public final void showReport(double bioAge, int complianceRate,
            String skinAnalysis, String tongueAnalysis, String palmAnalysis, String aiAssessment) {

        // Locale.US keeps the decimal separator a dot on every device; for example 42.37 becomes
        // "42.4".
        binding.tvBioAge.setText(String.format(Locale.US, "%.1f", bioAge));
        binding.tvComplianceRate.setText(
                getString(R.string.ai_report_compliance_format, complianceRate));

        // Non-empty sections are joined with a blank line, and the tongue and palm parts get
        // bracketed labels. For example, skin null, tongue "A" and palm "B" give "【舌诊】A\n\n【掌诊】B".
        // If all three are null or empty, the no-visual string is shown.
        StringBuilder sb = new StringBuilder();
        if (skinAnalysis != null && !skinAnalysis.isEmpty()) {
            sb.append(skinAnalysis);
        }
        if (tongueAnalysis != null && !tongueAnalysis.isEmpty()) {
            if (sb.length() > 0) sb.append("\n\n");
            sb.append("【舌诊】").append(tongueAnalysis);
        }
        if (palmAnalysis != null && !palmAnalysis.isEmpty()) {
            if (sb.length() > 0) sb.append("\n\n");
            sb.append("【掌诊】").append(palmAnalysis);
        }
        binding.tvSkinAnalysis.setText(
                sb.length() > 0 ? sb.toString() : getString(R.string.ai_report_no_visual));

        // A null assessment clears the text rather than leaving the previous content.
        binding.tvAiAssessment.setText(aiAssessment != null ? aiAssessment : "");
    }

    public final void applyTheme() {
        // Reloaded on every call, so onResume picks up a palette change made while the activity
        // was in the background.
        palette = ThemeManager.getCurrentPalette(this);
        int bg = palette.getPageBackgroundColor();
        int primary = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        binding.layoutRoot.setBackgroundColor(bg);
        binding.layoutHeader.setBackgroundColor(bg);
        binding.layoutFooter.setBackgroundColor(bg);
        binding.tvHeaderTitle.setTextColor(textPrimary);
        binding.tvLoadingTitle.setTextColor(textPrimary);
        binding.tvLoadingHint.setTextColor(textSecondary);
        binding.tvLoadingTip.setTextColor(textSecondary);
        // Alpha 120 of 255, about 47% opacity, dims the patience line below the other secondary
        // text.
        binding.tvLoadingPatience.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 120));
        binding.tvDoneHint.setTextColor(textSecondary);

        // The back button gets a translucent fill, alpha 130 of 255, from the light primary color,
        // sized to a square of twice dpToPx(22) on each side.
        int backColor = ColorUtils.setAlphaComponent(primaryLight, 130);
        int backRadius = dpToPx(22);
        GradientDrawable backBg =
                UiHelper.newFilledShape(1, backColor);
        backBg.setSize(backRadius * 2, backRadius * 2);
        binding.btnBack.setBackground(backBg);
        binding.btnBack.setColorFilter(textPrimary, PorterDuff.Mode.SRC_IN);
        binding.btnShare.setColorFilter(textPrimary, PorterDuff.Mode.SRC_IN);

        // Picks the label color by the primary color's luminance. Above 0.55 (a light primary) the
        // text uses textPrimary; otherwise it is opaque white. For example, a primary with
        // luminance 0.3 gets white text.
        int btnTextColor = ColorUtils.calculateLuminance(primary) > 0.55f ? textPrimary : 0xFFFFFFFF;
        binding.btnDone.setBackgroundTintList(ColorStateList.valueOf(primary));
        binding.btnDone.setTextColor(btnTextColor);

        // The save-image button is an outlined pill: corner radius dpToPx(28), a stroke in full
        // primary, and a fill of primary at alpha 15 of 255, about 6%.
        GradientDrawable saveImageBg = new GradientDrawable();
        saveImageBg.setCornerRadius(dpToPx(28));
        saveImageBg.setStroke(dpToPx(1), primary);
        saveImageBg.setColor(ColorUtils.setAlphaComponent(primary, 15));
        binding.btnSaveImage.setBackground(saveImageBg);
        binding.btnSaveImage.setTextColor(primary);

        GradientDrawable scoreCardBg = new GradientDrawable();
        UiHelper.setCornersAndFill(scoreCardBg, dpToPx(20), primary, 15);
        scoreCardBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(primary, 40));
        binding.layoutScoreCard.setBackground(scoreCardBg);
        binding.tvScoreLabel.setTextColor(primary);
        binding.tvBioAge.setTextColor(primary);
        binding.tvComplianceRate.setTextColor(textSecondary);

        binding.layoutSkinCard.setBackground(createCardBackground(bg, primary));
        binding.tvSkinTitle.setTextColor(textPrimary);
        binding.tvSkinAnalysis.setTextColor(textSecondary);

        binding.layoutAiCard.setBackground(createCardBackground(bg, primary));
        binding.tvAiTitle.setTextColor(textPrimary);

        // The helper receives tvAiAssessment and textSecondary, and the drawable it returns
        // becomes the background-load button's background after the corner, fill and stroke calls
        // below.
        GradientDrawable backgroundLoadBg = UiHelper.colorTextThenNewShape(
                binding.tvAiAssessment, textSecondary);
        UiHelper.setCornersAndFill(
                backgroundLoadBg, dpToPx(20), Color.WHITE, 180);
        backgroundLoadBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(textSecondary, 40));
        binding.btnBackgroundLoad.setBackground(backgroundLoadBg);
        binding.btnBackgroundLoad.setTextColor(textSecondary);

        // The disclaimer colors are fixed literals, not palette colors, so this block looks the
        // same under every theme.
        GradientDrawable disclaimerBg = new GradientDrawable();
        UiHelper.setCornersAndFill(
                disclaimerBg, dpToPx(12), 0xFFFFA000, 15);
        disclaimerBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(0xFFFFA000, 30));
        binding.layoutDisclaimer.setBackground(disclaimerBg);
        ImageViewCompat.setImageTintList(binding.ivDisclaimerIcon, ColorStateList.valueOf(0xFFFFA000));
        binding.tvDisclaimer.setTextColor(ColorUtils.setAlphaComponent(0xFF795548, 200));

        // 底部导航栏透明，并根据页面背景亮度设置系统栏图标颜色
        android.view.Window window = getWindow();
        // The navigation bar is made transparent, and the icon appearance of both system bars then
        // follows the page background. A luminance above 0.5, for example 1.0 for white, passes
        // true to both setters.
        window.setNavigationBarColor(Color.TRANSPARENT);
        boolean isLightBg = ColorUtils.calculateLuminance(bg) > 0.5;
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(window.getDecorView());
        SystemBarIconsHelper barsController;
        // The helper is chosen by API level: 30 and above uses the window's insets controller (and
        // is also given the window), 26 to 29 uses WindowInsetsHelper, and older levels use
        // LegacyInsetsHelper. All three are used through the same SystemBarIconsHelper calls.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper controllerHelper =
                    new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            barsController = controllerHelper;
            controllerHelper.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            barsController = new WindowInsetsHelper(window, keyboardController);
        } else {
            barsController = new LegacyInsetsHelper(window, keyboardController);
        }
        barsController.setAppearanceLightStatusBars(isLightBg);
        barsController.setAppearanceLightNavigationBars(isLightBg);
    }

    public final GradientDrawable createCardBackground(int bg, int primary) {
        // The card fill is 90% of the way from the page color to white. A black page gives
        // channels of about 229 of 255, so cards stay lighter than the page on dark themes. The
        // stroke is primary at alpha 30.
        int cardBg = ColorUtils.blendARGB(bg, Color.WHITE, 0.9f);
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(dpToPx(16));
        gd.setColor(cardBg);
        gd.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(primary, 30));
        return gd;
    }

    public final void exitToMain() {
        // Only a report reached through generation relaunches MainActivity. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity instance in the task and drops the activities
        // above it. Every path finishes this activity.
        if (fromGeneration) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    public final Bitmap captureReportBitmap() {
        // Renders the scroll view's single child at its full measured size, not just the visible
        // part. It returns null when there is no child or it has not been laid out yet (width or
        // height 0). At ARGB_8888 a 1080×4000 report takes 4 bytes per pixel, about 17 MB.
        View content = binding.scrollContent.getChildAt(0);
        if (content == null) return null;
        int w = content.getWidth(), h = content.getHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        int bgColor = (palette != null)
                ? palette.getPageBackgroundColor() : 0xFFFFFFFF;
        // The page color is painted first because the content may have transparent areas that
        // would otherwise come out transparent in the image.
        canvas.drawColor(bgColor);
        content.draw(canvas);
        return bmp;
    }

    // ───── 生成中 Loading 动画 ─────

    public final void showLoadingState() {
        // Shows the loading layout and the background-load button and hides the report. These are
        // the views that the COMPLETED and FAILED branches of onStateChanged later hide again.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        binding.layoutReport.setVisibility(View.GONE);
        binding.tvDoneHint.setVisibility(View.VISIBLE);
        binding.btnBackgroundLoad.setVisibility(View.VISIBLE);
    }

    public final void startLoadingAnimation() {
        // Reads the current palette into a local; the palette field is not used or updated here.
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();

        // Outer ring grows from 0.85 to 1.0 while fading from 0.5 to 0.15; the middle ring goes
        // from 0.9 to 1.05 and from 0.7 to 0.2, so the two rings pulse out of step.
        ObjectAnimator scaleXOuter = ObjectAnimator.ofFloat(
                binding.viewLoadingRingOuter, "scaleX", 0.85f, 1.0f);
        ObjectAnimator scaleYOuter = ObjectAnimator.ofFloat(
                binding.viewLoadingRingOuter, "scaleY", 0.85f, 1.0f);
        ObjectAnimator alphaOuter = ObjectAnimator.ofFloat(
                binding.viewLoadingRingOuter, "alpha", 0.5f, 0.15f);

        ObjectAnimator scaleXMid = ObjectAnimator.ofFloat(
                binding.viewLoadingRingMiddle, "scaleX", 0.9f, 1.05f);
        ObjectAnimator scaleYMid = ObjectAnimator.ofFloat(
                binding.viewLoadingRingMiddle, "scaleY", 0.9f, 1.05f);
        ObjectAnimator alphaMid = ObjectAnimator.ofFloat(
                binding.viewLoadingRingMiddle, "alpha", 0.7f, 0.2f);

        // One 2200 ms pass of all six animators. The set has no repeat count of its own; a
        // LoadingPulseListener built with 9 and this activity is attached to it.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXOuter, scaleYOuter, alphaOuter,
                scaleXMid, scaleYMid, alphaMid);
        animatorSet.setDuration(2200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new LoadingPulseListener(9, this));
        animatorSet.start();

        // Linear interpolation with infinite repeats gives a constant spin of 360° per 6000 ms,
        // 60° per second. It runs until onStateChanged or onDestroy cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(
                binding.viewLoadingInner, "rotation", 0f, 360f);
        rotationAnimator.setDuration(6000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();

        // The ring drawables are transparent ovals whose stroke is primary at alpha 40 for the
        // outer ring and 80 for the middle ring. The inner circle is filled with solid primary,
        // and the icon on it is tinted white.
        android.graphics.drawable.GradientDrawable outerBg = new android.graphics.drawable.GradientDrawable();
        outerBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        outerBg.setStroke(dpToPx(2), ColorUtils.setAlphaComponent(primary, 40));
        outerBg.setColor(Color.TRANSPARENT);
        binding.viewLoadingRingOuter.setBackground(outerBg);

        android.graphics.drawable.GradientDrawable midBg = new android.graphics.drawable.GradientDrawable();
        midBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        midBg.setStroke(dpToPx(2), ColorUtils.setAlphaComponent(primary, 80));
        midBg.setColor(Color.TRANSPARENT);
        binding.viewLoadingRingMiddle.setBackground(midBg);

        android.graphics.drawable.GradientDrawable innerBg = new android.graphics.drawable.GradientDrawable();
        innerBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        innerBg.setColor(primary);
        binding.viewLoadingInner.setBackground(innerBg);

        ImageViewCompat.setImageTintList(binding.ivLoadingIcon, ColorStateList.valueOf(0xFFFFFFFF));

        // Resetting to the first tip makes each loading session start from the same text; the
        // rotator's first run comes 4000 ms later.
        tipIndex = 0;
        binding.tvLoadingTip.setText(loadingTips[0]);

        LoadingTextRunnable tipRunnable = tipRotator;
        handler.postDelayed(tipRunnable, 4000);
    }

    // ───── StateListener 方法 ─────

    @Override
    public final void onStateChanged(ReportGenerationManager.State state) {
        // Manager callbacks can arrive after teardown has begun; the flag stops them from touching
        // views of a destroyed activity.
        if (destroyed) return;
        if (state == ReportGenerationManager.State.COMPLETED) {
            binding.btnBackgroundLoad.setVisibility(View.GONE);
            // A flagged background request ends here: a success notification with key
            // "quick_health" is sent through BackgroundAnalysisManager, and the method returns
            // without rendering, fading or handling badges.
            if (pendingBackgroundNotify) {
                pendingBackgroundNotify = false;
                BackgroundAnalysisManager.getInstance().notifySuccess(
                        getApplicationContext(), "quick_health", null, false);
                return;
            }
            ReportGenerationManager mgr = ReportGenerationManager.getInstance();
            // The report is rendered only when a raw result is cached; the badge handling below
            // runs either way.
            if (mgr.getCachedRawResult() != null) {
                showReport(mgr.getCachedBioAge(),
                        mgr.getCachedComplianceRate(),
                        mgr.getCachedSkinAnalysis(),
                        mgr.getCachedTongueAnalysis(),
                        mgr.getCachedPalmAnalysis(),
                        mgr.getCachedAiAssessment());

                // Stops the tip rotation and both loading animators before the fade, so nothing
                // keeps changing loader views after the report is shown.
                handler.removeCallbacks(tipRotator);
                if (animatorSet != null) animatorSet.cancel();
                if (rotationAnimator != null) rotationAnimator.cancel();
                binding.tvDoneHint.setVisibility(View.GONE);
                // The loading layout fades to alpha 0 over 400 ms, and a PostedStepAction built
                // with 7 and this activity runs once the fade ends.
                binding.layoutLoading.animate()
                        .alpha(0f)
                        .setDuration(400)
                        .withEndAction(new PostedStepAction(7, this))
                        .start();
            }
            // As in initData, the list is read before it is consumed. The 1500 ms delay, against
            // 800 ms on the cached path, leaves room for the 400 ms fade.
            java.util.List<NewBadgeInfo> badges =
                    mgr.getCachedNewBadges();
            mgr.consumeNewBadges();
            if (badges != null && !badges.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new BadgeNotifier(this, badges, 0), 1500);
            }
        } else if (state == ReportGenerationManager.State.FAILED) {
            // On failure the loading layout stays on screen and its hint line shows the same error
            // text as the toast; the background-load button and done hint are hidden.
            binding.btnBackgroundLoad.setVisibility(View.GONE);
            showErrorToast(getString(R.string.ai_report_error));
            binding.tvLoadingHint.setText(R.string.ai_report_error);
            binding.tvDoneHint.setVisibility(View.GONE);
        }
    }

    // ───── 生命周期 ─────

    @Override public final void onResume() { super.onResume(); applyTheme(); }

    /**
     * Sets the flag first, then unregisters and clears every message on this handler, including
     * the tip rotator, then cancels both animators before handing off to the base class.
     */
    @Override
    public final void onDestroy() {
        destroyed = true;
        ReportGenerationManager.getInstance().removeListener(this);
        handler.removeCallbacksAndMessages(null);
        if (animatorSet != null) animatorSet.cancel();
        if (rotationAnimator != null) rotationAnimator.cancel();
        super.onDestroy();
    }

    /**
     * The start values are set before animating so the view begins invisible and dpToPx(30) lower,
     * then rises into place at full opacity over 500 ms after the given delay, slowing as it
     * arrives.
     */
    public final void fadeInView(View view, long delay) {
        view.setAlpha(0f);
        view.setTranslationY(dpToPx(30));
        view.animate()
                .alpha(1f)
                .translationY(0)
                .setStartDelay(delay)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }
}
