/*
 * Builds the about screen. initView inflates the layout and resolves every required view into an
 * AboutBinding; if any view is absent it fails with that view's resource name. Otherwise it
 * installs the content view, an insets listener, the back handler and a scroll listener that is
 * given the five cards. initData sets the version text, recolours the hero, glows, particles,
 * accents, labels and chips from the current ThemePalette, and then posts a DelayedAction on the
 * root. initData reads binding, so it depends on initView having completed first, and the static
 * helpers derive translucent or darkened variants of palette colours.
 */
package com.obvato.timelandapp.ui.settings;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.UiHelper;

import viewbinding.ViewFinder;

import navigation.BackButtonClickListener;

import tasks.DelayedAction;

import databinding.AboutBinding;

import androidx.core.view.ViewCompat;

public class AboutActivity extends BaseActivity {

    /**
     * Holds every view resolved in initView; it is assigned only after all lookups succeed, so it
     * stays null if a view is missing, and initData dereferences it without a check.
     */
    public AboutBinding binding;
    /**
     * One slot per card, the same count as the five cards handed to CardRevealScrollListener in
     * initView; all slots start false.
     */
    public final boolean[] revealed = new boolean[5];
    public int state = 0;
    public boolean loaded = false;

    @Override
    public final void initView() {
        Window window = getWindow();
        // Draw the system bar backgrounds ourselves instead of a translucent status bar
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        // Cutout mode only exists from API 28; short-edges mode lets the window extend into a
        // display cutout on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode =
                    android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Inflated without a parent and without attaching, so the root reaches the window only
        // through setContentView, after every lookup below has passed.
        View rootView = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Holds the ID of the lookup in progress; after a break it still names the view that came
        // back null, which is what the error message reports.
        int id;
        // Each lookup breaks out of this block on null, which skips the binding and setContentView
        // entirely; only the return at the end avoids the failure call below. For example, if
        // btn_back is absent, id equals R.id.btn_back when control reaches failMissingView.
        missingId: {
            id = R.id.ai_accent;
            View aiAccent = ViewFinder.findChildViewById(id, rootView);
            if (aiAccent == null) break missingId;
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (btnBack == null) break missingId;
            id = R.id.card_ai;
            CardView cardAi = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardAi == null) break missingId;
            id = R.id.card_future;
            CardView cardFuture = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardFuture == null) break missingId;
            id = R.id.card_product;
            CardView cardProduct = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardProduct == null) break missingId;
            id = R.id.card_value;
            CardView cardValue = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardValue == null) break missingId;
            id = R.id.card_vision;
            CardView cardVision = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardVision == null) break missingId;
            id = R.id.chip_ai_1;
            TextView chipAi1 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (chipAi1 == null) break missingId;
            id = R.id.chip_ai_2;
            TextView chipAi2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (chipAi2 == null) break missingId;
            id = R.id.chip_ai_3;
            TextView chipAi3 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (chipAi3 == null) break missingId;
            id = R.id.chip_ai_4;
            TextView chipAi4 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (chipAi4 == null) break missingId;
            id = R.id.footer;
            LinearLayout footer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (footer == null) break missingId;
            id = R.id.future_accent;
            View futureAccent = ViewFinder.findChildViewById(id, rootView);
            if (futureAccent == null) break missingId;
            id = R.id.hero_content;
            LinearLayout heroContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (heroContent == null) break missingId;
            id = R.id.hero_line;
            View heroLine = ViewFinder.findChildViewById(id, rootView);
            if (heroLine == null) break missingId;
            id = R.id.hero_section;
            FrameLayout heroSection = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (heroSection == null) break missingId;
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivLogo == null) break missingId;
            id = R.id.logo_glow;
            View logoGlow = ViewFinder.findChildViewById(id, rootView);
            if (logoGlow == null) break missingId;
            id = R.id.logo_glow_outer;
            View logoGlowOuter = ViewFinder.findChildViewById(id, rootView);
            if (logoGlowOuter == null) break missingId;
            id = R.id.particle_1;
            View particle1 = ViewFinder.findChildViewById(id, rootView);
            if (particle1 == null) break missingId;
            id = R.id.particle_2;
            View particle2 = ViewFinder.findChildViewById(id, rootView);
            if (particle2 == null) break missingId;
            id = R.id.particle_3;
            View particle3 = ViewFinder.findChildViewById(id, rootView);
            if (particle3 == null) break missingId;
            id = R.id.particle_4;
            View particle4 = ViewFinder.findChildViewById(id, rootView);
            if (particle4 == null) break missingId;
            id = R.id.product_accent;
            View productAccent = ViewFinder.findChildViewById(id, rootView);
            if (productAccent == null) break missingId;
            // The inflated top element itself becomes the binding's root, so the layout must start
            // with a FrameLayout or this cast throws.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
            if (scrollView == null) break missingId;
            id = R.id.tv_ai_body;
            TextView tvAiBody = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAiBody == null) break missingId;
            id = R.id.tv_ai_label;
            TextView tvAiLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAiLabel == null) break missingId;
            id = R.id.tv_ai_title;
            TextView tvAiTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAiTitle == null) break missingId;
            id = R.id.tv_brand_name;
            TextView tvBrandName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvBrandName == null) break missingId;
            id = R.id.tv_copyright;
            TextView tvCopyright = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCopyright == null) break missingId;
            id = R.id.tv_footer_slogan;
            TextView tvFooterSlogan = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFooterSlogan == null) break missingId;
            id = R.id.tv_future_body;
            TextView tvFutureBody = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFutureBody == null) break missingId;
            id = R.id.tv_future_label;
            TextView tvFutureLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFutureLabel == null) break missingId;
            id = R.id.tv_future_title;
            TextView tvFutureTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFutureTitle == null) break missingId;
            id = R.id.tv_product_body;
            TextView tvProductBody = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvProductBody == null) break missingId;
            id = R.id.tv_product_label;
            TextView tvProductLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvProductLabel == null) break missingId;
            id = R.id.tv_product_title;
            TextView tvProductTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvProductTitle == null) break missingId;
            id = R.id.tv_slogan;
            TextView tvSlogan = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSlogan == null) break missingId;
            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSubtitle == null) break missingId;
            id = R.id.tv_value_body;
            TextView tvValueBody = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvValueBody == null) break missingId;
            id = R.id.tv_value_label;
            TextView tvValueLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvValueLabel == null) break missingId;
            id = R.id.tv_value_title;
            TextView tvValueTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvValueTitle == null) break missingId;
            id = R.id.tv_version;
            TextView tvVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVersion == null) break missingId;
            id = R.id.tv_vision_body;
            TextView tvVisionBody = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVisionBody == null) break missingId;
            id = R.id.tv_vision_label;
            TextView tvVisionLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVisionLabel == null) break missingId;
            id = R.id.tv_vision_title;
            TextView tvVisionTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVisionTitle == null) break missingId;
            id = R.id.value_accent;
            View valueAccent = ViewFinder.findChildViewById(id, rootView);
            if (valueAccent == null) break missingId;
            id = R.id.vision_accent;
            View visionAccent = ViewFinder.findChildViewById(id, rootView);
            if (visionAccent == null) break missingId;
            // Apart from root, which comes first, the views are passed in the alphabetical order
            // of their IDs, and that order has to line up with AboutBinding's constructor
            // parameters.
            binding = new AboutBinding(root, aiAccent, btnBack, cardAi, cardFuture, cardProduct, cardValue,
                    cardVision, chipAi1, chipAi2, chipAi3, chipAi4, footer, futureAccent, heroContent, heroLine,
                    heroSection, ivLogo, logoGlow, logoGlowOuter, particle1, particle2, particle3, particle4,
                    productAccent, scrollView, tvAiBody, tvAiLabel, tvAiTitle, tvBrandName, tvCopyright,
                    tvFooterSlogan, tvFutureBody, tvFutureLabel, tvFutureTitle, tvProductBody, tvProductLabel,
                    tvProductTitle, tvSlogan, tvSubtitle, tvValueBody, tvValueLabel, tvValueTitle, tvVersion,
                    tvVisionBody, tvVisionLabel, tvVisionTitle, valueAccent, visionAccent);
            // The content view is set only once the binding is complete, so a failed lookup never
            // shows a half-built screen.
            setContentView(root);
            ViewCompat.setOnApplyWindowInsetsListener((FrameLayout) binding.root, new ScreenEventListener(22, this));
            binding.btnBack.setOnClickListener(new BackButtonClickListener(9, this));
            CardView cardView = (CardView) binding.cardAi;
            // The cards go to the scroll listener in the order ai, future, product, value, vision,
            // the same length as the revealed array.
            View[] cards = {cardView, (CardView) binding.cardFuture, (CardView) binding.cardProduct,
                    (CardView) binding.cardValue, (CardView) binding.cardVision};
            ((NestedScrollView) binding.scrollView).setOnScrollChangeListener(new CardRevealScrollListener(this, 16, cards));
            return;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // package:type/entry name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        String versionName;
        // Falls back to 1.0 both when the package lookup throws and when versionName is null or
        // empty, so the label always gets a non-empty value.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = (packageInfo.versionName == null || packageInfo.versionName.isEmpty()) ? "1.0" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            versionName = "1.0";
        }
        // The version name is the single format argument of settings_version; for example, a
        // versionName of 2.4 is substituted into that string.
        binding.tvVersion.setText(getString(R.string.settings_version, new Object[]{versionName}));
        // The palette is read once per initData call and nothing in this class re-reads it, so a
        // theme change while the screen is open is not reflected here.
        ThemePalette currentPalette = ThemeManager.getCurrentPalette(this);
        int primaryColor = currentPalette.getPrimaryColor();
        int primaryLightColor = currentPalette.getPrimaryLightColor();
        int pageBackgroundColor = currentPalette.getPageBackgroundColor();
        int textPrimaryColor = currentPalette.getTextPrimaryColor();
        int textSecondaryColor = currentPalette.getTextSecondaryColor();

        ((FrameLayout) binding.root).setBackgroundColor(pageBackgroundColor);

        // Vertical gradient whose stops are 75%, 55% and 35% of the primary colour's channels, so
        // the hero darkens toward the bottom. For a primary of rgb(200,100,40) the stops are
        // (150,75,30), (110,55,22) and (70,35,14), all opaque.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{darkenColor(primaryColor, 0.75f), darkenColor(primaryColor, 0.55f), darkenColor(primaryColor, 0.35f)});
        ((FrameLayout) binding.heroSection).setBackground(gradientDrawable);

        GradientDrawable glowDrawable = new GradientDrawable();
        glowDrawable.setShape(GradientDrawable.OVAL);
        // An alpha of 0.08 rounds to 20 out of 255, which gives a faint filled disc behind the
        // logo.
        glowDrawable.setColor(withAlpha(primaryLightColor, 0.08f));
        binding.logoGlow.setBackground(glowDrawable);

        GradientDrawable outerGlowDrawable = new GradientDrawable();
        outerGlowDrawable.setShape(GradientDrawable.OVAL);
        // The outer ring has a 2dp stroke at 35% alpha (89.25 rounds to 89) over a 6% fill (15),
        // so its edge reads stronger than its interior.
        outerGlowDrawable.setStroke(dpToPx(2), withAlpha(primaryLightColor, 0.35f));
        outerGlowDrawable.setColor(withAlpha(primaryLightColor, 0.06f));
        binding.logoGlowOuter.setBackground(outerGlowDrawable);

        // -1 is opaque white; withAlpha keeps its RGB channels and sets alpha to round(0.75 × 255)
        // = 191.
        binding.tvBrandName.setTextColor(withAlpha(-1, 0.75f));
        binding.tvSubtitle.setTextColor(withAlpha(primaryLightColor, 0.7f));

        GradientDrawable lineDrawable = new GradientDrawable();
        lineDrawable.setShape(GradientDrawable.RECTANGLE);
        lineDrawable.setCornerRadius(dpToPx(2));
        lineDrawable.setColor(withAlpha(primaryLightColor, 0.5f));
        binding.heroLine.setBackground(lineDrawable);

        // Computed once and shared by all four particles, but each view still gets its own
        // GradientDrawable instance.
        int particleColor = withAlpha(primaryLightColor, 0.5f);
        for (View view : new View[]{binding.particle1, binding.particle2, binding.particle3, binding.particle4}) {
            GradientDrawable particleDrawable = new GradientDrawable();
            particleDrawable.setShape(GradientDrawable.OVAL);
            particleDrawable.setColor(particleColor);
            view.setBackground(particleDrawable);
        }

        for (View accent : new View[]{binding.aiAccent, binding.futureAccent, binding.productAccent, binding.valueAccent, binding.visionAccent}) {
            // Each accent gets a fresh shape from UiHelper.newShape, rounded to 2dp and filled
            // with the opaque primary colour, unlike the translucent hero elements.
            GradientDrawable shapeDrawable = UiHelper.newShape(0);
            shapeDrawable.setCornerRadius(dpToPx(2));
            shapeDrawable.setColor(primaryColor);
            accent.setBackground(shapeDrawable);
        }

        // 0.9 × 255 = 229.5, which rounds to 230, so the five section labels are slightly lighter
        // than the solid primary of the accents.
        int labelColor = withAlpha(primaryColor, 0.9f);
        binding.tvAiLabel.setTextColor(labelColor);
        binding.tvFutureLabel.setTextColor(labelColor);
        binding.tvProductLabel.setTextColor(labelColor);
        binding.tvValueLabel.setTextColor(labelColor);
        binding.tvVisionLabel.setTextColor(labelColor);

        binding.tvAiTitle.setTextColor(textPrimaryColor);
        binding.tvFutureTitle.setTextColor(textPrimaryColor);
        binding.tvProductTitle.setTextColor(textPrimaryColor);
        binding.tvValueTitle.setTextColor(textPrimaryColor);
        binding.tvVisionTitle.setTextColor(textPrimaryColor);

        binding.tvAiBody.setTextColor(textSecondaryColor);
        binding.tvFutureBody.setTextColor(textSecondaryColor);
        binding.tvProductBody.setTextColor(textSecondaryColor);
        binding.tvValueBody.setTextColor(textSecondaryColor);
        binding.tvVisionBody.setTextColor(textSecondaryColor);

        // The chip fill is primary-light at alpha 31 (30.6 rounded), and the chip text is primary
        // scaled to 70%, so a red channel of 200 becomes 140; applyChipStyle applies both to all
        // four AI chips.
        int chipBackgroundColor = withAlpha(primaryLightColor, 0.12f);
        int chipTextColor = darkenColor(primaryColor, 0.7f);
        applyChipStyle(binding.chipAi1, chipBackgroundColor, chipTextColor);
        applyChipStyle(binding.chipAi2, chipBackgroundColor, chipTextColor);
        applyChipStyle(binding.chipAi3, chipBackgroundColor, chipTextColor);
        applyChipStyle(binding.chipAi4, chipBackgroundColor, chipTextColor);

        binding.tvSlogan.setTextColor(withAlpha(textSecondaryColor, 0.7f));
        binding.tvVersion.setTextColor(withAlpha(textSecondaryColor, 0.5f));
        binding.tvCopyright.setTextColor(withAlpha(textSecondaryColor, 0.4f));

        ((FrameLayout) binding.root).post(new DelayedAction(3, this));
    }

    /**
     * Starts at once, after the given delay: it fades the view from transparent to opaque while
     * sliding it up from 40dp below its resting place over 550ms, and a DecelerateInterpolator of
     * 1.8 makes the motion slow sharply near the end.
     */
    public final void animateIn(View view, long delay) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{dpToPx(40), 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationAnimator);
        animatorSet.setDuration(550L);
        animatorSet.setStartDelay(delay);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.8f));
        animatorSet.start();
    }

    /**
     * Same fade and rise as animateIn, but with an 18dp travel, 500ms and a gentler 1.5
     * deceleration; it is returned unstarted, so the caller has to start it or add it to another
     * AnimatorSet.
     */
    public final AnimatorSet createRevealAnimator(View view, long delay) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{dpToPx(18), 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationAnimator);
        animatorSet.setDuration(500L);
        animatorSet.setStartDelay(delay);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        return animatorSet;
    }

    /**
     * Replaces the colour's alpha rather than multiplying it, so a half-transparent input still
     * comes out at the requested opacity; the alpha is rounded, so 0.5 gives 128 from 127.5.
     */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Scales each RGB channel by factor and truncates toward zero, and the result is always opaque
     * because Color.rgb drops the input alpha; Math.max only lifts negative results to 0. Example:
     * rgb(51,102,204) with factor 0.7 becomes (35,71,142).
     */
    public static int darkenColor(int color, float factor) {
        return Color.rgb(Math.max((int) (Color.red(color) * factor), 0), Math.max((int) (Color.green(color) * factor), 0), Math.max((int) (Color.blue(color) * factor), 0));
    }

    /**
     * Gives the view a 20dp-radius rounded background; the text colour is applied only when the
     * view is a TextView, so any other view gets just the background.
     */
    public final void applyChipStyle(View view, int backgroundColor, int textColor) {
        GradientDrawable shapeDrawable = UiHelper.newShape(0);
        shapeDrawable.setCornerRadius(dpToPx(20));
        shapeDrawable.setColor(backgroundColor);
        view.setBackground(shapeDrawable);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    // Sums the top offsets from the view up to (but not including) the given ancestor
    public static int getOffsetTop(View view, View ancestor) {
        // Adds the view's own top but never the ancestor's. If the ancestor is not above the view,
        // the loop climbs until the parent is no longer a View and returns the sum reached there,
        // and a null view returns 0. For example, a card at top 120 inside a content layout at top
        // 300 gives 420.
        int top = 0;
        while (view != null && view != ancestor) {
            top += view.getTop();
            if (!(view.getParent() instanceof View)) break;
            view = (View) view.getParent();
        }
        return top;
    }
}
