/*
 * Builds the first step of a health profile flow: it inflates the setup layout, checks that every
 * required child view exists, wraps them in a binding, then wires window insets, click handling
 * and theming. Gender and birthday are held in fields. updateGenderSelection repaints the two
 * gender cards from the gender field, and applyTheme repaints everything else from the current
 * ThemePalette. Both repaint methods run at the end of initView and again in every onResume, so a
 * palette change made while the screen was hidden shows on return. initData marks the question
 * request as started, shows a loading message and asks HealthRepository for the health questions
 * through a callback.
 */
package com.obvato.timelandapp.ui.health;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.ColorUtils;

import databinding.ActivityHealthProfileSetupBinding;
import viewbinding.ViewFinder;

import java.util.List;
import java.util.WeakHashMap;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.ViewCompatHolder;
import p0.WindowInsetsHelper;

/**
 * Screen where the user picks a gender and a birthday. It inflates activity_health_profile_setup
 * into an ActivityHealthProfileSetupBinding and requests the health questions once it opens.
 */
public class HealthProfileSetupActivity extends BaseActivity {

    /**
     * Assigned only after every required view is found, so it stays null if initView fails;
     * applyTheme and updateGenderSelection dereference it and must not run before a successful
     * initView.
     */
    public ActivityHealthProfileSetupBinding binding;

    public final HealthRepository healthRepository = HealthRepository.getInstance();
    public final Gson gson = new Gson();

    /**
     * Compared against the literals "MALE" and "FEMALE" in updateGenderSelection; null or any
     * other value leaves both cards drawn unselected.
     */
    public String gender;
    public String birthday;
    public List questions;
    /**
     * Set to true at the start of initData, before the repository call has answered.
     */
    public boolean questionsRequested;
    public int totalSteps = 10;

