/*
 * Collects one or more report page images from the ML Kit document scanner, the system camera or
 * the gallery, shows them as a draggable thumbnail strip with a large preview, and hands them to
 * ReportScanManager for analysis. Every input path ends in handleBitmapWithPath, which appends a
 * page, then calls updatePageCount and showScanPreview to swap the empty-state hero for the page
 * view. Analysis progress comes back through managerListener, registered between onResume and
 * onPause; it drives the scanning UI and, on success, opens the result screen and closes this one.
 * While no pages exist, the hero card shows a running analysis, the latest saved report, or an
 * animated upload prompt. Most methods use binding without a null check, so they depend on
 * initView having built it.
 */
package com.obvato.timelandapp.ui.report;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.model.report.ReportProfileSummary;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.medicine.ThumbnailDragCallback;
import com.obvato.timelandapp.util.ListTextUtils;
import com.obvato.timelandapp.util.ReportScanManager;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.CameraPermissionDialog;

import helper.ReportPageStripListener;

import androidx.core.graphics.ColorUtils;

import reportscan.ThumbnailAdapter;
import reportscan.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityReportScanBinding;

import viewbinding.ViewFinder;

/**
 * 报告识别页面
 * 支持多页上传、单页上传、预检提示、
 * 报告处理进度显示、健康档案开关、最近报告展示
 */
public class ReportScanActivity extends BaseActivity {

    /**
     * Built by initView from views located one by one; it stays null when any required view is
     * missing, which is why the listener, applyTheme and populateHeroWithLatestReport test it
     * first.
     */
    private ActivityReportScanBinding binding;
    /** Read by the photo preview, whose retake clears its photo path; nothing here sets it. */
    public static Intent pendingResultIntent;
    /**
     * Shared repository; initView passes it this activity before anything reads it, and it
     * supplies the profile summary for the hero and the pending-record sync run on each resume.
     */
    private final ReportScanRepository repository = ReportScanRepository.getInstance();
    /**
     * Its items list is the single record of added pages: every empty-or-not decision on this
     * screen reads pageAdapter.items, and getImageDataUris supplies the page payloads for analysis
     * in strip order.
     */
    private ThumbnailAdapter pageAdapter;

    /**
     * Each start method returns early while its animator is running; each stop method cancels it
     * and sets the field to null, so the next start builds a fresh animator.
     */
    private ObjectAnimator scanLineAnimator;
    private ObjectAnimator pulsingDotAnimator;
    private ObjectAnimator heroFloatAnimator;
    private ObjectAnimator heroProgressAnimator;
    /**
     * Recreated on every startLoadingTipRotation; stopLoadingTipRotation only removes the pending
     * runnable and keeps the handler.
     */
    private Handler loadingTipHandler;
    private Runnable loadingTipRunnable;
    /**
     * Non-null only while the hero text rotation is scheduled; startHeroOcrRotation treats a
     * non-null handler as already running.
     */
    private Handler heroOcrHandler;
    private Runnable heroOcrRunnable;

    /**
     * Taken from ThemeManager in applyTheme, but only handed to the thumbnail adapter and the
     * system bars; the page itself is painted with the fixed colours below.
     */
    private ThemePalette palette;

    // 固定淡主题常量
    private static final int FIXED_BG = 0xFFEAF7F2;
    /**
     * Used as the accent for the page, the picker sheet icons and the hero card; applyTheme copies
     * these constants into locals and derives every tinted colour from them.
     */
    private static final int FIXED_PRIMARY = 0xFF2B8A6E;
    private static final int FIXED_TEXT_PRIMARY = 0xFF1B2C26;
    private static final int FIXED_TEXT_SECONDARY = 0xFF5A716A;

    /**
     * Path of the most recently added page, sent to the manager next to the full page list; it can
     * be null when saving the bitmap failed in handleBitmap.
     */
    private String latestImagePath;
    /**
     * FileProvider URI handed to the camera app as its output target; cameraLauncher ignores any
     * result while this is null.
     */
    private Uri cameraOutputUri;
    /**
     * Fallback for previewLauncher when the preview screen returns without a data intent.
     */
    private String pendingPreviewPath;
    /**
     * Set and cleared only by managerListener; while true the add-page button, gallery and upload
     * buttons, page removal and startAnalysis do nothing.
     */
    private boolean isAnalyzing = false;
    /**
     * Reset to false by startAnalysis and set by switchToBackground; the listener reads it only to
     * pick which toast accompanies a finished or failed run.
     */
    private boolean isBackgroundMode = false;
    /**
     * Starts as "camera" and is switched to "gallery" by onGalleryResults; nothing in this class
     * sets it back, so once a gallery pick has happened every later analysis from this screen
     * reports "gallery".
     */
    private String lastEntrySource = "camera";
    /**
     * Non-null only while the hero shows a saved report. The hero click handler reads it at click
     * time, and startHeroFloatingAnimation uses null to decide whether to add the looping fake
     * progress and the text rotation.
     */
    private String latestRecordIdForHero;

    /**
     * Position in LOADING_TIP_RES of the tip currently shown; reset to 0 on each
     * startLoadingTipRotation.
     */
    private int loadingTipIndex = 0;

    /**
     * Position in HERO_OCR_RES; the rotation advances it with a modulo, so with six entries the
     * step after index 5 returns to index 0.
     */
    private int heroOcrIndex = 0;
    /**
     * Entry 0 is the same text populateHeroWithLatestReport puts on the hero in the upload-prompt
     * case, so the rotation starts from what is already visible.
     */
    private final int[] HERO_OCR_RES = {
            R.string.report_scan_hero_ocr,
            R.string.report_scan_hero_ocr_1,
            R.string.report_scan_hero_ocr_2,
            R.string.report_scan_hero_ocr_3,
            R.string.report_scan_hero_ocr_4,
            R.string.report_scan_hero_ocr_5
    };

    /**
     * Tips shown under the preview during an analysis, one every three seconds; with six entries
     * the first tip reappears 18 seconds after it was first shown.
     */
    private final int[] LOADING_TIP_RES = {
            R.string.report_scan_loading_tip_1,
            R.string.report_scan_loading_tip_2,
            R.string.report_scan_loading_tip_3,
            R.string.report_scan_loading_tip_4,
            R.string.report_scan_loading_tip_5,
            R.string.report_scan_loading_tip_6
    };

