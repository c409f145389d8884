/*
 * Runs a health-archive screen. It tints its views from the current theme palette and hides the
 * detailed profile behind a gesture password. initData reads detailedMode: when it is set, it
 * shows a shimmer and requests the detailed profile. Otherwise it routes to verification, either
 * straight away when a password is stored locally, or after a remote status check that opens
 * either the verify screen or a privacy dialog offering setup. A successful setup leads on to
 * verify, and a successful verify sets detailedMode and reruns initData; any other verify result
 * closes the screen. Three quick-action buttons each chain an input dialog, a timed loading dialog
 * and a fixed result dialog, and count-up animators are collected so onDestroy can cancel them.
 */
package com.obvato.timelandapp.ui.health;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.GesturePasswordStatusResponse;
import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.gesture.GesturePasswordSetupActivity;
import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.graphics.ColorUtils;
import databinding.HealthArchiveBinding;

import java.util.ArrayList;

public class HealthArchiveActivity extends BaseActivity {
    /**
     * Start value of every count-up animation built in animateNumber.
     */
    public static final int INITIAL_VALUE = 0;

    public HealthArchiveBinding binding;
    public HealthRepository healthRepository;
    public GesturePasswordRepository gesturePasswordRepository;
    /**
     * False until verification returns RESULT_OK; it decides which branch initData takes.
     */
    public boolean detailedMode;

    /**
     * Holds each animator started by animateNumber, one entry per call, so onDestroy can cancel
     * any still running; it is only cleared there.
     */
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();