    @Override
    public final void initView() {
        // Inflated with no parent and not attached; setContentView on the success path attaches
        // it.
        View view = getLayoutInflater().inflate(R.layout.activity_health_profile_setup, null, false);
        int missingId;
        // Each required child view is looked up in turn; the first missing one is reported below.
        bind:
        {
            // missingId is updated before each lookup, so when a lookup returns null and breaks
            // out, it already holds the id of that absent view.
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bind;
            missingId = R.id.btn_continue;
            Button btnContinue = (Button) ViewFinder.findChildViewById(R.id.btn_continue, view);
            if (btnContinue == null) break bind;
            missingId = R.id.card_female;
            LinearLayout cardFemale = (LinearLayout) ViewFinder.findChildViewById(R.id.card_female, view);
            if (cardFemale == null) break bind;
            missingId = R.id.card_male;
            LinearLayout cardMale = (LinearLayout) ViewFinder.findChildViewById(R.id.card_male, view);
            if (cardMale == null) break bind;
            missingId = R.id.female_icon_bg;
            FrameLayout femaleIconBg = (FrameLayout) ViewFinder.findChildViewById(R.id.female_icon_bg, view);
            if (femaleIconBg == null) break bind;
            missingId = R.id.iv_calendar;
            ImageView ivCalendar = (ImageView) ViewFinder.findChildViewById(R.id.iv_calendar, view);
            if (ivCalendar == null) break bind;
            missingId = R.id.iv_female_icon;
            ImageView ivFemaleIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_female_icon, view);
            if (ivFemaleIcon == null) break bind;
            missingId = R.id.iv_male_icon;
            ImageView ivMaleIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_male_icon, view);
            if (ivMaleIcon == null) break bind;
            missingId = R.id.layout_birthday;
            LinearLayout layoutBirthday = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_birthday, view);
            if (layoutBirthday == null) break bind;
            missingId = R.id.layout_content;
            // Required to exist but not kept: only its presence is checked, and the same holds for
            // scroll_content below.
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout_content, view) == null) break bind;
            missingId = R.id.layout_footer;
            LinearLayout layoutFooter = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, view);
            if (layoutFooter == null) break bind;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null) break bind;
            missingId = R.id.male_icon_bg;
            FrameLayout maleIconBg = (FrameLayout) ViewFinder.findChildViewById(R.id.male_icon_bg, view);
            if (maleIconBg == null) break bind;
            missingId = R.id.progress_step;
            ProgressBar progressStep = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_step, view);
            if (progressStep == null) break bind;
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.scroll_content;
            if ((ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, view) == null) break bind;
            missingId = R.id.tv_birthday_label;
            TextView tvBirthdayLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_birthday_label, view);
            if (tvBirthdayLabel == null) break bind;
            missingId = R.id.tv_birthday_value;
            TextView tvBirthdayValue = (TextView) ViewFinder.findChildViewById(R.id.tv_birthday_value, view);
            if (tvBirthdayValue == null) break bind;
            missingId = R.id.tv_female;
            TextView tvFemale = (TextView) ViewFinder.findChildViewById(R.id.tv_female, view);
            if (tvFemale == null) break bind;
            missingId = R.id.tv_gender_label;
            TextView tvGenderLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_gender_label, view);
            if (tvGenderLabel == null) break bind;
            missingId = R.id.tv_male;
            TextView tvMale = (TextView) ViewFinder.findChildViewById(R.id.tv_male, view);
            if (tvMale == null) break bind;
            missingId = R.id.tv_privacy;
            TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(R.id.tv_privacy, view);
            if (tvPrivacy == null) break bind;
            missingId = R.id.tv_step;
            TextView tvStep = (TextView) ViewFinder.findChildViewById(R.id.tv_step, view);
            if (tvStep == null) break bind;
            missingId = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_subtitle, view);
            if (tvSubtitle == null) break bind;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
            if (tvTitle == null) break bind;

            // Reached only when all of the lookups above returned a view.
            binding = new ActivityHealthProfileSetupBinding(root, btnBack, btnContinue,
                    cardFemale, cardMale, femaleIconBg, ivCalendar, ivFemaleIcon,
                    ivMaleIcon, layoutBirthday, layoutFooter, layoutHeader,
                    maleIconBg, progressStep, root, tvBirthdayLabel, tvBirthdayValue,
                    tvFemale, tvGenderLabel, tvMale, tvPrivacy, tvStep,
                    tvSubtitle, tvTitle);
            setContentView(root);

            // Paddings are read here, before the insets listener is installed, so they are the
            // values from the layout file rather than any set later by inset handling.
            int footerPaddingStart = ((LinearLayout) binding.layoutFooter).getPaddingStart();
            int footerPaddingTop = ((LinearLayout) binding.layoutFooter).getPaddingTop();
            int footerPaddingEnd = ((LinearLayout) binding.layoutFooter).getPaddingEnd();
            int footerPaddingBottom = ((LinearLayout) binding.layoutFooter).getPaddingBottom();
            int headerPaddingStart = ((LinearLayout) binding.layoutHeader).getPaddingStart();
            int headerPaddingTop = ((LinearLayout) binding.layoutHeader).getPaddingTop();
            int headerPaddingEnd = ((LinearLayout) binding.layoutHeader).getPaddingEnd();
            int headerPaddingBottom = ((LinearLayout) binding.layoutHeader).getPaddingBottom();
            ConstraintLayout mainLayout = (ConstraintLayout) binding.mainLayout;
            PaddingInsetsListener insetsListener = new PaddingInsetsListener(this, footerPaddingStart, footerPaddingTop,
                    footerPaddingEnd, footerPaddingBottom,
                    headerPaddingStart, headerPaddingTop, headerPaddingEnd,
                    headerPaddingBottom, 3);
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

            ((ImageButton) binding.btnBack).setOnClickListener(new HealthProfileClickListener(this, 0));
            ((LinearLayout) binding.cardMale).setOnClickListener(new HealthProfileClickListener(this, 1));
            // Each clickable view gets a listener holding this activity and a distinct code from 0
            // to 4.
            binding.cardFemale.setOnClickListener(new HealthProfileClickListener(this, 2));
            ((LinearLayout) binding.layoutBirthday).setOnClickListener(new HealthProfileClickListener(this, 3));
            ((Button) binding.btnContinue).setOnClickListener(new HealthProfileClickListener(this, 4));

            // The theme is applied before the gender cards are painted; with gender still null,
            // both cards start unselected.
            applyTheme();
            updateGenderSelection();
            return;
        }
        // Reached only through a break above; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Set before the request goes out, so the flag is true even while the answer is still
        // pending.
        questionsRequested = true;
        showLoading(getString(R.string.assessment_loading_questions));
        HealthQuestionsCallback callback = new HealthQuestionsCallback(this);
        // The answer is delivered to HealthQuestionsCallback, which holds a reference to this
        // activity.
        healthRepository.getHealthQuestions(callback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The palette is read again on each resume, so both repaints pick up any theme change made
        // elsewhere.
        applyTheme();
        updateGenderSelection();
    }

    /**
     * Reads the current palette once and derives every color on the page from five of its values,
     * using alpha changes and blends toward white for the softer variants.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int pageBg = palette.getPageBackgroundColor();
        int primary = palette.getPrimaryColor();
        int cardBg = palette.getPrimaryLightColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        ((ConstraintLayout) binding.mainLayout).setBackgroundColor(pageBg);
        // An alpha of 170 out of 255 leaves the step text about 67% opaque; the privacy text below
        // uses 140, about 55%.
        binding.tvStep.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 170));
        binding.tvTitle.setTextColor(textPrimary);
        binding.tvSubtitle.setTextColor(textSecondary);
        binding.tvGenderLabel.setTextColor(primary);
        binding.tvBirthdayLabel.setTextColor(primary);
        binding.tvPrivacy.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 140));
        ((ImageButton) binding.btnBack).setBackground(createCircleDrawable(ColorUtils.setAlphaComponent(cardBg, 130), dp(20)));
        ((ImageButton) binding.btnBack).setColorFilter(textPrimary, PorterDuff.Mode.SRC_IN);

        ((LinearLayout) binding.layoutBirthday).setBackground(createRoundedDrawable(ColorUtils.blendARGB(pageBg, Color.WHITE, 0.82f), dp(34), dp(1), ColorUtils.setAlphaComponent(primary, 60)));

        // SRC_IN keeps the calendar icon's shape and replaces its color with primary at alpha 180,
        // about 71% opaque.
        binding.ivCalendar.setColorFilter(ColorUtils.setAlphaComponent(primary, 180), PorterDuff.Mode.SRC_IN);
        // Further down, the continue button's text uses textPrimary only when primary's luminance
        // is above 0.55; for example, 0xFF2196F3 has a luminance of about 0.29, so its label is
        // white.
        binding.tvBirthdayValue.setTextColor(textPrimary);

        ((Button) binding.btnContinue).setTextColor(
                ColorUtils.calculateLuminance(primary) > 0.55f ? textPrimary : Color.WHITE);
        ((Button) binding.btnContinue).setBackground(createRoundedDrawable(primary, dp(18), 0, 0));
        ((Button) binding.btnContinue).setBackgroundTintList(ColorStateList.valueOf(primary));
        ((Button) binding.btnContinue).setElevation(dp(4));

        // Track and fill are separate rounded rectangles with the same 2dp corners; the track is
        // the light card color at alpha 210, and the fill is solid primary.
        GradientDrawable progressTrack = new GradientDrawable();
        progressTrack.setShape(GradientDrawable.RECTANGLE);
        progressTrack.setCornerRadius(dp(2));
        progressTrack.setColor(ColorUtils.setAlphaComponent(cardBg, 210));

        GradientDrawable progressFill = new GradientDrawable();
        progressFill.setShape(GradientDrawable.RECTANGLE);
        progressFill.setCornerRadius(dp(2));
        progressFill.setColor(primary);

        // The fill is wrapped in a ClipDrawable anchored at START with horizontal clipping, so the
        // visible part grows from the leading edge as the level rises.
        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{progressTrack,
                new ClipDrawable(progressFill, Gravity.START, ClipDrawable.HORIZONTAL)});
        // ProgressBar finds the layers by these ids and sets the level of the android.R.id.progress
        // layer, which the ClipDrawable turns into the filled width. Without the ids, the fill would
        // cover the whole track.
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);
        ((ProgressBar) binding.progressStep).setProgressDrawable(progressDrawable);

        // System bar icons switch to the light-background appearance when the page is bright.
        boolean isDarkBg = ColorUtils.calculateLuminance(pageBg) > 0.5;
        Window window = getWindow();
        // A keyboard controller on the decor view is passed to whichever helper constructor runs
        // below.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());
        // API 30 and above use the window's own InsetsController; levels 26 to 29 and lower levels
        // each get their own helper class.
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper barsController;
        if (sdkInt >= 30) {
            InsetsControllerHelper controllerHelper = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            barsController = controllerHelper;
            // The window is set on the helper after it is built, because this constructor takes
            // only the controller and the keyboard controller.
            controllerHelper.window = window;
        } else if (sdkInt >= 26) {
            barsController = new WindowInsetsHelper(window, keyboardController);
        } else {
            barsController = new LegacyInsetsHelper(window, keyboardController);
        }
        // Status and navigation bars use the same luminance test, so they always switch together;
        // a white page has luminance 1.0 and passes, while a black page has 0 and does not.
        barsController.setAppearanceLightStatusBars(isDarkBg);
        barsController.setAppearanceLightNavigationBars(isDarkBg);
    }

    /**
     * Repaints both gender cards from the gender field. The selected card gets a 2dp solid-primary
     * border, a stronger icon circle (alpha 42 against 18), a primary icon tint and primary text,
     * while the other card keeps muted secondary colors.
     */
    public final void updateGenderSelection() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int pageBg = palette.getPageBackgroundColor();
        int primary = palette.getPrimaryColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        // equals is called on the literal, so a null gender simply gives false for both checks.
        boolean isMale = "MALE".equals(gender);
        boolean isFemale = "FEMALE".equals(gender);

        ((LinearLayout) binding.cardMale).setBackground(createCardBackground(pageBg, primary, isMale));
        binding.cardFemale.setBackground(createCardBackground(pageBg, primary, isFemale));

        ((FrameLayout) binding.maleIconBg).setBackground(createCircleDrawable(isMale ? ColorUtils.setAlphaComponent(primary, 42) : ColorUtils.setAlphaComponent(primary, 18), dp(40)));
        ((FrameLayout) binding.femaleIconBg).setBackground(createCircleDrawable(isFemale ? ColorUtils.setAlphaComponent(primary, 42) : ColorUtils.setAlphaComponent(primary, 18), dp(40)));
        ((ImageView) binding.ivMaleIcon).setColorFilter(isMale ? primary : ColorUtils.setAlphaComponent(textSecondary, 150), PorterDuff.Mode.SRC_IN);
        ((ImageView) binding.ivFemaleIcon).setColorFilter(isFemale ? primary : ColorUtils.setAlphaComponent(textSecondary, 150), PorterDuff.Mode.SRC_IN);
        // An alpha of 175 leaves unselected labels about 69% opaque.
        binding.tvMale.setTextColor(isMale ? textPrimary : ColorUtils.setAlphaComponent(textSecondary, 175));
        binding.tvFemale.setTextColor(isFemale ? textPrimary : ColorUtils.setAlphaComponent(textSecondary, 175));
    }

    /**
     * Adds a stroke only when the width is positive, so passing 0 gives a plain fill, as the
     * continue button does. The radius and width are in pixels, so callers convert them with dp
     * first.
     */
    public static GradientDrawable createRoundedDrawable(int color, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * Treats size as a radius: the intrinsic size is set to twice it, so dp(40) at density 3 is
     * 120px and gives a circle 240px across.
     */
    private GradientDrawable createCircleDrawable(int color, int size) {
        GradientDrawable drawable = UiHelper.newFilledShape(1, color);
        drawable.setSize(size * 2, size * 2);
        return drawable;
    }

    /**
     * The card fill is the page color moved 88% toward white; a black page gives channels of about
     * 224. The border is 2dp solid primary when selected, and 1dp primary at alpha 45 otherwise.
     */
    public final GradientDrawable createCardBackground(int pageBg, int primary, boolean selected) {
        GradientDrawable drawable = createRoundedDrawable(
                ColorUtils.blendARGB(pageBg, Color.WHITE, 0.88f),
                dp(16),
                dp(selected ? 2 : 1),
                selected ? primary : ColorUtils.setAlphaComponent(primary, 45));
        return drawable;
    }

    /**
     * Rounds instead of truncating; at density 2.625, dp(2) is 5.25 and becomes 5, and dp(18) is
     * 47.25 and becomes 47.
     */
    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static final int DEFAULT_STEP = 0;
}
