/*
 * Builds the tongue-photo guide page and colours it from the current theme palette. initView
 * inflates the layout, looks up each required view in turn and wraps them in a binding, or reports
 * the first one missing. It then attaches an insets listener, wires both buttons to close the page
 * and applies colours. applyThemeColors reads the palette on each call and recolours the
 * background, header, tip cards, texts, done button and system bar icons. onResume calls it again,
 * so the page shows the palette that is current on each return.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import databinding.ActivityAiQuestionnaireBinding;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import handlers.PaddingInsetsListener;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;

import viewbinding.ViewFinder;

/**
 * 舌诊拍照方法引导页。
 */
public class TongueShootGuideActivity extends BaseActivity {

    /**
     * Set only when initView finds every view; applyThemeColors dereferences it, so it must not
     * run before a successful initView.
     */
    public ActivityAiQuestionnaireBinding binding;

    @Override
    public final void initView() {
        // The layout is inflated without a parent, so the root is attached later by
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_tongue_shoot_guide, null, false);
        // 记录当前查找的控件 id，缺失时用于报错
        int missingId = R.id.btnBack;
        // Each lookup first stores its id in missingId, so on a null result missingId names
        // exactly the first view not found.
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, view);
        if (btnBack != null) {
            missingId = R.id.btnDone;
            MaterialButton btnDone = (MaterialButton) ViewFinder.findChildViewById(R.id.btnDone, view);
            if (btnDone != null) {
                missingId = R.id.cardTip1;
                MaterialCardView cardTip1 = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTip1, view);
                if (cardTip1 != null) {
                    missingId = R.id.cardTip2;
                    MaterialCardView cardTip2 = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTip2, view);
                    if (cardTip2 != null) {
                        missingId = R.id.cardTip3;
                        MaterialCardView cardTip3 = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTip3, view);
                        if (cardTip3 != null) {
                            missingId = R.id.layoutHeader;
                            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, view);
                            if (layoutHeader != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws before any further lookup.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingId = R.id.tvGuideIntro;
                                TextView tvGuideIntro = (TextView) ViewFinder.findChildViewById(R.id.tvGuideIntro, view);
                                if (tvGuideIntro != null) {
                                    missingId = R.id.tvTip1Desc;
                                    TextView tvTip1Desc = (TextView) ViewFinder.findChildViewById(R.id.tvTip1Desc, view);
                                    if (tvTip1Desc != null) {
                                        missingId = R.id.tvTip1Title;
                                        TextView tvTip1Title = (TextView) ViewFinder.findChildViewById(R.id.tvTip1Title, view);
                                        if (tvTip1Title != null) {
                                            missingId = R.id.tvTip2Desc;
                                            TextView tvTip2Desc = (TextView) ViewFinder.findChildViewById(R.id.tvTip2Desc, view);
                                            if (tvTip2Desc != null) {
                                                missingId = R.id.tvTip2Title;
                                                TextView tvTip2Title = (TextView) ViewFinder.findChildViewById(R.id.tvTip2Title, view);
                                                if (tvTip2Title != null) {
                                                    missingId = R.id.tvTip3Desc;
                                                    TextView tvTip3Desc = (TextView) ViewFinder.findChildViewById(R.id.tvTip3Desc, view);
                                                    if (tvTip3Desc != null) {
                                                        missingId = R.id.tvTip3Title;
                                                        TextView tvTip3Title = (TextView) ViewFinder.findChildViewById(R.id.tvTip3Title,
                                                                view);
                                                        if (tvTip3Title != null) {
                                                            missingId = R.id.tvToolbarTitle;
                                                            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(
                                                                    R.id.tvToolbarTitle, view);
                                                            if (tvToolbarTitle != null) {
                                                                // The same rootLayout instance fills two constructor
                                                                // slots of the binding.
                                                                this.binding = new ActivityAiQuestionnaireBinding(
                                                                        rootLayout, btnBack, btnDone, cardTip1,
                                                                        cardTip2, cardTip3, layoutHeader, rootLayout,
                                                                        tvGuideIntro, tvTip1Desc, tvTip1Title,
                                                                        tvTip2Desc, tvTip2Title, tvTip3Desc,
                                                                        tvTip3Title, tvToolbarTitle);
                                                                // Shown only after all lookups succeed, so a missing
                                                                // view never leaves a half-built screen.
                                                                setContentView(rootLayout);
                                                                View content = binding.layoutHeader;
                                                                // Captures the header's padding as declared in the
                                                                // layout before any insets arrive, and hands these
                                                                // values to the listener below.
                                                                int paddingLeft = content.getPaddingStart();
                                                                int paddingTop = content.getPaddingTop();
                                                                int paddingRight = content.getPaddingEnd();
                                                                int paddingBottom = content.getPaddingBottom();

                                                                ConstraintLayout contentView =
                                                                        (ConstraintLayout) binding.contentRoot;
                                                                // The listener is attached to contentRoot, while the
                                                                // padding values come from layoutHeader.
                                                                ViewCompat.setOnApplyWindowInsetsListener(contentView,
                                                                        new PaddingInsetsListener(this, paddingLeft,
                                                                                paddingTop, paddingRight,
                                                                                paddingBottom, 3));
                                                                applyBottomInsets((MaterialButton) binding.btnDone);

                                                                // Both buttons close the page with no result set;
                                                                // the guide has no other exit action.
                                                                binding.btnBack.setOnClickListener(v -> finish());
                                                                ((MaterialButton) binding.btnDone)
                                                                        .setOnClickListener(v -> finish());
                                                                // First colouring pass; onResume repeats it each
                                                                // time the page returns to the foreground.
                                                                applyThemeColors();
                                                                // Returning here is what keeps the success path from
                                                                // reaching the missing-view report below.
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
        // Reached only when some lookup returned null; the message carries the resource name of
        // missingId, not its raw number.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Loads nothing; the code sets only colours and click handlers, never text.
     */
    @Override
    public final void initData() {
        // 无动态数据
    }

    @Override
    public final void onResume() {
        // The superclass runs first, then colours are reapplied from the palette as it stands now.
        super.onResume();
        applyThemeColors();
    }

    /**
     * 引导页主题配色。
     */
    public final void applyThemeColors() {
        // The palette is fetched on every call rather than cached, which is what lets onResume
        // pick up a changed theme.
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int primary = p.getPrimaryColor();
        int pageBg = p.getPageBackgroundColor();
        int textMain = p.getTextPrimaryColor();
        int textSub = p.getTextSecondaryColor();
        // Cards are 92% white and 8% page colour, so they stay near white on any background; a
        // black page gives about 0xEAEAEA.
        int cardBg = ColorUtils.blendARGB(pageBg, Color.WHITE, 0.92F);
        // An alpha of 36 out of 255 leaves the card border at roughly 14% of the primary colour.
        int stroke = ColorUtils.setAlphaComponent(primary, 36);

        ((ConstraintLayout) binding.rootLayout).setBackgroundColor(pageBg);
        binding.layoutHeader.setBackgroundColor(pageBg);
        ((TextView) binding.tvToolbarTitle).setTextColor(primary);

        binding.btnBack.setColorFilter(primary);
        // An alpha of 20 gives the back button a faint primary-tinted circle, about 8% opaque,
        // behind the tinted icon.
        int backBgColor = ColorUtils.setAlphaComponent(primary, 20);
        GradientDrawable backBg = new GradientDrawable();
        backBg.setShape(GradientDrawable.OVAL);
        backBg.setColor(backBgColor);
        binding.btnBack.setBackground(backBg);
        binding.tvGuideIntro.setTextColor(textMain);

        MaterialCardView[] tips = {(MaterialCardView) binding.cardTip1, (MaterialCardView) binding.cardTip2,
                (MaterialCardView) binding.cardTip3};
        // All three tip cards share one background and border, so a fourth card would need adding
        // to this array.
        for (int i = 0; i < tips.length; i++) {
            tips[i].setCardBackgroundColor(cardBg);
            tips[i].setStrokeColor(stroke);
        }
        ((TextView) binding.tvTip1Title).setTextColor(textMain);
        binding.tvTip1Desc.setTextColor(textSub);
        ((TextView) binding.tvTip2Title).setTextColor(textMain);
        binding.tvTip2Desc.setTextColor(textSub);
        ((TextView) binding.tvTip3Title).setTextColor(textMain);
        ((TextView) binding.tvTip3Desc).setTextColor(textSub);

        ((com.google.android.material.button.MaterialButton) binding.btnDone)
                .setBackgroundTintList(ColorStateList.valueOf(primary));
        ((com.google.android.material.button.MaterialButton) binding.btnDone)
                .setTextColor(ColorUtils.calculateLuminance(primary) > 0.55 ? textMain : Color.WHITE);

        // A background luminance above 0.5 counts as light; the same flag drives both status and
        // navigation bar appearance.
        boolean lightBg = ColorUtils.calculateLuminance(pageBg) > 0.5;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The helper is chosen by API level because Window.getInsetsController exists only from
        // API 30; 26 to 29 and older devices each get their own helper.
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper windowInsetsController;
        if (sdkInt >= 30) {
            InsetsControllerHelper controller30 = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            windowInsetsController = controller30;
            // The window is assigned after construction, since the API 30 helper is built from the
            // insets controller alone.
            controller30.window = window;
        } else if (sdkInt >= 26) {
            windowInsetsController = new WindowInsetsHelper(window, keyboardController);
        } else {
            windowInsetsController = new LegacyInsetsHelper(window, keyboardController);
        }
        // Called after every recolour, so a palette switch between light and dark backgrounds also
        // flips the bar appearance.
        windowInsetsController.setAppearanceLightStatusBars(lightBg);
        windowInsetsController.setAppearanceLightNavigationBars(lightBg);
    }
}
