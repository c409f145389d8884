/*
 * Shows a guide screen made of five cards (intro, colour, shape, coating and disclaimer) and
 * colours it from the current theme palette. initView inflates the layout and looks up every
 * required child by ID. Only when all are found does it build the binding, set the content view,
 * wire inset padding on the root, attach the back button and call applyTheme. On the first missing
 * ID it reports that resource's name instead. applyTheme derives the card, border and button tints
 * from the palette, styles the cards, and picks system-bar icon contrast from the page background.
 * onResume runs it again.
 */
package com.obvato.timelandapp.ui.companion;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import navigation.BackButtonClickListener;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import java.util.WeakHashMap;

import databinding.ActivityTongueReportGuideBinding;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;
import p0.ViewCompatHolder;

import handlers.PaddingInsetsListener;

import viewbinding.ViewFinder;

public class TongueReportGuideActivity extends BaseActivity {

    /**
     * Stays null until initView has found every child; applyTheme and onResume dereference it, so
     * they depend on initView having completed first.
     */
    public ActivityTongueReportGuideBinding binding;

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // The view is inflated without a parent, so nothing is attached until setContentView(root)
        // runs after all lookups succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_tongue_report_guide, null, false);
        // Each required child is looked up in turn; missingId names the one that failed
        int missingId = R.id.btnBack;
        // Each lookup is nested inside the previous one's null check, so control reaches the
        // binding only when every view exists; any null falls through to the error report at the
        // end of the method.
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, view);
        if (btnBack != null) {
            missingId = R.id.cardCoating;
            MaterialCardView cardCoating = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardCoating, view);
            if (cardCoating != null) {
                missingId = R.id.cardColor;
                MaterialCardView cardColor = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardColor, view);
                if (cardColor != null) {
                    missingId = R.id.cardDisclaimer;
                    MaterialCardView cardDisclaimer = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardDisclaimer, view);
                    if (cardDisclaimer != null) {
                        missingId = R.id.cardIntro;
                        MaterialCardView cardIntro = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardIntro, view);
                        if (cardIntro != null) {
                            missingId = R.id.cardShape;
                            MaterialCardView cardShape = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardShape, view);
                            if (cardShape != null) {
                                missingId = R.id.layoutHeader;
                                LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, view);
                                if (layoutHeader != null) {
                                    // Casting the inflated view itself assumes the layout's top
                                    // element is a ConstraintLayout; any other type would throw
                                    // ClassCastException here rather than reach the missing-view
                                    // report.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.tvCoatingDesc;
                                    TextView tvCoatingDesc = (TextView) ViewFinder.findChildViewById(R.id.tvCoatingDesc, view);
                                    if (tvCoatingDesc != null) {
                                        missingId = R.id.tvCoatingTitle;
                                        TextView tvCoatingTitle = (TextView) ViewFinder.findChildViewById(R.id.tvCoatingTitle, view);
                                        if (tvCoatingTitle != null) {
                                            missingId = R.id.tvColorDesc;
                                            TextView tvColorDesc = (TextView) ViewFinder.findChildViewById(R.id.tvColorDesc, view);
                                            if (tvColorDesc != null) {
                                                missingId = R.id.tvColorTitle;
                                                TextView tvColorTitle = (TextView) ViewFinder.findChildViewById(R.id.tvColorTitle, view);
                                                if (tvColorTitle != null) {
                                                    missingId = R.id.tvDisclaimerDesc;
                                                    TextView tvDisclaimerDesc = (TextView) ViewFinder.findChildViewById(R.id.tvDisclaimerDesc, view);
                                                    if (tvDisclaimerDesc != null) {
                                                        missingId = R.id.tvDisclaimerTitle;
                                                        TextView tvDisclaimerTitle = (TextView) ViewFinder.findChildViewById(R.id.tvDisclaimerTitle,
                                                                view);
                                                        if (tvDisclaimerTitle != null) {
                                                            missingId = R.id.tvIntro;
                                                            TextView tvIntro = (TextView) ViewFinder.findChildViewById(R.id.tvIntro, view);
                                                            if (tvIntro != null) {
                                                                missingId = R.id.tvShapeDesc;
                                                                TextView tvShapeDesc = (TextView) ViewFinder.findChildViewById(R.id.tvShapeDesc,
                                                                        view);
                                                                if (tvShapeDesc != null) {
                                                                    missingId = R.id.tvShapeTitle;
                                                                    TextView tvShapeTitle = (TextView) ViewFinder.findChildViewById(R.id.tvShapeTitle,
                                                                            view);
                                                                    if (tvShapeTitle != null) {
                                                                        missingId = R.id.tvToolbarTitle;
                                                                        TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle,
                                                                                view);
                                                                        if (tvToolbarTitle != null) {
                                                                            // root is passed in two argument positions, so the
                                                                            // binding's root view and its layoutRoot both refer
                                                                            // to the same inflated ConstraintLayout, which later
                                                                            // code casts back.
                                                                            binding = new ActivityTongueReportGuideBinding(root, btnBack,
                                                                                    cardCoating, cardColor, cardDisclaimer,
                                                                                    cardIntro, cardShape, layoutHeader, root,
                                                                                    tvCoatingDesc, tvCoatingTitle, tvColorDesc,
                                                                                    tvColorTitle, tvDisclaimerDesc,
                                                                                    tvDisclaimerTitle, tvIntro, tvShapeDesc,
                                                                                    tvShapeTitle, tvToolbarTitle);
                                                                            // The content view is set before the inset handling
                                                                            // below, so the header and root are already part of
                                                                            // the window when padding and listeners are applied.
                                                                            setContentView(root);
                                                                            setupToolbarInsets(binding.layoutHeader, 56);
                                                                            // The header padding is read after
                                                                            // setupToolbarInsets has run, so these four values
                                                                            // are whatever that call left, and they are handed
                                                                            // unchanged to the listener on the root.
                                                                            int paddingStart = binding.layoutHeader.getPaddingStart();
                                                                            int paddingTop = binding.layoutHeader.getPaddingTop();
                                                                            int paddingEnd = binding.layoutHeader.getPaddingEnd();
                                                                            int paddingBottom = binding.layoutHeader.getPaddingBottom();
                                                                            ConstraintLayout layoutRoot = (ConstraintLayout) binding.layoutRoot;
                                                                            PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                                                                                    paddingStart, paddingTop, paddingEnd,
                                                                                    paddingBottom, 2);
                                                                            // Ensures the view helper class is initialised
                                                                            WeakHashMap viewState = ViewCompatHolder.viewPropertyAnimatorMap;
                                                                            // The listener is installed on the root layout
                                                                            // rather than on the header, so incoming window
                                                                            // insets reach it through the root.
                                                                            ViewCompat.setOnApplyWindowInsetsListener(layoutRoot, insetsListener);
                                                                            binding.btnBack.setOnClickListener(new BackButtonClickListener(22, this));
                                                                            // This first styling pass runs only after the
                                                                            // binding exists, because applyTheme reads the
                                                                            // binding's views.
                                                                            applyTheme();
                                                                            // The early return skips the error report below; it
                                                                            // runs only when every lookup succeeded.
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
        // Reached only when some lookup returned null; missingId still holds the ID of that first
        // failed lookup, and getResourceName turns it into a readable package:type/entry name for
        // the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void applyTheme() {
        // The palette is fetched on every call, so rerunning this method after a theme change
        // recolours every view without rebuilding the layout.
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int pageBg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        // The int -1 is opaque white in ARGB, so a 0.92 blend gives a card colour that is 92%
        // white and 8% page background, keeping cards a near-white tint of the page.
        int cardBg = ColorUtils.blendARGB(pageBg, -1, 0.92f);
        // Alpha 36 of 255 leaves the primary colour at about 14% opacity, giving a faint border in
        // the accent hue.
        int cardBorder = ColorUtils.setAlphaComponent(primary, 36);

        ((ConstraintLayout) binding.rootView).setBackgroundColor(pageBg);
        binding.layoutHeader.setBackgroundColor(pageBg);

        // Toolbar title
        ((TextView) binding.tvToolbarTitle).setTextColor(primary);
        binding.btnBack.setColorFilter(primary);

        // Back button circle background
        View btnBack = binding.btnBack;
        // Alpha 20 of 255 keeps the back button's circle at about 8% primary, so the icon tinted
        // above stays readable against it.
        int btnBackBg = ColorUtils.setAlphaComponent(primary, 20);
        // A new oval drawable is built on each call rather than altering the layout's background,
        // so repeated theme passes always replace the circle with one in the current colour.
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        bg.setColor(btnBackBg);
        btnBack.setBackground(bg);

        // The intro card has a single text view and no title/description pair, so it is styled
        // inline instead of through styleCard.
        MaterialCardView cardIntro = (MaterialCardView) binding.cardIntro;
        TextView tvIntro = (TextView) binding.tvIntro;
        cardIntro.setCardBackgroundColor(cardBg);
        cardIntro.setStrokeColor(cardBorder);
        tvIntro.setTextColor(textPrimary);

        styleCard((MaterialCardView) binding.cardColor, cardBg, cardBorder,
                (TextView) binding.tvColorTitle, binding.tvColorDesc, textPrimary, textSecondary);

        styleCard((MaterialCardView) binding.cardShape, cardBg, cardBorder,
                binding.tvShapeTitle, binding.tvShapeDesc, textPrimary, textSecondary);

        styleCard((MaterialCardView) binding.cardCoating, cardBg, cardBorder,
                (TextView) binding.tvCoatingTitle, (TextView) binding.tvCoatingDesc, textPrimary, textSecondary);

        MaterialCardView cardDisclaimer = (MaterialCardView) binding.cardDisclaimer;
        // The disclaimer background moves 16% of the way from the normal card colour toward the
        // palette's light primary, so it stands out slightly while sharing the border and text
        // colours.
        int disclaimerBg = ColorUtils.blendARGB(cardBg, palette.getPrimaryLightColor(), 0.16f);
        styleCard(cardDisclaimer, disclaimerBg, cardBorder,
                binding.tvDisclaimerTitle, binding.tvDisclaimerDesc,
                textPrimary, textSecondary);

        // Light pages get dark status and navigation bar icons
        boolean lightBackground = ColorUtils.calculateLuminance(pageBg) > 0.5;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The keyboard controller is built only because each bar-appearance helper below takes one
        // in its constructor.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarIconsHelper barsController;
        // The helper is chosen by API level: 30 and up uses the window's insets controller, 26 to
        // 29 uses WindowInsetsHelper, and anything older uses LegacyInsetsHelper.
        if (sdk >= 30) {
            InsetsControllerHelper controllerApi30 = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            barsController = controllerApi30;
            // Only the API 30 helper is given the window through its field after construction; the
            // other two helpers receive it in their constructors.
            controllerApi30.window = window;
        } else if (sdk >= 26) {
            barsController = new WindowInsetsHelper(window, keyboardController);
        } else {
            barsController = new LegacyInsetsHelper(window, keyboardController);
        }
        // Status and navigation bars get the same light or dark setting, both derived from the one
        // page background.
        barsController.setAppearanceLightStatusBars(lightBackground);
        barsController.setAppearanceLightNavigationBars(lightBackground);
    }

    /**
     * Sets the background and stroke of one card and the colours of its title and description; it
     * holds no state, so it is static and reused for the colour, shape, coating and disclaimer
     * cards.
     */
    public static void styleCard(MaterialCardView card, int bg, int border,
            TextView title, TextView desc,
            int titleColor, int descColor
    ) {
        card.setCardBackgroundColor(bg);
        card.setStrokeColor(border);
        title.setTextColor(titleColor);
        desc.setTextColor(descColor);
    }

    /**
     * The theme is reapplied each time the activity comes to the foreground, so a palette change
     * made on another screen shows here on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }
}
