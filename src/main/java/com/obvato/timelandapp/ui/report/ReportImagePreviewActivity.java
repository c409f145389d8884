/*
 * Shows a captured photo from a file path given in the intent and lets the user toggle an enhanced
 * version, then confirm it, ask for a retake, or back out. initView builds the binding, wires the
 * click handlers and themes the views. initData writes into that binding, so it relies on initView
 * having run: it decodes a downsampled bitmap and rates the file's size. Enhancing and saving run
 * on one background thread and post their results back through mainHandler, and the shared isBusy
 * and isEnhanced flags gate the buttons across those hops. A confirm returns the saved file path
 * and a status text.
 */
package com.obvato.timelandapp.ui.report;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.util.ImageEnhancer;

import viewbinding.ViewFinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import databinding.ActivityReportImagePreviewBinding;

public class ReportImagePreviewActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /** The scan screen adds the returned photo on this code and reopens the camera on RESULT_RETAKE. */
    public static final int RESULT_CONFIRMED = 1001;
    public static final int RESULT_RETAKE = 1002;
    public static final String EXTRA_STATUS_TEXT = "extra_status_text";
    /**
     * Created by initView; every other method dereferences it, so none of them may run before the
     * layout is bound.
     */
    public ActivityReportImagePreviewBinding binding;
    /**
     * Source file path from the "extra_image_path" extra; initData finishes the activity if it is
     * null or empty.
     */
    public String imagePath;
    /**
     * Downsampled, EXIF-rotated decode of imagePath; shown by default, fed to the enhancer, and
     * returned on confirm when enhancement is off.
     */
    public Bitmap originalBitmap;
    /**
     * Set on the main thread once the background enhancement finishes; confirmSelection prefers it
     * only while isEnhanced is true.
     */
    public Bitmap enhancedBitmap;
    /**
     * Reveal animation for the enhanced image; kept so a revert, a new reveal or onDestroy can
     * cancel it.
     */
    public ValueAnimator scanAnimator;
    /**
     * True from the moment the enhanced bitmap arrives on the main thread until the user toggles
     * back.
     */
    public boolean isEnhanced = false;
    /**
     * Set while an enhancement or a save is in flight; toggleEnhanceMode and confirmSelection
     * return early while it is set, and updateEnhanceState dims the enhance button.
     */
    public boolean isBusy = false;
    /**
     * Single thread, so an enhancement and a later save run one after another, never at once; shut
     * down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Carries background results to the UI thread, where the views and the shared flags are
     * touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView() {
        // Inflated without a parent, then checked view by view and wrapped in the binding by hand
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_report_image_preview, null, false);

        // 逐个查找布局中的必需控件，缺失时报告缺失的 ID
        int missingId;
        // Each lookup stores its id in missingId before testing it, so a break leaves missingId
        // naming the first absent view in this order; the success path returns at the end, so the
        // report after the block runs only through a break.
        bindViews: {
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, view);
            if (btnBack == null) break bindViews;
            missingId = R.id.btnConfirm;
            LinearLayout btnConfirm = (LinearLayout) ViewFinder.findChildViewById(R.id.btnConfirm, view);
            if (btnConfirm == null) break bindViews;
            missingId = R.id.btnEnhance;
            LinearLayout btnEnhance = (LinearLayout) ViewFinder.findChildViewById(R.id.btnEnhance, view);
            if (btnEnhance == null) break bindViews;
            missingId = R.id.btnRetake;
            LinearLayout btnRetake = (LinearLayout) ViewFinder.findChildViewById(R.id.btnRetake, view);
            if (btnRetake == null) break bindViews;
            missingId = R.id.cardPreview;
            MaterialCardView cardPreview = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardPreview, view);
            if (cardPreview == null) break bindViews;
            missingId = R.id.framePreview;
            FrameLayout framePreview = (FrameLayout) ViewFinder.findChildViewById(R.id.framePreview, view);
            if (framePreview == null) break bindViews;
            missingId = R.id.ivConfirmIcon;
            ImageView ivConfirmIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivConfirmIcon, view);
            if (ivConfirmIcon == null) break bindViews;
            missingId = R.id.ivEnhanceIcon;
            ImageView ivEnhanceIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivEnhanceIcon, view);
            if (ivEnhanceIcon == null) break bindViews;
            missingId = R.id.ivPreview;
            ImageView ivPreview = (ImageView) ViewFinder.findChildViewById(R.id.ivPreview, view);
            if (ivPreview == null) break bindViews;
            missingId = R.id.ivPreviewEnhanced;
            ImageView ivPreviewEnhanced = (ImageView) ViewFinder.findChildViewById(R.id.ivPreviewEnhanced, view);
            if (ivPreviewEnhanced == null) break bindViews;
            missingId = R.id.ivQualityIcon;
            ImageView ivQualityIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivQualityIcon, view);
            if (ivQualityIcon == null) break bindViews;
            missingId = R.id.ivRetakeIcon;
            ImageView ivRetakeIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivRetakeIcon, view);
            if (ivRetakeIcon == null) break bindViews;
            missingId = R.id.layoutActions;
            LinearLayout layoutActions = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutActions, view);
            if (layoutActions == null) break bindViews;
            missingId = R.id.layoutHeader;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, view);
            if (layoutHeader == null) break bindViews;
            missingId = R.id.layoutQuality;
            LinearLayout layoutQuality = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutQuality, view);
            if (layoutQuality == null) break bindViews;
            missingId = R.id.tvConfirmLabel;
            TextView tvConfirmLabel = (TextView) ViewFinder.findChildViewById(R.id.tvConfirmLabel, view);
            if (tvConfirmLabel == null) break bindViews;
            missingId = R.id.tvEnhanceLabel;
            TextView tvEnhanceLabel = (TextView) ViewFinder.findChildViewById(R.id.tvEnhanceLabel, view);
            if (tvEnhanceLabel == null) break bindViews;
            missingId = R.id.tvPoweredBy;
            TextView tvPoweredBy = (TextView) ViewFinder.findChildViewById(R.id.tvPoweredBy, view);
            if (tvPoweredBy == null) break bindViews;
            missingId = R.id.tvQualityDetail;
            TextView tvQualityDetail = (TextView) ViewFinder.findChildViewById(R.id.tvQualityDetail, view);
            if (tvQualityDetail == null) break bindViews;
            missingId = R.id.tvQualityStatus;
            TextView tvQualityStatus = (TextView) ViewFinder.findChildViewById(R.id.tvQualityStatus, view);
            if (tvQualityStatus == null) break bindViews;
            missingId = R.id.tvRetakeLabel;
            TextView tvRetakeLabel = (TextView) ViewFinder.findChildViewById(R.id.tvRetakeLabel, view);
            if (tvRetakeLabel == null) break bindViews;
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
            if (tvTitle == null) break bindViews;
            missingId = R.id.viewScanBeam;
            View viewScanBeam = ViewFinder.findChildViewById(R.id.viewScanBeam, view);
            if (viewScanBeam == null) break bindViews;
            missingId = R.id.viewScanCornerBR;
            View viewScanCornerBR = ViewFinder.findChildViewById(R.id.viewScanCornerBR, view);
            if (viewScanCornerBR == null) break bindViews;
            missingId = R.id.viewScanCornerTL;
            View viewScanCornerTL = ViewFinder.findChildViewById(R.id.viewScanCornerTL, view);
            if (viewScanCornerTL == null) break bindViews;
            missingId = R.id.viewScanGlow;
            View viewScanGlow = ViewFinder.findChildViewById(R.id.viewScanGlow, view);
            if (viewScanGlow == null) break bindViews;
            missingId = R.id.viewScanLine;
            View viewScanLine = ViewFinder.findChildViewById(R.id.viewScanLine, view);
            if (viewScanLine == null) break bindViews;

            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new ActivityReportImagePreviewBinding(rootView, btnBack, btnConfirm, btnEnhance, btnRetake,
                    cardPreview, framePreview, ivConfirmIcon, ivEnhanceIcon, ivPreview, ivPreviewEnhanced,
                    ivQualityIcon, ivRetakeIcon, layoutActions, tvConfirmLabel, tvEnhanceLabel, tvPoweredBy,
                    tvQualityDetail, tvQualityStatus, tvRetakeLabel, tvTitle, viewScanBeam, viewScanCornerBR,
                    viewScanCornerTL, viewScanGlow, viewScanLine);
            setContentView(rootView);

            setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
            // The root gets left, right and bottom system-bar padding but no top padding, the top
            // being left to the header handed to setupToolbarInsets just before; returning
            // CONSUMED stops these insets from being passed further down.
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });

            // Back finishes without calling setResult, unlike retake and confirm, so the caller
            // receives the default canceled result.
            binding.btnBack.setOnClickListener(v -> finish());
            binding.btnRetake.setOnClickListener(v -> setResultAndFinish(RESULT_RETAKE));
            binding.btnEnhance.setOnClickListener(v -> toggleEnhanceMode());
            binding.btnConfirm.setOnClickListener(v -> confirmSelection());

            // Horizontal beam: transparent at both ends with opaque color across the middle two
            // stops, so the line fades out at its left and right edges.
            GradientDrawable scanBeamBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] { 0, 0xFF4DD0E1, 0xFF4DD0E1, 0 });
            binding.viewScanBeam.setBackground(scanBeamBg);

            // The glow starts at alpha 60 of 255 at its top and fades to transparent, trailing the
            // beam as both move down together.
            GradientDrawable glowBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] { ColorUtils.setAlphaComponent(0xFF4DD0E1, 60), 0 });
            binding.viewScanGlow.setBackground(glowBg);

            applyTheme();
            return;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        ErrorReporter.failMissingView("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void initData() {
        // The same key carries the saved path back to the caller in confirmSelection.
        imagePath = getIntent().getStringExtra("extra_image_path");
        if (imagePath == null || imagePath.isEmpty()) {
            finish();
            return;
        }

        // 先读取图片尺寸用于质量检测
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels; an
        // unreadable file leaves them non-positive, which the check below catches.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;

        if (imgWidth <= 0 || imgHeight <= 0) {
            showErrorToast(getString(R.string.report_scan_image_load_failed));
            finish();
            return;
        }

        // 缩放加载避免大图OOM，目标尺寸基于屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // inSampleSize doubles until the decoded width is at most twice the target. Example:
        // screen 1080 px, photo 4000 px wide: 4000 > 2160 gives 2, 2000 is not above it, so the
        // photo decodes about 2000 px wide. Screens narrower than 1080 still use 1080, and only
        // the width is tested.
        int targetSize = Math.max(screenWidth, 1080);
        int inSampleSize = 1;
        while (imgWidth / inSampleSize > targetSize * 2) {
            inSampleSize *= 2;
        }

        BitmapFactory.Options loadOpts = new BitmapFactory.Options();
        loadOpts.inSampleSize = inSampleSize;
        // The store applies EXIF rotation after decoding, so the shown bitmap is upright while the
        // size checks here use the raw file dimensions.
        originalBitmap = ReportPhotoStore.readBitmapWithOptions(imagePath, loadOpts);
        if (originalBitmap == null) {
            showErrorToast(getString(R.string.report_scan_image_load_failed));
            finish();
            return;
        }
        binding.ivPreview.setImageBitmap(originalBitmap);

        // 图片质量检测
        boolean isLowQuality = imgWidth < 1200 || imgHeight < 1200;
        if (isLowQuality) {
            binding.tvQualityStatus.setText(getString(R.string.report_scan_quality_low));
            binding.tvQualityDetail.setText(getString(R.string.report_scan_quality_low_detail));
            binding.ivQualityIcon.setImageResource(R.drawable.ic_lightbulb_tip);
            binding.tvQualityStatus.setTextColor(0xFFD69E2E);
            binding.ivQualityIcon.setColorFilter(0xFFD69E2E);
        } else {
            binding.tvQualityStatus.setText(getString(R.string.report_scan_quality_good));
            binding.tvQualityDetail.setText(getString(R.string.report_scan_quality_good_detail));
            binding.ivQualityIcon.setImageResource(R.drawable.ic_check_circle_filled);
            binding.tvQualityStatus.setTextColor(0xFF38A169);
            binding.ivQualityIcon.setColorFilter(0xFF38A169);
        }

    }

    /**
     * Reapplies every fixed color and background; called from initView and again on each onResume,
     * and it passes through updateEnhanceState so the enhance button always matches the current
     * flags.
     */
    public final void applyTheme() {
        ThemeManager.applySystemBar(this, ThemeManager.getCurrentPalette(this), 0xFFB0BFC2);
        binding.rootView.setBackgroundColor(0xFFB0BFC2);

        binding.tvTitle.setTextColor(0xFF3E494A);
        binding.btnBack.setColorFilter(0xFF3E494A);

        // Subtle card background
        binding.cardPreview.setCardBackgroundColor(0xFFFFFFFF);
        // Stroke alpha 25 of 255 keeps the card outline faint; this width and the stroke widths
        // below are in pixels.
        binding.cardPreview.setStrokeColor(ColorUtils.setAlphaComponent(0xFF2A7C7F, 25));
        binding.cardPreview.setStrokeWidth(1);

        // Scan frame corners
        int frameColor = ColorUtils.setAlphaComponent(0xFF2A7C7F, 100);
        // 8 dp converted to pixels by the display density, e.g. 16 px at density 2.
        float radius = 8 * getResources().getDisplayMetrics().density;

        // Top-left corner frame
        GradientDrawable topCorners = new GradientDrawable();
        topCorners.setColor(Color.TRANSPARENT);
        topCorners.setStroke(2, frameColor);
        // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so only
        // the top-left corner is rounded here and only the bottom-right one in the next drawable.
        topCorners.setCornerRadii(new float[] { radius, radius, 0, 0, 0, 0, 0, 0 });
        binding.viewScanCornerTL.setBackground(topCorners);

        // Bottom-right corner frame
        GradientDrawable bottomCorners = new GradientDrawable();
        bottomCorners.setColor(Color.TRANSPARENT);
        bottomCorners.setStroke(2, frameColor);
        bottomCorners.setCornerRadii(new float[] { 0, 0, 0, 0, radius, radius, 0, 0 });
        binding.viewScanCornerBR.setBackground(bottomCorners);

        // Horizontal scan line gradient
        GradientDrawable scanLineBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { Color.TRANSPARENT, ColorUtils.setAlphaComponent(0xFF2A7C7F, 75), Color.TRANSPARENT });
        binding.viewScanLine.setBackground(scanLineBg);

        binding.tvQualityDetail.setTextColor(0xFF2D3131);
        binding.tvPoweredBy.setTextColor(ColorUtils.setAlphaComponent(0xFF2D3131, 100));

        // Rounded white actions tray at the bottom
        GradientDrawable actionsBg = new GradientDrawable();
        actionsBg.setColor(0xFFFFFFFF);
        float tkRadius = 32 * getResources().getDisplayMetrics().density;
        // Only the two top corners get the 32 dp radius, leaving the tray square along its bottom
        // edge.
        actionsBg.setCornerRadii(new float[] { tkRadius, tkRadius, tkRadius, tkRadius, 0, 0, 0, 0 });
        binding.layoutActions.setBackground(actionsBg);
        binding.layoutActions
                .setElevation(12 * getResources().getDisplayMetrics().density);

        binding.ivRetakeIcon.setColorFilter(0xFF3E494A);
        binding.tvRetakeLabel.setTextColor(0xFF3E494A);

        updateEnhanceState();

        // Confirm button gradient
        GradientDrawable confirmButtonBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[] { 0xFF016064, 0xFF2C797D });
        confirmButtonBg.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        binding.btnConfirm.setBackground(confirmButtonBg);
        binding.ivConfirmIcon.setColorFilter(0xFFFFFFFF);
        binding.tvConfirmLabel.setTextColor(0xFFFFFFFF);
    }

    /**
     * Maps the flags onto the enhance button: one tint for icon and label while enhanced, another
     * pair otherwise, and half opacity while isBusy so the blocked state shows.
     */
    public final void updateEnhanceState() {
        if (isEnhanced) {
            binding.ivEnhanceIcon.setColorFilter(0xFF38A169); // 满血科技绿色
            binding.tvEnhanceLabel.setTextColor(0xFF38A169);
        } else {
            binding.ivEnhanceIcon.setColorFilter(0xFF2A7C7F);
            binding.tvEnhanceLabel.setTextColor(0xFF3E494A); // 统一切换为正规的深色字体
        }
        binding.btnEnhance.setAlpha(isBusy ? 0.5f : 1.0f);
    }

    /**
     * Turning enhancement on starts background work; turning it off restores the original at once.
     * Taps while isBusy are ignored.
     */
    private void toggleEnhanceMode() {
        if (isBusy)
            return;

        if (!isEnhanced) {
            // 后台增强图片，完成后播放扫描动画
            isBusy = true;
            updateEnhanceState();

            executor.execute(() -> {
                // The field is read on the worker thread; when there is no original the job ends
                // without posting anything back.
                Bitmap source = originalBitmap;
                if (source == null)
                    return;
                Bitmap result = enhanceImage(source);
                // The result is applied on the main thread, where the views and flags live;
                // isEnhanced turns on here, before the reveal animation starts.
                mainHandler.post(() -> {
                    enhancedBitmap = result;
                    isEnhanced = true;
                    isBusy = false;
                    updateEnhanceState();
                    showScanAnimation(result);
                });
            });
        } else {
            // 恢复原图
            if (scanAnimator != null)
                scanAnimator.cancel();
            isEnhanced = false;
            binding.ivPreview.setImageBitmap(originalBitmap);
            binding.ivPreviewEnhanced.setVisibility(View.GONE);
            binding.viewScanBeam.setVisibility(View.GONE);
            binding.viewScanGlow.setVisibility(View.GONE);
            updateEnhanceState();
        }
    }

    /**
     * Lays enhancedResult over the original and uncovers it from top to bottom over 1200 ms while
     * the beam and glow slide down with the cut edge, then makes it the main image.
     */
    public final void showScanAnimation(Bitmap enhancedResult) {
        // Show the enhanced image above the original, fully clipped at first
        binding.ivPreviewEnhanced.setImageBitmap(enhancedResult);
        binding.ivPreviewEnhanced.setVisibility(View.VISIBLE);
        // A zero-height clip hides the overlay until the first frame widens it.
        binding.ivPreviewEnhanced.setClipBounds(new android.graphics.Rect(0, 0, binding.framePreview.getWidth(), 0));
        binding.viewScanBeam.setVisibility(View.VISIBLE);
        binding.viewScanGlow.setVisibility(View.VISIBLE);

        // The frame size is read once here and captured by the listener, so a resize during the
        // animation is not followed.
        int viewHeight = binding.framePreview.getHeight();
        int viewWidth = binding.framePreview.getWidth();

        // Cancelling a running animator also fires its end listener before the new animator
        // replaces it.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }

        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(1200);
        scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // Example: a frame 800 px high at progress 0.5 gives a cut at 400, so the top half
                // of the enhanced image shows and the beam sits 400 px down.
                int currentCutY = (int) (viewHeight * progress);

                // Clip the enhanced bitmap vertically to reveal from top to bottom
                binding.ivPreviewEnhanced.setClipBounds(new android.graphics.Rect(0, 0, viewWidth, currentCutY));

                // Move the horizontal scan beam downward
                binding.viewScanBeam.setTranslationY(currentCutY);
                binding.viewScanGlow.setTranslationY(currentCutY);
            }
        });

        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Swap in the enhanced image and clean up
                isEnhanced = true;
                isBusy = false;
                binding.ivPreview.setImageBitmap(enhancedResult);
                binding.ivPreviewEnhanced.setVisibility(View.GONE);
                binding.viewScanBeam.setVisibility(View.GONE);
                binding.viewScanGlow.setVisibility(View.GONE);
                updateEnhanceState();
            }
        });
        scanAnimator.start();
    }

    /**
     * Runs on the executor thread: passes the source and a factor of 2 to ImageZoomer.zoom, then
     * enhances that result; if zoom returns null, the original is enhanced instead.
     */
    private Bitmap enhanceImage(Bitmap source) {
        // Upscale first, then apply automatic enhancement
        Bitmap zoom = ImageZoomer.zoom(source, 2f);
        if (zoom != null) {
            return ImageEnhancer.enhanceDocument(zoom);
        }
        // Fallback if zoom fails
        return ImageEnhancer.enhanceDocument(source);
    }

    /**
     * Picks the image to return, writes it to a file on the executor and returns its path; while
     * the save runs, isBusy blocks both buttons.
     */
    private void confirmSelection() {
        if (isBusy)
            return;

        // Falls back to the original when enhancement is off or the enhanced bitmap is not set
        // yet.
        Bitmap finalBitmap = isEnhanced && enhancedBitmap != null ? enhancedBitmap : originalBitmap;
        if (finalBitmap == null) {
            showErrorToast(getString(R.string.report_scan_image_load_failed));
            return;
        }

        isBusy = true;
        // Only the confirm button is dimmed; the enhance button keeps its look but is still
        // blocked through isBusy.
        binding.btnConfirm.setAlpha(0.5f);

        executor.execute(() -> {
            String processedPath = ReportPhotoStore.saveBitmap(this, finalBitmap);
            // On a failed save the busy state is undone on the main thread, so the user can
            // confirm again.
            if (processedPath == null) {
                mainHandler.post(() -> {
                    isBusy = false;
                    binding.btnConfirm.setAlpha(1.0f);
                    showErrorToast(getString(R.string.report_scan_image_load_failed));
                });
                return;
            }

            mainHandler.post(() -> {
                Intent result = new Intent();
                result.putExtra("extra_image_path", processedPath);
                // The status text follows isEnhanced as read on the main thread when the save
                // completes.
                result.putExtra(EXTRA_STATUS_TEXT,
                        isEnhanced ? getString(R.string.report_scan_image_optimized)
                                : getString(R.string.report_scan_status_complete));
                setResult(RESULT_CONFIRMED, result);
                finish();
            });
        });
    }

    /**
     * For a retake, the image path on ReportScanActivity's static pendingResultIntent is
     * overwritten with an empty string before the result is set, so that intent no longer carries
     * the old path.
     */
    private void setResultAndFinish(int resultCode) {
        if (resultCode == RESULT_RETAKE && ReportScanActivity.pendingResultIntent != null) {
            ReportScanActivity.pendingResultIntent.putExtra("extra_image_path", ""); // clear to avoid re-resume
        }
        setResult(resultCode);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null)
            scanAnimator.cancel();
        // shutdownNow attempts to interrupt the running task and discards any queued ones.
        executor.shutdownNow();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The theme is applied again on every resume, after the first pass in initView.
        applyTheme();
    }
}
