/*
 * Runs the medicine-scan screen, where the user gathers one or more photos of a medicine and sends
 * them for analysis. Photos arrive from the ML Kit document scanner, the camera or the gallery.
 * Camera shots and single gallery picks first pass through MedicineImagePreviewActivity, and every
 * accepted bitmap ends in handleBitmapWithPath, which adds a page to the thumbnail strip and shows
 * it in the hero card. The analyze button needs a scan purpose, taken from the intent extras or
 * from PurposeSelectSheet, and at least one page; it then hands the pages' data URIs and the
 * purpose details to the shared MedicineScanManager. Progress and results come back through
 * managerListener, which is registered only between onResume and onPause; a valid result opens the
 * result screen, and an invalid one opens a retake-or-leave sheet.
 */
package com.obvato.timelandapp.ui.medicine;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.databinding.ActivityMedicineScanBinding;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.report.ReportPhotoStore;
import com.obvato.timelandapp.util.MedicineScanManager;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.widget.CameraPermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 药品扫描首页。
 */
public class MedicineScanActivity extends BaseActivity {

    /**
     * Fixed ARGB colors for the hero, accents, overlays and analyze button; these parts do not
     * follow the palette from ThemeManager, which only colors the picker sheet, the dialogs, the
     * system bars and the thumbnail adapter.
     */
    private static final int FIXED_PRIMARY = 0xFF016064;
    private static final int FIXED_PRIMARY_LIGHT = 0xFF2C797D;
    private static final int FIXED_ACCENT = 0xFFA1EFFF;
    private static final int FIXED_GRADIENT_MID = 0xFF2C797D;

    /**
     * Preference key for the one-time precheck sheet; initView shows the sheet only while this key
     * reads false and writes true at once.
     */
    private static final String KEY_TIPS_SEEN = "medicine_scan_tips_seen";

    private ActivityMedicineScanBinding binding;

    private ThemePalette palette;
    /**
     * Created inside the runnable posted by startScanLineAnimation and cancelled by
     * stopScanLineAnimation or by the next start, so it is null until the first layout pass.
     */
    private ObjectAnimator scanLineAnimator;
    private MedicinePageAdapter pageAdapter;

    /**
     * Kept between launchCamera and onCameraResult because the camera result carries only a result
     * code; while it is null, onCameraResult ignores the result.
     */
    private Uri cameraOutputUri;
    /**
     * Remembered by launchPreview so that handlePreviewResult can still find the image when the
     * preview returns code 1011 without a data intent.
     */
    private String pendingPreviewPath;
    /**
     * Path of the page added most recently; startAnalysis passes it to the manager next to the
     * data URIs of every page, and it can be null when handleBitmap could not save the bitmap.
     */
    private String latestImagePath;
    /**
     * Record id shown in the hero card when the strip is empty; openLatestRecord does nothing
     * while it is null.
     */
    private String latestRecordIdForHero;

    /**
     * A null purpose makes the analyze button open PurposeSelectSheet before anything else;
     * readIntentExtras or onWizardComplete fill it.
     */
    private String scanPurpose;
    /**
     * Becomes true only when the manager reports progress or a step, and false on a result or
     * error; while true, adding, removing and analyzing are blocked.
     */
    private boolean isAnalyzing = false;
    /**
     * Set by switchToBackground; while true, progress callbacks update no views, and onComplete
     * stays on this screen instead of opening the result.
     */
    private boolean isBackgroundMode = false;
    /**
     * Default image mode, replaced by the extra read in readIntentExtras or by the wizard's
     * choice, which falls back to the same value when it is null.
     */
    private String imageContext = "same_medicine";
    private SymptomContext symptomContext;
    private ArrayList<String> otherMedicines = new ArrayList<>();
    private PopulationInfo populationInfo;
    private boolean useProfile = false;

