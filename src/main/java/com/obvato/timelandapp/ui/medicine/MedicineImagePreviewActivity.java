/*
 * Shows a captured medicine photo with a quality hint and retake, enhance and confirm actions.
 * initView builds the view binding by hand, fails with the ID of the first missing view, wires
 * each button to an ImagePreviewClickListener with its own index and applies the fixed colour
 * scheme. initData decodes a downsampled copy of the image named by the "extra_image_path" extra
 * and rates the capture by its full pixel size. The enhanced and busy flags drive
 * updateEnhanceState, and showPreview swaps in a new bitmap with a top-down scan reveal; onDestroy
 * stops that animation and the single-thread executor.
 */
package com.obvato.timelandapp.ui.medicine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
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
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.report.ReportPhotoStore;
import com.obvato.timelandapp.util.ScreenEventListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import databinding.ActivityMedicineImagePreviewBinding;
import viewbinding.ViewFinder;

import androidx.core.graphics.ColorUtils;

/**
 * 照片预览页
 * 展示拍摄的照片，可选增强并确认
 */
public class MedicineImagePreviewActivity extends BaseActivity {

    public ActivityMedicineImagePreviewBinding binding;
    public String imagePath;

    /**
     * When set, updateEnhanceState colours the enhance icon and label green.
     */
    public boolean enhanced = false;
    /**
     * When set, updateEnhanceState dims the enhance button to half opacity.
     */
    public boolean busy = false;
    /**
     * The downsampled photo decoded in initData and first shown in ivPreview.
     */
    public Bitmap originalBitmap;
    public Bitmap enhancedBitmap;
    /**
     * The current reveal animation from showPreview, kept so that a later call or onDestroy can
     * cancel it.
     */
    public ValueAnimator animator;
    /**
     * A single background thread; onDestroy calls shutdownNow on it, which interrupts a running
     * task and drops queued ones.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_medicine_image_preview, null, false);

        // 逐个查找必需的视图，缺失时上报对应的视图 ID
        int id;
        // Each lookup stores its resource ID in id before searching, so a break out of this
        // labelled block leaves id naming the first missing view. Reaching the end of the block
        // returns before the failure report below.
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, view);
            if (btnBack == null) break missingId;
            id = R.id.btnConfirm;
            LinearLayout btnConfirm = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (btnConfirm == null) break missingId;
            id = R.id.btnEnhance;
            LinearLayout btnEnhance = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (btnEnhance == null) break missingId;
            id = R.id.btnRetake;
            LinearLayout btnRetake = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (btnRetake == null) break missingId;
            id = R.id.cardPreview;
            MaterialCardView cardPreview = (MaterialCardView) ViewFinder.findChildViewById(id, view);
            if (cardPreview == null) break missingId;
            id = R.id.framePreview;
            FrameLayout framePreview = (FrameLayout) ViewFinder.findChildViewById(id, view);
            if (framePreview == null) break missingId;
            id = R.id.ivConfirmIcon;
            ImageView ivConfirmIcon = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivConfirmIcon == null) break missingId;
            id = R.id.ivEnhanceIcon;
            ImageView ivEnhanceIcon = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivEnhanceIcon == null) break missingId;
            id = R.id.ivPreview;
            ImageView ivPreview = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivPreview == null) break missingId;
            id = R.id.ivPreviewEnhanced;
            ImageView ivPreviewEnhanced = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivPreviewEnhanced == null) break missingId;
            id = R.id.ivQualityIcon;
            ImageView ivQualityIcon = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivQualityIcon == null) break missingId;
            id = R.id.ivRetakeIcon;
            ImageView ivRetakeIcon = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivRetakeIcon == null) break missingId;
            id = R.id.layoutActions;
            LinearLayout layoutActions = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (layoutActions == null) break missingId;
            id = R.id.layoutHeader;
            // The header and quality layouts are checked for presence only; the binding
            // constructor takes no field for them.
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.layoutQuality;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.tvConfirmLabel;
            TextView tvConfirmLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvConfirmLabel == null) break missingId;
            id = R.id.tvEnhanceLabel;
            TextView tvEnhanceLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvEnhanceLabel == null) break missingId;
            id = R.id.tvPoweredBy;
            TextView tvPoweredBy = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvPoweredBy == null) break missingId;
            id = R.id.tvQualityDetail;
            TextView tvQualityDetail = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvQualityDetail == null) break missingId;
            id = R.id.tvQualityStatus;
            TextView tvQualityStatus = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvQualityStatus == null) break missingId;
            id = R.id.tvRetakeLabel;
            TextView tvRetakeLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvRetakeLabel == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvTitle == null) break missingId;
            id = R.id.viewScanBeam;
            View viewScanBeam = ViewFinder.findChildViewById(id, view);
            if (viewScanBeam == null) break missingId;
            id = R.id.viewScanCornerBR;
            View viewScanCornerBR = ViewFinder.findChildViewById(id, view);
            if (viewScanCornerBR == null) break missingId;
            id = R.id.viewScanCornerTL;
            View viewScanCornerTL = ViewFinder.findChildViewById(id, view);
            if (viewScanCornerTL == null) break missingId;
            id = R.id.viewScanGlow;
            View viewScanGlow = ViewFinder.findChildViewById(id, view);
            if (viewScanGlow == null) break missingId;
            id = R.id.viewScanLine;
            View viewScanLine = ViewFinder.findChildViewById(id, view);
            if (viewScanLine == null) break missingId;

            // The inflated layout's root must be a ConstraintLayout; it becomes both the binding's
            // root view and the content view.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityMedicineImagePreviewBinding(root,
                    btnBack, btnConfirm, btnEnhance, btnRetake, cardPreview,
                    framePreview, ivConfirmIcon, ivEnhanceIcon, ivPreview, ivPreviewEnhanced,
                    ivQualityIcon, ivRetakeIcon, layoutActions, tvConfirmLabel, tvEnhanceLabel,
                    tvPoweredBy, tvQualityDetail, tvQualityStatus, tvRetakeLabel, tvTitle,
                    viewScanBeam, viewScanCornerBR, viewScanCornerTL, viewScanGlow, viewScanLine);
            setContentView(root);
            // Finds the header through the activity, which works only because setContentView has
            // just attached the layout.
            setupToolbarInsets(findViewById(R.id.layoutHeader), 56);

            // 处理窗口 insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new ScreenEventListener(15, this));

            // Indices 0 to 3 tell the shared listener class which button was pressed: back,
            // retake, enhance and confirm.
            binding.btnBack.setOnClickListener(new ImagePreviewClickListener(this, 0));
            binding.btnRetake.setOnClickListener(new ImagePreviewClickListener(this, 1));
            binding.btnEnhance.setOnClickListener(new ImagePreviewClickListener(this, 2));
            binding.btnConfirm.setOnClickListener(new ImagePreviewClickListener(this, 3));

            // 扫描光束渐变
            GradientDrawable beamGradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.TRANSPARENT, 0xFF4DD0E1, 0xFF4DD0E1, Color.TRANSPARENT});
            // The four colours are spaced evenly, so the beam is solid cyan across its middle
            // third and fades to transparent toward both sides.
            binding.viewScanBeam.setBackground(beamGradient);
            // 光晕渐变
            GradientDrawable glowGradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{ColorUtils.setAlphaComponent(0xFF4DD0E1, 60), Color.TRANSPARENT});
            // The glow starts at alpha 60 of 255 at the top and fades to transparent downward.
            binding.viewScanGlow.setBackground(glowGradient);

            // 主题
            applyTheme();
            return;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its readable
        // resource name for the report.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // A missing or empty path closes the page at once, with no message.
        imagePath = getIntent().getStringExtra("extra_image_path");
        if (imagePath == null || imagePath.isEmpty()) {
            finish();
            return;
        }

        // 先只读取图片尺寸
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile reads only the image header into outWidth and
        // outHeight and returns no bitmap, so the size is known without loading pixels. A file
        // that cannot be decoded leaves them non-positive, which is caught just below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        int imageWidth = bounds.outWidth;
        int imageHeight = bounds.outHeight;
        if (imageWidth <= 0 || imageHeight <= 0) {
            showErrorToast(getString(R.string.medicine_scan_image_load_failed));
            finish();
            return;
        }

        // 按屏幕宽度计算预览用图的采样率
        int previewMaxSize = Math.max(getResources().getDisplayMetrics().widthPixels, 1080);
        int sampleSize = 1;
        // The sample size doubles until the decoded width is at most twice the limit; height is
        // not considered. For an 8000-pixel-wide photo on a 1080-pixel screen the limit is 2160.
        // Widths of 8000 and 4000 exceed it and 2000 does not, so the sample size is 4 and the
        // bitmap is about 2000 pixels wide.
        while (imageWidth / sampleSize > previewMaxSize * 2) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // ReportPhotoStore decodes with these options, and a null result is treated like an
        // unreadable file.
        originalBitmap = ReportPhotoStore.readBitmapWithOptions(imagePath, options);
        if (originalBitmap == null) {
            showErrorToast(getString(R.string.medicine_scan_image_load_failed));
            finish();
            return;
        }
        binding.ivPreview.setImageBitmap(originalBitmap);

        // 显示拍摄质量提示
        boolean isGoodQuality = imageWidth >= 1200 && imageHeight >= 1200;
        // Quality is judged from the full-size header dimensions, not the sampled bitmap, and both
        // sides must reach 1200. So 1200 by 1600 counts as good, while 1000 by 3000 is low.
        if (isGoodQuality) {
            binding.tvQualityStatus.setText(getString(R.string.medicine_scan_quality_ok));
            binding.tvQualityDetail.setText(getString(R.string.medicine_scan_quality_ok_detail));
            binding.ivQualityIcon.setImageResource(R.drawable.ic_check_circle_filled);
            binding.tvQualityStatus.setTextColor(0xFF38A169);
            binding.ivQualityIcon.setColorFilter(0xFF38A169);
        } else {
            binding.tvQualityStatus.setText(getString(R.string.medicine_scan_quality_low));
            binding.tvQualityDetail.setText(getString(R.string.medicine_scan_quality_low_detail));
            binding.ivQualityIcon.setImageResource(R.drawable.ic_lightbulb_tip);
            binding.tvQualityStatus.setTextColor(0xFFD69E2E);
            binding.ivQualityIcon.setColorFilter(0xFFD69E2E);
        }
    }

    /**
     * Reflects enhanced and busy on the enhance button: green icon and label when enhanced, the
     * default accent colours otherwise, and half opacity while busy. Both flags are read as they
     * stand, so call this after changing either.
     */
    public final void updateEnhanceState() {
        if (enhanced) {
            binding.ivEnhanceIcon.setColorFilter(0xFF38A169);
            binding.tvEnhanceLabel.setTextColor(0xFF38A169);
        } else {
            binding.ivEnhanceIcon.setColorFilter(0xFF2A7C7F);
            binding.tvEnhanceLabel.setTextColor(0xFF3E494A);
        }
        binding.btnEnhance.setAlpha(busy ? 0.5f : 1f);
    }

