/*
 * Builds a confirmation screen with a start-assessment button, a skip link and a back button,
 * decorated with tinted circles and a slowly pulsing glow. initView looks up 15 required views in
 * a fixed chain, fails with the first missing id, then builds the binding and attaches one insets
 * listener to the root. That listener is given the padding of both the top bar and the action
 * area. It then applies the theme, starts an endlessly repeating alpha animation on the glow view
 * and wires three click listeners told apart by index. applyTheme rebuilds all drawables and
 * colors from the current palette at setup and on every resume. The running animator is kept in a
 * field so onDestroy can cancel it.
 */
package com.obvato.timelandapp.ui.register;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.PaddingInsetsListener;
import com.obvato.timelandapp.util.UiHelper;

import viewbinding.ViewFinder;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;

import androidx.core.graphics.ColorUtils;

import java.util.WeakHashMap;

import databinding.ActivityRegisterSuccessBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.ViewCompatHolder;
import p0.WindowInsetsHelper;

public class RegisterSuccessActivity extends BaseActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * Null until initView's lookup chain succeeds; applyTheme and the animator setup read views
     * only through it.
     */
    public ActivityRegisterSuccessBinding binding;

    /**
     * Kept so onDestroy can stop the infinitely repeating animation.
     */
    private ObjectAnimator pulseAnimator;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_register_success, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.btn_back;
        // As in the chain's comment above, missingId is set before each lookup; if tv_skip were
        // absent, the report would name R.id.tv_skip.
        ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.btn_start_assessment;
            Button btnStartAssessment = (Button) ViewFinder.findChildViewById(R.id.btn_start_assessment, view);
            if (btnStartAssessment != null) {
                missingId = R.id.iv_hero_icon;
                ImageView ivHeroIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_hero_icon, view);
                if (ivHeroIcon != null) {
                    missingId = R.id.iv_lock;
                    ImageView ivLock = (ImageView) ViewFinder.findChildViewById(R.id.iv_lock, view);
                    if (ivLock != null) {
                        missingId = R.id.layout_actions;
                        LinearLayout layoutActions = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_actions, view);
                        if (layoutActions != null) {
                            missingId = R.id.layout_hero_icon;
                            FrameLayout layoutHeroIcon = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_hero_icon, view);
                            if (layoutHeroIcon != null) {
                                missingId = R.id.layout_main;
                                // layout_main is only checked for presence; it is neither stored
                                // nor passed to the binding.
                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout_main, view) != null) {
                                    missingId = R.id.layout_privacy;
                                    LinearLayout layoutPrivacy = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_privacy, view);
                                    if (layoutPrivacy != null) {
                                        missingId = R.id.layout_top_bar;
                                        LinearLayout layoutTopBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_top_bar, view);
                                        if (layoutTopBar != null) {
                                            // The root must be a ConstraintLayout. The cast
                                            // happens inside the chain, after the top bar has been
                                            // found.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            missingId = R.id.tv_description;
                                            TextView tvDescription = (TextView) ViewFinder.findChildViewById(R.id.tv_description, view);
                                            if (tvDescription != null) {
                                                missingId = R.id.tv_header;
                                                TextView tvHeader = (TextView) ViewFinder.findChildViewById(R.id.tv_header, view);
                                                if (tvHeader != null) {
                                                    missingId = R.id.tv_privacy;
                                                    TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(R.id.tv_privacy, view);
                                                    if (tvPrivacy != null) {
                                                        missingId = R.id.tv_skip;
                                                        TextView tvSkip = (TextView) ViewFinder.findChildViewById(R.id.tv_skip, view);
                                                        if (tvSkip != null) {
                                                            missingId = R.id.tv_subtitle;
                                                            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_subtitle, view);
                                                            if (tvSubtitle != null) {
                                                                missingId = R.id.v_pulse_glow;
                                                                View vPulseGlow = ViewFinder.findChildViewById(R.id.v_pulse_glow, view);
                                                                if (vPulseGlow != null) {
                                                                    // rootLayout is passed twice, once as the binding's
                                                                    // root and once as its layoutRoot field. Both
                                                                    // therefore point to the same view, so the insets
                                                                    // listener on layoutRoot and the background set on
                                                                    // rootView in applyTheme land on one view.
                                                                    binding = new ActivityRegisterSuccessBinding(rootLayout,
                                                                            btnBack, btnStartAssessment, ivHeroIcon,
                                                                            ivLock, layoutActions, layoutHeroIcon,
                                                                            layoutPrivacy, layoutTopBar, rootLayout,
                                                                            tvDescription, tvHeader, tvPrivacy, tvSkip,
                                                                            tvSubtitle, vPulseGlow);
                                                                    setContentView(rootLayout);

                                                                    // Top bar and action area keep their padding and add the window insets
                                                                    int paddingStart = ((LinearLayout) binding.layoutTopBar)
                                                                            .getPaddingStart();
                                                                    int paddingTop = ((LinearLayout) binding.layoutTopBar)
                                                                            .getPaddingTop();
                                                                    int paddingEnd = ((LinearLayout) binding.layoutTopBar)
                                                                            .getPaddingEnd();
                                                                    int paddingBottom = ((LinearLayout) binding.layoutTopBar)
                                                                            .getPaddingBottom();
                                                                    // The action area's padding is captured too, so a
                                                                    // single listener on the root receives both the top
                                                                    // bar's and the action area's starting padding.
                                                                    int actionsPaddingStart = binding.layoutActions.getPaddingStart();
                                                                    int actionsPaddingTop = binding.layoutActions.getPaddingTop();
                                                                    int actionsPaddingEnd = binding.layoutActions.getPaddingEnd();
                                                                    int actionsPaddingBottom = binding.layoutActions.getPaddingBottom();
                                                                    ConstraintLayout insetsRoot = (ConstraintLayout) binding.layoutRoot;
                                                                    PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                                                                            paddingStart, paddingTop, paddingEnd,
                                                                            paddingBottom, actionsPaddingStart,
                                                                            actionsPaddingTop, actionsPaddingEnd,
                                                                            actionsPaddingBottom, 4);
                                                                    WeakHashMap animatorMap = ViewCompatHolder.viewPropertyAnimatorMap;
                                                                    ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);
                                                                    // Theme is applied only after binding exists,
                                                                    // because applyTheme dereferences its fields.
                                                                    applyTheme();

                                                                    // Pulse glow fades in and out forever
                                                                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vPulseGlow,
                                                                            "alpha", new float[]{0.18F, 0.55F});
                                                                    // Each fade between 0.18 and 0.55 alpha takes 2.5 s.
                                                                    animator.setDuration(2500L);
                                                                    // A repeat count of -1 is ValueAnimator.INFINITE, so
                                                                    // the animation never ends on its own and only the
                                                                    // cancel in onDestroy stops it.
                                                                    animator.setRepeatCount(-1);
                                                                    // Mode 2 is ValueAnimator.REVERSE: alpha runs
                                                                    // 0.18→0.55 and then back 0.55→0.18, so one full
                                                                    // pulse takes 5 s, easing at both ends.
                                                                    animator.setRepeatMode(2);
                                                                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                                                    animator.start();
                                                                    pulseAnimator = animator;

                                                                    ((Button) binding.btnStartAssessment)
                                                                            .setOnClickListener(new ActivityClickListener(this, 0));
                                                                    ((ImageButton) binding.btnBack)
                                                                            .setOnClickListener(new ActivityClickListener(this, 1));
                                                                    // Indices tell the three clicks apart: 0 start
                                                                    // assessment, 1 back button, 2 skip link.
                                                                    binding.tvSkip.setOnClickListener(new ActivityClickListener(this, 2));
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
        // Reached when any of the 15 lookups returns null. The resource name shows the layout id
        // instead of its integer value.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
    }

    /**
     * Every drawable is created anew on each call, so running it again on resume replaces the
     * previous backgrounds rather than stacking on them.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();
        int text = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int pageBg = palette.getPageBackgroundColor();

        ((ConstraintLayout) binding.rootView).setBackgroundColor(pageBg);
        binding.tvHeader.setTextColor(text);
        ((TextView) binding.tvSubtitle).setTextColor(text);
        binding.tvDescription.setTextColor(textSecondary);

        binding.tvSkip.setTextColor(textSecondary);
        binding.tvSkip.setPaintFlags(binding.tvSkip.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);

        // Primary button
        int btnTextColor = (ColorUtils.calculateLuminance(primary) > 0.55f) ? text : Color.WHITE;
        ((Button) binding.btnStartAssessment).setTextColor(btnTextColor);

        // Tint icon (if any)
        Drawable[] drawables = ((Button) binding.btnStartAssessment).getCompoundDrawablesRelative();
        // getCompoundDrawablesRelative returns start, top, end and bottom, so index 2 is the end
        // icon. Only that icon is recolored; the other three are passed back unchanged. mutate()
        // keeps the color filter off other users of the same drawable.
        if (drawables[2] != null) {
            Drawable d = drawables[2].mutate();
            d.setColorFilter(new PorterDuffColorFilter(btnTextColor, PorterDuff.Mode.SRC_IN));
            ((Button) binding.btnStartAssessment).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[0], drawables[1], d, drawables[3]);
        }

        // Background remains drawable resource; only tint it
        ((Button) binding.btnStartAssessment).setBackgroundResource(R.drawable.bg_assessment_button);
        ((Button) binding.btnStartAssessment).setBackgroundTintList(ColorStateList.valueOf(primary));
        ((Button) binding.btnStartAssessment).setElevation(dpToPixels(4));

        // Back button: circle tinted with primaryLight
        View btnBack = (ImageButton) binding.btnBack;
        // Alpha 120 of 255 gives the back circle about 47% opacity.
        int backFill = ColorUtils.setAlphaComponent(primaryLight, 120);
        float backBtnRadius = dpToPixels(20);
        GradientDrawable backCircle = UiHelper.newFilledShape(
                1,
                backFill
        );
        // A 20 dp radius gives a 40 dp intrinsic size; at density 3.0 the radius is 60 px and the
        // size is 120 px.
        int backSize = (int) (backBtnRadius * 2);
        backCircle.setSize(backSize, backSize);
        btnBack.setBackground(backCircle);
        ((ImageButton) binding.btnBack).setColorFilter(text, PorterDuff.Mode.SRC_IN);

        // Hero icon uses the primary color, the lock a softened primary
        binding.ivHeroIcon.setColorFilter(primary, PorterDuff.Mode.SRC_IN);
        ((ImageView) binding.ivLock).setColorFilter(ColorUtils.setAlphaComponent(primary, 170), PorterDuff.Mode.SRC_IN);

        // Privacy text
        binding.tvPrivacy.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 175));

        // Hero icon ring: page background blended with white + primary-tinted border
        int glowFill = ColorUtils.blendARGB(pageBg, Color.WHITE, 0.78f);
        // Alpha 58 of 255 gives the ring border about 23% opacity.
        int glowStroke = ColorUtils.setAlphaComponent(primary, 58);
        View glow = (FrameLayout) binding.layoutHeroIcon;
        // The 62 dp radius sets a 124 dp intrinsic diameter for the hero ring.
        float glowRadius = dpToPixels(62);
        int glowStrokeWidth = dpToPixels(1);

        GradientDrawable glowCircle = UiHelper.newFilledShape(1, glowFill);
        int glowSize = (int) (glowRadius * 2);
        glowCircle.setSize(glowSize, glowSize);
        // The stroke is applied only when the rounded width is positive. At density 0.75, 1 dp
        // rounds to 1 px; below density 0.5 it rounds to 0 and the border is left off.
        if (glowStrokeWidth > 0) {
            glowCircle.setStroke(glowStrokeWidth, glowStroke);
        }
        glow.setBackground(glowCircle);

        // Pulse glow background
        GradientDrawable pulseCircle = new GradientDrawable();
        pulseCircle.setShape(GradientDrawable.OVAL);
        // Alpha 26 is about 10% opacity. The pulse animator scales the view's own alpha on top of
        // this, so the glow peaks near 0.10 × 0.55 ≈ 5.6% visible.
        pulseCircle.setColor(ColorUtils.setAlphaComponent(primary, 26));
        binding.vPulseGlow.setBackground(pulseCircle);

        // Card: partial transparency + primary-tinted border
        int cardFill = ColorUtils.blendARGB(pageBg, primaryLight, 0.30f);
        int cardStroke = ColorUtils.setAlphaComponent(primary, 40);
        View card = (LinearLayout) binding.layoutPrivacy;
        float cardRadius = dpToPixels(16);
        int cardStrokeWidth = dpToPixels(1);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setShape(GradientDrawable.RECTANGLE);
        cardBg.setColor(cardFill);
        cardBg.setCornerRadius(cardRadius);
        if (cardStrokeWidth > 0) {
            cardBg.setStroke(cardStrokeWidth, cardStroke);
        }
        card.setBackground(cardBg);

        // System bars follow page background brightness
        boolean lightBg = ColorUtils.calculateLuminance(pageBg) > 0.5;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The helper is chosen by API level: 30 and up use the window's insets controller, 26–29
        // use WindowInsetsHelper, and older versions use LegacyInsetsHelper.
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper controller;
        if (sdkInt >= 30) {
            InsetsControllerHelper insetsControllerHelper = new InsetsControllerHelper(window.getInsetsController(),
                    keyboardController);
            controller = insetsControllerHelper;
            insetsControllerHelper.window = window;
        } else if (sdkInt >= 26) {
            controller = new WindowInsetsHelper(window, keyboardController);
        } else {
            controller = new LegacyInsetsHelper(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(lightBg);
        controller.setAppearanceLightNavigationBars(lightBg);
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel. At density 2.75, 16 dp
     * gives exactly 44 and 62 dp gives 170.5, which rounds to 171.
     */
    public final int dpToPixels(int dp) {
        return java.lang.Math.round(getResources().getDisplayMetrics().density * dp);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applying on resume picks up any palette change made while another screen was in
        // front.
        applyTheme();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the endless animation, which would otherwise keep updating the glow
        // view. The field is cleared so a second destroy pass skips this block.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDestroy();
    }
}