    /**
     * Launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to run before the activity is started; calling it later from a
     * click handler throws.
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), this::onGalleryResults);
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    private final ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handlePreviewResult);
    /**
     * The document scanner returns an IntentSender rather than an Intent, so it needs the
     * StartIntentSenderForResult contract.
     */
    private final ActivityResultLauncher<IntentSenderRequest> documentScannerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onDocumentScanResult);

    /**
     * Held in a field so that onPause removes the same instance that onResume added.
     */
    private final MedicineScanManager.StateListener managerListener = new MedicineScanManager.StateListener() {
        @Override
        public void onStateChanged(MedicineScanManager.State state, int progress, String stepName) {
            // The manager also replays an idle or finished state to a new listener; only a running
            // analysis is shown.
            if (state != MedicineScanManager.State.ANALYZING) return;
            onProgressChanged(progress);
            onStepChanged(stepName);
        }

        @Override
        public void onResult(MedicineHistoryItem item, String errorMessage) {
            // A result counts as a success only when both the history item and its analysis result
            // are present; any other case goes to onError, whose message may be null.
            if (item != null && item.getResult() != null) {
                onComplete(item.getResult(), item);
            } else {
                onError(errorMessage);
            }
        }

        // Passes the bar's current progress so a new step text leaves the bar where
        // onProgressChanged just put it; onStateChanged calls the progress update first.
        private void onStepChanged(String message) {
            isAnalyzing = true;
            if (!isBackgroundMode && binding != null) {
                showLoadingState(true, binding.progressAnalysis.getProgress(), message);
            }
        }

        // In background mode the flag is still set, which keeps the picker and analyze button
        // locked, but the loading views stay hidden.
        private void onProgressChanged(int p) {
            isAnalyzing = true;
            if (!isBackgroundMode && binding != null) {
                showLoadingState(true, p, null);
            }
        }

        private void onComplete(MedicineAnalysisResult r, MedicineHistoryItem item) {
            isAnalyzing = false;
            showLoadingState(false, 0, null);
            updatePageCount();
            // A result is invalid when its image type is "non_medicine" or "unclear", or when its
            // quality status is "invalid"; showInvalidImageFeedback checks the same three cases in
            // the same order to choose its text.
            boolean invalid = "non_medicine".equals(r.getImageType())
                    || "unclear".equals(r.getImageType())
                    || null != r.getImageQuality() && "invalid".equals(r.getImageQuality().getStatus());
            // The background flag is cleared first so a later analysis starts in foreground mode;
            // a valid background result only shows a toast and resets the manager, so the screen
            // stays open and the result is reached through history.
            if (isBackgroundMode) {
                isBackgroundMode = false;
                if (invalid) {
                    showInvalidImageFeedback(r);
                    return;
                }
                showSuccessToast(getString(R.string.medicine_scan_background_complete));
                MedicineScanManager.getInstance().reset();
                return;
            }
            // In foreground mode an invalid image opens the retake sheet and the manager is not
            // reset; only navigateToResult resets it.
            if (invalid) {
                showInvalidImageFeedback(r);
                return;
            }
            navigateToResult(item);
        }

        private void onError(String error) {
            isAnalyzing = false;
            showLoadingState(false, 0, null);
            updatePageCount();
            // Falls back to a general error text when the manager gave no message.
            showErrorToast(error != null ? error : getString(R.string.medicine_scan_error_general));
        }
    };

    /**
     * Builds an intent with no extras, so readIntentExtras leaves scanPurpose null and the first
     * analyze tap opens the purpose wizard.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MedicineScanActivity.class);
    }

    @Override
    public void initView() {
        // The binding must exist before any helper below, since each of them dereferences it.
        binding = ActivityMedicineScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);

        // The adapter is created here, before applyTheme runs, so applyTheme can hand the palette
        // to it.
        setupWindowInsets();
        setupPageAdapter();

        binding.btnBack.setOnClickListener(this::closeScreen);
        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnAnalyze.setOnClickListener(this::onAnalyzeButtonClicked);
        // The button starts enabled even with no pages; a tap then asks for the purpose or opens
        // the picker instead of analyzing.
        setAnalyzeEnabled(true);
        // By default a tap on the hero card opens the picker; populateLatestRecord may swap in
        // openLatestRecord when history exists.
        binding.cardScanPreview.setOnClickListener(this::onEmptyHeroClicked);
        binding.btnBackgroundLoad.setOnClickListener(this::switchToBackgroundClicked);

        // The flag is written right after the sheet is shown, so closing it by swiping or tapping
        // outside still counts as seen.
        if (!SharedPrefsManager.getInstance().getBoolean(KEY_TIPS_SEEN, false)) {
            showPrecheckDialog();
            SharedPrefsManager.getInstance().putBoolean(KEY_TIPS_SEEN, true);
        }

        applyTheme();
        startScanLineAnimation();
    }

    @Override
    public void initData() {
        // Extras are read before anything else so a purpose passed by the caller is known;
        // updatePageCount then lays out the empty state for zero pages.
        readIntentExtras();
        updatePageCount();
        MedicineScanManager.getInstance().init(this);
        // Fills the hero card from local history while the strip is empty; onResume repeats this
        // when the user comes back to an empty strip.
        populateLatestRecord();
    }

    // Keeps the analyze button above the navigation bar.
    private WindowInsetsCompat onRootWindowInsets(View view, WindowInsetsCompat insets) {
        // The button's bottom margin is the navigation-bar inset plus dpToPx(8); for example an
        // inset of 48 px with dpToPx(8) returning 16 gives a margin of 64 px.
        int navBarH = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int bottomPx = navBarH + dpToPx(8);
        binding.btnAnalyze.setPadding(0, 0, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.btnAnalyze.getLayoutParams()).bottomMargin = bottomPx;
        binding.btnAnalyze.requestLayout();
        // The insets are returned as they came, so child views still receive them.
        return insets;
    }

    // ==================== Theme ====================

    private void applyTheme() {
        // applyTheme also runs from onResume, and the guard covers a call made before the binding
        // exists.
        if (binding == null) return;
        palette = ThemeManager.getCurrentPalette(this);
        if (pageAdapter != null) {
            // The adapter gets the current palette so newly bound thumbnails use the theme that is
            // active now.
            pageAdapter.palette = palette;
        }
        int primary = palette.getPrimaryColor();
        int textSec = palette.getTextSecondaryColor();

        // The hero background is a fixed three-stop gradient from top-left to bottom-right, built
        // from the constants rather than the palette.
        GradientDrawable heroGrad = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{FIXED_PRIMARY, FIXED_GRADIENT_MID, FIXED_ACCENT});
        binding.viewGradientBg.setBackground(heroGrad);
        binding.tvToolbarTitle.setTextColor(0xFFFFFFFF);

        binding.btnBack.setColorFilter(0xFFFFFFFF);
        binding.btnHistory.setColorFilter(0xFFFFFFFF);
        binding.tvHeroTitle.setTextColor(0xFFFFFFFF);
        binding.tvHeroSubtitle.setTextColor(0xCCFFFFFF);

        binding.cardScanPreview.setCardBackgroundColor(0x26FFFFFF);

        // Each call gives exactly one of the four preview corners a rounded bracket; the flag
        // pairs pick the corner that gets the radius.
        applyCornerBracket(binding.viewCornerTL, true, true, false, false);
        applyCornerBracket(binding.viewCornerTR, true, false, false, true);
        applyCornerBracket(binding.viewCornerBL, false, true, true, false);
        applyCornerBracket(binding.viewCornerBR, false, false, true, true);

        styleSkeletonMockup();

        GradientDrawable preGrad = new GradientDrawable();
        preGrad.setCornerRadius(dpToPx(20));
        preGrad.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 200));
        binding.layoutAiDetecting.setBackground(preGrad);

        GradientDrawable imgScan = new GradientDrawable();
        imgScan.setShape(GradientDrawable.OVAL);
        imgScan.setColor(FIXED_ACCENT);
        binding.viewPulseDot.setBackground(imgScan);
        GradientDrawable compositeScan = new GradientDrawable();
        compositeScan.setCornerRadius(dpToPx(16));
        compositeScan.setColor(0x99181C1D);
        binding.layoutConfidence.setBackground(compositeScan);

        applyGlassPanels();

        GradientDrawable addCardBg = new GradientDrawable();
        addCardBg.setCornerRadius(dpToPx(14));
        addCardBg.setStroke(dpToPx(2),
                0x40FFFFFF, dpToPx(8), dpToPx(5));
        addCardBg.setColor(0x15FFFFFF);
        binding.frameAddCard.setBackground(addCardBg);
        binding.tvAddPagePlus.setTextColor(0xBBFFFFFF);
        binding.tvAddPageLabel.setTextColor(0x88FFFFFF);
        binding.tvQualityHint.setTextColor(0xCCFFFFFF);
        binding.tvImageContext.setTextColor(0xAAFFFFFF);

        binding.progressAnalysis.setProgressTintList(ColorStateList
                .valueOf(FIXED_ACCENT));
        binding.tvLoadingStep.setTextColor(0xCCFFFFFF);

        binding.btnBackgroundLoad.setStrokeColor(ColorStateList
                .valueOf(ColorUtils.setAlphaComponent(0xFFFFFFFF, 80)));
        binding.btnBackgroundLoad.setTextColor(0xDDFFFFFF);

        styleFeatureBadges();
        styleHealthToggle();
        updateAnalyzeButtonStyle();

        ThemeManager.applySystemBar(this, palette);
    }

    private void applyCornerBracket(View view, boolean top, boolean left,
                                    boolean bottom, boolean right) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(0x00000000);
        d.setStroke(dpToPx(3), FIXED_ACCENT);
        float r = dpToPx(20);
        float[] radii = new float[8];
        // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left; for the top-left bracket only radii[0] and radii[1] get r,
        // and every other corner stays square.
        if (top && left) { radii[0] = r; radii[1] = r; }
        if (top && right) { radii[2] = r; radii[3] = r; }
        if (bottom && right) { radii[4] = r; radii[5] = r; }
        if (bottom && left) { radii[6] = r; radii[7] = r; }
        d.setCornerRadii(radii);
        view.setBackground(d);
    }

    private void applyGlassPanels() {
        // Each direct child of the indicator row gets a drawable of its own, and ImageViews
        // exactly one level below are tinted; icons nested deeper keep their own color.
        for (int i = 0; i < binding.layoutTechIndicators.getChildCount(); i++) {
            View child = binding.layoutTechIndicators.getChildAt(i);
            GradientDrawable glassBg = new GradientDrawable();
            glassBg.setCornerRadius(dpToPx(12));
            glassBg.setColor(0x26FFFFFF);
            glassBg.setStroke(dpToPx(1), 0x33FFFFFF);
            child.setBackground(glassBg);
            if (child instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) child;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View v = vg.getChildAt(j);
                    if (v instanceof ImageView) {
                        ((ImageView) v).setColorFilter(FIXED_ACCENT);
                    }
                }
            }
        }
    }

    private void styleFeatureBadges() {
        // The feature card drops its elevation and uses a translucent fill with a thin stroke, so
        // it shows the hero gradient through it.
        binding.cardFeatures.setCardElevation(0f);
        binding.cardFeatures.setCardBackgroundColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 120));
        binding.cardFeatures.setStrokeColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 30));
        binding.cardFeatures.setStrokeWidth(dpToPx(1));

        binding.tvFeature1.setTextColor(0xEEFFFFFF);
        binding.tvFeature2.setTextColor(0xEEFFFFFF);
        binding.tvFeature3.setTextColor(0xEEFFFFFF);

        binding.ivFeature1.setColorFilter(FIXED_ACCENT);
        binding.ivFeature2.setColorFilter(FIXED_ACCENT);
        binding.ivFeature3.setColorFilter(FIXED_ACCENT);

        binding.viewFeatureDivider1.setBackgroundColor(
                ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));
        binding.viewFeatureDivider2.setBackgroundColor(
                ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));
    }

    private void styleHealthToggle() {
        binding.layoutHealthToggle.setCardBackgroundColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 18));
        binding.layoutHealthToggle.setStrokeColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 45));
        binding.layoutHealthToggle.setStrokeWidth(dpToPx(1));

        binding.tvHealthToggleLabel.setTextColor(0xEEFFFFFF);
        binding.tvHealthToggleDesc.setTextColor(0x99FFFFFF);

        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setCornerRadius(dpToPx(10));
        iconBg.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 30));
        binding.viewHealthIconBg.setBackground(iconBg);
        binding.ivHealthIcon.setColorFilter(FIXED_ACCENT);

        // In each ColorStateList the checked state comes before the empty catch-all, because the
        // first matching state wins; in the reverse order the checked colors would never be used.
        int thumbColor = FIXED_ACCENT;
        int trackActive = ColorUtils.setAlphaComponent(FIXED_ACCENT, 80);
        binding.switchHealthProfile.setThumbTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{thumbColor, 0xFFBDBDBD}));
        binding.switchHealthProfile.setTrackTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{trackActive, 0x61FFFFFF}));
    }

    private void styleSkeletonMockup() {
        // Every skeleton bar gets a drawable of its own, so its corner radius and color are set
        // independently of the others.
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setCornerRadius(dpToPx(10));
        badgeBg.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 200));
        binding.layoutHeroBadge.setBackground(badgeBg);

        GradientDrawable heroDot = new GradientDrawable();
        heroDot.setShape(GradientDrawable.OVAL);
        heroDot.setColor(FIXED_ACCENT);
        binding.viewHeroDot.setBackground(heroDot);

        GradientDrawable skeletonCard = new GradientDrawable();
        skeletonCard.setCornerRadius(dpToPx(14));
        skeletonCard.setColor(0x18FFFFFF);
        skeletonCard.setStroke(dpToPx(1), 0x15FFFFFF);
        binding.cardMedicineSkeleton.setBackground(skeletonCard);

        GradientDrawable crossBg = new GradientDrawable();
        crossBg.setCornerRadius(dpToPx(6));
        crossBg.setColor(ColorUtils.setAlphaComponent(FIXED_ACCENT, 50));
        binding.frameSkeletonCross.setBackground(crossBg);

        GradientDrawable crossH = new GradientDrawable();
        crossH.setCornerRadius(dpToPx(2));
        crossH.setColor(FIXED_ACCENT);
        binding.viewCrossH.setBackground(crossH);

        GradientDrawable crossV = new GradientDrawable();
        crossV.setCornerRadius(dpToPx(2));
        crossV.setColor(FIXED_ACCENT);
        binding.viewCrossV.setBackground(crossV);

        GradientDrawable brand = new GradientDrawable();
        brand.setCornerRadius(dpToPx(3));
        brand.setColor(0x44FFFFFF);
        binding.viewSkeletonBrand.setBackground(brand);

        GradientDrawable brandSub = new GradientDrawable();
        brandSub.setCornerRadius(dpToPx(2));
        brandSub.setColor(0x22FFFFFF);
        binding.viewSkeletonBrandSub.setBackground(brandSub);

        GradientDrawable skeletonBadge = new GradientDrawable();
        skeletonBadge.setCornerRadius(dpToPx(3));
        skeletonBadge.setColor(ColorUtils.setAlphaComponent(FIXED_ACCENT, 60));
        skeletonBadge.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(FIXED_ACCENT, 100));
        binding.viewSkeletonBadge.setBackground(skeletonBadge);

        // The color band fades from the full accent on the left to the accent at alpha 60 on the
        // right.
        GradientDrawable gradLine = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{FIXED_ACCENT, ColorUtils.setAlphaComponent(FIXED_ACCENT, 60)});
        gradLine.setCornerRadius(dpToPx(2));
        binding.viewSkeletonColorBand.setBackground(gradLine);

        GradientDrawable nameBar = new GradientDrawable();
        nameBar.setCornerRadius(dpToPx(4));
        nameBar.setColor(0x44FFFFFF);
        binding.viewSkeletonName.setBackground(nameBar);

        GradientDrawable dosageLine = new GradientDrawable();
        dosageLine.setCornerRadius(dpToPx(3));
        dosageLine.setColor(0x33FFFFFF);
        binding.viewSkeletonDosage.setBackground(dosageLine);

        GradientDrawable line1 = new GradientDrawable();
        line1.setCornerRadius(dpToPx(2));
        line1.setColor(0x22FFFFFF);
        binding.viewSkeletonLine1.setBackground(line1);

        GradientDrawable line2 = new GradientDrawable();
        line2.setCornerRadius(dpToPx(2));
        line2.setColor(0x22FFFFFF);
        binding.viewSkeletonLine2.setBackground(line2);

        GradientDrawable line3 = new GradientDrawable();
        line3.setCornerRadius(dpToPx(2));
        line3.setColor(0x18FFFFFF);
        binding.viewSkeletonLine3.setBackground(line3);

        GradientDrawable sectionBg = new GradientDrawable();
        sectionBg.setCornerRadius(dpToPx(8));
        sectionBg.setColor(0x12FFFFFF);
        binding.frameSpecBlock1.setBackground(sectionBg);

        GradientDrawable section2Bg = new GradientDrawable();
        section2Bg.setCornerRadius(dpToPx(8));
        section2Bg.setColor(0x12FFFFFF);
        binding.frameSpecBlock2.setBackground(section2Bg);

        GradientDrawable specLabel1 = new GradientDrawable();
        specLabel1.setCornerRadius(dpToPx(2));
        specLabel1.setColor(0x22FFFFFF);
        binding.viewSpecLabel1.setBackground(specLabel1);

        GradientDrawable specValue1 = new GradientDrawable();
        specValue1.setCornerRadius(dpToPx(3));
        specValue1.setColor(0x33FFFFFF);
        binding.viewSpecValue1.setBackground(specValue1);

        GradientDrawable specLabel2 = new GradientDrawable();
        specLabel2.setCornerRadius(dpToPx(2));
        specLabel2.setColor(0x22FFFFFF);
        binding.viewSpecLabel2.setBackground(specLabel2);

        GradientDrawable specValue2 = new GradientDrawable();
        specValue2.setCornerRadius(dpToPx(3));
        specValue2.setColor(0x33FFFFFF);
        binding.viewSpecValue2.setBackground(specValue2);

        binding.ivHeroViewArrow.setColorFilter(0xDDFFFFFF);
        binding.tvHeroViewLabel.setTextColor(0xBBFFFFFF);
        GradientDrawable fileInfoBg = new GradientDrawable();
        fileInfoBg.setCornerRadius(dpToPx(14));
        fileInfoBg.setColor(0x18FFFFFF);
        fileInfoBg.setStroke(dpToPx(1), 0x15FFFFFF);
        binding.cardHeroFileInfo.setBackground(fileInfoBg);

        GradientDrawable footerBg = new GradientDrawable();
        footerBg.setCornerRadius(dpToPx(8));
        footerBg.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 60));
        binding.viewHeroFileIconBg.setBackground(footerBg);
        binding.ivHeroFileIcon.setColorFilter(FIXED_ACCENT);

        binding.tvHeroFileName.setTextColor(0xDDFFFFFF);
        binding.tvHeroFileSummary.setTextColor(0x99FFFFFF);

        // The hero progress uses the accent over a faint white track; populateLatestRecord later
        // sets it to 100 or 75.
        binding.progressHero.setProgressTintList(
                ColorStateList.valueOf(FIXED_ACCENT));
        binding.progressHero.setProgressBackgroundTintList(
                ColorStateList.valueOf(0x30FFFFFF));
    }

    private void updateAnalyzeButtonStyle() {
        // Reads the current enabled state, so the button must be enabled or disabled before this
        // runs; setAnalyzeEnabled keeps that order.
        boolean enabled = binding.btnAnalyze.isEnabled();
        if (enabled) {
            GradientDrawable bg = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    new int[]{FIXED_PRIMARY, FIXED_PRIMARY_LIGHT});
            bg.setCornerRadius(dpToPx(22));
            binding.btnAnalyze.setBackground(bg);
            binding.btnAnalyze.setTextColor(0xFFFFFFFF);
            binding.btnAnalyze.setAlpha(1.0f);
        } else {
            // The disabled look uses the same gradient at alpha 180, with dimmer text and 0.85
            // view alpha, instead of the system's disabled style.
            GradientDrawable bg = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    new int[]{ColorUtils.setAlphaComponent(FIXED_PRIMARY, 180),
                            ColorUtils.setAlphaComponent(FIXED_PRIMARY_LIGHT, 180)});
            bg.setCornerRadius(dpToPx(22));
            binding.btnAnalyze.setBackground(bg);
            binding.btnAnalyze.setTextColor(0xBBFFFFFF);
            binding.btnAnalyze.setAlpha(0.85f);
        }
        // Elevation is dpToPx(10) when enabled and dpToPx(4) when disabled, matching the stronger
        // or weaker look above.
        binding.btnAnalyze.setElevation(enabled ? dpToPx(10) : dpToPx(4));
    }

    // ==================== Setup ====================

    private void setupPageAdapter() {
        pageAdapter = new MedicinePageAdapter();
        // The strip is a horizontal, non-reversed list, so a new page appended at the end appears
        // on the right.
        binding.rvThumbnails.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvThumbnails.setAdapter(pageAdapter);
        // Tapping a thumbnail puts that page's full image back into the hero preview.
        pageAdapter.onThumbnailClick = this::selectThumbnail;

        binding.btnAddPage.setOnClickListener(this::onAddPageClicked);

        // Attaches ItemTouchHelper with ThumbnailDragCallback to the thumbnail strip.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ThumbnailDragCallback(this));
        touchHelper.attachToRecyclerView(binding.rvThumbnails);
    }

    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::onRootWindowInsets);
    }

    // ==================== Intent ====================

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Nothing is read unless the caller sent a scan_purpose extra; without one, even
        // use_profile keeps its default.
        if (intent == null) return;
        String purpose = intent.getStringExtra("scan_purpose");
        if (purpose == null) return;

        scanPurpose = purpose;
        useProfile = intent.getBooleanExtra("use_profile", false);
        String ic = intent.getStringExtra(Constants.EXTRA_SCAN_IMAGE_MODE);
        // Each optional extra replaces its default only when present, so absent extras keep the
        // field values set at declaration.
        if (ic != null) imageContext = ic;

        // The casts expect these extras to hold exactly SymptomContext and PopulationInfo objects,
        // as putPurposeDetails writes them.
        SymptomContext sc = (SymptomContext) intent.getSerializableExtra("symptom_context");
        if (sc != null) symptomContext = sc;
        ArrayList<String> om = intent.getStringArrayListExtra("other_medicines");
        if (om != null) otherMedicines = om;
        PopulationInfo pi = (PopulationInfo) intent.getSerializableExtra("population_info");
        if (pi != null) populationInfo = pi;
    }

    /**
     * Puts the details chosen for the purpose under the extras that readIntentExtras reads: the
     * symptom context, the other medicines split into names, or the population with the child's
     * age and the allergies.
     */
    static void putPurposeDetails(Intent intent, String purpose, SymptomContext symptoms, String otherMedicines,
            Collection<String> population, String childAge, String allergyHistory) {
        // Only the branch for the given purpose writes anything; other purposes add no detail
        // extras. The arguments used in the chosen branch must be non-null, since each is
        // dereferenced there.
        if ("feeling_unwell".equals(purpose)) {
            intent.putExtra("symptom_context", symptoms);
        } else if ("check_interactions".equals(purpose)) {
            ArrayList<String> others = new ArrayList<>();
            // The name list is split on ASCII or full-width commas, the ideographic enumeration
            // comma, ASCII or full-width semicolons, and newlines; for example "A，B;; C" gives A,
            // B and C, because the empty piece between the semicolons is dropped and each name is
            // trimmed.
            for (String name : otherMedicines.split("[,，、;；\\n]")) {
                if (!name.trim().isEmpty()) others.add(name.trim());
            }
            intent.putStringArrayListExtra("other_medicines", others);
        } else if ("special_population".equals(purpose)) {
            PopulationInfo info = new PopulationInfo();
            info.setPregnant(population.contains("pregnant"));
            info.setBreastfeeding(population.contains("breastfeeding"));
            info.setChild(population.contains("child"));
            info.setElderly(population.contains("elderly"));
            String age = childAge.trim();
            // The age is set only for a child and only when the trimmed text is all digits; the
            // isEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
            // string. "7" becomes 7, while "7.5" leaves the age unset.
            if (info.isChild() && TextUtils.isDigitsOnly(age) && !age.isEmpty()) {
                info.setAge(Integer.parseInt(age));
            }
            String allergies = allergyHistory.trim();
            // A non-blank allergy history is stored as a single-element list holding the whole
            // trimmed text.
            if (!allergies.isEmpty()) info.setAllergies(Collections.singletonList(allergies));
            intent.putExtra("population_info", info);
        }
    }

    // ==================== Image Picker ====================

    private void onAddPageClicked(View v) {
        // Pages cannot be added while an analysis is running.
        if (isAnalyzing) return;
        showImagePicker();
    }

    private void onEmptyHeroClicked(View v) {
        if (isAnalyzing) return;
        showImagePicker();
    }

    private void showImagePicker() {
        BottomSheetDialog dialog = new BottomSheetDialog(
                this, R.style.Theme_ObvaToApp_BottomSheet);
        View sheetView = getLayoutInflater().inflate(
                R.layout.dialog_image_picker_bottom_sheet, null);
        dialog.setContentView(sheetView);

        // The picker takes a fresh palette instead of the field, so it matches the theme even if
        // applyTheme has not run since the theme changed.
        ThemePalette picPalette = ThemeManager.getCurrentPalette(this);
        int picPrimaryColor = picPalette.getPrimaryColor();

        View dragHandle = sheetView.findViewById(R.id.dragHandle);
        GradientDrawable handleBg = new GradientDrawable();
        handleBg.setCornerRadius(dpToPx(2));
        handleBg.setColor(ColorUtils.setAlphaComponent(picPalette.getTextSecondaryColor(), 60));
        dragHandle.setBackground(handleBg);

        ((TextView) sheetView.findViewById(R.id.tvTitle))
                .setText(R.string.medicine_scan_pick_title);
        ((TextView) sheetView.findViewById(R.id.tvCameraTitle))
                .setText(R.string.medicine_scan_btn_capture);
        ((TextView) sheetView.findViewById(R.id.tvGalleryTitle))
                .setText(R.string.medicine_scan_from_gallery);

        ((ImageView) sheetView.findViewById(R.id.ivCamera))
                .setColorFilter(picPrimaryColor);
        ((ImageView) sheetView.findViewById(R.id.ivGallery))
                .setColorFilter(picPrimaryColor);

        GradientDrawable camIconBg = new GradientDrawable();
        camIconBg.setShape(GradientDrawable.OVAL);
        camIconBg.setColor(ColorUtils.setAlphaComponent(picPrimaryColor, 25));
        sheetView.findViewById(R.id.bgCameraIcon).setBackground(camIconBg);

        GradientDrawable galIconBg = new GradientDrawable();
        galIconBg.setShape(GradientDrawable.OVAL);
        galIconBg.setColor(ColorUtils.setAlphaComponent(picPrimaryColor, 25));
        sheetView.findViewById(R.id.bgGalleryIcon).setBackground(galIconBg);

        // The sheet is dismissed before the capture or gallery flow starts, so it is not left open
        // behind the next screen.
        sheetView.findViewById(R.id.btnCamera).setOnClickListener(v -> {
            dialog.dismiss();
            launchDocumentScannerOrCamera();
        });
        sheetView.findViewById(R.id.btnGallery).setOnClickListener(v -> {
            dialog.dismiss();
            galleryLauncher.launch("image/*");
        });

        dialog.show();
    }

    // ==================== Document Scanner ====================

    private void launchDocumentScannerOrCamera() {
        try {
            // The document scanner is tried only on API 28 and above; older devices go straight to
            // the camera permission path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    launchDocumentScanner();
                } catch (Throwable t) {
                    requestCameraThenLaunch();
                }
            } else {
                requestCameraThenLaunch();
            }
        } catch (Throwable t) {
            showErrorToast("相机启动失败: " + t.getMessage());
        }
    }

    private void launchDocumentScanner() {
        // The scanner allows up to 8 pages, lets the user import from the gallery inside it,
        // returns JPEG pages, and runs in full mode.
        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                .setGalleryImportAllowed(true)
                .setPageLimit(8)
                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                .build();

        GmsDocumentScanner scanner = GmsDocumentScanning.getClient(options);
        // Fetching the scan intent is asynchronous: on success the IntentSender is launched, and
        // on failure control falls back to the camera.
        scanner.getStartScanIntent(this)
                .addOnSuccessListener(this::launchScannerIntent)
                .addOnFailureListener(this::onDocumentScannerFailed);
    }

    private void launchScannerIntent(IntentSender sender) {
        try {
            IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
            // If building or launching the request throws, the plain camera is used instead.
            documentScannerLauncher.launch(request);
        } catch (Throwable t) {
            requestCameraThenLaunch();
        }
    }

    private void onDocumentScannerFailed(Exception e) {
        // Any failure to obtain the scan intent leads to the camera permission check and the plain
        // camera.
        requestCameraThenLaunch();
    }

    // Any result without scanned pages falls back to the plain camera.
    private void onDocumentScanResult(ActivityResult result) {
        try {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                GmsDocumentScanningResult scanResult =
                        GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
                if (scanResult != null) {
                    handleDocumentScanResult(scanResult);
                    return;
                }
            }
        } catch (Throwable t) {
        }
        requestCameraThenLaunch();
    }

    private void handleDocumentScanResult(GmsDocumentScanningResult result) {
        // Every scanned page is added straight to the strip without the preview step; an empty
        // page list adds nothing and does not fall back to the camera.
        List<GmsDocumentScanningResult.Page> pages = result.getPages();
        if (pages != null && !pages.isEmpty()) {
            for (GmsDocumentScanningResult.Page page : pages) {
                Uri imageUri = page.getImageUri();
                Bitmap bitmap = ReportPhotoStore.decodeUri(this, imageUri);
                if (bitmap != null) {
                    // A page that fails to decode or to save is skipped without a message.
                    String path = ReportPhotoStore.saveBitmap(this, bitmap);
                    if (path != null) handleBitmapWithPath(bitmap, path);
                }
            }
        }
    }

    // ==================== Gallery ====================

    private void onGalleryResults(List<Uri> uris) {
        // A cancelled pick delivers an empty or null list, which changes nothing.
        if (uris == null || uris.isEmpty()) return;
        // One image goes through the preview screen; several images are added directly, with no
        // preview.
        if (uris.size() == 1) {
            Bitmap bitmap = ReportPhotoStore.decodeUri(this, uris.get(0));
            if (bitmap == null) {
                showErrorToast(getString(R.string.medicine_scan_image_load_failed));
                return;
            }
            String path = ReportPhotoStore.saveBitmap(this, bitmap);
            // When saving fails, the bitmap is still added through handleBitmap, which tries to
            // save it again and can leave latestImagePath null.
            if (path != null) {
                launchPreview(path);
            } else {
                handleBitmap(bitmap);
            }
        } else {
            for (Uri uri : uris) {
                Bitmap bitmap = ReportPhotoStore.decodeUri(this, uri);
                // Images that fail to decode in a multi-pick are skipped without a toast.
                if (bitmap != null) handleBitmap(bitmap);
            }
        }
    }

    // ==================== Camera ====================

    private void requestCameraThenLaunch() {
        // With the permission already granted the camera opens at once; otherwise the result comes
        // back in onCameraPermissionResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
            return;
        }
        cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
    }

    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            launchCamera();
        } else {
            // After a denial, a false rationale flag is read as "don't ask again", so the dialog
            // from CameraPermissionDialog is shown instead of a toast.
            boolean neverAsk = !shouldShowRequestPermissionRationale(
                    android.Manifest.permission.CAMERA);
            if (neverAsk) {
                CameraPermissionDialog.show(this, getString(R.string.medicine_camera_permission_rationale), false, null);
                return;
            }
            showWarningToast(getString(R.string.medicine_camera_permission_denied));
        }
    }

    private void launchCamera() {
        try {
            // The camera writes into this file; if ReportPhotoStore cannot create it, the capture
            // is aborted with a load-failed toast.
            File outputFile = ReportPhotoStore.createCameraOutputFile(this);
            if (outputFile == null) {
                showErrorToast(getString(R.string.medicine_scan_image_load_failed));
                return;
            }
            // The authority is the package name plus ".fileprovider", which must match the
            // FileProvider declared for the app or getUriForFile throws.
            cameraOutputUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".fileprovider", outputFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
            // The write grant lets the camera app store the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraLauncher.launch(intent);
        } catch (Throwable t) {
            // Any failure while preparing or launching the capture shows the camera-unavailable
            // message.
            showErrorToast(getString(R.string.tongue_diagnosis_camera_unavailable));
        }
    }

    private void onCameraResult(ActivityResult result) {
        // A cancelled capture, or one with no stored URI, is ignored without a message.
        if (result.getResultCode() != RESULT_OK || cameraOutputUri == null) return;
        String path = getCameraOutputPath();
        // The file is checked on disk as well, which covers an OK result where no image was
        // written.
        if (path == null || !new File(path).exists()) {
            showErrorToast(getString(R.string.medicine_scan_image_load_failed));
            return;
        }
        launchPreview(path);
    }

    private String getCameraOutputPath() {
        if (cameraOutputUri == null) return null;
        // FileProvider URIs use the content scheme, so the usual path is the directory scan below;
        // only a file URI is turned into a path directly.
        String scheme = cameraOutputUri.getScheme();
        if ("file".equals(scheme)) return cameraOutputUri.getPath();
        File albumDir = new File(getCacheDir(), "camera_capture");
        File[] files = albumDir.listFiles();
        if (files == null || files.length == 0) return null;
        File latest = files[0];
        // Picks the most recently modified file in cache/camera_capture; with files modified at
        // 100, 300 and 200, the one at 300 wins.
        for (File f : files) if (f.lastModified() > latest.lastModified()) latest = f;
        return latest.getAbsolutePath();
    }

    // ==================== Preview ====================

    private void launchPreview(String imagePath) {
        // Stored before launch so handlePreviewResult can fall back to it.
        pendingPreviewPath = imagePath;
        Intent intent = new Intent(this, MedicineImagePreviewActivity.class);
        intent.putExtra("extra_image_path", imagePath);
        previewLauncher.launch(intent);
    }

    private void handlePreviewResult(ActivityResult result) {
        // Code 1011 adds the previewed image, using the path returned by the preview or the
        // pending one; code 1012 restarts capture through the camera permission path; any other
        // code, such as a cancel, drops the image.
        if (result.getResultCode() == 1011) {
            String path;
            if (result.getData() != null) {
                path = result.getData().getStringExtra("extra_image_path");
            } else {
                path = pendingPreviewPath;
            }
            if (path != null) {
                // If the file cannot be read back, nothing is added and no message is shown.
                Bitmap bitmap = ReportPhotoStore.readBitmap(path);
                if (bitmap != null) {
                    handleBitmapWithPath(bitmap, path);
                }
            }
        } else if (result.getResultCode() == 1012) {
            requestCameraThenLaunch();
        }
    }

    private void handleBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        // Saves the bitmap first so the page has a file path; a failed save still adds the page,
        // with a null path.
        String imagePath = ReportPhotoStore.saveBitmap(this, bitmap);
        latestImagePath = imagePath;
        handleBitmapWithPath(bitmap, imagePath);
    }

    private void handleBitmapWithPath(Bitmap bitmap, String imagePath) {
        if (bitmap == null) return;
        latestImagePath = imagePath;
        // The low-quality flag is computed from the saved file, and updatePageCount shows the
        // quality hint when any page has it.
        boolean lowQuality = ReportPhotoStore.isLowQuality(imagePath);
        // The data URI holds the full image that is later sent for analysis and that
        // selectThumbnail decodes again; the thumbnail is only for the strip.
        String dataUri = ReportPhotoStore.buildDataUri(bitmap);
        Bitmap thumb = ReportPhotoStore.createThumbnail(bitmap, dpToPx(140));
        pageAdapter.items.add(new MedicinePageItem(thumb, dataUri, lowQuality));
        // The page is appended, so the insertion is reported at the last index.
        pageAdapter.notifyItemInserted(pageAdapter.items.size() - 1);
        if (palette != null) pageAdapter.palette = palette;
        updatePageCount();
        // Each new page replaces the hero image, so the hero always shows the page added last.
        showScanPreview(bitmap);
    }

    private void showScanPreview(Bitmap bitmap) {
        binding.layoutEmptyState.setVisibility(View.GONE);
        binding.ivScanPreview.setVisibility(View.VISIBLE);
        binding.ivScanPreview.setImageBitmap(bitmap);
        binding.layoutTechIndicators.setVisibility(View.VISIBLE);
        binding.ivScanPreview.setAlpha(0f);
        // The preview fades from alpha 0 to 1 over 500 ms.
        binding.ivScanPreview.animate().alpha(1f).setDuration(500).start();
    }

    // ==================== Thumbnails ====================

    private void removePage(int position) {
        // Removal is refused during analysis and for any position outside the list.
        if (isAnalyzing || position < 0 || position >= pageAdapter.items.size()) return;
        pageAdapter.items.remove(position);
        pageAdapter.notifyItemRemoved(position);
        // The items after the removed one shift left, so the range from the removed index to the
        // end is rebound to refresh their positions.
        pageAdapter.notifyItemRangeChanged(position,
                pageAdapter.items.size() - position);
        // The selection is clamped to the new last index; with three pages, the third selected,
        // and the third removed, the selection moves to index 1.
        if (pageAdapter.selectedPosition >= pageAdapter.items.size()) {
            pageAdapter.selectedPosition = pageAdapter.items.size() - 1;
        }
        updatePageCount();
        if (pageAdapter.items.isEmpty()) {
            binding.layoutThumbnailStrip.setVisibility(View.GONE);
        } else {
            // After a removal the hero shows the page that took the removed index, or the new last
            // page.
            selectThumbnail(Math.min(position, pageAdapter.items.size() - 1));
        }
    }

    private void selectThumbnail(int position) {
        // Decodes the page's full data URI, not its thumbnail, so the hero shows the image at full
        // size; a bad index or a failed decode leaves the hero unchanged.
        ArrayList<String> uris = pageAdapter.getDataUris();
        if (position < 0 || position >= uris.size()) return;
        Bitmap bitmap = ReportPhotoStore.decodeDataUri(uris.get(position));
        if (bitmap != null) binding.ivScanPreview.setImageBitmap(bitmap);
    }

    private void updatePageCount() {
        int size = pageAdapter.items.size();
        boolean isEmpty = size == 0;
        // The button follows only the analyzing flag, not the page count, so it stays tappable
        // with zero pages.
        setAnalyzeEnabled(!isAnalyzing);

        if (!isEmpty) {
            binding.layoutEmptyState.setVisibility(View.GONE);
            binding.ivScanPreview.setVisibility(View.VISIBLE);
            binding.layoutThumbnailStrip.setVisibility(View.VISIBLE);
            binding.layoutTechIndicators.setVisibility(View.VISIBLE);
            binding.layoutHealthToggle.setVisibility(View.VISIBLE);

            boolean hasLowQuality = false;
            // The quality hint is shown when at least one page was flagged low quality.
            for (MedicinePageItem item : pageAdapter.items) {
                if (item.lowQuality) { hasLowQuality = true; break; }
            }
            binding.tvQualityHint.setVisibility(
                    hasLowQuality ? View.VISIBLE : View.GONE);
        } else {
            // The empty state also hides the detecting and confidence overlays that startAnalysis
            // may have shown.
            binding.layoutEmptyState.setVisibility(View.VISIBLE);
            binding.ivScanPreview.setVisibility(View.GONE);
            binding.layoutThumbnailStrip.setVisibility(View.GONE);
            binding.layoutTechIndicators.setVisibility(View.GONE);
            binding.layoutHealthToggle.setVisibility(View.GONE);
            binding.tvQualityHint.setVisibility(View.GONE);
            binding.layoutAiDetecting.setVisibility(View.GONE);
            binding.layoutConfidence.setVisibility(View.GONE);
        }
    }

    // ==================== State ====================

    private void setAnalyzeEnabled(boolean enabled) {
        // The style is updated after setEnabled because updateAnalyzeButtonStyle reads the enabled
        // state.
        binding.btnAnalyze.setEnabled(enabled);
        updateAnalyzeButtonStyle();
    }

    private void onAnalyzeButtonClicked(View v) {
        onAnalyzeClicked();
    }

    private void onAnalyzeClicked() {
        // Checks run in this order: a purpose must be known, then at least one page must exist,
        // and only then does analysis start.
        if (isAnalyzing) return;

        if (scanPurpose == null) {
            PurposeSelectSheet sheet = new PurposeSelectSheet();
            // The wizard's choices come back through onWizardComplete, which continues with the
            // same page check.
            sheet.onCompleteListener = (purpose, imageContext, ctx, others, pop) ->
                onWizardComplete(purpose, imageContext, ctx, others, pop);
            sheet.show(getSupportFragmentManager(), "purpose_select");
            return;
        }

        if (pageAdapter.items.isEmpty()) {
            showImagePicker();
            return;
        }

        startAnalysis();
    }

    private void onWizardComplete(String purpose, String imageContext,
                                  SymptomContext ctx, ArrayList<String> others, PopulationInfo pop) {
        scanPurpose = purpose;
        // A null image mode becomes "same_medicine" and a null medicine list becomes an empty one;
        // the symptom and population details may stay null.
        this.imageContext = imageContext != null ? imageContext : "same_medicine";
        symptomContext = ctx;
        otherMedicines = others != null ? others : new ArrayList<>();
        populationInfo = pop;
        // With no pages the picker opens; adding a page does not start analysis, so the user taps
        // analyze again.
        if (pageAdapter.items.isEmpty()) {
            showImagePicker();
        } else {
            startAnalysis();
        }
    }

    private void startAnalysis() {
        // isAnalyzing is not set here; it turns true only when the manager's first progress or
        // step callback arrives.
        if (isAnalyzing || pageAdapter.items.isEmpty()) return;
        isBackgroundMode = false;

        // The profile choice is read from the switch at this moment and replaces any use_profile
        // extra.
        useProfile = binding.switchHealthProfile.isChecked();

        String language = SharedPrefsManager.getInstance().getLanguage();
        // Falls back to "zh-CN" when no language is saved or it is empty.
        if (language == null || language.isEmpty()) language = "zh-CN";

        // Takes the data URIs of all pages in strip order, including any reordering done in the
        // strip.
        ArrayList<String> base64List = pageAdapter.getDataUris();
        binding.layoutAiDetecting.setVisibility(View.VISIBLE);

        // Only the last added page's file path goes with the full list of page images.
        MedicineScanManager.getInstance().startAnalysis(
                this,
                base64List,
                latestImagePath,
                scanPurpose,
                imageContext,
                symptomContext,
                otherMedicines,
                populationInfo,
                useProfile,
                language
        );
    }

    private void switchToBackgroundClicked(View v) {
        switchToBackground();
    }

    private void switchToBackground() {
        // Background mode can be entered only while an analysis is running.
        if (!isAnalyzing) return;
        isBackgroundMode = true;

        // The loading panel is hidden but the analyze button stays disabled; later progress
        // callbacks skip their views while the flag is set.
        showLoadingState(false, 0, null);
        showSuccessToast(getString(R.string.medicine_scan_background_loading));
    }

    /**
     * Showing the panel disables the button, but hiding it does not enable it again; onComplete
     * and onError call updatePageCount afterwards to do that.
     */
    private void showLoadingState(boolean visible, int progress, String step) {
        if (visible) {
            binding.layoutLoadingState.setVisibility(View.VISIBLE);
            binding.progressAnalysis.setProgress(progress);
            // A null step keeps the step text already shown.
            if (step != null) binding.tvLoadingStep.setText(step);
            setAnalyzeEnabled(false);
        } else {
            binding.layoutLoadingState.setVisibility(View.GONE);
        }
    }

    private void closeScreen(View v) {
        finish();
    }

    private void openHistory(View v) {
        startActivity(new Intent(this, MedicineHistoryActivity.class));
    }

    private void retakeImages(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        // The count is taken before clearing so the removed range can be reported to the adapter.
        int size = pageAdapter.items.size();
        pageAdapter.items.clear();
        // Nothing is selected after all pages are cleared.
        pageAdapter.selectedPosition = -1;
        pageAdapter.notifyItemRangeRemoved(0, size);
        updatePageCount();
        // After clearing, the picker opens so the user can retake the photos straight away.
        showImagePicker();
    }

    private void exitAfterInvalidImage(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        // Leaving after an invalid image closes this screen entirely.
        finish();
    }

    private static void dismissPrecheckDialog(BottomSheetDialog dialog, View v) {
        // Static because it touches only the dialog it is given.
        dialog.dismiss();
    }

    // ==================== History ====================

    private void populateLatestRecord() {
        // The hero shows history only while the strip is empty; once a page exists, that page is
        // shown instead.
        if (binding == null) return;
        if (!pageAdapter.items.isEmpty()) return;

        List<MedicineHistoryItem> localItems =
                MedicineScanRepository.getInstance().getLocalHistory();

        if (localItems != null && !localItems.isEmpty()) {
            // Uses the first entry of the local history list for the hero.
            MedicineHistoryItem item = localItems.get(0);
            latestRecordIdForHero = item.getRecordId();

            binding.tvHeroBadgeText.setText(R.string.medicine_scan_hero_badge_ready);

            GradientDrawable dotBg = new GradientDrawable();
            dotBg.setShape(GradientDrawable.OVAL);
            dotBg.setColor(0xFF38A169);
            binding.viewHeroDot.setBackground(dotBg);

            String name = item.getMedicineName();
            if (name == null || name.isEmpty()) name = getString(R.string.medicine_scan_unknown_drug);
            binding.tvHeroFileName.setText(name);

            String date = item.getCreatedAt();
            // Only the first 10 characters of a longer timestamp are kept, so a 19-character value
            // is cut to its first 10.
            if (date != null && date.length() > 10) date = date.substring(0, 10);
            String purpose = item.getScanPurpose();
            if (purpose == null) purpose = "";
            // The summary joins the purpose and the date with " · "; with an empty purpose and a
            // null date it is empty, and the tap-to-view text is shown instead.
            String summary = purpose + (date != null ? " · " + date : "");
            binding.tvHeroFileSummary.setText(summary.isEmpty() ? getString(R.string.medicine_scan_tap_to_view) : summary);

            // A full bar marks a finished record, while the placeholder at the bottom of this
            // method uses 75.
            binding.progressHero.setProgress(100);
            binding.layoutHeroViewRecord.setVisibility(View.VISIBLE);
            binding.tvHeroViewLabel.setText(R.string.medicine_scan_tap_to_view);

            binding.cardScanPreview.setClickable(true);
            // With a record shown, tapping the hero opens that record instead of the picker.
            binding.cardScanPreview.setOnClickListener(this::openLatestRecord);
        } else {
            latestRecordIdForHero = null;
            binding.tvHeroBadgeText.setText(R.string.medicine_scan_ai_detecting);
            binding.tvHeroFileName.setText(R.string.medicine_scan_hero_file_default);
            binding.tvHeroFileSummary.setText(R.string.medicine_scan_hero_file_summary);
            binding.progressHero.setProgress(75);
            binding.layoutHeroViewRecord.setVisibility(View.GONE);
            // Restores the picker action when there is no history, replacing an earlier
            // openLatestRecord listener.
            binding.cardScanPreview.setOnClickListener(this::onEmptyHeroClicked);
        }
    }

    private void openLatestRecord(View v) {
        // Without a record id the tap does nothing.
        if (latestRecordIdForHero != null) {
            Intent intent = new Intent(this, MedicineAnalysisResultActivity.class);
            intent.putExtra("record_id", latestRecordIdForHero);
            startActivity(intent);
        }
    }

    private void navigateToResult(MedicineHistoryItem item) {
        // The manager is reset before leaving, and this screen finishes so Back from the result
        // does not return to it.
        MedicineScanManager.getInstance().reset();
        Intent intent = new Intent(this, MedicineAnalysisResultActivity.class);
        intent.putExtra("record_id", item.getRecordId());
        startActivity(intent);
        // Slides the result in from the right while this screen slides out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    // ==================== Dialogs ====================

    private void showInvalidImageFeedback(MedicineAnalysisResult result) {
        // The cases are checked in the same order as the invalid test in onComplete; the last
        // branch is a generic fallback.
        String type = result.getImageType();
        MedicineAnalysisResult.ImageQuality quality = result.getImageQuality();
        String title;
        String message;

        if ("non_medicine".equals(type)) {
            title = getString(R.string.medicine_scan_not_medicine_title);
            message = getString(R.string.medicine_scan_not_medicine_message);
        } else if ("unclear".equals(type)) {
            title = getString(R.string.medicine_scan_unclear_title);
            message = getString(R.string.medicine_scan_unclear_message);
        } else if (quality != null && "invalid".equals(quality.getStatus())) {
            title = getString(R.string.medicine_scan_invalid_title);
            // The reason given by the analysis is preferred over the generic invalid message when
            // it is present.
            message = quality.getReason() != null ? quality.getReason()
                    : getString(R.string.medicine_scan_invalid_message);
        } else {
            title = getString(R.string.medicine_scan_invalid_title);
            message = getString(R.string.medicine_scan_invalid_message);
        }

        BottomSheetDialog dialog = new BottomSheetDialog(
                this, R.style.Theme_ObvaToApp_BottomSheet);
        View sheetView = getLayoutInflater().inflate(
                R.layout.dialog_medicine_invalid_image, null);
        dialog.setContentView(sheetView);
        // The sheet cannot be dismissed by Back or an outside tap, so the user must retake or
        // leave.
        dialog.setCancelable(false);

        ThemePalette dialogPalette = ThemeManager.getCurrentPalette(this);
        int primaryColor = dialogPalette.getPrimaryColor();

        View dragHandle = sheetView.findViewById(R.id.dragHandle);
        GradientDrawable handleBg = new GradientDrawable();
        handleBg.setCornerRadius(dpToPx(2));
        handleBg.setColor(ColorUtils.setAlphaComponent(dialogPalette.getTextSecondaryColor(), 60));
        dragHandle.setBackground(handleBg);

        ImageView ivErrorIcon = sheetView.findViewById(R.id.ivErrorIcon);
        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setShape(GradientDrawable.OVAL);
        iconBg.setColor(0x1AF44336);
        ivErrorIcon.setBackground(iconBg);
        ivErrorIcon.setColorFilter(0xFFF44336);

        ((TextView) sheetView.findViewById(R.id.tvInvalidTitle)).setText(title);
        ((TextView) sheetView.findViewById(R.id.tvInvalidTitle)).setTextColor(dialogPalette.getTextPrimaryColor());
        ((TextView) sheetView.findViewById(R.id.tvInvalidMessage)).setText(message);

        MaterialButton btnRetake = sheetView.findViewById(R.id.btnInvalidRetake);
        btnRetake.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        btnRetake.setTextColor(0xFFFFFFFF);
        // Retake clears every page and reopens the picker.
        btnRetake.setOnClickListener(v -> retakeImages(dialog, v));

        MaterialButton btnGoBack = sheetView.findViewById(R.id.btnInvalidGoBack);
        btnGoBack.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 100)));
        btnGoBack.setTextColor(primaryColor);
        // Go back dismisses the sheet and finishes this screen.
        btnGoBack.setOnClickListener(v -> exitAfterInvalidImage(dialog, v));

        dialog.show();
    }

    private void showPrecheckDialog() {
        // The precheck sheet is shown only on the first visit, as decided in initView.
        BottomSheetDialog dialog = new BottomSheetDialog(
                this, R.style.Theme_ObvaToApp_BottomSheet);
        View sheetView = getLayoutInflater().inflate(
                R.layout.dialog_medicine_precheck, null);
        dialog.setContentView(sheetView);

        ThemePalette dialogPalette = ThemeManager.getCurrentPalette(this);
        int primaryColor = dialogPalette.getPrimaryColor();

        View dragHandle = sheetView.findViewById(R.id.dragHandle);
        GradientDrawable handleBg = new GradientDrawable();
        handleBg.setCornerRadius(dpToPx(2));
        handleBg.setColor(ColorUtils.setAlphaComponent(dialogPalette.getTextSecondaryColor(), 60));
        dragHandle.setBackground(handleBg);

        ((ImageView) sheetView.findViewById(R.id.ivPrecheckIcon))
                .setColorFilter(primaryColor);
        ((TextView) sheetView.findViewById(R.id.tvPrecheckTitle))
                .setTextColor(dialogPalette.getTextPrimaryColor());

        MaterialButton btnScanCamera = sheetView.findViewById(R.id.btnPrecheckConfirm);
        btnScanCamera.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        btnScanCamera.setTextColor(0xFFFFFFFF);
        // The confirm button only closes the sheet; it starts no capture.
        btnScanCamera.setOnClickListener(v -> dismissPrecheckDialog(dialog, v));

        dialog.show();
    }

    // ==================== Animation ====================

    private void startScanLineAnimation() {
        // The scan line fades to transparent at both ends with the accent color in the middle.
        GradientDrawable gradDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x00000000, FIXED_ACCENT, 0x00000000});
        binding.viewScanLine.setBackground(gradDrawable);
        binding.viewScanLine.setElevation(dpToPx(4));

        // Cancels any animator from an earlier call before scheduling a new one.
        if (scanLineAnimator != null) scanLineAnimator.cancel();

        // The work is posted so it runs after layout, when the parent and the line have real
        // heights.
        binding.viewScanLine.post(() -> {
            View parent = (View) binding.viewScanLine.getParent();
            if (parent == null) return;
            float parentH = parent.getHeight();
            float lineH = binding.viewScanLine.getHeight();
            // The line travels from the top to the parent height minus its own height; a 600 px
            // parent and a 4 px line give 596 px.
            float range = parentH - lineH;

            scanLineAnimator = ObjectAnimator.ofFloat(
                    binding.viewScanLine, "translationY", 0f, range);
            scanLineAnimator.setDuration(2500);
            // The line sweeps down and back up forever, 2.5 s each way, at constant speed.
            scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanLineAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scanLineAnimator.setInterpolator(new LinearInterpolator());
            scanLineAnimator.start();
        });
    }

    private void stopScanLineAnimation() {
        // Nulls the field after cancelling, so a repeated stop does nothing.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the theme on each return, so a palette changed on another screen takes effect.
        applyTheme();
        // Registered here and removed in onPause, so the manager's callbacks reach this screen
        // only while it is in the foreground.
        MedicineScanManager.getInstance().addListener(managerListener);
        // Asks the repository to sync records still pending whenever the screen comes back.
        MedicineScanRepository.getInstance().syncAllPending();
        // Refreshes the hero from history only while no pages have been added.
        if (pageAdapter.items.isEmpty()) populateLatestRecord();
        startScanLineAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this no manager callbacks update the views until the next onResume, and the scan
        // animation stops.
        MedicineScanManager.getInstance().removeListener(managerListener);
        stopScanLineAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the animator here, covering a destroy that comes without a final pause.
        stopScanLineAnimation();
    }
}
