/*
 * Shows the sleep report screen, lets the user rate a night's sleep, and starts night monitoring.
 * initView looks up every required view, builds the binding and styles it from the current theme
 * palette. initData then observes the latest sleep session for the stored user and fills in the
 * score, quality, deep-sleep minutes, stage bars, event counts and analysis text. The three
 * quality buttons share the sleepQuality field, which submitFeedback saves as subjective feedback
 * and writes back into the latest session. The start button asks for microphone permission and,
 * the first time, consent in a dialog before monitoring begins and the monitoring screen opens.
 * initData needs the sleepRepository and binding that initView sets, so it must run after
 * initView.
 */
package com.obvato.timelandapp.ui.sleep;

import viewbinding.ViewFinder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.data.model.SubjectiveFeedbackEntity;
import com.obvato.timelandapp.data.repository.SleepRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.CommonDialog;

import databinding.ActivitySleepReportBinding;

public class SleepReportActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivitySleepReportBinding binding;
    public ThemePalette palette;
    public SleepRepository sleepRepository;

    /**
     * Holds one of "good", "normal" or "bad", and only the three quality buttons change it. It
     * starts as "normal", so the normal button is highlighted when the screen opens. On submit it
     * is copied into both the feedback and the session.
     */
    public String sleepQuality = "normal";

    /**
     * Last value emitted by the session observer. It is null until the first emission, stays null
     * when no user id is stored, and is null again whenever null is emitted. submitFeedback
     * changes this object in place and saves it.
     */
    public SleepSessionEntity latestSession;

    @Override
    public final void initView() {
        // Inflated with no parent and without attaching. The root is later cast to FrameLayout and
        // becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_sleep_report, null, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int id;
        // Each lookup first stores its id and then breaks out of this block if the view is
        // missing. The break falls through to the report at the end of the method. The success
        // path returns before that report, so the report runs only on a missing view.
        bindViews:
        {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, root);
            if (btnBack == null) break bindViews;
            id = R.id.btn_quality_bad;
            Button btnQualityBad = (Button) ViewFinder.findChildViewById(id, root);
            if (btnQualityBad == null) break bindViews;
            id = R.id.btn_quality_good;
            Button btnQualityGood = (Button) ViewFinder.findChildViewById(id, root);
            if (btnQualityGood == null) break bindViews;
            id = R.id.btn_quality_normal;
            Button btnQualityNormal = (Button) ViewFinder.findChildViewById(id, root);
            if (btnQualityNormal == null) break bindViews;
            id = R.id.btn_share;
            ImageView btnShare = (ImageView) ViewFinder.findChildViewById(id, root);
            if (btnShare == null) break bindViews;
            id = R.id.btn_start_sleep_monitoring;
            Button btnStartSleepMonitoring = (Button) ViewFinder.findChildViewById(id, root);
            if (btnStartSleepMonitoring == null) break bindViews;
            id = R.id.btn_submit_feedback;
            Button btnSubmitFeedback = (Button) ViewFinder.findChildViewById(id, root);
            if (btnSubmitFeedback == null) break bindViews;
            id = R.id.card_ai_analysis;
            LinearLayout cardAiAnalysis = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (cardAiAnalysis == null) break bindViews;
            id = R.id.card_event_monitor;
            LinearLayout cardEventMonitor = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (cardEventMonitor == null) break bindViews;
            id = R.id.card_stage_stats;
            LinearLayout cardStageStats = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (cardStageStats == null) break bindViews;
            id = R.id.card_subjective_feedback;
            LinearLayout cardSubjectiveFeedback = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (cardSubjectiveFeedback == null) break bindViews;
            id = R.id.cb_deep_sleep_enough;
            CheckBox cbDeepSleepEnough = (CheckBox) ViewFinder.findChildViewById(id, root);
            if (cbDeepSleepEnough == null) break bindViews;
            id = R.id.cb_frequent_awake;
            CheckBox cbFrequentAwake = (CheckBox) ViewFinder.findChildViewById(id, root);
            if (cbFrequentAwake == null) break bindViews;
            id = R.id.et_feedback_note;
            EditText etFeedbackNote = (EditText) ViewFinder.findChildViewById(id, root);
            if (etFeedbackNote == null) break bindViews;
            id = R.id.icon_bruxism;
            ImageView iconBruxism = (ImageView) ViewFinder.findChildViewById(id, root);
            if (iconBruxism == null) break bindViews;
            id = R.id.icon_sleep_talk;
            ImageView iconSleepTalk = (ImageView) ViewFinder.findChildViewById(id, root);
            if (iconSleepTalk == null) break bindViews;
            id = R.id.icon_snore;
            ImageView iconSnore = (ImageView) ViewFinder.findChildViewById(id, root);
            if (iconSnore == null) break bindViews;
            id = R.id.icon_turnover;
            ImageView iconTurnover = (ImageView) ViewFinder.findChildViewById(id, root);
            if (iconTurnover == null) break bindViews;
            id = R.id.layout_score_ring_outer;
            FrameLayout layoutScoreRingOuter = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (layoutScoreRingOuter == null) break bindViews;
            // The inflated root itself is the FrameLayout. It is passed twice to the binding, once
            // as the root and once as the rootLayout field used for the page background.
            FrameLayout rootLayout = (FrameLayout) root;
            id = R.id.layoutToolbar;
            // The toolbar is only checked for presence here and is not kept in the binding. It is
            // looked up again through findViewById once the content view is set.
            if ((LinearLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.tv_ai_analysis;
            TextView tvAiAnalysis = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvAiAnalysis == null) break bindViews;
            id = R.id.tv_ai_title;
            TextView tvAiTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvAiTitle == null) break bindViews;
            id = R.id.tv_deep_sleep_label;
            TextView tvDeepSleepLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvDeepSleepLabel == null) break bindViews;
            id = R.id.tv_deep_sleep_value;
            TextView tvDeepSleepValue = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvDeepSleepValue == null) break bindViews;
            id = R.id.tv_event_bruxism_count;
            TextView tvEventBruxismCount = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEventBruxismCount == null) break bindViews;
            id = R.id.tv_event_sleep_talk_count;
            TextView tvEventSleepTalkCount = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEventSleepTalkCount == null) break bindViews;
            id = R.id.tv_event_snore_count;
            TextView tvEventSnoreCount = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEventSnoreCount == null) break bindViews;
            id = R.id.tv_event_title;
            TextView tvEventTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEventTitle == null) break bindViews;
            id = R.id.tv_event_turnover_count;
            TextView tvEventTurnoverCount = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvEventTurnoverCount == null) break bindViews;
            id = R.id.tv_feedback_status;
            TextView tvFeedbackStatus = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvFeedbackStatus == null) break bindViews;
            id = R.id.tv_feedback_title;
            TextView tvFeedbackTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvFeedbackTitle == null) break bindViews;
            id = R.id.tv_model_version;
            TextView tvModelVersion = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvModelVersion == null) break bindViews;
            id = R.id.tv_quality_label;
            TextView tvQualityLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvQualityLabel == null) break bindViews;
            id = R.id.tv_report_footer;
            TextView tvReportFooter = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvReportFooter == null) break bindViews;
            id = R.id.tv_report_score;
            TextView tvReportScore = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvReportScore == null) break bindViews;
            id = R.id.tv_sleep_quality_value;
            TextView tvSleepQualityValue = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvSleepQualityValue == null) break bindViews;
            id = R.id.tv_stage_summary;
            TextView tvStageSummary = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvStageSummary == null) break bindViews;
            id = R.id.tv_stage_title;
            TextView tvStageTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvStageTitle == null) break bindViews;
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvTitle == null) break bindViews;
            id = R.id.view_quality_divider;
            View viewQualityDivider = ViewFinder.findChildViewById(id, root);
            if (viewQualityDivider == null) break bindViews;
            id = R.id.view_score_ring_inner;
            View viewScoreRingInner = ViewFinder.findChildViewById(id, root);
            if (viewScoreRingInner == null) break bindViews;
            id = R.id.view_stage_deep;
            View viewStageDeep = ViewFinder.findChildViewById(id, root);
            if (viewStageDeep == null) break bindViews;
            id = R.id.view_stage_light;
            View viewStageLight = ViewFinder.findChildViewById(id, root);
            if (viewStageLight == null) break bindViews;
            id = R.id.view_stage_rem;
            View viewStageRem = ViewFinder.findChildViewById(id, root);
            if (viewStageRem == null) break bindViews;
            id = R.id.view_stage_wake;
            View viewStageWake = ViewFinder.findChildViewById(id, root);
            if (viewStageWake == null) break bindViews;

            // From here on every view is known to be non-null, so later code uses binding fields
            // without null checks.
            binding = new ActivitySleepReportBinding(rootLayout, btnBack, btnQualityBad, btnQualityGood,
                    btnQualityNormal, btnShare, btnStartSleepMonitoring, btnSubmitFeedback, cardAiAnalysis,
                    cardEventMonitor, cardStageStats, cardSubjectiveFeedback, cbDeepSleepEnough,
                    cbFrequentAwake, etFeedbackNote, iconBruxism, iconSleepTalk, iconSnore, iconTurnover,
                    layoutScoreRingOuter, rootLayout, tvAiAnalysis, tvAiTitle, tvDeepSleepLabel,
                    tvDeepSleepValue, tvEventBruxismCount, tvEventSleepTalkCount, tvEventSnoreCount,
                    tvEventTitle, tvEventTurnoverCount, tvFeedbackStatus, tvFeedbackTitle, tvModelVersion,
                    tvQualityLabel, tvReportFooter, tvReportScore, tvSleepQualityValue, tvStageSummary,
                    tvStageTitle, tvTitle, viewQualityDivider, viewScoreRingInner, viewStageDeep,
                    viewStageLight, viewStageRem, viewStageWake);
            // The content view must be set before the findViewById call below, because the
            // activity searches only its content view.
            setContentView(rootLayout);

            setupToolbarInsets(findViewById(R.id.layoutToolbar), 56);
            // Bottom insets go to the start-monitoring button, which sits at the bottom of the
            // page.
            applyBottomInsets(binding.btnStartSleepMonitoring);

            // The repository and palette are set before applyThemeStyle and updateQualityButtons,
            // which read palette. initData later reads sleepRepository.
            sleepRepository = SleepRepository.getInstance();
            palette = ThemeManager.getCurrentPalette(this);
            applyThemeStyle();
            updateQualityButtons();

            binding.btnBack.setOnClickListener(v -> finish());
            // Share shows only a not-yet-open toast.
            binding.btnShare.setOnClickListener(v -> Toast.makeText(this, R.string.not_open_yet, Toast.LENGTH_SHORT).show());
            // Each quality button sets sleepQuality and then restyles all three buttons, so
            // exactly one of them looks active. For example, tapping bad after normal makes only
            // bad active.
            binding.btnQualityGood.setOnClickListener(v -> {
                sleepQuality = "good";
                updateQualityButtons();
            });
            binding.btnQualityNormal.setOnClickListener(v -> {
                sleepQuality = "normal";
                updateQualityButtons();
            });
            binding.btnQualityBad.setOnClickListener(v -> {
                sleepQuality = "bad";
                updateQualityButtons();
            });
            binding.btnSubmitFeedback.setOnClickListener(v -> submitFeedback());
            // Passes this activity to the static helper, which either starts monitoring at once or
            // asks for RECORD_AUDIO first.
            binding.btnStartSleepMonitoring.setOnClickListener(v -> checkAudioPermissionAndStart(this));
            return;
        }
        // Reports the full resource name of the first view that was missing. For example, if
        // tv_title were absent, the message would end with the resource name of tv_title.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {

        // With no stored user id nothing is observed, so latestSession stays null and submitting
        // feedback shows the no-session status.
        String userId = SharedPrefsManager.getInstance().getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }

        // The observer is tied to this activity's lifecycle. Each emission replaces latestSession,
        // and an emitted null puts submitFeedback back into its no-session branch. A session is
        // shown in the report: the stage bars are weighted by the minutes of its stage summary.
        sleepRepository.getLatestSession(userId).observe(this, session -> {
            this.latestSession = session;
            if (session == null) {
                return;
            }
            binding.tvReportScore.setText(String.valueOf(session.getQualityScore()));
            String quality = session.getQuality();
            // Maps the stored quality string to a label resource. For example, "bad" shows
            // sleep_quality_bad. Any other value, including null, shows the empty placeholder.
            binding.tvSleepQualityValue.setText("good".equals(quality) ? R.string.sleep_quality_good : "bad".equals(quality)
                    ? R.string.sleep_quality_bad : "normal".equals(quality) ? R.string.sleep_quality_normal : R.string.sleep_report_value_empty);
            binding.tvDeepSleepValue.setText(String.valueOf(session.getDeepSleepMinutes()));
            if (session.getStageSummaryJson() != null) {
                // The JSON must be an object with integer members named deep, light, rem and wake,
                // because each is read with get followed by getAsInt. When the JSON is null the
                // bars keep their previous weights.
                JsonObject stages = JsonParser.parseString(session.getStageSummaryJson()).getAsJsonObject();
                // Weights are relative inside the stage bar's row. For example, deep 90, light
                // 240, rem 60 and wake 0 give weights 90, 240, 60 and 1, because setViewWeight
                // raises 0 to 1. The total is 391, so the light bar gets 240/391 of the space.
                setViewWeight(stages.get("deep").getAsInt(), binding.viewStageDeep);
                setViewWeight(stages.get("light").getAsInt(), binding.viewStageLight);
                setViewWeight(stages.get("rem").getAsInt(), binding.viewStageRem);
                setViewWeight(stages.get("wake").getAsInt(), binding.viewStageWake);
            }
            // formatCount raises negative counts to 0 before adding the suffix.
            binding.tvEventSnoreCount.setText(formatCount(session.getSnoreCount()));
            binding.tvEventBruxismCount.setText(formatCount(session.getBruxismCount()));
            binding.tvEventSleepTalkCount.setText(formatCount(session.getSleepTalkCount()));
            binding.tvEventTurnoverCount.setText(formatCount(session.getTurnoverCount()));
            binding.tvAiAnalysis.setText(session.getExplanation());
            binding.tvModelVersion.setText(session.getModelVersion());
        });
    }

    /**
     * Restyles the three quality buttons from the current sleepQuality and rebuilds the submit
     * button's background. It reads palette, so palette must be set before the first call.
     */
    public final void updateQualityButtons() {
        styleQualityButton(binding.btnQualityGood, "good".equals(sleepQuality));
        styleQualityButton(binding.btnQualityNormal, "normal".equals(sleepQuality));
        styleQualityButton(binding.btnQualityBad, "bad".equals(sleepQuality));

        // A new drawable is built on every call: a rectangle with 12dp corners filled with the
        // primary color, under white text.
        GradientDrawable submitBackground = new GradientDrawable();
        submitBackground.setShape(GradientDrawable.RECTANGLE);
        submitBackground.setCornerRadius(dpToPx(12));
        submitBackground.setColor(palette.getPrimaryColor());
        binding.btnSubmitFeedback.setBackground(submitBackground);
        binding.btnSubmitFeedback.setTextColor(Color.WHITE);
    }

    /**
     * Gives a card a white fill with 28dp corners and a 1dp border of the light primary color at
     * 40 percent alpha. It uses the palette passed in, not the field.
     */
    public final void styleCard(View target, ThemePalette palette) {
        GradientDrawable background = UiHelper.newShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dpToPx(28));
        background.setColor(Color.WHITE);
        background.setStroke(dpToPx(1), withAlpha(palette.getPrimaryLightColor(), 0.40f));
        target.setBackground(background);
    }

    /**
     * An active button gets a 16 percent primary fill, a solid primary border and primary text. An
     * inactive one gets a white fill, a 50 percent light-primary border and secondary text. Each
     * call builds a new drawable.
     */
    public final void styleQualityButton(Button button, boolean active) {
        GradientDrawable background = UiHelper.newShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dpToPx(10));
        if (active) {
            background.setColor(withAlpha(palette.getPrimaryColor(), 0.16f));
            background.setStroke(dpToPx(1), palette.getPrimaryColor());
            button.setTextColor(palette.getPrimaryColor());
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(dpToPx(1), withAlpha(palette.getPrimaryLightColor(), 0.50f));
            button.setTextColor(palette.getTextSecondaryColor());
        }
        button.setBackground(background);
    }

    /**
     * Assumes the target's parent is a LinearLayout, since the layout params are cast to that
     * type. The weight is raised to at least 1, so zero or negative minutes still keep a nonzero
     * share. Calling setLayoutParams again applies the changed params.
     */
    public static void setViewWeight(int weight, View target) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
        layoutParams.weight = Math.max(1, weight);
        target.setLayoutParams(layoutParams);
    }

    // Replaces the alpha channel of the color with the given fraction (clamped to 0..255)
    public static int withAlpha(int color, float alpha) {
        // Shifts and masks bind tighter than OR here, so the RGB bits are kept and the new alpha
        // is placed in the top byte. For example, 0.40 gives round(102.0) = 102 = 0x66, so
        // 0xFF3366CC becomes 0x663366CC. An input of 1.5 gives 382, which is clamped to 255.
        return color & 0xffffff | Math.min(255, Math.max(0, Math.round(alpha * 255.0f))) << 24;
    }

    /**
     * Example: -3 becomes "0" followed by the localized count suffix, and 7 becomes "7" followed
     * by the suffix.
     */
    public final String formatCount(int value) {
        return Math.max(0, value) + getString(R.string.sleep_report_count_suffix);
    }

    /**
     * Applies the palette once to every themed view. Most accents come from the primary color at
     * different alphas, so a palette change alters the whole page consistently.
     */
    private void applyThemeStyle() {
        binding.rootLayout.setBackgroundColor(palette.getPageBackgroundColor());

        binding.tvTitle.setTextColor(palette.getPrimaryColor());
        binding.btnBack.setColorFilter(palette.getPrimaryColor());
        binding.btnShare.setColorFilter(palette.getPrimaryColor());
        GradientDrawable outerRing = UiHelper.newFilledShape(1, 0);
        // The outer ring gets a thin 1dp border at 65 percent light primary, and the inner ring
        // below gets a 2dp border in full primary.
        outerRing.setStroke(dpToPx(1), withAlpha(palette.getPrimaryLightColor(), 0.65f));
        binding.layoutScoreRingOuter.setBackground(outerRing);
        GradientDrawable innerRing = UiHelper.newFilledShape(1, 0);
        innerRing.setStroke(dpToPx(2), palette.getPrimaryColor());
        binding.viewScoreRingInner.setBackground(innerRing);
        binding.tvReportScore.setTextColor(palette.getPrimaryColor());
        binding.tvSleepQualityValue.setTextColor(palette.getPrimaryColor());
        binding.tvDeepSleepValue.setTextColor(palette.getPrimaryColor());
        binding.viewQualityDivider.setBackgroundColor(withAlpha(palette.getPrimaryColor(), 0.20f));

        styleCard(binding.cardStageStats, palette);
        styleCard(binding.cardEventMonitor, palette);
        styleCard(binding.cardSubjectiveFeedback, palette);

        GradientDrawable aiCardBackground = UiHelper.newShape(GradientDrawable.RECTANGLE);
        aiCardBackground.setCornerRadius(dpToPx(28));
        // The analysis card has a fixed dark fill that does not depend on the palette. That is why
        // its title, text and model version use white at falling alphas further down.
        aiCardBackground.setColor(Color.parseColor("#1C1C1E"));
        aiCardBackground.setStroke(dpToPx(1), withAlpha(palette.getPrimaryColor(), 0.30f));
        binding.cardAiAnalysis.setBackground(aiCardBackground);

        binding.tvStageTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvEventTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvFeedbackTitle.setTextColor(palette.getTextPrimaryColor());
        binding.cbFrequentAwake.setTextColor(palette.getTextPrimaryColor());
        binding.cbDeepSleepEnough.setTextColor(palette.getTextPrimaryColor());
        binding.etFeedbackNote.setTextColor(palette.getTextPrimaryColor());
        binding.etFeedbackNote.setHintTextColor(withAlpha(palette.getTextSecondaryColor(), 0.80f));
        binding.tvFeedbackStatus.setTextColor(palette.getTextSecondaryColor());

        binding.tvAiTitle.setTextColor(Color.WHITE);
        binding.tvAiAnalysis.setTextColor(withAlpha(Color.WHITE, 0.86f));
        binding.tvModelVersion.setTextColor(withAlpha(Color.WHITE, 0.65f));
        binding.tvQualityLabel.setTextColor(palette.getTextSecondaryColor());
        binding.tvDeepSleepLabel.setTextColor(palette.getTextSecondaryColor());
        binding.tvReportFooter.setTextColor(palette.getTextSecondaryColor());
        binding.tvStageSummary.setTextColor(withAlpha(palette.getTextSecondaryColor(), 0.85f));
        // The four stage bars are told apart by opacity: deep is full primary, light is 42
        // percent, REM is 22 percent, and wake uses the secondary text color at 55 percent.
        binding.viewStageDeep.setBackgroundColor(palette.getPrimaryColor());
        binding.viewStageLight.setBackgroundColor(withAlpha(palette.getPrimaryColor(), 0.42f));
        binding.viewStageRem.setBackgroundColor(withAlpha(palette.getPrimaryColor(), 0.22f));
        binding.viewStageWake.setBackgroundColor(withAlpha(palette.getTextSecondaryColor(), 0.55f));

        binding.iconSnore.setColorFilter(palette.getPrimaryColor());
        binding.iconBruxism.setColorFilter(palette.getPrimaryColor());
        binding.iconSleepTalk.setColorFilter(palette.getPrimaryColor());
        binding.iconTurnover.setColorFilter(palette.getPrimaryColor());

        // The start button fades from the primary color on the left to the primary dark color on
        // the right.
        GradientDrawable buttonBackground = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{palette.getPrimaryColor(), palette.getPrimaryDarkColor()});
        buttonBackground.setShape(GradientDrawable.RECTANGLE);
        buttonBackground.setCornerRadius(dpToPx(28));
        buttonBackground.setStroke(dpToPx(1), withAlpha(palette.getPrimaryLightColor(), 0.55f));
        // The background tint is cleared first so the button's theme tint does not paint over the
        // gradient drawable.
        binding.btnStartSleepMonitoring.setBackgroundTintList(null);
        binding.btnStartSleepMonitoring.setBackground(buttonBackground);
        binding.btnStartSleepMonitoring.setTextColor(Color.WHITE);
    }

    /**
     * Needs a session from the observer. Without one it only shows a hint and saves nothing. With
     * one it saves a feedback record, then rewrites the session's notes and quality and saves the
     * session as well.
     */
    private void submitFeedback() {
        if (latestSession == null) {
            binding.tvFeedbackStatus.setText("当前还没有最新睡眠会话，请先完成一次睡眠记录");
            return;
        }
        SubjectiveFeedbackEntity feedback = new SubjectiveFeedbackEntity();
        feedback.userId = latestSession.getUserId();
        feedback.sessionId = latestSession.getSessionId();
        feedback.perceivedQuality = sleepQuality;
        // A null editor text is stored as an empty note, so note is never null.
        feedback.note = binding.etFeedbackNote.getText() == null ? "" : binding.etFeedbackNote.getText().toString();
        feedback.frequentAwake = binding.cbFrequentAwake.isChecked();
        feedback.deepSleepEnough = binding.cbDeepSleepEnough.isChecked();

        // The feedback record is saved before the session is changed, and both are saved through
        // the repository.
        sleepRepository.saveSubjectiveFeedback(feedback);
        StringBuilder prefix = new StringBuilder();
        if (feedback.frequentAwake) {
            prefix.append("频繁醒来不舒服；");
        }
        if (feedback.deepSleepEnough) {
            prefix.append("深睡时长足够；");
        }
        // The prefix order is always frequent-awake text, then deep-sleep text, then the note.
        // The edit text keeps only the raw note, so submitting again does not repeat the prefix.
        String finalText = prefix.toString() + feedback.note;
        // The notes are replaced on each submit, not added to. For example, with only
        // frequent-awake checked and the note "late", the notes become the frequent-awake text
        // followed by "late". The session's quality takes the user's choice, not the stored one.
        latestSession.setNotes(finalText);
        latestSession.setQuality(sleepQuality);
        sleepRepository.updateSession(latestSession);
        binding.tvFeedbackStatus.setText("反馈已保存，后续可绑定云端打标");
        // After saving, the same not-yet-open toast as the share button is shown.
        Toast.makeText(this, R.string.not_open_yet, Toast.LENGTH_SHORT).show();
    }

    /**
     * The status text is set and the remote model config sync is started before the consent check.
     * So both happen even when the user then cancels the consent dialog.
     */
    public final void startSleepMonitoring() {
        binding.tvFeedbackStatus.setText(R.string.sleep_report_feedback_syncing_config);
        sleepRepository.syncRemoteModelConfig("start_monitoring");
        if (!SharedPrefsManager.getInstance().hasSleepMonitoringConsent()) {
            new CommonDialog.Builder(this)
                    .setTitle(R.string.sleep_privacy_title)
                    .setMessage(R.string.sleep_privacy_message)
                    .setPrimaryButton(R.string.sleep_privacy_allow, v -> {
                        // Consent is stored before monitoring starts, so later calls skip the
                        // dialog and take the direct path below.
                        SharedPrefsManager.getInstance().setSleepMonitoringConsent(true);
                        sleepRepository.startNightMonitoring(this);
                        startActivity(new Intent(this, SleepMonitoringActivity.class));
                    })
                    .setSecondaryButton(R.string.cancel, v -> {})
                    .setShowClose(false)
                    .show();
            return;
        }
        sleepRepository.startNightMonitoring(this);
        startActivity(new Intent(this, SleepMonitoringActivity.class));
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed. The Activity Result API requires launchers to be registered before the activity
     * is started. The callback starts monitoring when permission is granted and shows a denial
     * toast otherwise.
     */
    private final androidx.activity.result.ActivityResultLauncher<String> audioPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            startSleepMonitoring();
                        } else {
                            Toast.makeText(this, R.string.sleep_error_mic_permission_denied, Toast.LENGTH_SHORT).show();
                        }
                    });

    /**
     * If RECORD_AUDIO is already granted, monitoring starts at once. Otherwise the request goes
     * through the launcher, and startSleepMonitoring runs only from its callback after the user
     * grants it.
     */
    public static void checkAudioPermissionAndStart(SleepReportActivity activity) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, 
                android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            activity.startSleepMonitoring();
            return;
        }
        activity.audioPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO);
    }
}