    /**
     * Reveals bitmap over the current image from top to bottom over 1200 ms, with a scan beam
     * following the reveal edge, and then makes it the base image. The overlay starts clipped to
     * zero height, so none of it shows before the first animation frame.
     */
    public final void showPreview(Bitmap bitmap) {
        binding.ivPreviewEnhanced.setImageBitmap(bitmap);
        binding.ivPreviewEnhanced.setVisibility(View.VISIBLE);
        binding.ivPreviewEnhanced.setClipBounds(
                new Rect(0, 0, binding.framePreview.getWidth(), 0));
        binding.viewScanBeam.setVisibility(View.VISIBLE);
        binding.viewScanGlow.setVisibility(View.VISIBLE);

        // The frame size is read once here, so the reveal uses the size at the time of the call.
        // If the frame has not been laid out yet, both values are zero and the overlay shows
        // nothing until the end swaps the image in.
        int height = binding.framePreview.getHeight();
        int width = binding.framePreview.getWidth();
        // Animator.cancel also runs the old animation's onAnimationEnd listener before the new
        // animator replaces it.
        if (animator != null && animator.isRunning()) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            // Visible rows grow with the eased value: at 0.5 on an 800-pixel frame, the top 400
            // rows of the new image show.
            int visible = (int) (height * fraction);
            binding.ivPreviewEnhanced.setClipBounds(new Rect(0, 0, width, visible));
            // The beam moves from the top edge down to height pixels, matching the clip edge; the
            // added and subtracted 8 cancel out.
            binding.viewScanBeam.setTranslationY((height + 8 - 8) * fraction);
            // glowFraction equals 1 minus the fraction f, so the glow opacity is (1 − f)(0.6 +
            // 0.4(1 − f)). That gives 1 at the start, 0.4 at f = 0.5 and 0 at the end.
            float glowFraction = Math.max(0, (height - (height * fraction)) / (float) height);
            binding.viewScanGlow.setAlpha((1f - fraction) * (0.6f + glowFraction * 0.4f));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // The new bitmap becomes the base image; the overlay, beam and glow are hidden and
                // the clip is reset to the full frame.
                binding.ivPreview.setImageBitmap(bitmap);
                binding.ivPreviewEnhanced.setVisibility(View.GONE);
                binding.ivPreviewEnhanced.setClipBounds(new Rect(0, 0, binding.framePreview.getWidth(), binding.framePreview.getHeight()));
                binding.viewScanBeam.setVisibility(View.GONE);
                binding.viewScanGlow.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling also runs the reveal's end listener, which still updates the views.
        if (animator != null) animator.cancel();
        // After shutdownNow the executor accepts no further tasks.
        executor.shutdownNow();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the colour scheme each time the page returns to the foreground.
        applyTheme();
    }

