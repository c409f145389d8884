/*
 * Runs a palm photo screen. Once camera permission is granted, it binds a back-camera preview and
 * a still capture. One JPEG is saved to the cache, and the frame is then frozen and downscaled. On
 * a single background thread the frame is enhanced and then uploaded, while a scan-line reveal
 * plays on the main thread. Each of the three paths sets its own done flag and calls
 * checkAllDoneAndProceed, which opens the analysis loading screen only when all three flags are
 * set, passing the hand side, the local path, the upload URL and the enhanced path.
 */
package com.obvato.timelandapp.ui.companion;

import image.ImageUtil;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.util.ImageEnhancer;
import com.obvato.timelandapp.widget.CameraPermissionDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PalmCameraActivity extends BaseActivity {

    public static final String EXTRA_DATA_URI = "extra_data_uri";
    public static final String EXTRA_HAND_SIDE = "extra_hand_side";
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";
    public static final String EXTRA_IMAGE_URL = "extra_image_url";
    /**
     * Longest side, in pixels, that a captured frame keeps before enhancement, upload and display.
     */
    private static final int MAX_PROCESS_DIM = 1600;
    /**
     * Length of the reveal sweep. It also sets the spacing of the step captions, which is this
     * value divided by the number of steps.
     */
    private static final int REVEAL_DURATION_MS = 2800;

    private PreviewView cameraPreview;
    private ImageView ivFrozenFrame;
    private ImageView ivEnhancedPhoto;
    private PalmGuideOverlayView viewPalmGuide;
    private View viewScanLine;
    private View viewDimOverlay;
    private TextView tvStepText;
    private TextView tvInstruction;
    private View btnCapture;
    private ImageView btnBack;
    private ImageView btnFlash;
    private TextView tvHandLeft;
    private TextView tvHandRight;
    private LinearLayout layoutTopBar;
    private LinearLayout layoutBottomBar;

    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    /**
     * A single thread receives the capture callback, the enhancement task and the upload task, so
     * these run one after another in the order they are queued.
     */
    private final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String handSide = "left";
    private boolean flashEnabled = false;
    /**
     * Set from the start of a capture until it fails. While set, it blocks another capture, hand
     * switching and the back button.
     */
    private boolean capturing = false;

    private String capturedImagePath;
    private String uploadedImageUrl;
    private String enhancedImagePath;
    private Bitmap enhancedBitmap;
    /**
     * Three completion flags, reset by each capture. Enhancement, upload and reveal each set one,
     * and checkAllDoneAndProceed needs all three.
     */
    private boolean uploadDone = false;
    private boolean enhanceDone = false;
    private boolean revealDone = false;
    private final String[] enhanceSteps = new String[4];

    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::handleCameraPermissionResult);

    @Override
    public void initView() {
        setContentView(R.layout.activity_palm_camera);

        cameraPreview = findViewById(R.id.cameraPreview);
        ivFrozenFrame = findViewById(R.id.ivFrozenFrame);
        ivEnhancedPhoto = findViewById(R.id.ivEnhancedPhoto);
        viewPalmGuide = findViewById(R.id.viewPalmGuide);
        viewScanLine = findViewById(R.id.viewScanLine);
        viewDimOverlay = findViewById(R.id.viewDimOverlay);
        tvStepText = findViewById(R.id.tvStepText);
        tvInstruction = findViewById(R.id.tvInstruction);
        btnCapture = findViewById(R.id.btnCapture);
        btnBack = findViewById(R.id.btnBack);
        btnFlash = findViewById(R.id.btnFlash);
        tvHandLeft = findViewById(R.id.tvHandLeft);
        tvHandRight = findViewById(R.id.tvHandRight);
        layoutTopBar = findViewById(R.id.layoutTopBar);
        layoutBottomBar = findViewById(R.id.layoutBottomBar);

        // The top bar is padded under the status bar through an insets listener, and the bottom
        // bar through applyBottomInsets.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(layoutTopBar, this::applyTopInsets);
        applyBottomInsets(layoutBottomBar);

        enhanceSteps[0] = getString(R.string.palm_enhance_step_detect);
        enhanceSteps[1] = getString(R.string.palm_enhance_step_clarity);
        enhanceSteps[2] = getString(R.string.palm_enhance_step_optimize);
        enhanceSteps[3] = getString(R.string.palm_enhance_step_done);

        btnBack.setOnClickListener(v -> finish());
        btnCapture.setOnClickListener(v -> capturePhoto());

        btnFlash.setOnClickListener(v -> toggleFlash());

        tvHandLeft.setOnClickListener(v -> switchHand("left"));
        tvHandRight.setOnClickListener(v -> switchHand("right"));
        // Paints the chips for the default "left" side before any tap.
        updateHandChipUI();

        requestCameraThenStart();
    }

    @Override
    public void initData() {
    }

    private WindowInsetsCompat applyTopInsets(View v, WindowInsetsCompat insets) {
        Insets top = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        // Top padding is 8dp plus the status bar height. The insets are returned unconsumed, so
        // other listeners still see them.
        v.setPadding(v.getPaddingLeft(), dpToPx(8) + top.top,
                v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }

    private void requestCameraThenStart() {
        // With the permission already held, the camera starts at once; otherwise the result
        // arrives later in handleCameraPermissionResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void handleCameraPermissionResult(boolean granted) {
        if (granted) {
            startCamera();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            CameraPermissionDialog.show(this, getString(R.string.palm_camera_permission_rationale));
        } else {
            showErrorToast(getString(R.string.palm_camera_permission_denied));
            finish();
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because binding use cases and showing a toast
        // both touch UI and lifecycle state. If getting the provider fails, only a toast is shown
        // and the screen stays without a preview.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                bindCameraUseCases();
            } catch (Exception e) {
                showErrorToast(getString(R.string.palm_camera_error));
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        if (cameraProvider == null) return;
        // Unbinding first lets this method run again without stacking use cases on the same
        // lifecycle.
        cameraProvider.unbindAll();

        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(cameraPreview.getSurfaceProvider());

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setFlashMode(flashEnabled ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF)
                .build();

        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        // Bound to this activity's lifecycle, so the camera stops and resumes with the screen.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void capturePhoto() {
        // A second tap during a capture, or a tap before binding has finished, does nothing.
        if (capturing || imageCapture == null) return;
        capturing = true;
        uploadDone = false;
        enhanceDone = false;
        revealDone = false;

        File cacheDir = new File(getCacheDir(), "palm_scans");
        if (!cacheDir.exists()) cacheDir.mkdirs();
        // The millisecond timestamp gives each capture its own file inside the cache folder
        // "palm_scans".
        File photoFile = new File(cacheDir, "palm_" + System.currentTimeMillis() + ".jpg");

        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        imageCapture.takePicture(outputOptions, bgExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // This callback runs on bgExecutor, so the UI work is posted to the main thread.
                capturedImagePath = photoFile.getAbsolutePath();
                mainHandler.post(PalmCameraActivity.this::onPhotoCaptured);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Clearing the flag lets the user try again after a failed capture.
                capturing = false;
                mainHandler.post(() -> showErrorToast(getString(R.string.palm_capture_failed)));
            }
        });
    }

    private void onPhotoCaptured() {
        // Unbinding stops the live preview, so the frozen frame shown below stays on screen.
        if (cameraProvider != null) cameraProvider.unbindAll();

        Bitmap raw = ImageUtil.decodeBitmap(capturedImagePath);
        if (raw == null) {
            capturing = false;
            showErrorToast(getString(R.string.palm_capture_failed));
            return;
        }

        Bitmap frameBitmap = downscaleIfNeeded(raw, MAX_PROCESS_DIM);
        // The raw bitmap is recycled only when scaling produced a separate bitmap; otherwise it is
        // the bitmap about to be displayed.
        if (frameBitmap != raw) raw.recycle();

        ivFrozenFrame.setImageBitmap(frameBitmap);
        ivFrozenFrame.setVisibility(View.VISIBLE);
        viewPalmGuide.setVisibility(View.GONE);
        layoutBottomBar.setVisibility(View.GONE);

        // Background work and the animation start together, and whichever finishes last triggers
        // navigation.
        startParallelWork(frameBitmap);
        startRevealAnimation();
    }

    private void startParallelWork(Bitmap frameBitmap) {
        bgExecutor.execute(() -> {
            try {
                // If the enhancer returns null, the unscaled-quality frame itself is used, so
                // enhancedBitmap is never null after this task.
                Bitmap enhanced = ImageEnhancer.enhancePalmLines(frameBitmap);
                if (enhanced == null) {
                    enhanced = frameBitmap;
                }
                enhancedBitmap = enhanced;
                // enhancedImagePath becomes null if writing the file fails, and that null is
                // passed on as is.
                enhancedImagePath = saveEnhancedToFile(enhanced);
            } catch (OutOfMemoryError | Exception e) {
                // Fall back to the unenhanced frame
                enhancedBitmap = frameBitmap;
                enhancedImagePath = saveEnhancedToFile(frameBitmap);
            }
            // enhanceDone is set on the main thread in handleEnhanceFinished, not here.
            mainHandler.post(this::handleEnhanceFinished);
        });
        // Queued behind the enhancement task on the same single thread, so the upload begins only
        // after enhancement has ended.
        bgExecutor.execute(() -> uploadBitmapInBackground(frameBitmap));
    }

    private void uploadBitmapInBackground(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The frame is sent as JPEG at quality 88, the same quality used for the enhanced
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream);
            byte[] bytes = stream.toByteArray();
            FileRepository.getInstance().uploadHealthPhoto(bytes, "jpg",
                    new com.obvato.timelandapp.data.repository.FileRepository.UploadCallback() {
                        @Override
                        public void onSuccess(String imageUrl) {
                            uploadedImageUrl = imageUrl;
                            uploadDone = true;
                            mainHandler.post(PalmCameraActivity.this::checkAllDoneAndProceed);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Server-side errors go through the same path as transport failures.
                            onFailure(message);
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failed upload still counts as done, so the flow continues with
                            // uploadedImageUrl left null.
                            uploadDone = true;
                            mainHandler.post(PalmCameraActivity.this::checkAllDoneAndProceed);
                        }
                    });
        } catch (OutOfMemoryError | Exception e) {
            // A compression or memory failure is treated as a finished upload too, so the screen
            // never waits forever for the upload flag.
            uploadDone = true;
            mainHandler.post(PalmCameraActivity.this::checkAllDoneAndProceed);
        }
    }

    private static Bitmap downscaleIfNeeded(Bitmap source, int maxDim) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= maxDim && h <= maxDim) return source;
        // The smaller of the two ratios keeps the aspect ratio. For example, 4000x3000 with maxDim
        // 1600 gives min(0.4, 0.533) = 0.4, which yields 1600x1200.
        float scale = Math.min((float) maxDim / w, (float) maxDim / h);
        // Math.max keeps each side at least 1 pixel for very thin images.
        int newW = Math.max(1, Math.round(w * scale));
        int newH = Math.max(1, Math.round(h * scale));
        return Bitmap.createScaledBitmap(source, newW, newH, true);
    }

    private void startRevealAnimation() {
        viewDimOverlay.setVisibility(View.VISIBLE);
        viewDimOverlay.setAlpha(0f);
        viewDimOverlay.animate().alpha(1f).setDuration(400).start();

        tvStepText.setVisibility(View.VISIBLE);
        viewScanLine.setVisibility(View.VISIBLE);
        ivEnhancedPhoto.setVisibility(View.VISIBLE);

        // If the frozen frame has not been laid out yet, its height reads 0 and the window's decor
        // height is used as the sweep distance instead.
        int displayHeight = ivFrozenFrame.getHeight();
        if (displayHeight == 0) {
            displayHeight = getWindow().getDecorView().getHeight();
        }
        final int frameHeight = displayHeight;
        // An empty clip rectangle hides the enhanced photo until the sweep starts uncovering it.
        ivEnhancedPhoto.setClipBounds(new Rect(0, 0, ivEnhancedPhoto.getWidth(), 0));

        animateStepText();

        // Scan line sweeps down while the enhanced photo is revealed behind it
        ValueAnimator revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(REVEAL_DURATION_MS);
        revealAnimator.setInterpolator(new DecelerateInterpolator(0.8f));
        revealAnimator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            // The clip grows from the top. For example, with a 2000px frame at progress 0.5, the
            // top 1000px of the enhanced photo show and the scan line sits at y=1000.
            int clipHeight = (int) (frameHeight * progress);
            viewScanLine.setTranslationY(clipHeight);
            ivEnhancedPhoto.setClipBounds(new Rect(0, 0, ivEnhancedPhoto.getWidth(), clipHeight));
        });
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on the main thread, so the reveal flag is set and checked on the same
                // thread as the other checks.
                revealDone = true;
                checkAllDoneAndProceed();
            }
        });
        revealAnimator.start();
    }

    private void animateStepText() {
        for (int i = 0; i < enhanceSteps.length; i++) {
            final int idx = i;
            // With four steps and 2800 ms, captions change at 0, 700, 1400 and 2100 ms, so the
            // last caption appears before the sweep ends.
            long delay = (long) i * (REVEAL_DURATION_MS / enhanceSteps.length);
            mainHandler.postDelayed(() -> updateStepText(idx), delay);
        }
    }

    private void updateStepText(int stepIndex) {
        // Delayed captions stay queued on mainHandler, so this guard skips them once the screen is
        // closing.
        if (isFinishing()) return;
        if (tvStepText == null) return;
        tvStepText.setAlpha(0f);
        tvStepText.setText(enhanceSteps[stepIndex]);
        tvStepText.animate().alpha(1f).setDuration(300).start();
    }

    private void handleEnhanceFinished() {
        // The enhancement post can arrive after the activity is gone; in that case the flag is
        // left unset and nothing moves on.
        if (isFinishing() || isDestroyed()) return;
        enhanceDone = true;
        if (ivEnhancedPhoto != null && enhancedBitmap != null) {
            // The enhanced bitmap replaces whatever the clipped view showed, so later frames of
            // the reveal uncover the enhanced image.
            ivEnhancedPhoto.setImageBitmap(enhancedBitmap);
        }
        checkAllDoneAndProceed();
    }

    // Moves on once the reveal, the enhancement and the upload have all finished
    private void checkAllDoneAndProceed() {
        // Called by each of the three paths; only the call that sees all three flags set goes past
        // this line.
        if (!revealDone || !enhanceDone || !uploadDone) return;
        if (isFinishing() || isDestroyed()) return;
        // A 600 ms pause lets the finished reveal stay visible. The activity state is checked
        // again because it can close during the delay.
        mainHandler.postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()) {
                navigateToLoading();
            }
        }, 600);
    }

    private void navigateToLoading() {
        String localPath = capturedImagePath;
        String remoteUrl = uploadedImageUrl;
        String enhancedPath = enhancedImagePath;
        String side = handSide;

        Intent intent = new Intent(this, PalmAnalysisLoadingActivity.class);
        // The extras are sent under literal keys, not the EXTRA_ constants declared at the top of
        // the class. image_url is null when the upload failed, and enhanced_path is null when
        // saving failed.
        intent.putExtra("image_path", localPath);
        intent.putExtra("image_url", remoteUrl);
        intent.putExtra("enhanced_path", enhancedPath);
        intent.putExtra("hand_side", side);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing removes the camera screen from the back stack, so going back from the loading
        // screen does not return here.
        finish();
    }

    private String saveEnhancedToFile(Bitmap bitmap) {
        try {
            File cacheDir = new File(getCacheDir(), "palm_scans");
            if (!cacheDir.exists()) cacheDir.mkdirs();
            // The "palm_enhanced_" prefix keeps this file apart from the raw capture in the same
            // folder.
            File enhancedFile = new File(cacheDir, "palm_enhanced_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(enhancedFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, fos);
                fos.flush();
            }
            return enhancedFile.getAbsolutePath();
        } catch (Exception e) {
            // Any write failure gives null instead of an exception, so both enhancement paths can
            // call this without their own handling.
            return null;
        }
    }

    private void toggleFlash() {
        flashEnabled = !flashEnabled;
        // Full opacity marks flash on and half opacity marks it off.
        btnFlash.setAlpha(flashEnabled ? 1.0f : 0.5f);
        if (imageCapture != null) {
            // The live capture use case is updated directly; a later rebind reads flashEnabled
            // again.
            imageCapture.setFlashMode(flashEnabled
                    ? ImageCapture.FLASH_MODE_ON
                    : ImageCapture.FLASH_MODE_OFF);
        }
    }

    private void switchHand(String side) {
        // Tapping the chip that is already selected, or any chip during a capture, changes
        // nothing.
        if (side.equals(handSide) || capturing) return;
        handSide = side;
        viewPalmGuide.setHandSide(handSide);
        updateHandChipUI();
    }

    private void updateHandChipUI() {
        boolean isLeft = "left".equals(handSide);
        // The selected chip gets opaque white text and the other gets white with 0x99 alpha.
        tvHandLeft.setTextColor(isLeft ? 0xFFFFFFFF : 0x99FFFFFF);
        tvHandRight.setTextColor(isLeft ? 0x99FFFFFF : 0xFFFFFFFF);

        tvHandLeft.setBackground(createChipBg(isLeft));
        tvHandRight.setBackground(createChipBg(!isLeft));
    }

    private Drawable createChipBg(boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        // A 16dp corner radius is converted to pixels with the display density.
        bg.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        // The selected chip gets a translucent white fill and the other gets a fully transparent
        // fill.
        bg.setColor(selected ? 0x40FFFFFF : 0x00000000);
        return bg;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during a capture, so the background work and navigation are not cut off
        // halfway.
        if (capturing) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the running task and drops any queued one, such as an upload that
        // has not started yet.
        bgExecutor.shutdownNow();
    }
}
