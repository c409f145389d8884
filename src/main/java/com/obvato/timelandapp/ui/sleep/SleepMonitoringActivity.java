/*
 * Builds a dark sleep monitoring screen with pulsing rings and live stage and confidence text.
 * initView inflates the layout, resolves each required child into the binding, wires the music and
 * exit listeners, applies the theme and writes the current time into the header clock. onResume
 * re-applies the theme, registers stateReceiver for the stage-update and session-finalized
 * actions, posts clockTask to the main-thread handler and starts the three pulse animators;
 * onPause reverses each of these steps. The styling helpers share the palette field that
 * applyTheme refreshes, and updateStatusText renders the stage and confidence fields; onResume and
 * applyTheme both read binding, so initView must have assigned it first.
 */
package com.obvato.timelandapp.ui.sleep;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.SleepRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HapticUtil;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.ScreenTouchListener;
import com.obvato.timelandapp.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

import monitoring.ClickListener;
import monitoring.StageRunnable;

import databinding.ActivityAiQuestionLoadingBinding;

import p0.ViewCompatHolder;

import viewbinding.ViewFinder;

/**
 * Dark sleep monitoring screen with pulsing rings and live stage status.
 */
public class SleepMonitoringActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    // ==================== UI References ====================
    public ActivityAiQuestionLoadingBinding binding;
    /**
     * Assigned from the shared SleepRepository.getInstance() once the views are bound in initView.
     */
    public SleepRepository sleepRepository;

    // ==================== Handler & Runnables ====================
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These three are either all null or all set: onResume creates and starts them only when all
     * three are null, and onPause cancels and nulls them, so repeated resumes never stack a second
     * set of pulses.
     */
    public AnimatorSet outerRingAnimator;
    public AnimatorSet innerRingAnimator;
    public AnimatorSet centerDotAnimator;

    public boolean musicMenuOpen;

    public boolean sessionFinalized;

    /**
     * Posted to handler in onResume; onPause removes this task and the two below, so none of them
     * runs while the screen is paused.
     */
    public final StageRunnable clockTask = new StageRunnable(this, 0);
    public final StageRunnable stageTask = new StageRunnable(this, 1);

    public final StageRunnable confidenceTask = new StageRunnable(this, 2);

    /**
     * Read by updateStatusText, which maps "deep", "rem", "light" and "wake" to localized labels
     * and any other value, including null, to the default label.
     */
    public String stage = "wake";

    /** Current stage confidence, shown as a percentage (clamped to 0..1). */
    public float confidence = 0f;

    /** Receives live stage updates while this activity is in the foreground. */
    public final SleepMonitoringReceiver stateReceiver = new SleepMonitoringReceiver(2, this);

    /**
     * Refreshed by every applyTheme call; styleOption and styleChip fall back to fixed colors
     * while it is still null.
     */
    public ThemePalette palette;

    // ==================== State ====================
    public boolean exitTriggered;

    // ==================== Lifecycle ====================

    @Override
    public final void initView() {
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView adopts the root below.
        View root = getLayoutInflater().inflate(R.layout.activity_sleep_monitoring, null, false);
        // Holds the ID currently being looked up, so after any break it names the first missing
        // view for the error message.
        int missingId;
        // Look up every required child view; stop at the first one that is absent.
        lookup:
        {
            missingId = R.id.btn_exit_monitoring;
            TextView btnExitMonitoring = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (btnExitMonitoring == null) break lookup;
            missingId = R.id.btn_music;
            ImageButton btnMusic = (ImageButton) ViewFinder.findChildViewById(missingId, root);
            if (btnMusic == null) break lookup;
            missingId = R.id.icon_alarm;
            ImageView iconAlarm = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (iconAlarm == null) break lookup;
            missingId = R.id.icon_battery;
            ImageView iconBattery = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (iconBattery == null) break lookup;
            missingId = R.id.icon_bedtime;
            ImageView iconBedtime = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (iconBedtime == null) break lookup;
            missingId = R.id.icon_tip;
            ImageView iconTip = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (iconTip == null) break lookup;
            missingId = R.id.layout_music_menu;
            LinearLayout layoutMusicMenu = (LinearLayout) ViewFinder.findChildViewById(missingId, root);
            if (layoutMusicMenu == null) break lookup;
            // The root itself needs no lookup; it is cast here and passed to the binding twice,
            // once as the root and once as rootLayout.
            FrameLayout rootLayout = (FrameLayout) root;
            missingId = R.id.option_breeze;
            TextView optionBreeze = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (optionBreeze == null) break lookup;
            missingId = R.id.option_meditation;
            TextView optionMeditation = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (optionMeditation == null) break lookup;
            missingId = R.id.option_rain;
            TextView optionRain = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (optionRain == null) break lookup;
            missingId = R.id.option_waves;
            TextView optionWaves = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (optionWaves == null) break lookup;
            missingId = R.id.progress_monitoring;
            ProgressBar progressMonitoring = (ProgressBar) ViewFinder.findChildViewById(missingId, root);
            if (progressMonitoring == null) break lookup;
            missingId = R.id.tv_alarm_time;
            TextView tvAlarmTime = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvAlarmTime == null) break lookup;
            missingId = R.id.tv_clock;
            TextView tvClock = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvClock == null) break lookup;
            missingId = R.id.tv_live_confidence;
            TextView tvLiveConfidence = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvLiveConfidence == null) break lookup;
            missingId = R.id.tv_live_stage;
            TextView tvLiveStage = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvLiveStage == null) break lookup;
            missingId = R.id.tv_monitoring_label;
            TextView tvMonitoringLabel = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvMonitoringLabel == null) break lookup;
            missingId = R.id.tv_monitoring_status;
            TextView tvMonitoringStatus = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvMonitoringStatus == null) break lookup;
            missingId = R.id.tv_tip;
            TextView tvTip = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvTip == null) break lookup;
            missingId = R.id.view_center_dot;
            View viewCenterDot = ViewFinder.findChildViewById(missingId, root);
            if (viewCenterDot == null) break lookup;
            missingId = R.id.view_inner_ring;
            View viewInnerRing = ViewFinder.findChildViewById(missingId, root);
            if (viewInnerRing == null) break lookup;
            missingId = R.id.view_outer_ring;
            View viewOuterRing = ViewFinder.findChildViewById(missingId, root);
            if (viewOuterRing == null) break lookup;

            binding = new ActivityAiQuestionLoadingBinding(rootLayout, btnExitMonitoring, btnMusic, iconAlarm,
                    iconBattery, iconBedtime, iconTip, layoutMusicMenu, rootLayout,
                    optionBreeze, optionMeditation, optionRain, optionWaves, progressMonitoring, tvAlarmTime,
                    tvClock, tvLiveConfidence, tvLiveStage, tvMonitoringLabel, tvMonitoringStatus,
                    tvTip, viewCenterDot, viewInnerRing, viewOuterRing);
            // The content view is set only after every lookup succeeds, so a missing view never
            // leaves a half-bound screen on display.
            setContentView(rootLayout);

            // Initialize repository
            sleepRepository = SleepRepository.getInstance();

            // Insets handling is attached to the root's first child; if the root has no children,
            // no listener is installed.
            View childAt = ((FrameLayout) binding.rootLayout).getChildAt(0);
            if (childAt != null) {
                ScreenEventListener listener = new ScreenEventListener(29, this);
                // Touch the view helper so its static state is initialised first
                WeakHashMap<?, ?> viewHelperState = ViewCompatHolder.viewPropertyAnimatorMap;
                ViewCompat.setOnApplyWindowInsetsListener(childAt, listener);
            }

            // Must run after binding is assigned because it styles bound views, and it sets
            // palette before styleOption and styleChip read it.
            applyTheme();

            // Button click listeners
            ((ImageButton) binding.btnMusic).setOnClickListener(new ClickListener(this, 0));

            // A single listener instance serves all four music options.
            ClickListener d = new ClickListener(this, 1);
            binding.optionRain.setOnClickListener(d);
            binding.optionWaves.setOnClickListener(d);
            binding.optionBreeze.setOnClickListener(d);
            binding.optionMeditation.setOnClickListener(d);

            // The exit button gets a touch listener rather than a click listener.
            binding.btnExitMonitoring.setOnTouchListener(new ScreenTouchListener(3, this));

            // Set header time
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // Formats the current time once at creation, in 24-hour form, e.g. 9:05 PM becomes
            // "21:05"; onResume later posts clockTask.
            String time = sdf.format(new Date());
            binding.tvClock.setText(time);
            return;
        }
        // Reached only through a break; getResourceName returns the full "package:type/entry"
        // form, e.g. "com.obvato.timelandapp:id/tv_clock".
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Data loaded via registerReceiver in onResume
    }

    // ==================== Lifecycle ====================

    @Override
    public final void onResume() {
        super.onResume();
        // Re-apply the current theme
        applyTheme();
        // Register for sleep stage and session broadcasts
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obvato.timelandapp.sleep.STAGE_UPDATE");
        filter.addAction("com.obvato.timelandapp.sleep.SESSION_FINALIZED");
        // Android 13 (API 33) introduced receiver export flags; on that level and above
        // registration goes through HapticUtil.registerReceiver, and older levels call the
        // platform method directly.
        if (Build.VERSION.SDK_INT >= 33) {
            HapticUtil.registerReceiver(this, stateReceiver, filter);
        } else {
            registerReceiver(stateReceiver, filter);
        }

        // Posted on every resume; because onPause removes it, only one copy is queued at a time
        // across pause and resume cycles.
        handler.post(clockTask);

        if (outerRingAnimator == null && innerRingAnimator == null && centerDotAnimator == null) {
            // The scales differ per layer: a 200 px view pulses to 220 px for the outer ring, 212
            // px for the inner ring and 206 px for the dot.
            outerRingAnimator = createPulseAnimator(binding.viewOuterRing, 1.10f);
            innerRingAnimator = createPulseAnimator(binding.viewInnerRing, 1.06f);
            centerDotAnimator = createPulseAnimator(binding.viewCenterDot, 1.03f);
            outerRingAnimator.start();
            innerRingAnimator.start();
            centerDotAnimator.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregister receiver
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch keeps onPause from failing in that case.
            unregisterReceiver(stateReceiver);
        } catch (Exception ignored) {
        }

        // All three tasks are removed here, including stageTask and confidenceTask, which this
        // file never posts itself.
        handler.removeCallbacks(clockTask);
        handler.removeCallbacks(stageTask);
        handler.removeCallbacks(confidenceTask);

        // Cancel animators and clean up
        if (outerRingAnimator != null) outerRingAnimator.cancel();
        if (innerRingAnimator != null) innerRingAnimator.cancel();
        if (centerDotAnimator != null) centerDotAnimator.cancel();
        // Nulling is what lets the guard in onResume rebuild and restart the animators on the next
        // resume.
        outerRingAnimator = null;
        innerRingAnimator = null;
        centerDotAnimator = null;

        // Reset scale so there's no visual jump on next resume
        binding.viewOuterRing.setScaleX(1f);
        binding.viewOuterRing.setScaleY(1f);
        binding.viewInnerRing.setScaleX(1f);
        binding.viewInnerRing.setScaleY(1f);
        binding.viewCenterDot.setScaleX(1f);
        binding.viewCenterDot.setScaleY(1f);
    }

    // ==================== Pulse Rings ====================
    public static AnimatorSet createPulseAnimator(View target, float toScale) {
        // Each axis runs from 1 to toScale; with REVERSE and INFINITE it then returns to 1 and
        // repeats until the set is cancelled.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, toScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, toScale);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // AnimatorSet.setDuration overrides the children's durations, so each half-cycle lasts
        // 2400 ms and one full grow-and-shrink takes 4800 ms.
        set.setDuration(2400);
        return set;
    }

    // ==================== Clock & Status ====================

    public final TextView createChipView(String text) {
        // Produces a single-line, centered chip with 10 dp of vertical padding only and a pill
        // outline in white at 24% alpha.
        TextView chip = new TextView(this);
        chip.setText(text);
        chip.setGravity(android.view.Gravity.CENTER);
        chip.setTextSize(13);
        chip.setPadding(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(10));
        chip.setMaxLines(1);
        chip.setBackground(createPillBackground(withAlpha(Color.WHITE, 0.24f)));
        return chip;
    }

    /**
     * Selected options get an accent fill at 18% and an accent stroke at 45%; unselected options
     * get a transparent fill, and both their text and stroke use the palette's secondary text
     * color, or gray while palette is null.
     */
    public final void styleOption(TextView option, int accent, boolean selected) {
        GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dpToPx(12));
        if (selected) {
            bg.setColor(withAlpha(accent, 0.18f));
            bg.setStroke(dpToPx(1), withAlpha(accent, 0.45f));
            option.setTextColor(accent);
        } else {
            int baseText = palette != null ? palette.getTextSecondaryColor() : Color.GRAY;
            bg.setColor(Color.TRANSPARENT);
            option.setTextColor(withAlpha(baseText, 0.8f));
            bg.setStroke(dpToPx(1), withAlpha(baseText, 0.35f));
        }
        option.setBackground(bg);
    }

    /**
     * Draws an outline-only pill: transparent fill, 1 dp stroke in strokeColor and 24 dp corners.
     */
    public final GradientDrawable createPillBackground(int strokeColor) {
        GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dpToPx(24));
        bg.setColor(Color.TRANSPARENT);
        bg.setStroke(dpToPx(1), strokeColor);
        return bg;
    }

    /**
     * At most one chip is selected, and only for "good", "normal" or "bad"; any other stage,
     * including null, leaves all three unselected because the literal's equals returns false.
     */
    public final void highlightStage(TextView good, TextView normal, TextView bad, String stage) {
        styleChip(good, "good".equals(stage));
        styleChip(normal, "normal".equals(stage));
        styleChip(bad, "bad".equals(stage));
    }

    public final void styleChip(TextView chip, boolean selected) {
        // While palette is null this fixed accent is used instead of the theme's primary color.
        int accent = palette != null ? palette.getPrimaryColor() : 0xFF3DDC97;
        GradientDrawable bg = UiHelper.newShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dpToPx(14));
        if (selected) {
            bg.setColor(withAlpha(accent, 0.24f));
            bg.setStroke(dpToPx(1), withAlpha(accent, 0.90f));
            chip.setTextColor(withAlpha(Color.WHITE, 0.98f));
        } else {
            bg.setColor(withAlpha(Color.WHITE, 0.06f));
            bg.setStroke(dpToPx(1), withAlpha(Color.WHITE, 0.20f));
            chip.setTextColor(withAlpha(Color.WHITE, 0.72f));
        }
        chip.setBackground(bg);
    }

    public static int withAlpha(int color, float alpha) {
        // The input's own alpha is replaced, not multiplied: alpha 0.24 gives round(61.2) = 61 =
        // 0x3D, so Color.WHITE becomes 0x3DFFFFFF; inputs above 1 clamp to 255 and negative inputs
        // clamp to 0.
        int safeAlpha = Math.min(255, Math.max(0, Math.round(255f * alpha)));
        return (safeAlpha << 24) | (color & 0x00FFFFFF);
    }

    // ==================== Theme ====================

    public final void applyTheme() {
        // Fetched again on every call, so a theme change made while paused appears on the next
        // onResume.
        palette = ThemeManager.getCurrentPalette(this);
        int accent = palette.getPrimaryColor();
        // At 0.65 the alpha is round(165.75) = 166, and the RGB of the primary color is kept.
        int accentSoft = withAlpha(accent, 0.65f);

        // Keep the clock/background surface dark regardless of selected theme.
        int bg = Color.parseColor("#07090F");
        getWindow().setStatusBarColor(bg);

        ((FrameLayout) binding.rootLayout).setBackgroundColor(bg);

        ((ImageView) binding.iconBedtime).setColorFilter(accentSoft);
        ((ImageView) binding.iconBattery).setColorFilter(accentSoft);
        ((TextView) binding.tvMonitoringStatus).setTextColor(accentSoft);
        binding.iconAlarm.setColorFilter(accentSoft);
        binding.tvAlarmTime.setTextColor(accentSoft);

        int ringGlow = withAlpha(accent, 0.28f);
        int centerRing = withAlpha(accent, 0.52f);

        // Both rings have a transparent fill and a 1 dp stroke, so the pulse scales outlines; only
        // the center dot below is filled.
        GradientDrawable glow = UiHelper.newFilledShape(GradientDrawable.OVAL, Color.TRANSPARENT);
        glow.setStroke(dpToPx(1), ringGlow);
        binding.viewOuterRing.setBackground(glow);

        GradientDrawable ring = UiHelper.newFilledShape(GradientDrawable.OVAL, Color.TRANSPARENT);
        ring.setStroke(dpToPx(1), centerRing);
        binding.viewInnerRing.setBackground(ring);

        GradientDrawable centerDot = new GradientDrawable();
        centerDot.setShape(GradientDrawable.OVAL);
        centerDot.setColor(accent);
        binding.viewCenterDot.setBackground(centerDot);

        ((TextView) binding.tvMonitoringLabel).setTextColor(accent);
        binding.tvClock.setTextColor(withAlpha(Color.WHITE, 0.94f));
        binding.tvLiveStage.setTextColor(withAlpha(Color.WHITE, 0.90f));
        binding.tvLiveConfidence.setTextColor(withAlpha(Color.WHITE, 0.70f));

        ((ProgressBar) binding.progressMonitoring).setProgressTintList(
                android.content.res.ColorStateList.valueOf(accent));
        // The track uses the primary text color at 8% alpha, round(20.4) = 20, under an
        // accent-colored progress tint.
        int textPrimary = palette.getTextPrimaryColor();
        ((ProgressBar) binding.progressMonitoring).setProgressBackgroundTintList(
                android.content.res.ColorStateList.valueOf(withAlpha(textPrimary, 0.08f)));

        ((ImageView) binding.iconTip).setColorFilter(withAlpha(Color.WHITE, 0.74f));
        ((TextView) binding.tvTip).setTextColor(withAlpha(Color.WHITE, 0.74f));

        GradientDrawable musicBg = UiHelper.newFilledShape(GradientDrawable.OVAL, withAlpha(accent, 0.10f));
        musicBg.setStroke(dpToPx(1), withAlpha(accent, 0.35f));
        ((ImageButton) binding.btnMusic).setBackground(musicBg);
        ((ImageButton) binding.btnMusic).setColorFilter(accent);

        // Each applyTheme call, including the one in every onResume, draws rain as selected and
        // the other three options as unselected.
        styleOption(binding.optionRain, accent, true);
        styleOption(binding.optionWaves, accent, false);
        styleOption(binding.optionBreeze, accent, false);
        styleOption(binding.optionMeditation, accent, false);

        binding.btnExitMonitoring.setTextColor(withAlpha(Color.WHITE, 0.80f));
        binding.btnExitMonitoring.setBackground(createPillBackground(withAlpha(Color.WHITE, 0.24f)));

        // Runs last so the live stage and confidence text reflect the current fields once
        // everything is styled.
        updateStatusText();
    }

    public final void updateStatusText() {
        // The default label covers any stage value not matched below.
        String stageLabel = getString(R.string.sleep_monitoring_stage_default);
        if ("deep".equals(stage)) {
            stageLabel = getString(R.string.sleep_stage_deep);
        } else if ("rem".equals(stage)) {
            stageLabel = getString(R.string.sleep_stage_rem);
        } else if ("light".equals(stage)) {
            stageLabel = getString(R.string.sleep_stage_light);
        } else if ("wake".equals(stage)) {
            stageLabel = getString(R.string.sleep_stage_wake);
        }

        binding.tvLiveStage.setText(getString(R.string.sleep_monitoring_stage_format, stageLabel));
        // Confidence is clamped to 0..1 and then scaled: 0.876 gives 88, 1.3 gives 100 and -0.2
        // gives 0; NaN passes through both clamps and Math.round(NaN) returns 0.
        int confidencePct = Math.round(Math.max(0f, Math.min(1f, confidence)) * 100f);
        binding.tvLiveConfidence.setText(getString(R.string.sleep_monitoring_confidence_format, confidencePct));
    }

}