    /**
     * Both launchers are registered in field initializers, that is during construction, which the
     * Activity Result API requires before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> setupLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGestureSetupReturn);

    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGestureVerifyReturn);

    @Override
    public final void initView() {
        binding = HealthArchiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbarInsets(findViewById(R.id.layout_toolbar), 52);

        healthRepository = HealthRepository.getInstance();
        gesturePasswordRepository = GesturePasswordRepository.getInstance();

        binding.btnBack.setOnClickListener(v -> {
            finish();
            // Called after finish so the exit plays the slide-out-right animation instead of the
            // default transition.
            overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
        });

        // Quick actions click listeners
        binding.btnMonitoring.setOnClickListener(v -> {
            // A null or empty input does nothing, so no loading or result dialog appears.
            PwCommonDialog.showInput(this, "设备监测", "请输入监测数据...", "提交", null, input -> {
                if (input != null && !input.isEmpty()) {
                    // After the 2500 ms loading dialog a success dialog opens; its text is fixed
                    // and does not depend on what was entered.
                    PwLoadingDialog.show("设备数据分析中...", 2500, () -> {
                        new PwCommonDialog.Builder(this)
                                .setTitle("监测完成")
                                .setContent("设备数据已分析完成，建议每日定时监测以获取更准确的数据。")
                                .setType(PwCommonDialog.TYPE_SUCCESS)
                                .addButton("关闭", PwCommonDialog.BTN_TERTIARY, null)
                                .show();
                    });
                }
            });
        });

        // Same input, loading and result chain as the monitoring button, with its own texts and a
        // 2500 ms delay.
        binding.btnQuestionnaire.setOnClickListener(v -> {
            PwCommonDialog.showInput(this, "健康问卷", "请输入问卷答案...", "提交", null, input -> {
                if (input != null && !input.isEmpty()) {
                    PwLoadingDialog.show("健康评估中...", 2500, () -> {
                        new PwCommonDialog.Builder(this)
                                .setTitle("评估成功")
                                .setContent("您的健康问卷已提交，您的健康评分为82分，健康等级：良。")
                                .setType(PwCommonDialog.TYPE_SUCCESS)
                                .addButton("关闭", PwCommonDialog.BTN_TERTIARY, null)
                                .show();
                    });
                }
            });
        });

        // Same chain again, but the loading dialog lasts 3000 ms.
        binding.btnAiAssessment.setOnClickListener(v -> {
            PwCommonDialog.showInput(this, "AI 健康评估", "请输入您的健康问题...", "提交", null, input -> {
                if (input != null && !input.isEmpty()) {
                    PwLoadingDialog.show("AI 智能分析中...", 3000, () -> {
                        new PwCommonDialog.Builder(this)
                                .setTitle("AI 评估结论")
                                .setContent("基于当前的生理指标，您的身体指标正常，目前无明显健康风险。日常建议： 继续保持健康的生活习惯。")
                                .setType(PwCommonDialog.TYPE_SUCCESS)
                                .addButton("关闭", PwCommonDialog.BTN_TERTIARY, null)
                                .show();
                    });
                }
            });
        });

        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int accent = palette.getPrimaryColor();
        int bg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        // Converts dp to pixels for the sizes below; at density 2.0 the 18 dp hero radius becomes
        // 36 px and the 4 dp elevation becomes 8 px.
        float d = getResources().getDisplayMetrics().density;

        // Apply palette to root and toolbar
        binding.getRoot().setBackgroundColor(bg);
        binding.layoutToolbar.setBackgroundColor(bg);
        binding.tvToolbarTitle.setTextColor(textPrimary);
        binding.btnBack.setColorFilter(textPrimary);

        // Apply palette to hero card - gradient with elevation
        GradientDrawable heroBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{accent, ColorUtils.blendARGB(accent, Color.WHITE, 0.25f)});
        // The gradient runs top-left to bottom-right from the accent to the accent mixed 25%
        // toward white.
        heroBg.setCornerRadius(18 * d);
        binding.cardHero.setBackground(heroBg);
        binding.cardHero.setElevation(4 * d);

        // Apply palette to the section accent bars
        setRoundedBackground(accent, binding.viewAccentHealth);
        setRoundedBackground(accent, binding.viewAccentMonitoring);
        setRoundedBackground(accent, binding.viewAccentSuggestions);

        // Risks accent bar uses a fixed deep orange
        setRoundedBackground(0xFFD84315, binding.viewAccentRisks);

        setRoundedBackground(accent, binding.viewAccentActions);

        // Apply palette to text colors
        binding.tvHealthLevel.setTextColor(accent);
        binding.tvHealthTrend.setTextColor(textSecondary);
        binding.tvHealthScore.setTextColor(textSecondary);
        // Alpha 140 of 255 is about 55% opacity; the age difference uses 160, about 63%, so it
        // reads slightly stronger.
        binding.tvActualAge.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 140));
        binding.tvAgeDiff.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 160));

        // Apply palette to quick action icons
        styleIconBackground(binding.btnMonitoring, binding.ivActionMonitoring, accent, d);
        styleIconBackground(binding.btnQuestionnaire, binding.ivActionQuestionnaire, accent, d);
        styleIconBackground(binding.btnAiAssessment, binding.ivActionAi, accent, d);

        // Monitoring icon backgrounds tinted from the palette
        int[] tagIds = {R.id.bg_heart_icon, R.id.bg_bp_icon, R.id.bg_resp_icon};
        // Each of the three monitoring icon backgrounds gets the accent at alpha 20 of 255, about
        // 8%. If an id is not found inside cardMonitoring, findViewById returns null and
        // setBackground throws.
        for (int id : tagIds) {
            View v = binding.cardMonitoring.findViewById(id);
            GradientDrawable bgDrawable = UiHelper.newShape(1);
            bgDrawable.setColor(ColorUtils.setAlphaComponent(accent, 20));
            v.setBackground(bgDrawable);
        }
    }

    @Override
    public final void initData() {
        // Only reached with detailedMode true after a successful verification, so the profile
        // request never runs before the gesture check.
        if (detailedMode) {
            setShimmerLoading(true);
            healthRepository.getDetailedHealthProfile(new DetailedProfileCallback(this));
        } else {
            // The local check comes first, so a device that already stores a password goes
            // straight to verification without the network status call.
            if (gesturePasswordRepository.hasLocalPassword()) {
                Intent intent = new Intent(HealthArchiveActivity.this, GesturePasswordVerifyActivity.class);
                intent.putExtra("verify_mode", "health_archive");
                verifyLauncher.launch(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                gesturePasswordRepository.getStatus((GesturePasswordStatusResponse response) -> {
                    // The status callback can arrive after the user has left, so it stops here
                    // rather than launching screens or dialogs for a closing activity.
                    if (isFinishing()) return;
                    // A null response is handled like "no password", so the privacy dialog is
                    // shown.
                    if (response != null && response.isHasGesturePassword()) {
                        Intent intent = new Intent(HealthArchiveActivity.this, GesturePasswordVerifyActivity.class);
                        intent.putExtra("verify_mode", "health_archive");
                        verifyLauncher.launch(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        showPrivacyDialog();
                    }
                });
            }
        }
    }

    /**
     * Counts from 0 up to target over 900 ms after a 200 ms delay, easing out, and writes each
     * intermediate integer as text; for example, target 82 shows 0, then rising values, ending at
     * 82. A negative target counts down instead.
     */
    public final void animateNumber(TextView tv, int target) {
        ValueAnimator anim = ValueAnimator.ofInt(INITIAL_VALUE, target);
        anim.setDuration(900);
        anim.setStartDelay(200);
        anim.setInterpolator(new DecelerateInterpolator(1.5f));
        anim.addUpdateListener(animation -> tv.setText(String.valueOf(animation.getAnimatedValue())));
        anim.start();
        animators.add(anim);
    }