    /**
     * GetMultipleContents returns a list of picked URIs, which is empty when the user backs out;
     * onGalleryResults ignores null or empty lists.
     */
    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(),
                    ReportScanActivity.this::onGalleryResults);

    /**
     * On grant, the camera opens at once. On denial, a false rationale flag (the platform's signal
     * that the user asked not to be asked again) shows the explanatory dialog; a true flag gets
     * only a warning toast.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    launchCamera();
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        CameraPermissionDialog.show(this,
                                getString(R.string.report_camera_permission_rationale),
                                false, null);
                    } else {
                        showWarningToast(getString(R.string.report_camera_permission_denied));
                    }
                }
            });

    /**
     * Only a RESULT_OK with an output URI goes on. The photo path is resolved from that URI,
     * checked on disk, and passed to the preview screen, so a camera shot is never added to the
     * pages directly.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != Activity.RESULT_OK || cameraOutputUri == null) {
                    return;
                }
                // For a content URI this scans the capture cache folder for its newest file; a
                // null path or a missing file ends in the load-failed toast.
                String capturePath = getCameraOutputPath();
                if (capturePath == null || !new File(capturePath).exists()) {
                    showErrorToast(getString(R.string.report_scan_image_load_failed));
                    return;
                }
                launchPreview(capturePath);
            });

    private final ActivityResultLauncher<Intent> previewLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // On 1001 the image path comes from the returned intent, or from
                // pendingPreviewPath when no intent came back, and the bitmap read from it is
                // added as a page; 1002 goes back to the camera; any other code leaves the pages
                // unchanged.
                if (result.getResultCode() == 1001) {
                    String imagePath = result.getData() != null
                            ? result.getData().getStringExtra("extra_image_path")
                            : pendingPreviewPath;
                    if (imagePath != null) {
                        Bitmap bitmap = ReportPhotoStore.readBitmap(imagePath);
                        if (bitmap != null) {
                            handleBitmapWithPath(bitmap, imagePath);
                        }
                    }
                } else if (result.getResultCode() == 1002) {
                    requestCameraThenLaunch();
                }
            });

    /**
     * Any outcome other than a parsed result falls through to the system camera: a non-OK code
     * (including cancelling the scanner), missing data, a null result or an exception while
     * parsing.
     */
    private final ActivityResultLauncher<IntentSenderRequest> documentScannerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        try {
                            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                GmsDocumentScanningResult scanResult =
                                        GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
                                if (scanResult != null) {
                                    handleDocumentScanResult(scanResult);
                                    return;
                                }
                            }
                        } catch (Throwable t) {
                            // 解析失败时回退到系统相机
                        }
                        requestCameraThenLaunch();
                    });

    /**
     * Both callbacks funnel into the private three-argument onStateChanged; the progress value and
     * step name the manager reports are not used here.
     */
    private final ReportScanManager.StateListener managerListener = new ReportScanManager.StateListener() {
        @Override
        public void onStateChanged(ReportScanManager.State state, int progress, String stepName) {
            // Only the start of a run is shown here; its end comes with the result.
            if (state == ReportScanManager.State.ANALYZING) onStateChanged(state, null, null);
        }

        @Override
        public void onResult(ReportHistoryItem result, String error) {
            // A null result maps to FAILED even when the error text is also null; the FAILED
            // branch then shows a default message.
            onStateChanged(result != null ? ReportScanManager.State.COMPLETED : ReportScanManager.State.FAILED,
                    result, error);
        }

        // binding is null when initView stopped at a missing view, and the manager can still call
        // back, so the guard keeps every branch from touching views.
        private void onStateChanged(ReportScanManager.State state, ReportHistoryItem result, String errorMessage) {
            if (binding == null) return;
            switch (state) {
                // Reported each time the manager enters ANALYZING; repeated calls are harmless
                // because the pulse and scan line start methods return while their animators run.
                case ANALYZING:
                    isAnalyzing = true;
                    showScanningState(true);
                    break;
                // In both modes the result screen is opened with the record id and this screen
                // then finishes; the modes differ only in toasts. Background mode shows a
                // completion toast first and, if starting the result screen throws, a plain
                // completed toast; foreground mode shows the save-failed toast instead.
                case COMPLETED:
                    isAnalyzing = false;
                    stopLoadingTipRotation();
                    showScanningState(false);
                    if (isBackgroundMode) {
                        showSuccessToast(getString(R.string.bg_toast_completed_route_result));
                        try {
                            startActivity(new Intent(ReportScanActivity.this, ReportAnalysisResultActivity.class)
                                    .putExtra("extra_record_id", result.getRecordId()));
                        } catch (Exception e) {
                            showSuccessToast(getString(R.string.bg_toast_completed));
                        }
                    } else {
                        try {
                            startActivity(new Intent(ReportScanActivity.this, ReportAnalysisResultActivity.class)
                                    .putExtra("extra_record_id", result.getRecordId()));
                        } catch (Exception e) {
                            showErrorToast(getString(R.string.report_scan_save_failed));
                        }
                    }
                    // Reached after either branch, including when opening the result screen
                    // failed, so the user lands on whatever screen is beneath this one.
                    finish();
                    break;
                // isAnalyzing is cleared first, so updatePageCount can enable the analyze button
                // again for the same pages. applyTheme then restores the colors; the hero, hidden
                // behind the pages, stays still.
                case FAILED:
                    // The page list is left intact, so the user can retry with the same pages
                    // without adding them again.
                    isAnalyzing = false;
                    stopLoadingTipRotation();
                    showScanningState(false);
                    if (isBackgroundMode) {
                        showErrorToast(TextUtils.isEmpty(errorMessage) ? getString(R.string.bg_toast_failed) : errorMessage);
                    } else {
                        showErrorToast(TextUtils.isEmpty(errorMessage) ? getString(R.string.bg_analysis_failed_msg) : errorMessage);
                    }
                    updatePageCount();
                    applyTheme();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflates the layout and checks each required view in turn inside the labeled block; any null
     * breaks out of it. On success it builds binding, sets it as content, wires insets, the
     * repository, the page strip and the click handlers, and applies the theme. layoutContent,
     * layoutHeader and tvAiBadge are required to exist but are not handed to the binding.
     */
    @Override
    public void initView() {
        View root = getLayoutInflater().inflate(R.layout.activity_report_scan, null, false);
        // 逐个查找必需控件，缺失时报告对应的资源 ID
        int missingId;
        // Leaving the block by break skips everything up to the return and reaches only the
        // failure report at its end.
        bindViews:
        {
            missingId = R.id.btnAddPage;
            FrameLayout btnAddPage = (FrameLayout) ViewFinder.findChildViewById(R.id.btnAddPage, root);
            if (btnAddPage == null) break bindViews;
            missingId = R.id.btnAnalyze;
            MaterialButton btnAnalyze = (MaterialButton) ViewFinder.findChildViewById(R.id.btnAnalyze, root);
            if (btnAnalyze == null) break bindViews;
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, root);
            if (btnBack == null) break bindViews;
            missingId = R.id.btnBackgroundLoad;
            TextView btnBackgroundLoad = (TextView) ViewFinder.findChildViewById(R.id.btnBackgroundLoad, root);
            if (btnBackgroundLoad == null) break bindViews;
            missingId = R.id.btnGallerySelect;
            MaterialButton btnGallerySelect = (MaterialButton) ViewFinder.findChildViewById(R.id.btnGallerySelect, root);
            if (btnGallerySelect == null) break bindViews;
            missingId = R.id.btnHistory;
            ImageView btnHistory = (ImageView) ViewFinder.findChildViewById(R.id.btnHistory, root);
            if (btnHistory == null) break bindViews;
            missingId = R.id.btnUploadCta;
            MaterialButton btnUploadCta = (MaterialButton) ViewFinder.findChildViewById(R.id.btnUploadCta, root);
            if (btnUploadCta == null) break bindViews;
            missingId = R.id.cardDocSkeleton;
            MaterialCardView cardDocSkeleton = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardDocSkeleton, root);
            if (cardDocSkeleton == null) break bindViews;
            missingId = R.id.cardFeatures;
            MaterialCardView cardFeatures = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardFeatures, root);
            if (cardFeatures == null) break bindViews;
            missingId = R.id.cardFileInfo;
            MaterialCardView cardFileInfo = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardFileInfo, root);
            if (cardFileInfo == null) break bindViews;
            missingId = R.id.cardHeroFileInfo;
            MaterialCardView cardHeroFileInfo = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardHeroFileInfo, root);
            if (cardHeroFileInfo == null) break bindViews;
            missingId = R.id.cardHeroMockup;
            MaterialCardView cardHeroMockup = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardHeroMockup, root);
            if (cardHeroMockup == null) break bindViews;
            missingId = R.id.cardScanPreview;
            MaterialCardView cardScanPreview = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardScanPreview, root);
            if (cardScanPreview == null) break bindViews;
            missingId = R.id.frameAddCard;
            FrameLayout frameAddCard = (FrameLayout) ViewFinder.findChildViewById(R.id.frameAddCard, root);
            if (frameAddCard == null) break bindViews;
            missingId = R.id.ivBackgroundGradient;
            ImageView ivBackgroundGradient = (ImageView) ViewFinder.findChildViewById(R.id.ivBackgroundGradient, root);
            if (ivBackgroundGradient == null) break bindViews;
            missingId = R.id.ivFeature1;
            ImageView ivFeature1 = (ImageView) ViewFinder.findChildViewById(R.id.ivFeature1, root);
            if (ivFeature1 == null) break bindViews;
            missingId = R.id.ivFeature2;
            ImageView ivFeature2 = (ImageView) ViewFinder.findChildViewById(R.id.ivFeature2, root);
            if (ivFeature2 == null) break bindViews;
            missingId = R.id.ivFeature3;
            ImageView ivFeature3 = (ImageView) ViewFinder.findChildViewById(R.id.ivFeature3, root);
            if (ivFeature3 == null) break bindViews;
            missingId = R.id.ivFileIcon;
            ImageView ivFileIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivFileIcon, root);
            if (ivFileIcon == null) break bindViews;
            missingId = R.id.ivHealthIcon;
            ImageView ivHealthIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivHealthIcon, root);
            if (ivHealthIcon == null) break bindViews;
            missingId = R.id.ivHeroFileIcon;
            ImageView ivHeroFileIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivHeroFileIcon, root);
            if (ivHeroFileIcon == null) break bindViews;
            missingId = R.id.ivHeroViewArrow;
            ImageView ivHeroViewArrow = (ImageView) ViewFinder.findChildViewById(R.id.ivHeroViewArrow, root);
            if (ivHeroViewArrow == null) break bindViews;
            missingId = R.id.ivScanPreview;
            ImageView ivScanPreview = (ImageView) ViewFinder.findChildViewById(R.id.ivScanPreview, root);
            if (ivScanPreview == null) break bindViews;
            missingId = R.id.layoutAiBadge;
            LinearLayout layoutAiBadge = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutAiBadge, root);
            if (layoutAiBadge == null) break bindViews;
            missingId = R.id.layoutBottomBar;
            LinearLayout layoutBottomBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutBottomBar, root);
            if (layoutBottomBar == null) break bindViews;
            missingId = R.id.layoutContent;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layoutContent, root) == null) break bindViews;
            missingId = R.id.layoutEmptyState;
            LinearLayout layoutEmptyState = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEmptyState, root);
            if (layoutEmptyState == null) break bindViews;
            missingId = R.id.layoutHeader;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, root) == null) break bindViews;
            missingId = R.id.layoutHealthToggle;
            MaterialCardView layoutHealthToggle = (MaterialCardView) ViewFinder.findChildViewById(R.id.layoutHealthToggle, root);
            if (layoutHealthToggle == null) break bindViews;
            missingId = R.id.layoutHeroBadge;
            LinearLayout layoutHeroBadge = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeroBadge, root);
            if (layoutHeroBadge == null) break bindViews;
            missingId = R.id.layoutHeroViewReport;
            LinearLayout layoutHeroViewReport = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeroViewReport, root);
            if (layoutHeroViewReport == null) break bindViews;
            missingId = R.id.layoutThumbnailStrip;
            LinearLayout layoutThumbnailStrip = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutThumbnailStrip, root);
            if (layoutThumbnailStrip == null) break bindViews;
            missingId = R.id.progressHero;
            ProgressBar progressHero = (ProgressBar) ViewFinder.findChildViewById(R.id.progressHero, root);
            if (progressHero == null) break bindViews;
            missingId = R.id.progressScan;
            ProgressBar progressScan = (ProgressBar) ViewFinder.findChildViewById(R.id.progressScan, root);
            if (progressScan == null) break bindViews;
            missingId = R.id.rvThumbnails;
            RecyclerView rvThumbnails = (RecyclerView) ViewFinder.findChildViewById(R.id.rvThumbnails, root);
            if (rvThumbnails == null) break bindViews;
            missingId = R.id.switchHealthProfile;
            SwitchCompat switchHealthProfile = (SwitchCompat) ViewFinder.findChildViewById(R.id.switchHealthProfile, root);
            if (switchHealthProfile == null) break bindViews;
            missingId = R.id.tvAddPagePlus;
            TextView tvAddPagePlus = (TextView) ViewFinder.findChildViewById(R.id.tvAddPagePlus, root);
            if (tvAddPagePlus == null) break bindViews;
            missingId = R.id.tvAiBadge;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvAiBadge, root) == null) break bindViews;
            missingId = R.id.tvFeature1;
            TextView tvFeature1 = (TextView) ViewFinder.findChildViewById(R.id.tvFeature1, root);
            if (tvFeature1 == null) break bindViews;
            missingId = R.id.tvFeature2;
            TextView tvFeature2 = (TextView) ViewFinder.findChildViewById(R.id.tvFeature2, root);
            if (tvFeature2 == null) break bindViews;
            missingId = R.id.tvFeature3;
            TextView tvFeature3 = (TextView) ViewFinder.findChildViewById(R.id.tvFeature3, root);
            if (tvFeature3 == null) break bindViews;
            missingId = R.id.tvFileName;
            TextView tvFileName = (TextView) ViewFinder.findChildViewById(R.id.tvFileName, root);
            if (tvFileName == null) break bindViews;
            missingId = R.id.tvHealthToggleDesc;
            TextView tvHealthToggleDesc = (TextView) ViewFinder.findChildViewById(R.id.tvHealthToggleDesc, root);
            if (tvHealthToggleDesc == null) break bindViews;
            missingId = R.id.tvHealthToggleLabel;
            TextView tvHealthToggleLabel = (TextView) ViewFinder.findChildViewById(R.id.tvHealthToggleLabel, root);
            if (tvHealthToggleLabel == null) break bindViews;
            missingId = R.id.tvHeroBadgeText;
            TextView tvHeroBadgeText = (TextView) ViewFinder.findChildViewById(R.id.tvHeroBadgeText, root);
            if (tvHeroBadgeText == null) break bindViews;
            missingId = R.id.tvHeroFileName;
            TextView tvHeroFileName = (TextView) ViewFinder.findChildViewById(R.id.tvHeroFileName, root);
            if (tvHeroFileName == null) break bindViews;
            missingId = R.id.tvHeroOcr;
            TextView tvHeroOcr = (TextView) ViewFinder.findChildViewById(R.id.tvHeroOcr, root);
            if (tvHeroOcr == null) break bindViews;
            missingId = R.id.tvHeroViewLabel;
            TextView tvHeroViewLabel = (TextView) ViewFinder.findChildViewById(R.id.tvHeroViewLabel, root);
            if (tvHeroViewLabel == null) break bindViews;
            missingId = R.id.tvLoadingStep;
            TextView tvLoadingStep = (TextView) ViewFinder.findChildViewById(R.id.tvLoadingStep, root);
            if (tvLoadingStep == null) break bindViews;
            missingId = R.id.tvOcrConfidence;
            TextView tvOcrConfidence = (TextView) ViewFinder.findChildViewById(R.id.tvOcrConfidence, root);
            if (tvOcrConfidence == null) break bindViews;
            missingId = R.id.tvPoweredBy;
            TextView tvPoweredBy = (TextView) ViewFinder.findChildViewById(R.id.tvPoweredBy, root);
            if (tvPoweredBy == null) break bindViews;
            missingId = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, root);
            if (tvToolbarTitle == null) break bindViews;
            missingId = R.id.tvWelcomeSubtitle;
            TextView tvWelcomeSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tvWelcomeSubtitle, root);
            if (tvWelcomeSubtitle == null) break bindViews;
            missingId = R.id.tvWelcomeTitle;
            TextView tvWelcomeTitle = (TextView) ViewFinder.findChildViewById(R.id.tvWelcomeTitle, root);
            if (tvWelcomeTitle == null) break bindViews;
            missingId = R.id.viewFeatureDivider1;
            View viewFeatureDivider1 = ViewFinder.findChildViewById(R.id.viewFeatureDivider1, root);
            if (viewFeatureDivider1 == null) break bindViews;
            missingId = R.id.viewFeatureDivider2;
            View viewFeatureDivider2 = ViewFinder.findChildViewById(R.id.viewFeatureDivider2, root);
            if (viewFeatureDivider2 == null) break bindViews;
            missingId = R.id.viewFileIconBg;
            View viewFileIconBg = ViewFinder.findChildViewById(R.id.viewFileIconBg, root);
            if (viewFileIconBg == null) break bindViews;
            missingId = R.id.viewHealthIconBg;
            View viewHealthIconBg = ViewFinder.findChildViewById(R.id.viewHealthIconBg, root);
            if (viewHealthIconBg == null) break bindViews;
            missingId = R.id.viewHeroDot;
            View viewHeroDot = ViewFinder.findChildViewById(R.id.viewHeroDot, root);
            if (viewHeroDot == null) break bindViews;
            missingId = R.id.viewHeroFileIconBg;
            View viewHeroFileIconBg = ViewFinder.findChildViewById(R.id.viewHeroFileIconBg, root);
            if (viewHeroFileIconBg == null) break bindViews;
            missingId = R.id.viewPulsingDot;
            View viewPulsingDot = ViewFinder.findChildViewById(R.id.viewPulsingDot, root);
            if (viewPulsingDot == null) break bindViews;
            missingId = R.id.viewScanGradientOverlay;
            View viewScanGradientOverlay = ViewFinder.findChildViewById(R.id.viewScanGradientOverlay, root);
            if (viewScanGradientOverlay == null) break bindViews;
            missingId = R.id.viewScanLine;
            View viewScanLine = ViewFinder.findChildViewById(R.id.viewScanLine, root);
            if (viewScanLine == null) break bindViews;
            missingId = R.id.viewSkeletonCircle;
            View viewSkeletonCircle = ViewFinder.findChildViewById(R.id.viewSkeletonCircle, root);
            if (viewSkeletonCircle == null) break bindViews;
            missingId = R.id.viewSkeletonLine1;
            View viewSkeletonLine1 = ViewFinder.findChildViewById(R.id.viewSkeletonLine1, root);
            if (viewSkeletonLine1 == null) break bindViews;
            missingId = R.id.viewSkeletonLine2;
            View viewSkeletonLine2 = ViewFinder.findChildViewById(R.id.viewSkeletonLine2, root);
            if (viewSkeletonLine2 == null) break bindViews;
            missingId = R.id.viewSkeletonLine3;
            View viewSkeletonLine3 = ViewFinder.findChildViewById(R.id.viewSkeletonLine3, root);
            if (viewSkeletonLine3 == null) break bindViews;
            missingId = R.id.viewSkeletonLine4;
            View viewSkeletonLine4 = ViewFinder.findChildViewById(R.id.viewSkeletonLine4, root);
            if (viewSkeletonLine4 == null) break bindViews;
            missingId = R.id.viewSkeletonLine5;
            View viewSkeletonLine5 = ViewFinder.findChildViewById(R.id.viewSkeletonLine5, root);
            if (viewSkeletonLine5 == null) break bindViews;
            missingId = R.id.viewTopGlow;
            View viewTopGlow = ViewFinder.findChildViewById(R.id.viewTopGlow, root);
            if (viewTopGlow == null) break bindViews;

            // Arguments are positional, so their order has to match the binding constructor's
            // parameter list exactly.
            binding = new ActivityReportScanBinding((ConstraintLayout) root,
                    btnAddPage, btnAnalyze, btnBack, btnBackgroundLoad, btnGallerySelect,
                    btnHistory, btnUploadCta, cardDocSkeleton, cardFeatures, cardFileInfo,
                    cardHeroFileInfo, cardHeroMockup, cardScanPreview, frameAddCard, ivBackgroundGradient,
                    ivFeature1, ivFeature2, ivFeature3, ivFileIcon, ivHealthIcon,
                    ivHeroFileIcon, ivHeroViewArrow, ivScanPreview, layoutAiBadge,
                    layoutBottomBar, layoutEmptyState, layoutHealthToggle, layoutHeroBadge,
                    layoutHeroViewReport, layoutThumbnailStrip, progressHero, progressScan, rvThumbnails,
                    switchHealthProfile, tvAddPagePlus, tvFeature1, tvFeature2, tvFeature3,
                    tvFileName, tvHealthToggleDesc, tvHealthToggleLabel, tvHeroBadgeText, tvHeroFileName,
                    tvHeroOcr, tvHeroViewLabel, tvLoadingStep, tvOcrConfidence, tvPoweredBy,
                    tvToolbarTitle, tvWelcomeSubtitle, tvWelcomeTitle, viewFeatureDivider1, viewFeatureDivider2,
                    viewFileIconBg, viewHealthIconBg, viewHeroDot, viewHeroFileIconBg, viewPulsingDot,
                    viewScanGradientOverlay, viewScanLine, viewSkeletonCircle, viewSkeletonLine1, viewSkeletonLine2,
                    viewSkeletonLine3, viewSkeletonLine4, viewSkeletonLine5, viewTopGlow);
            setContentView(binding.rootView);

            setupToolbarInsets(findViewById(R.id.layoutHeader), 56);

            // Gives the bottom bar, and the parent of the empty-state layout, a bottom padding of
            // the navigation bar inset plus 16 dp. Example: at density 2.75 with a 66 px
            // navigation bar the padding becomes 66 + 44 = 110 px. The insets are returned
            // unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(
                    binding.rootView,
                    (v, windowInsets) -> {
                        // 类型 2：导航栏
                        int navBarBottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                        // 16 dp in pixels, truncated toward zero by the int cast; at density 2.625
                        // that is 42 px rather than 42.
                        int extra = (int) (16 * getResources().getDisplayMetrics().density);

                        View bottomBar = binding.layoutBottomBar;
                        bottomBar.setPadding(bottomBar.getPaddingLeft(), binding.layoutBottomBar.getPaddingTop(), binding.layoutBottomBar.getPaddingRight(), navBarBottom + extra);

                        // Found again from the root rather than taken from the binding; the
                        // parent's padding changes only when that parent is a View.
                        View emptyState = binding.rootView.findViewById(R.id.layoutEmptyState);
                        if (emptyState != null && emptyState.getParent() instanceof View) {
                            View contentParent = (View) emptyState.getParent();
                            contentParent.setPadding(contentParent.getPaddingLeft(), contentParent.getPaddingTop(), contentParent.getPaddingRight(), navBarBottom + extra);
                        }
                        return windowInsets;
                    });

            // The repository is initialised before the adapter exists and before initData reads
            // the profile summary.
            repository.init(this);
            setupPageAdapter();

            binding.btnBack.setOnClickListener(v -> finish());
            binding.btnBackgroundLoad.setOnClickListener(v -> switchToBackground());
            binding.btnHistory.setOnClickListener(v ->
                    startActivity(new Intent(this, ReportHistoryActivity.class)));
            // The gallery and upload buttons belong to the empty state, so they act only while
            // there are no pages and no analysis; further pages are added through the add-page
            // card.
            binding.btnGallerySelect.setOnClickListener(v -> {
                if (!isAnalyzing && pageAdapter.items.isEmpty()) {
                    galleryLauncher.launch("image/*");
                }
            });
            binding.btnUploadCta.setOnClickListener(v -> {
                if (!isAnalyzing && pageAdapter.items.isEmpty()) {
                    launchDocumentScannerOrCamera();
                }
            });
            // startAnalysis repeats its own guards, so a tap on a disabled-looking but still
            // clickable button does nothing harmful.
            binding.btnAnalyze.setOnClickListener(v -> startAnalysis());

            // The flag is written right after the dialog is shown, so the tips appear once per
            // install whether or not the user taps OK.
            if (!SharedPrefsManager.getInstance().getBoolean("report_scan_tips_seen", false)) {
                showPrecheckDialog();
                SharedPrefsManager.getInstance().putBoolean("report_scan_tips_seen", true);
            }

            // Runs last because it needs binding and pageAdapter; its own
            // startHeroFloatingAnimation call depends on the empty state being visible.
            applyTheme();
            return;
        }
        // Reached only through a break out of bindViews; getResourceName turns the stored ID into
        // its resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Sets the first empty or page layout through updatePageCount, rebuilds the saved-report
     * summary, then fills the hero from that summary.
     */
    @Override
    public void initData() {
        updatePageCount();
        repository.rebuildProfileSummaryFromRoom();
        populateHeroWithLatestReport();
    }

    /**
     * Runs every time the screen returns, for example from the result or history screen, so the
     * theme, summary and hero reflect the latest saved records. applyTheme runs before
     * populateHeroWithLatestReport, so the ready dot chosen there replaces the one the theme
     * paints.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
        repository.rebuildProfileSummaryFromRoom();
        populateHeroWithLatestReport();
        // The listener is registered only while resumed; any run that started earlier is picked up
        // through the manager state read in populateHeroWithLatestReport.
        ReportScanManager.getInstance().addListener(managerListener);
        // 同步待处理的报告记录
        repository.syncAllPendingRecords();
    }

    @Override
    public void onPause() {
        super.onPause();
        ReportScanManager.getInstance().removeListener(managerListener);
    }

    /**
     * stopHeroFloatingAnimation also ends the hero text rotation, so every scheduled runnable and
     * looping animator on this screen is cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScanLineAnimation();
        stopPulsingDot();
        stopHeroFloatingAnimation();
        stopLoadingTipRotation();
    }

    // ========== 首页空态数据回填 ==========

    private void populateHeroWithLatestReport() {
        // Only the empty state shows the hero, so nothing is done once pages exist. Three cases
        // follow in priority order: an analysis still running in the manager, a saved report in
        // the summary, and otherwise the upload prompt.
        if (binding == null || !pageAdapter.items.isEmpty()) return;

        // ── 续跑状态 ──
        ReportScanManager.State managerState = ReportScanManager.getInstance().getState();
        // latestRecordIdForHero is cleared first, so startHeroFloatingAnimation also runs its 0–85
        // progress loop over the fixed 75 set here; the card is not clickable while the report is
        // being generated.
        if (managerState == ReportScanManager.State.ANALYZING) {
            latestRecordIdForHero = null;
            binding.tvHeroBadgeText.setText(R.string.report_scan_ai_processing);
            binding.tvHeroFileName.setText(R.string.report_scan_hero_generating);
            binding.tvHeroOcr.setVisibility(View.GONE);
            binding.progressHero.setProgress(75);
            binding.layoutHeroViewReport.setVisibility(View.VISIBLE);
            binding.tvHeroViewLabel.setText(R.string.report_scan_hero_generating_short);
            binding.ivHeroViewArrow.setVisibility(View.GONE);
            binding.cardHeroMockup.setOnClickListener(null);
            binding.cardHeroMockup.setClickable(false);
            startHeroFloatingAnimation();
            return;
        }

        // ── 有历史报告：展示最近一次报告，点击进入结果页 ──
        ReportProfileSummary summary = repository.getReportProfileSummary();
        // Stopping the animation before setting the record id matters: the fake progress and text
        // rotation start only when the id is null, and they would otherwise keep overwriting the
        // report line. After the texts are set the animation restarts with just the float.
        if (summary != null && summary.isHasRecord()) {
            latestRecordIdForHero = summary.getLatestRecordId();
            stopHeroFloatingAnimation();
            binding.tvHeroBadgeText.setText(R.string.report_scan_hero_badge_ready);
            GradientDrawable readyDotBg = new GradientDrawable();
            readyDotBg.setShape(GradientDrawable.OVAL);
            readyDotBg.setColor(0xFF38A169);
            binding.viewHeroDot.setBackground(readyDotBg);

            String title = summary.getLatestReportType();
            String checkTime = summary.getLatestCheckTime();
            // A type T with a time C gives "T · C". A missing type uses the default file-name
            // string, with " · C" added when a time exists. A type with no time stays as the type
            // alone.
            if (title != null && !title.isEmpty() && checkTime != null && !checkTime.isEmpty()) {
                title = ListTextUtils.concat(title, " · ", checkTime);
            } else if (title == null || title.isEmpty()) {
                if (checkTime != null && !checkTime.isEmpty()) {
                    title = getString(R.string.report_scan_hero_filename) + " · " + checkTime;
                } else {
                    title = getString(R.string.report_scan_hero_filename);
                }
            }
            binding.tvHeroFileName.setText(title);

            String riskLevel = summary.getLatestRiskLevel();
            String riskLabel;
            // Compared case-insensitively; "HIGH" and "high" both map to the high label, and any
            // other value, null included, falls to the low label.
            if ("high".equalsIgnoreCase(riskLevel)) {
                riskLabel = getString(R.string.report_scan_risk_label_high);
            } else if ("medium".equalsIgnoreCase(riskLevel)) {
                riskLabel = getString(R.string.report_scan_risk_label_medium);
            } else {
                riskLabel = getString(R.string.report_scan_risk_label_low);
            }
            String latestSummary = summary.getLatestSummary();
            // Keeps the first 20 characters and appends an ellipsis, so a 25-character summary
            // shows as 21 characters; length counts UTF-16 units, so a surrogate pair can be split
            // at the cut.
            if (latestSummary != null && latestSummary.length() > 20) {
                latestSummary = latestSummary.substring(0, 20).concat("…");
            }
            // With no summary text, only the risk label is shown, without the combined format
            // string.
            if (latestSummary != null && !latestSummary.isEmpty()) {
                binding.tvHeroOcr.setText(getString(R.string.report_scan_hero_risk_summary, riskLabel, latestSummary));
            } else {
                binding.tvHeroOcr.setText(riskLabel);
            }
            binding.tvHeroOcr.setVisibility(View.VISIBLE);
            binding.progressHero.setProgress(100);
            binding.layoutHeroViewReport.setVisibility(View.VISIBLE);
            binding.tvHeroViewLabel.setText(R.string.report_scan_view_report);
            binding.ivHeroViewArrow.setVisibility(View.VISIBLE);
            binding.cardHeroMockup.setClickable(true);
            // The listener reads the field when tapped rather than capturing the id, so a later
            // refresh that changes or clears it is respected.
            binding.cardHeroMockup.setOnClickListener(v -> {
                if (latestRecordIdForHero != null) {
                    Intent intent = new Intent(this, ReportAnalysisResultActivity.class);
                    intent.putExtra("extra_record_id", latestRecordIdForHero);
                    startActivity(intent);
                }
            });
            startHeroFloatingAnimation();
            return;
        }

        // ── 无历史报告：显示上传引导 ──
        latestRecordIdForHero = null;
        binding.tvHeroBadgeText.setText(R.string.report_scan_ai_processing);
        binding.tvHeroFileName.setText(R.string.report_scan_hero_filename);
        binding.tvHeroOcr.setText(R.string.report_scan_hero_ocr);
        binding.tvHeroOcr.setVisibility(View.VISIBLE);
        binding.progressHero.setProgress(75);
        binding.layoutHeroViewReport.setVisibility(View.GONE);
        binding.cardHeroMockup.setOnClickListener(null);
        binding.cardHeroMockup.setClickable(false);
        startHeroFloatingAnimation();
    }

    // ========== 扫描状态管理 ==========

    private void showScanningState(boolean isScanning) {
        // The scanning state locks the analyze button and hides the health toggle. Leaving it
        // hides the badges and loading tip and stops the pulse, but does not stop the scan line or
        // re-enable the analyze button; updatePageCount and switchToBackground handle those
        // separately.
        if (isScanning) {
            binding.layoutAiBadge.setVisibility(View.VISIBLE);
            binding.btnBackgroundLoad.setVisibility(View.VISIBLE);
            binding.layoutHealthToggle.setVisibility(View.GONE);
            binding.btnAnalyze.setEnabled(false);
            startPulsingDot();
            startScanLineAnimation();
        } else {
            binding.layoutAiBadge.setVisibility(View.GONE);
            binding.btnBackgroundLoad.setVisibility(View.GONE);
            binding.layoutHealthToggle.setVisibility(View.VISIBLE);
            binding.tvLoadingStep.setVisibility(View.GONE);
            stopPulsingDot();
        }
    }

    // ========== 动画 ==========

    private void startScanLineAnimation() {
        // The animator is created inside a posted runnable so the parent has been laid out and has
        // a height; a height of 0 or less skips the animation.
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) return;
        binding.viewScanLine.post(() -> {
            int height = ((View) binding.viewScanLine.getParent()).getHeight();
            if (height <= 0) return;
            binding.viewScanLine.setTranslationY(0f);
            // The line travels from the top of its parent to its full height in three seconds and
            // then jumps back to the top.
            scanLineAnimator = ObjectAnimator.ofFloat(binding.viewScanLine, "translationY", 0f, height);
            scanLineAnimator.setDuration(3000);
            scanLineAnimator.setInterpolator(new LinearInterpolator());
            scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
            // 扫描线在首尾 10% 的行程内渐显、渐隐
            scanLineAnimator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                // At fraction 0.05 the alpha is 0.5, from 0.1 to 0.9 it is 1, and at 0.95 it is
                // back to 0.5.
                float alpha = fraction < 0.1f ? fraction / 0.1f : (fraction > 0.9f ? (1f - fraction) / 0.1f : 1f);
                binding.viewScanLine.setAlpha(alpha);
            });
            scanLineAnimator.start();
        });
    }

    /**
     * cancel leaves the line wherever it was; the next start resets translationY to 0 before
     * animating.
     */
    private void stopScanLineAnimation() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator = null;
        }
    }

    /**
     * Fades the dot from full opacity to 0.3 over 800 ms and back, repeating until stopped.
     */
    private void startPulsingDot() {
        if (pulsingDotAnimator != null && pulsingDotAnimator.isRunning()) return;
        pulsingDotAnimator = ObjectAnimator.ofFloat(binding.viewPulsingDot, "alpha", 1f, 0.3f);
        pulsingDotAnimator.setDuration(800);
        pulsingDotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulsingDotAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulsingDotAnimator.start();
    }

    /**
     * Alpha is reset to 1 so a dot cancelled mid-pulse is not left half faded; the binding check
     * guards against a failed initView.
     */
    private void stopPulsingDot() {
        if (pulsingDotAnimator != null) {
            pulsingDotAnimator.cancel();
            pulsingDotAnimator = null;
        }
        if (binding != null) {
            binding.viewPulsingDot.setAlpha(1f);
        }
    }

    // ========== 首页浮动动画 ==========

    private void startHeroFloatingAnimation() {
        // The card floats up 12 dp and back over three seconds each way.
        if (heroFloatAnimator != null && heroFloatAnimator.isRunning()) return;
        // Not while the pages hide the hero (showScanPreview stopped it): applyTheme (onResume,
        // a failed run) and onResume's populate step would loop it unseen.
        if (binding.layoutEmptyState.getVisibility() != View.VISIBLE) return;
        heroFloatAnimator = ObjectAnimator.ofFloat(binding.cardHeroMockup, "translationY", 0f, -dpToPx(12));
        heroFloatAnimator.setDuration(3000);
        heroFloatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heroFloatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        heroFloatAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        heroFloatAnimator.start();
        // The looping 0–85 progress and the text rotation run only while no saved report is shown;
        // with a record id set, the progress stays at the 100 set by populateHeroWithLatestReport.
        if (latestRecordIdForHero == null && (heroProgressAnimator == null || !heroProgressAnimator.isRunning())) {
            heroProgressAnimator = ObjectAnimator.ofInt(binding.progressHero, "progress", 0, 85);
            heroProgressAnimator.setDuration(4000);
            heroProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
            heroProgressAnimator.setRepeatMode(ValueAnimator.RESTART);
            heroProgressAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
            heroProgressAnimator.start();
            startHeroOcrRotation();
        }
    }

    /**
     * Cancelling leaves translationY and progress at their current values; callers that show the
     * hero again set the progress themselves.
     */
    private void stopHeroFloatingAnimation() {
        if (heroFloatAnimator != null) {
            heroFloatAnimator.cancel();
            heroFloatAnimator = null;
        }
        if (heroProgressAnimator != null) {
            heroProgressAnimator.cancel();
            heroProgressAnimator = null;
        }
        stopHeroOcrRotation();
    }

    /**
     * A non-null handler means a rotation is already scheduled, so repeated calls do not stack
     * runnables. Every 2.5 s the text fades out over 250 ms, switches to the next entry and fades
     * back in over 250 ms.
     */
    private void startHeroOcrRotation() {
        if (heroOcrHandler != null) return;
        heroOcrIndex = 0;
        heroOcrHandler = new Handler(Looper.getMainLooper());
        heroOcrRunnable = () -> {
            // Once the activity is finishing or destroyed the runnable returns without
            // rescheduling itself, which ends the loop.
            if (isFinishing() || isDestroyed() || binding == null) return;
            heroOcrIndex = (heroOcrIndex + 1) % HERO_OCR_RES.length;
            // 先淡出，换文案后再淡入
            binding.tvHeroOcr.animate().alpha(0f).setDuration(250).withEndAction(() -> {
                if (binding == null) return;
                binding.tvHeroOcr.setText(HERO_OCR_RES[heroOcrIndex]);
                binding.tvHeroOcr.animate().alpha(1f).setDuration(250).start();
            }).start();
            // Rescheduled at once rather than after the fade, so ticks stay 2.5 s apart regardless
            // of the 500 ms of fading.
            heroOcrHandler.postDelayed(heroOcrRunnable, 2500);
        };
        heroOcrHandler.postDelayed(heroOcrRunnable, 2500);
    }

    /**
     * Clearing the handler lets the next start create a new one; removing callbacks stops the next
     * tick, but a fade already under way still completes.
     */
    private void stopHeroOcrRotation() {
        if (heroOcrHandler != null && heroOcrRunnable != null) {
            heroOcrHandler.removeCallbacks(heroOcrRunnable);
        }
        heroOcrHandler = null;
    }

    // ========== 加载提示轮播 ==========

    private void startLoadingTipRotation() {
        // The first tip is shown at once and the next after three seconds; each tick swaps the
        // text and animates alpha up to 1 without a fade out.
        loadingTipIndex = 0;
        binding.tvLoadingStep.setText(LOADING_TIP_RES[0]);
        binding.tvLoadingStep.setVisibility(View.VISIBLE);
        loadingTipHandler = new Handler(Looper.getMainLooper());
        loadingTipRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                // Wraps with a modulo, so after the last of the six tips the first one comes back.
                loadingTipIndex = (loadingTipIndex + 1) % LOADING_TIP_RES.length;
                binding.tvLoadingStep.setText(LOADING_TIP_RES[loadingTipIndex]);
                binding.tvLoadingStep.animate().alpha(1f).setDuration(200).start();
                loadingTipHandler.postDelayed(this, 3000);
            }
        };
        loadingTipHandler.postDelayed(loadingTipRunnable, 3000);
    }

    /**
     * Only the scheduled tick is removed; hiding the tip text is left to showScanningState(false)
     * or showScanPreview.
     */
    private void stopLoadingTipRotation() {
        if (loadingTipHandler != null && loadingTipRunnable != null) {
            loadingTipHandler.removeCallbacks(loadingTipRunnable);
        }
    }

    // ========== 页面适配器 ==========

    private void setupPageAdapter() {
        // Sets up the horizontal page strip, its page listener and its drag handling; editable is
        // forced on, with a full refresh only when it actually changed.
        pageAdapter = new ThumbnailAdapter();
        binding.rvThumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvThumbnails.setAdapter(pageAdapter);

        pageAdapter.pageListener = new ReportPageStripListener(4, this);
        if (!pageAdapter.editable) {
            pageAdapter.editable = true;
            pageAdapter.notifyDataSetChanged();
        }
        // Adding pages is blocked while an analysis runs, since the manager already holds the page
        // list it was started with.
        binding.btnAddPage.setOnClickListener(v -> {
            if (!isAnalyzing) showImagePicker();
        });
        new ItemTouchHelper(new ThumbnailDragCallback(this, 1)).attachToRecyclerView(binding.rvThumbnails);
    }

    // ========== 预检弹窗 ==========

    private void showPrecheckDialog() {
        // Only an OK button that dismisses; the caller records that the tips were seen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.report_scan_precheck_title);
        builder.setMessage(R.string.report_scan_precheck_message);
        builder.setPositiveButton(android.R.string.ok, null).show();
    }

    // ========== 底部选择面板 ==========

    private void showImagePicker() {
        // Builds the camera-or-gallery bottom sheet with the fixed accent colours; each choice
        // dismisses the sheet before launching its source.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image_picker_bottom_sheet, null);

        View contentContainer = view.findViewById(R.id.contentContainer);
        GradientDrawable topRounded = new GradientDrawable();
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // first four values round the two top corners and the zeros leave the bottom square.
        topRounded.setCornerRadii(new float[]{dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(20), 0, 0, 0, 0});
        topRounded.setColor(Color.WHITE);
        contentContainer.setBackground(topRounded);
        contentContainer.setElevation(dpToPx(8));

        View dragHandle = view.findViewById(R.id.dragHandle);
        GradientDrawable handleDrawable = new GradientDrawable();
        handleDrawable.setCornerRadius(dpToPx(2));
        handleDrawable.setColor(0x33000000);
        dragHandle.setBackground(handleDrawable);

        View bgCameraIcon = view.findViewById(R.id.bgCameraIcon);
        GradientDrawable cameraIconBg = UiHelper.newShape(GradientDrawable.OVAL);
        // An alpha of 25 out of 255 gives the icon background about 10% opacity of the accent.
        cameraIconBg.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 25));
        bgCameraIcon.setBackground(cameraIconBg);
        ((ImageView) view.findViewById(R.id.ivCamera)).setColorFilter(FIXED_PRIMARY);

        View bgGalleryIcon = view.findViewById(R.id.bgGalleryIcon);
        GradientDrawable galleryIconBg = UiHelper.newShape(GradientDrawable.OVAL);
        galleryIconBg.setColor(ColorUtils.setAlphaComponent(FIXED_PRIMARY, 25));
        bgGalleryIcon.setBackground(galleryIconBg);
        ((ImageView) view.findViewById(R.id.ivGallery)).setColorFilter(FIXED_PRIMARY);

        View.OnClickListener shootLis = v -> {
            dialog.dismiss();
            launchDocumentScannerOrCamera();
        };
        View.OnClickListener galleryLis = v -> {
            dialog.dismiss();
            galleryLauncher.launch("image/*");
        };

        view.findViewById(R.id.btnCamera).setOnClickListener(shootLis);
        view.findViewById(R.id.btnGallery).setOnClickListener(galleryLis);

        dialog.setContentView(view);
        // After setContentView the sheet wraps the view in its own container; making that
        // container transparent lets the rounded top corners show.
        View parentView = (View) view.getParent();
        if (parentView != null) {
            parentView.setBackgroundResource(android.R.color.transparent);
        }
        dialog.show();
    }

    // ========== 页面管理 ==========

    private void onGalleryResults(List<Uri> uris) {
        // A cancelled pick returns before lastEntrySource changes. One image is decoded, saved and
        // sent through the preview screen like a camera shot, or added directly when saving fails.
        // Several images are added directly in the order returned, without preview, and any that
        // cannot be decoded are silently skipped.
        if (uris == null || uris.isEmpty()) return;
        lastEntrySource = "gallery";
        if (uris.size() == 1) {
            Bitmap bitmap = ReportPhotoStore.decodeUri(this, uris.get(0));
            if (bitmap != null) {
                String imagePath = ReportPhotoStore.saveBitmap(this, bitmap);
                if (imagePath != null) {
                    launchPreview(imagePath);
                } else {
                    handleBitmap(bitmap);
                }
            } else {
                showErrorToast(getString(R.string.report_scan_image_load_failed));
            }
        } else {
            for (Uri uri : uris) {
                Bitmap bitmap = ReportPhotoStore.decodeUri(this, uri);
                if (bitmap != null) {
                    handleBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Saves the bitmap first so the page has a file path; when saving fails the path is null and
     * the page is still added.
     */
    private void handleBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        String imagePath = ReportPhotoStore.saveBitmap(this, bitmap);
        latestImagePath = imagePath;
        handleBitmapWithPath(bitmap, imagePath);
    }

    /**
     * Appends one page and makes it current. The low-quality flag is read from the saved file, the
     * data URI built from the full bitmap is the payload analysis later receives, and the 140 dp
     * thumbnail is only for the strip. The preview then shows this newest page.
     */
    private void handleBitmapWithPath(Bitmap bitmap, String imagePath) {
        if (bitmap == null) return;
        latestImagePath = imagePath;
        boolean isLowQuality = ReportPhotoStore.isLowQuality(imagePath);
        String imageDataUri = ReportPhotoStore.buildDataUri(bitmap);
        Bitmap thumbnail = ReportPhotoStore.createThumbnail(bitmap, dpToPx(140));
        pageAdapter.items.add(new ThumbnailItem(thumbnail, imageDataUri, isLowQuality));
        pageAdapter.notifyItemInserted(pageAdapter.items.size() - 1);
        // The palette is copied only once applyTheme has set one, so pages added earlier still get
        // the theme.
        if (palette != null) pageAdapter.palette = palette;
        int position = pageAdapter.items.size() - 1;
        pageAdapter.setSelectedIndex(position);
        updatePageCount();
        showScanPreview(bitmap, imagePath);
    }

    /**
     * Ignored while an analysis runs or for an index outside the list. Example: with three pages
     * and the last one selected, removing index 2 leaves two pages, clamps selectedIndex to 1, and
     * selectThumbnail(min(2, 1)) shows page 1.
     */
    public void removePage(int position) {
        if (isAnalyzing || position < 0 || position >= pageAdapter.items.size()) return;
        pageAdapter.items.remove(position);
        pageAdapter.notifyItemRemoved(position);
        // Rows after the removed one shift down by one, so they are rebound with their new
        // positions.
        pageAdapter.notifyItemRangeChanged(position, pageAdapter.items.size() - position);
        if (pageAdapter.selectedIndex >= pageAdapter.items.size()) {
            pageAdapter.selectedIndex = pageAdapter.items.size() - 1;
        }
        updatePageCount();
        if (pageAdapter.items.isEmpty()) {
            binding.layoutThumbnailStrip.setVisibility(View.GONE);
        } else {
            int selectIndex = Math.min(position, pageAdapter.items.size() - 1);
            selectThumbnail(selectIndex);
        }
    }

    /**
     * Rebuilds the preview bitmap from the page's stored data URI rather than keeping full-size
     * bitmaps around; an out-of-range index still updates the adapter selection but leaves the
     * preview as it was.
     */
    public void selectThumbnail(int index) {
        pageAdapter.setSelectedIndex(index);
        ArrayList<String> pages = pageAdapter.getImageDataUris();
        if (index >= 0 && index < pages.size()) {
            Bitmap bitmap = ReportPhotoStore.decodeDataUri(pages.get(index));
            if (bitmap != null) {
                binding.ivScanPreview.setImageBitmap(bitmap);
                // The selected page is shown dimmed at 0.55 alpha.
                binding.ivScanPreview.setAlpha(0.55f);
            }
        }
    }

    /**
     * The analyze button is enabled only when at least one page exists and no analysis is running.
     * The empty branch also hides the preview card, stops the scan line and floats the hero shown
     * again. The non-empty branch leaves the preview card as it is.
     */
    private void updatePageCount() {
        boolean empty = pageAdapter.items.isEmpty();
        binding.btnAnalyze.setEnabled(!empty && !isAnalyzing);
        if (!empty) {
            binding.layoutEmptyState.setVisibility(View.GONE);
            binding.ivBackgroundGradient.setVisibility(View.GONE);
            binding.layoutBottomBar.setVisibility(View.VISIBLE);
            binding.layoutThumbnailStrip.setVisibility(View.VISIBLE);
            binding.layoutHealthToggle.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEmptyState.setVisibility(View.VISIBLE);
            binding.ivBackgroundGradient.setVisibility(View.VISIBLE);
            binding.layoutBottomBar.setVisibility(View.GONE);
            binding.layoutThumbnailStrip.setVisibility(View.GONE);
            binding.layoutHealthToggle.setVisibility(View.GONE);
            binding.cardScanPreview.setVisibility(View.GONE);
            stopScanLineAnimation();
            // The float can start here because the empty state was made visible a few lines
            // earlier, which is what its visibility guard checks.
            startHeroFloatingAnimation();
        }
    }

    // ========== 扫描预览 ==========

    private void showScanPreview(Bitmap bitmap, String imagePath) {
        // Stopped first because the hero is about to be hidden. The card fades in over 500 ms, the
        // file name is taken from the path (blank when there is none), progress resets to 0, and
        // the scan line starts over the new image.
        stopHeroFloatingAnimation();
        binding.layoutEmptyState.setVisibility(View.GONE);
        binding.ivBackgroundGradient.setVisibility(View.GONE);
        binding.cardScanPreview.setVisibility(View.VISIBLE);
        binding.ivScanPreview.setImageBitmap(bitmap);
        String fileName = imagePath != null ? new File(imagePath).getName() : "";
        binding.tvFileName.setText(fileName);
        binding.tvOcrConfidence.setText(getString(R.string.report_scan_ocr_ready));
        binding.progressScan.setProgress(0);
        binding.tvLoadingStep.setVisibility(View.GONE);
        binding.layoutBottomBar.setVisibility(View.VISIBLE);
        // 在预览卡片上播放扫描效果
        binding.cardScanPreview.setAlpha(0f);
        binding.cardScanPreview.animate().alpha(1f).setDuration(500).start();
        startScanLineAnimation();
    }

    // ========== 分析流程 ==========

    private void startAnalysis() {
        // A tap with no pages shows a hint; a tap during a run does nothing.
        if (isAnalyzing || pageAdapter.items.isEmpty()) {
            if (pageAdapter.items.isEmpty()) {
                showToast(getString(R.string.report_scan_select_photo_first));
            }
            return;
        }
        // Cleared so that toasts for this run do not follow the mode of an earlier background run.
        isBackgroundMode = false;
        boolean isHealth = binding.switchHealthProfile.isChecked();
        String language = SharedPrefsManager.getInstance().getLanguage();
        ArrayList<String> pages = pageAdapter.getImageDataUris();

        // The scanning state is not switched here; it appears when the manager reports ANALYZING
        // to managerListener, while the tip rotation below starts at once.
        ReportScanManager.getInstance().startAnalysis(
                this, pages, latestImagePath, isHealth, language, lastEntrySource);

        startLoadingTipRotation();
    }

    /**
     * Only while analyzing. The scanning visuals are dropped but isAnalyzing stays true, so the
     * pages stay locked and the analyze button stays disabled until the listener reports the end
     * of the run.
     */
    private void switchToBackground() {
        if (!isAnalyzing) return;
        isBackgroundMode = true;
        stopLoadingTipRotation();
        stopScanLineAnimation();
        showScanningState(false);
        showSuccessToast(getString(R.string.bg_analysis_switched));
    }

    // ========== 扫描工具方法 ==========

    private String getCameraOutputPath() {
        // A file URI gives its path directly. Otherwise the newest file in the camera_capture
        // cache folder is returned; with equal modification times the first one listed is kept,
        // and a missing or empty folder gives null.
        if (cameraOutputUri == null) return null;
        if ("file".equals(cameraOutputUri.getScheme())) {
            return cameraOutputUri.getPath();
        }
        File dir = new File(getCacheDir(), "camera_capture");
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) return null;
        File newest = files[0];
        for (File f : files) {
            if (f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        return newest.getAbsolutePath();
    }

    /**
     * Skips the permission request when CAMERA is already granted; otherwise the permission
     * launcher opens the camera on grant.
     */
    private void requestCameraThenLaunch() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * The camera app writes into a file created here and exposed through the app's FileProvider
     * authority with write permission granted. Any throwable, including no app able to handle the
     * capture intent, ends in the camera-unavailable toast.
     */
    private void launchCamera() {
        try {
            File outputFile = ReportPhotoStore.createCameraOutputFile(this);
            if (outputFile == null) {
                showErrorToast(getString(R.string.report_scan_image_load_failed));
                return;
            }
            cameraOutputUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", outputFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraLauncher.launch(intent);
        } catch (Throwable t) {
            showErrorToast(getString(R.string.tongue_diagnosis_camera_unavailable));
        }
    }

    // ========== 文档扫描仪 ==========

    private void launchDocumentScannerOrCamera() {
        // The document scanner is tried only on Android 9 (API 28) and later; older devices and
        // any failure to start the scanner go to the system camera, and a failure there shows a
        // toast with the exception message.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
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

    /**
     * Allows gallery import inside the scanner, up to 10 pages, JPEG output and the full scanner
     * mode. The start intent is fetched asynchronously; fetching or launching it failing falls
     * back to the camera.
     */
    private void launchDocumentScanner() {
        GmsDocumentScannerOptions options =
                new GmsDocumentScannerOptions.Builder()
                        .setGalleryImportAllowed(true)
                        .setPageLimit(10)
                        .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                        .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                        .build();

        GmsDocumentScanner scanner = GmsDocumentScanning.getClient(options);

        scanner.getStartScanIntent(this)
                .addOnSuccessListener(intentSender -> {
                    try {
                        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                        documentScannerLauncher.launch(request);
                    } catch (Throwable t) {
                        requestCameraThenLaunch();
                    }
                })
                .addOnFailureListener(e -> requestCameraThenLaunch());
    }

    /**
     * Pages are added in the order the scanner returns them, each decoded and saved, without the
     * preview step used for camera shots; pages that fail to decode or save are skipped, and an
     * empty result changes nothing.
     */
    private void handleDocumentScanResult(GmsDocumentScanningResult result) {
        List<GmsDocumentScanningResult.Page> pages = result.getPages();
        if (pages == null || pages.isEmpty()) {
            return;
        }

        for (GmsDocumentScanningResult.Page page : pages) {
            Uri imageUri = page.getImageUri();
            Bitmap bitmap = ReportPhotoStore.decodeUri(this, imageUri);
            if (bitmap != null) {
                String imagePath = ReportPhotoStore.saveBitmap(this, bitmap);
                if (imagePath != null) {
                    handleBitmapWithPath(bitmap, imagePath);
                }
            }
        }
    }

    /**
     * The path is kept as a fallback in case the preview returns without a data intent.
     */
    private void launchPreview(String imagePath) {
        pendingPreviewPath = imagePath;
        Intent intent = new Intent(this, ReportImagePreviewActivity.class);
        intent.putExtra("extra_image_path", imagePath);
        previewLauncher.launch(intent);
    }

    // ========== 主题 ==========

    private void applyTheme() {
        // Rebuilds every drawable and colour from the fixed constants on each call (from initView,
        // onResume and a failed run), overwriting anything set earlier, including the hero dot.
        // The current palette is used only for the thumbnail adapter and the system bars.
        if (binding == null) return;
        // 页面始终使用固定淡主题配色；palette 用于缩略图适配器和系统栏
        palette = ThemeManager.getCurrentPalette(this);
        if (pageAdapter != null) {
            pageAdapter.palette = palette;
        }

        int actPrimary = FIXED_PRIMARY;
        int actBg = FIXED_BG;
        int actTextPrimary = FIXED_TEXT_PRIMARY;
        int actTextSecondary = FIXED_TEXT_SECONDARY;
        // Mixes the background 92% toward white; the red channel of FIXED_BG, 234, becomes 234 ×
        // 0.08 + 255 × 0.92 ≈ 253, giving a near-white surface.
        int cardSurface = ColorUtils.blendARGB(actBg, 0xFFFFFFFF, 0.92f);

        // 1. Page background
        binding.rootView.setBackgroundColor(actBg);

        // 2. Top glow: gradient from accent to transparent
        GradientDrawable headerBg = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorUtils.setAlphaComponent(actPrimary, 38), ColorUtils.setAlphaComponent(actPrimary, 8), 0x00000000});
        // The glow runs from the accent at alpha 38 of 255 (about 15%) through alpha 8 (about 3%)
        // to fully transparent.
        binding.viewTopGlow.setBackground(headerBg);
        binding.tvToolbarTitle.setTextColor(0xFFFFFFFF);
        binding.btnBack.setColorFilter(0xFFFFFFFF);
        binding.btnHistory.setColorFilter(0xFFFFFFFF);
        binding.tvWelcomeTitle.setTextColor(0xFFFFFFFF);
        binding.tvWelcomeSubtitle.setTextColor(0xFFFFFFFF);

        // 3. Hero card (mockup)
        applyHeroMockupTheme(actPrimary, actTextPrimary, actTextSecondary, cardSurface);
        // Restarts the hero float after a resume; its guard skips it whenever pages hide the hero.
        startHeroFloatingAnimation();

        // 4. Feature tags (card)
        binding.cardFeatures.setCardElevation(0f);
        // Alpha 120 of 255 makes the feature card about 47% opaque.
        binding.cardFeatures.setCardBackgroundColor(ColorUtils.setAlphaComponent(0xFF016064, 120));
        binding.cardFeatures.setStrokeColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 30));
        binding.cardFeatures.setStrokeWidth(dpToPx(1));
        binding.tvFeature1.setTextColor(0xEEFFFFFF);
        binding.tvFeature2.setTextColor(0xEEFFFFFF);
        binding.tvFeature3.setTextColor(0xEEFFFFFF);
        binding.ivFeature1.setColorFilter(0xFFA1EFFF);
        binding.ivFeature2.setColorFilter(0xFFA1EFFF);
        binding.ivFeature3.setColorFilter(0xFFA1EFFF);
        binding.viewFeatureDivider1.setBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));
        binding.viewFeatureDivider2.setBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));

        // 5. Upload button
        binding.btnUploadCta.setTextColor(0xFFFFFFFF);
        // The tint list is cleared first so the MaterialButton background tint does not recolour
        // the gradient set next.
        binding.btnUploadCta.setBackgroundTintList(null);
        GradientDrawable uploadBg = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{0xFF016064, 0xFF2C797D});
        uploadBg.setCornerRadius(dpToPx(20));
        binding.btnUploadCta.setBackground(uploadBg);
        binding.btnUploadCta.setIconTint(ColorStateList.valueOf(0xFFFFFFFF));
        binding.btnUploadCta.setElevation(dpToPx(10));

        // 6. Gallery button
        binding.btnGallerySelect.setTextColor(0xEEFFFFFF);
        // Same tint clearing as the upload button; the stroke is drawn by the shape, so the
        // button's own stroke is zeroed.
        binding.btnGallerySelect.setBackgroundTintList(null);
        GradientDrawable btnBg = new GradientDrawable();
        UiHelper.setCornersAndFill(btnBg, dpToPx(20), 0xFF016064, 80);
        btnBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(0xFFFFFFFF, 40));
        binding.btnGallerySelect.setBackground(btnBg);
        binding.btnGallerySelect.setStrokeColor(ColorStateList.valueOf(0x00000000));
        binding.btnGallerySelect.setStrokeWidth(0);
        binding.btnGallerySelect.setIconTint(ColorStateList.valueOf(0xDDFFFFFF));

        // 7. Power info
        binding.tvPoweredBy.setTextColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 100));

        // 8. CardScanPreview
        binding.cardScanPreview.setCardBackgroundColor(ColorUtils.blendARGB(actBg, 0xFF000000, 0.85f));

        // 8b. Overlay gradient
        GradientDrawable overlayBg = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x00000000, ColorUtils.setAlphaComponent(actPrimary, 12), 0x00000000});
        // The overlay fades from transparent to a faint accent tint in the middle and back to
        // transparent.
        binding.viewScanGradientOverlay.setBackground(overlayBg);

        // 8c. ScanLine gradient and AI badge
        GradientDrawable scanLineBg = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x00000000, ColorUtils.blendARGB(actPrimary, 0xFF44D8F1, 0.5f), 0x00000000});
        // One helper call gives the scan line its gradient and returns the shape that is then
        // styled as the AI badge.
        GradientDrawable aiBadgeBg = UiHelper.setBackgroundThenNewShape(binding.viewScanLine, scanLineBg);
        aiBadgeBg.setCornerRadius(dpToPx(100));
        aiBadgeBg.setColor(ColorUtils.setAlphaComponent(ColorUtils.blendARGB(actPrimary, 0xFF2C797D, 0.5f), 230));
        binding.layoutAiBadge.setBackground(aiBadgeBg);

        // 8d. PulsingDot
        GradientDrawable dotBg = new GradientDrawable();
        // The pulsing dot gets a fresh oval here; startPulsingDot animates only its alpha.
        dotBg.setShape(GradientDrawable.OVAL);
        dotBg.setColor(0xFF44D8F1);
        binding.viewPulsingDot.setBackground(dotBg);

        // 9. CardFileInfo
        binding.cardFileInfo.setCardBackgroundColor(ColorUtils.setAlphaComponent(cardSurface, 230));
        // The helper call colours the confidence text and returns the shape used for the file icon
        // background.
        binding.tvFileName.setTextColor(actTextPrimary);
        GradientDrawable fileIconBg = UiHelper.colorTextThenNewShape(binding.tvOcrConfidence, actTextSecondary);
        UiHelper.setCornersAndFill(fileIconBg, dpToPx(10), actPrimary, 25);
        binding.viewFileIconBg.setBackground(fileIconBg);
        binding.ivFileIcon.setColorFilter(actPrimary);
        binding.progressScan.setProgressTintList(ColorStateList.valueOf(actPrimary));
        binding.progressScan.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(actPrimary, 30)));

        // 10. Add-page card: dashed border
        GradientDrawable dashedBg = UiHelper.colorTextThenNewShape(binding.tvLoadingStep, actTextSecondary);
        dashedBg.setCornerRadius(dpToPx(14));
        dashedBg.setStroke(dpToPx(2), ColorUtils.setAlphaComponent(actTextSecondary, 60), dpToPx(8), dpToPx(5));
        dashedBg.setColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 20));
        binding.frameAddCard.setBackground(dashedBg);
        binding.tvAddPagePlus.setTextColor(ColorUtils.setAlphaComponent(actTextPrimary, 180));

        // 11. Health toggle
        binding.layoutHealthToggle.setCardBackgroundColor(ColorUtils.setAlphaComponent(actPrimary, 18));
        // The card fill uses the accent at alpha 18 and its stroke at alpha 45, both out of 255.
        binding.layoutHealthToggle.setStrokeColor(ColorUtils.setAlphaComponent(actPrimary, 45));
        binding.layoutHealthToggle.setStrokeWidth(dpToPx(1));
        binding.tvHealthToggleLabel.setTextColor(actTextPrimary);
        GradientDrawable healthIconBg = UiHelper.colorTextThenNewShape(binding.tvHealthToggleDesc, actTextSecondary);
        UiHelper.setCornersAndFill(healthIconBg, dpToPx(10), actPrimary, 30);
        binding.viewHealthIconBg.setBackground(healthIconBg);
        binding.ivHealthIcon.setColorFilter(actPrimary);

        // In a state list the first matching entry wins, so checked uses the accent colours and
        // the empty state set covers every other state.
        int trackColor = ColorUtils.setAlphaComponent(actPrimary, 80);
        binding.switchHealthProfile.setThumbTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{actPrimary, 0xFFBDBDBD}));
        binding.switchHealthProfile.setTrackTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{trackColor, 0x61000000}));

        // 12. Analyze button
        binding.btnAnalyze.setTextColor(0xFFFFFFFF);
        // The icon is removed and the tint cleared so only the gradient background shows.
        binding.btnAnalyze.setIcon(null);
        binding.btnAnalyze.setBackgroundTintList(null);
        binding.btnAnalyze.setRippleColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(0xFFFFFFFF, 50)));
        GradientDrawable analyzeBg = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{actPrimary, 0xFF2C797D});
        analyzeBg.setCornerRadius(dpToPx(26));
        binding.btnAnalyze.setBackground(analyzeBg);

        // 13. Bottom bar and background-load button
        binding.layoutBottomBar.setBackgroundColor(actBg);
        // The bottom bar matches the page background, and the background-load button gets a
        // translucent white pill.
        GradientDrawable backgroundLoadBg = new GradientDrawable();
        UiHelper.setCornersAndFill(backgroundLoadBg, dpToPx(20), 0xFFFFFFFF, 180);
        backgroundLoadBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(actTextSecondary, 40));
        binding.btnBackgroundLoad.setBackground(backgroundLoadBg);
        binding.btnBackgroundLoad.setTextColor(actTextSecondary);

        // The palette is passed on here, but the bar colour is the fixed page background.
        ThemeManager.applySystemBar(this, palette, actBg);
    }

    private void applyHeroMockupTheme(int primary, int textPrimary, int textSecondary, int surface) {
        binding.cardHeroMockup.setCardBackgroundColor(ColorUtils.setAlphaComponent(ColorUtils.blendARGB(primary, 0xFFFFFFFF, 0.88f), 240));
        binding.cardHeroMockup.setStrokeColor(ColorUtils.setAlphaComponent(primary, 35));
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setCornerRadius(dpToPx(100));
        badgeBg.setColor(ColorUtils.setAlphaComponent(ColorUtils.blendARGB(primary, 0xFF2C797D, 0.5f), 220));
        binding.layoutHeroBadge.setBackground(badgeBg);
        GradientDrawable heroDotBg = new GradientDrawable();
        heroDotBg.setShape(GradientDrawable.OVAL);
        heroDotBg.setColor(0xFF44D8F1);
        binding.viewHeroDot.setBackground(heroDotBg);
        int tintBg2 = ColorUtils.setAlphaComponent(primary, 22);
        GradientDrawable sk1 = UiHelper.newFilledShape(GradientDrawable.OVAL, tintBg2);
        GradientDrawable sk2 = UiHelper.setBackgroundThenNewShape(binding.viewSkeletonCircle, sk1);
        sk2.setCornerRadius(dpToPx(4));
        sk2.setColor(tintBg2);
        GradientDrawable sk3 = UiHelper.setBackgroundThenNewShape(binding.viewSkeletonLine1, sk2);
        UiHelper.setCornersAndFill(sk3, dpToPx(3), primary, 15);
        GradientDrawable sk4 = UiHelper.setBackgroundThenNewShape(binding.viewSkeletonLine2, sk3);
        UiHelper.setCornersAndFill(sk4, dpToPx(3), primary, 12);
        GradientDrawable sk5 = UiHelper.setBackgroundThenNewShape(binding.viewSkeletonLine3, sk4);
        UiHelper.setCornersAndFill(sk5, dpToPx(3), primary, 12);
        GradientDrawable sk6 = UiHelper.setBackgroundThenNewShape(binding.viewSkeletonLine4, sk5);
        UiHelper.setCornersAndFill(sk6, dpToPx(3), primary, 12);
        binding.viewSkeletonLine5.setBackground(sk6);
        binding.cardDocSkeleton.setCardBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 220));
        binding.cardHeroFileInfo.setCardBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 240));
        binding.tvHeroFileName.setTextColor(textPrimary);
        // Text colour halfway between the accent and the secondary text colour.
        binding.tvHeroOcr.setTextColor(ColorUtils.blendARGB(primary, textSecondary, 0.5f));
        GradientDrawable heroFileIconBg = new GradientDrawable();
        UiHelper.setCornersAndFill(heroFileIconBg, dpToPx(8), primary, 22);
        binding.viewHeroFileIconBg.setBackground(heroFileIconBg);
        binding.ivHeroFileIcon.setColorFilter(primary);
        binding.ivHeroViewArrow.setColorFilter(primary);
        binding.tvHeroViewLabel.setTextColor(primary);
        binding.progressHero.setProgressTintList(ColorStateList.valueOf(primary));
        binding.progressHero.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 25)));
    }

    /**
     * White text with a 10 dp rounded background in the given colour; the helper call sets the
     * text colour and returns the shape to fill.
     */
    private void applyRiskBadgeStyle(TextView badge, int color) {
        GradientDrawable d = UiHelper.colorTextThenNewShape(badge, 0xFFFFFFFF);
        d.setCornerRadius(dpToPx(10));
        d.setColor(color);
        badge.setBackground(d);
    }
}