    /**
     * The palette is passed only to applySystemBar; every other colour here is a fixed constant.
     * It needs binding to be set, so it can run only after initView has built it.
     */
    public final void applyTheme() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, p, 0xFFB0BFC2);

        // 页面背景
        binding.rootView.setBackgroundColor(0xFFB0BFC2);

        // Header
        binding.tvTitle.setTextColor(0xFF3E494A);
        binding.btnBack.setColorFilter(0xFF3E494A);

        // 相机取景框
        int accent = 0xFF2A7C7F;
        binding.cardPreview.setCardBackgroundColor(Color.WHITE);
        // Stroke alpha 25 of 255 gives a faint outline, and its width is 1 raw pixel, not scaled
        // by density.
        binding.cardPreview.setStrokeColor(ColorUtils.setAlphaComponent(accent, 25));
        binding.cardPreview.setStrokeWidth(1);

        // 扫描角标
        float d = getResources().getDisplayMetrics().density;
        // Radii below are multiplied by density to turn dp into pixels, while the stroke widths of
        // 2 are raw pixels.
        GradientDrawable cornerTL = new GradientDrawable();
        cornerTL.setColor(Color.TRANSPARENT);
        cornerTL.setStroke(2, ColorUtils.setAlphaComponent(accent, 100));
        // The eight radii are x and y pairs for top-left, top-right, bottom-right and bottom-left,
        // so this rounds only the top-left corner, by 8 dp.
        cornerTL.setCornerRadii(new float[]{8f * d, 8f * d, 0, 0, 0, 0, 0, 0});
        binding.viewScanCornerTL.setBackground(cornerTL);

        GradientDrawable cornerBR = new GradientDrawable();
        cornerBR.setColor(Color.TRANSPARENT);
        cornerBR.setStroke(2, ColorUtils.setAlphaComponent(accent, 100));
        // Only the bottom-right pair is set, which rounds that corner to match the opposite
        // marker.
        cornerBR.setCornerRadii(new float[]{0, 0, 0, 0, 8f * d, 8f * d, 0, 0});
        binding.viewScanCornerBR.setBackground(cornerBR);

        // 扫描条
        GradientDrawable beam = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.TRANSPARENT, ColorUtils.setAlphaComponent(accent, 75), Color.TRANSPARENT});
        // Unlike the scan beam, the static scan line uses the accent at alpha 75 and is strongest
        // only at its centre.
        binding.viewScanLine.setBackground(beam);

        // 质量检测
        binding.tvQualityDetail.setTextColor(0xFF2D3131);
        binding.tvPoweredBy.setTextColor(ColorUtils.setAlphaComponent(0xFF2D3131, 100));

        // 操作栏
        GradientDrawable actionBg = new GradientDrawable();
        actionBg.setColor(Color.WHITE);
        // Rounds the top two corners by 32 dp and leaves the bottom two square.
        actionBg.setCornerRadii(new float[]{32f * d, 32f * d, 32f * d, 32f * d, 0, 0, 0, 0});
        binding.layoutActions.setBackground(actionBg);
        // Elevation is also given in dp multiplied by density.
        binding.layoutActions.setElevation(12f * d);

        // 重拍按钮
        binding.ivRetakeIcon.setColorFilter(0xFF3E494A);
        binding.tvRetakeLabel.setTextColor(0xFF3E494A);

        // 增强按钮
        updateEnhanceState();

        // 确认按钮 (gradient)
        GradientDrawable confirmBtnBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0xFF016064, 0xFF2C797D});
        // The confirm button gets a diagonal gradient from top-left to bottom-right with 12 dp
        // corners, and its icon and label are set to white on it.
        confirmBtnBg.setCornerRadius(12f * d);
        binding.btnConfirm.setBackground(confirmBtnBg);

        binding.ivConfirmIcon.setColorFilter(0xFFFFFFFF);
        binding.tvConfirmLabel.setTextColor(0xFFFFFFFF);
    }
}