    public final void showPrivacyDialog() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int accent = palette.getPrimaryColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int dialogBg = palette.getNavBarBackgroundColor();
        float d = getResources().getDisplayMetrics().density;

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps cannot close it, so it leaves only through the setup button or the
        // skip text.
        dialog.setCancelable(false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * d);
        root.setPadding(pad, pad, pad, (int) (20 * d));

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(20 * d);
        bg.setColor(dialogBg);
        root.setBackground(bg);

        ImageView ivIcon = new ImageView(this);
        ivIcon.setImageResource(R.drawable.ic_shield_lock);
        ivIcon.setColorFilter(accent);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(
                (int) (40 * d), (int) (40 * d));
        iconLp.gravity = Gravity.CENTER_HORIZONTAL;
        iconLp.bottomMargin = (int) (12 * d);
        root.addView(ivIcon, iconLp);

        TextView tvTitle = new TextView(this);
        tvTitle.setText(R.string.gesture_privacy_title);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(textPrimary);
        tvTitle.setTypeface(null, Typeface.BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.bottomMargin = (int) (8 * d);
        root.addView(tvTitle, titleLp);

        TextView tvDesc = new TextView(this);
        tvDesc.setText(R.string.gesture_privacy_desc);
        tvDesc.setTextSize(13);
        // Keeps only the RGB bits of the secondary color so a new alpha can be combined in below.
        int secondaryRgb = textSecondary & 0x00FFFFFF;
        // The clamp of the constant 0.85 leaves it unchanged: 0.85 × 255 = 216.75, which rounds to
        // 217 (0xD9). A secondary color of 0xFF666666 therefore becomes 0xD9666666.
        int dimAlpha = Math.round(Math.max(0f, Math.min(1f, 0.85f)) * 255);
        tvDesc.setTextColor((dimAlpha << 24) | secondaryRgb);
        tvDesc.setGravity(Gravity.CENTER);
        tvDesc.setLineSpacing(3 * d, 1f);
        LinearLayout.LayoutParams descLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        descLp.bottomMargin = (int) (18 * d);
        root.addView(tvDesc, descLp);

        MaterialButton btnSetup = new MaterialButton(this);
        btnSetup.setText(R.string.gesture_privacy_setup);
        btnSetup.setTextSize(15);
        btnSetup.setCornerRadius((int) (12 * d));
        btnSetup.setBackgroundTintList(ColorStateList.valueOf(accent));
        btnSetup.setTextColor(Color.WHITE);
        btnSetup.setLetterSpacing(0.03f);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * d));
        btnLp.bottomMargin = (int) (6 * d);
        root.addView(btnSetup, btnLp);

        TextView tvSkip = new TextView(this);
        tvSkip.setText(R.string.gesture_privacy_skip);
        tvSkip.setTextSize(13);
        // 0.65 × 255 = 165.75 rounds to 166 (0xA6), so the skip text is dimmer than the
        // description.
        int skipAlpha = Math.round(Math.max(0f, Math.min(1f, 0.65f)) * 255);
        tvSkip.setTextColor((skipAlpha << 24) | secondaryRgb);
        tvSkip.setGravity(Gravity.CENTER);
        tvSkip.setPadding(0, (int) (6 * d), 0, (int) (2 * d));
        root.addView(tvSkip);

        // Setup dismisses the dialog before launching the setup screen; skip only dismisses, which
        // leaves the screen showing with no profile loaded.
        btnSetup.setOnClickListener(v -> launchGestureSetup(dialog));
        tvSkip.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog keeps its default window. Otherwise
        // its width is 80% of the screen, e.g. 1080 px gives 864 px, with a 50% dim behind it.
        if (window != null) {
            // The transparent window background lets the rounded corners of the root drawable show
            // instead of a rectangular frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int dialogWidth = (int) (screenWidth * 0.8f);
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0.5f;
            window.setAttributes(wlp);
        }

        // The dialog is shown before its content is shrunk and hidden, so the entrance animation
        // has an attached view to act on.
        dialog.show();

        root.setScaleX(0.85f);
        root.setScaleY(0.85f);
        root.setAlpha(0f);
        // Posting defers the animation until the root is attached and laid out; it grows from 85%
        // to full size while fading in over 250 ms.
        root.post(new Runnable() {
            @Override
            public void run() {
                android.view.ViewPropertyAnimator scaleAnim = root.animate();
                scaleAnim.scaleX(1f);
                scaleAnim.scaleY(1f);
                scaleAnim.alpha(1f);
                scaleAnim.setDuration(250);
                scaleAnim.setInterpolator(new DecelerateInterpolator(1.5f));
                scaleAnim.start();
            }
        });
    }

    /**
     * The dialog is dismissed first, so it is gone when the user returns from setup.
     */
    private void launchGestureSetup(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(HealthArchiveActivity.this, GesturePasswordSetupActivity.class);
        setupLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void onGestureSetupReturn(ActivityResult result) {
        // Only a successful setup moves on to verification; any other result does nothing, and
        // since the privacy dialog is already dismissed the screen remains with no profile loaded.
        if (result.getResultCode() == RESULT_OK) {
            Intent verifyIntent = new Intent(HealthArchiveActivity.this, GesturePasswordVerifyActivity.class);
            verifyIntent.putExtra("verify_mode", "health_archive");
            verifyLauncher.launch(verifyIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    private void onGestureVerifyReturn(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // The flag must be set before initData runs again, or initData would route back into
            // verification.
            detailedMode = true;
            initData();
        } else {
            // A cancelled or failed verification closes the archive, so the detailed profile
            // cannot be reached without passing the gesture check.
            finish();
            overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
        }
    }

    /**
     * true starts the shimmer and makes the content INVISIBLE, which keeps its layout space; false
     * stops the shimmer and removes it with GONE.
     */
    public final void setShimmerLoading(boolean loading) {
        if (loading) {
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();
            binding.scrollContent.setVisibility(View.INVISIBLE);
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The button gets a rounded 12 dp background of the accent at alpha 20, and the icon is tinted
     * only when it is an ImageView; other view types keep their look.
     */
    public static void styleIconBackground(View btn, View icon, int accent, float d) {
        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setCornerRadius(12 * d);
        iconBg.setColor(ColorUtils.setAlphaComponent(accent, 20));
        btn.setBackground(iconBg);
        if (icon instanceof ImageView) {
            ((ImageView) icon).setColorFilter(accent);
        }
    }

    public final void setRoundedBackground(int color, View v) {
        GradientDrawable bg = new GradientDrawable();
        // 2 dp corner radius, the thin rounding used for the section accent bars.
        bg.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        bg.setColor(color);
        v.setBackground(bg);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Replaces the default back transition with a slide-in-left / slide-out-right pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every count-up animator so none keeps updating a TextView after destroy; null
        // entries are skipped.
        for (ValueAnimator animator : animators) {
            if (animator != null) animator.cancel();
        }
        animators.clear();
    }
}
