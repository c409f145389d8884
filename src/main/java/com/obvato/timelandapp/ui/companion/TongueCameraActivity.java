/*
 * Runs a front-camera tongue capture screen with a CameraX preview and still capture, then a
 * frozen-frame phase before the analysis loading screen opens. A capture is saved as a JPEG in the
 * cache, decoded with its EXIF rotation, scaled down to at most 1600 px on the longer side, saved
 * again and shown as a frozen frame. Enhancement and upload are queued on one background thread
 * while a 2.8 s animation uncovers the enhanced image from top to bottom. Each of the three paths
 * sets its own done flag and calls checkAllDoneAndProceed. Once all three flags are true, it
 * starts the loading screen with the corrected path, the uploaded URL and the enhanced path.
 */
package com.obvato.timelandapp.ui.companion;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ImageEnhancer;
import com.obvato.timelandapp.widget.CameraPermissionDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 舌诊拍摄页面 Activity。
 *
 * 拍摄后显示冻结帧，后台进行图片增强与上传，同时播放 2.8s 自上而下的揭示动画；
 * 增强、上传与动画都完成后跳转 TongueAnalysisLoadingActivity。
 */
public class TongueCameraActivity extends BaseActivity {

    // ===== Extra Keys =====
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";
    public static final String EXTRA_IMAGE_URL = "extra_image_url";
    public static final String EXTRA_ENHANCED_PATH = "extra_enhanced_path";
    private ThemePalette palette;

    // ===== UI 组件 =====
    private PreviewView cameraPreview;
    private ImageView ivFrozenFrame;
    private ImageView ivEnhancedPhoto;
    private TongueGuideOverlayView viewTongueGuide;
    private View viewScanLine;
    private View viewDimOverlay;
    private TextView tvScanStep;
    private TextView tvInstruction;
    private View btnCapture;
    private ImageView btnBack;
    private ImageView btnFlash;
    private ImageView btnHelp;
    private LinearLayout layoutTopBar;
    private LinearLayout layoutBottomBar;

    // ===== CameraX =====
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;

    // ===== 背景线程 =====
    private final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
    /**
     * Brings results from the capture callback, the enhancement task and the upload callbacks back
     * to the main thread. It also schedules the step-text changes and the 600 ms delay before
     * navigation.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 揭示动画时长（毫秒）
    private static final int REVEAL_DURATION_MS = 2800;
    // 处理前图片最长边上限
    private static final int MAX_PROCESS_DIM = 1600;

    // ===== 状态 =====
    private boolean flashEnabled = false;
    private boolean capturing = false;
    private boolean checklistShown = false;

    // 冻结帧期间并行处理状态
    private boolean uploadDone = false;
    /**
     * Along with uploadDone above and revealDone below, this flag is cleared in capturePhoto and
     * then set by its own finishing path.
     */
    private boolean enhanceDone = false;
    private boolean revealDone = false;

    /**
     * Written by the background enhancement task and read on the main thread in onEnhanceDone.
     * When enhancement throws, it holds the unenhanced corrected bitmap.
     */
    private Bitmap enhancedBitmap;
    /**
     * Starts as the CameraX output file, then points to the re-saved corrected file if that save
     * succeeds. Its final value is sent as image_path.
     */
    private String capturedImagePath;
    private String enhancedImagePath;
    /**
     * Stays null when the upload fails, since navigation goes ahead anyway.
     */
    private String uploadedImageUrl;

    // 增强步骤文字（对应4个步骤各一条）
    private final String[] enhanceSteps = new String[4];

    // 权限请求
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onPermissionResult);



    @Override
    public void initView() {
        setContentView(R.layout.activity_tongue_camera);

        setupToolbarInsets(findViewById(R.id.layoutTopBar), 56);
        // 初始化主题色令牌
        palette = ThemeManager.getCurrentPalette(this);

        // 初始化组件
        cameraPreview = findViewById(R.id.cameraPreview);
        ivFrozenFrame = findViewById(R.id.ivFrozenFrame);
        ivEnhancedPhoto = findViewById(R.id.ivEnhancedPhoto);
        viewTongueGuide = findViewById(R.id.viewTongueGuide);
        viewScanLine = findViewById(R.id.viewScanLine);
        viewDimOverlay = findViewById(R.id.viewDimOverlay);
        tvScanStep = findViewById(R.id.tvScanStep);
        tvInstruction = findViewById(R.id.tvInstruction);
        btnCapture = findViewById(R.id.btnCapture);
        btnBack = findViewById(R.id.btnBack);
        btnFlash = findViewById(R.id.btnFlash);
        btnHelp = findViewById(R.id.btnHelp);
        layoutTopBar = findViewById(R.id.layoutTopBar);
        layoutBottomBar = findViewById(R.id.layoutBottomBar);
        applyBottomInsets(layoutBottomBar);

        // 增强步骤文字
        enhanceSteps[0] = getString(R.string.tongue_enhance_step_detect);
        enhanceSteps[1] = getString(R.string.tongue_enhance_step_clarity);
        enhanceSteps[2] = getString(R.string.tongue_enhance_step_optimize);
        // The array order is the display order: animateStepText shows entry i at i × 700 ms into
        // the 2800 ms reveal, so the last entry appears at 2100 ms.
        enhanceSteps[3] = getString(R.string.tongue_enhance_step_done);

        // === 事件监听 ===
        btnBack.setOnClickListener(v -> onBackClicked(v));
        btnCapture.setOnClickListener(v -> onCaptureTapped(v));
        btnFlash.setOnClickListener(v -> onFlashTapped(v));
        btnHelp.setOnClickListener(v -> onChecklistClicked(v));

        applyThemeColors();

        // 请求摄像头权限
        requestCameraThenStart();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // capturing=true 时拦截系统返回键（含手势返回）
        if (capturing) return;
        // capturing stays true from a successful capture until navigation and is cleared only when
        // the capture or decode fails. So back is blocked for the whole frozen-frame phase.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued tasks and interrupts a running one. Later posted results hit
        // the isFinishing/isDestroyed checks in onEnhanceDone and checkAllDoneAndProceed.
        bgExecutor.shutdownNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the palette again on every resume, so a theme switched while this screen was
        // paused is picked up.
        applyThemeColors();
    }

    /**
     * 刷新当前主题色令牌，在 initView() 与 onResume() 中调用。
     */
    private void applyThemeColors() {
        palette = ThemeManager.getCurrentPalette(this);
    }


    // ==================== 摄像头 ====================

    private void requestCameraThenStart() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // When permission is already granted, the camera starts directly; otherwise the
            // launcher's answer arrives in onPermissionResult.
            startCamera();
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding happens on the UI thread. Any failure
        // to get the provider shows a toast but leaves the screen open.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                bindCameraUseCases();
            } catch (Exception e) {
                showErrorToast(getString(R.string.tongue_camera_error));
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        if (cameraProvider == null) return;

        // Clearing earlier bindings first stops a second call from binding the same use cases
        // twice.
        cameraProvider.unbindAll();

        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(cameraPreview.getSurfaceProvider());

        // Flash mode is read from flashEnabled at build time; toggleFlash also updates the live
        // instance after binding.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setFlashMode(flashEnabled ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF)
                .build();

        CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

        // Binding to this activity's lifecycle lets CameraX stop the camera when the activity
        // stops.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            // shouldShowRequestPermissionRationale returns false after a "don't ask again" denial,
            // so that case shows the explanatory dialog and keeps the screen open. A plain denial
            // shows a toast and closes the screen.
            startCamera();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // 用户选择了"不再询问"，显示权限说明对话框
            CameraPermissionDialog.show(this, getString(R.string.tongue_camera_permission_rationale));
        } else {
            showErrorToast(getString(R.string.tongue_camera_permission_denied));
            finish();
        }
    }

    // ==================== 交互事件 ====================

    /** 返回按钮：关闭页面 */
    private void onBackClicked(View v) {
        finish();
    }

    /** 闪光灯按钮：切换 */
    private void onFlashTapped(View v) {
        toggleFlash();
    }

    /** 帮助按钮：打开检查清单 */
    private void onChecklistClicked(View v) {
        showChecklist();
    }

    /** 拍摄按钮 */
    private void onCaptureTapped(View v) {
        onCaptureClicked();
    }

    // ==================== 检查清单 ====================

    private void showChecklist() {
        checklistShown = true;

        // The three tips are numbered 1 to 3 and separated by blank lines. The button has no
        // listener, so it only dismisses the dialog.
        String checklist = "1. " + getString(R.string.tongue_checklist_tip_1) + "\n\n"
                + "2. " + getString(R.string.tongue_checklist_tip_2) + "\n\n"
                + "3. " + getString(R.string.tongue_checklist_tip_3);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tongue_checklist_title))
                .setMessage(checklist)
                .setPositiveButton(
                        getString(R.string.tongue_checklist_got_it),
                        null)
                .show();
    }

    // ==================== 拍摄 ====================

    /** 拍摄中忽略重复点击 */
    private void onCaptureClicked() {
        if (capturing) return;
        capturePhoto();
    }

    private void capturePhoto() {
        // imageCapture is null until the provider has bound, so taps before that are silently
        // ignored.
        if (capturing || imageCapture == null) return;
        capturing = true;

        // 重置并行处理状态
        uploadDone = false;
        enhanceDone = false;
        revealDone = false;

        // This cache folder is shared with saveBitmapToFile. The millisecond timestamp keeps file
        // names apart between captures.
        File dir = new File(getCacheDir(), "tongue_scans");
        if (!dir.exists()) dir.mkdirs();
        File scanFile = new File(dir, "tongue_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(scanFile).build();
        // Passing bgExecutor makes the save callback run on the single background thread, ahead of
        // the enhancement and upload tasks queued there later.
        imageCapture.takePicture(outputOptions, bgExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                capturedImagePath = scanFile.getAbsolutePath();
                // 回调在后台线程，切回主线程处理
                mainHandler.post(() -> onPhotoCaptured());
            }

            @Override
            public void onError(ImageCaptureException exception) {
                mainHandler.post(() -> {
                    // Clearing capturing lets the user tap again. The camera is still bound
                    // because unbindAll runs only on success.
                    capturing = false;
                    showErrorToast(getString(R.string.tongue_capture_failed));
                });
            }
        });
    }

    private void onPhotoCaptured() {
        // Unbinding stops the live preview, so the frozen frame stands in for it.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }

        Bitmap raw = loadBitmapWithExifRotation(capturedImagePath);
        if (raw == null) {
            // A null decode resets the capture flag and shows a failure toast instead of starting
            // the frozen-frame phase.
            capturing = false;
            showErrorToast(getString(R.string.tongue_capture_failed));
            return;
        }

        Bitmap corrected = downscaleIfNeeded(raw, MAX_PROCESS_DIM);
        // downscaleIfNeeded returns the same object when no scaling is needed, so raw is recycled
        // only when a new bitmap was made.
        if (corrected != raw) raw.recycle();
        // The rotated, scaled image is written as JPEG at quality 88. If that write fails,
        // capturedImagePath keeps pointing at the camera's original file.
        String savedCorrectedPath = saveBitmapToFile(corrected, "tongue_corrected_");
        if (savedCorrectedPath != null) {
            capturedImagePath = savedCorrectedPath;
        }

        ivFrozenFrame.setImageBitmap(corrected);
        ivFrozenFrame.setVisibility(View.VISIBLE);

        viewTongueGuide.setVisibility(View.GONE);
        // Hiding the bottom bar removes the capture button for the rest of the phase.
        layoutBottomBar.setVisibility(View.GONE);

        // The background work is queued before the animation starts. Both work from the same
        // corrected bitmap the frozen frame shows.
        startParallelWork(corrected);
        startRevealAnimation();
    }

    private static Bitmap downscaleIfNeeded(Bitmap src, int maxDim) {
        int w = src.getWidth();
        int h = src.getHeight();
        // Images already within the limit on both sides come back unchanged.
        if (w <= maxDim && h <= maxDim) return src;
        // Example: 4000×3000 with maxDim 1600 gives ratio min(0.4, 0.533) = 0.4, so the result is
        // 1600×1200. Math.max(1, …) keeps a very thin side from rounding to zero.
        float ratio = Math.min((float) maxDim / w, (float) maxDim / h);
        int newW = Math.max(1, Math.round(w * ratio));
        int newH = Math.max(1, Math.round(h * ratio));
        return Bitmap.createScaledBitmap(src, newW, newH, true);
    }

    // ==================== 冻结帧并行处理 ====================

    private void startParallelWork(Bitmap bitmap) {
        // With one executor thread, the upload starts only after enhancement and its file save
        // have returned, so the two run one after the other.
        bgExecutor.execute(() -> onEnhancedBitmapReady(bitmap));
        bgExecutor.execute(() -> uploadCorrectedBitmap(bitmap));
    }

    /** 增强完成 → 显示增强图 */
    private void onEnhanceDone() {
        // Drops a result that arrives after the screen has closed.
        if (isFinishing() || isDestroyed()) return;
        enhanceDone = true;
        if (ivEnhancedPhoto != null && enhancedBitmap != null) {
            ivEnhancedPhoto.setImageBitmap(enhancedBitmap);
        }
        checkAllDoneAndProceed();
    }

    private void checkAllDoneAndProceed() {
        // Any call before all three flags are set returns here. Example: if the reveal ends at
        // 2800 ms and the upload at 4000 ms, the upload callback starts navigation at about 4600
        // ms.
        if (!revealDone || !enhanceDone || !uploadDone) return;
        if (isFinishing() || isDestroyed()) return;
        // The 600 ms pause leaves the fully revealed enhanced image on screen; the closing state
        // is checked again when the delay fires.
        mainHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) return;
            navigateToLoading();
        }, 600);
    }

    // ==================== 上传 ====================

    private void uploadCorrectedBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compressed in memory at quality 88, the same quality used for the cached files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, baos);
            byte[] jpegBytes = baos.toByteArray();
            FileRepository.getInstance().uploadHealthPhoto(jpegBytes, "jpg", new FileRepository.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    // The callback thread is not fixed here, so each result is posted to the main
                    // thread before the shared flags are touched.
                    mainHandler.post(() -> {
                        uploadedImageUrl = url;
                        uploadDone = true;
                        checkAllDoneAndProceed();
                    });
                }

                @Override
                public void onError(int code, String message) {
                    // Sends the error into onFailure with only its message, so the code is dropped
                    // and the error gets the same handling as a failure.
                    onFailure(message);
                }

                @Override
                public void onFailure(String message) {
                    // 上传失败也标记完成，不阻塞跳转
                    mainHandler.post(() -> {
                        uploadDone = true;
                        checkAllDoneAndProceed();
                    });
                }
            });
        } catch (OutOfMemoryError | Exception e) {
            // OutOfMemoryError or exceptions from compressing or from starting the upload also
            // count as done, so navigation still happens.
            uploadDone = true;
            mainHandler.post(() -> checkAllDoneAndProceed());
        }
    }

    // ==================== 文档增强 ====================

    private void onEnhancedBitmapReady(Bitmap bitmap) {
        // Starting from the input means a null from the enhancer keeps the corrected image.
        Bitmap result = bitmap;
        try {
            Bitmap enhanced = ImageEnhancer.enhanceDocument(bitmap);
            if (enhanced != null) result = enhanced;
            enhancedBitmap = result;
            // This path is null if the save fails.
            enhancedImagePath = saveEnhancedToFile(enhancedBitmap);
        } catch (OutOfMemoryError | Exception e) {
            // On failure, the unenhanced bitmap is used so the reveal and the next screen still
            // have an image.
            enhancedBitmap = bitmap;
            enhancedImagePath = saveEnhancedToFile(bitmap);
        }
        // Posted after both the try and catch branches, so enhanceDone is set even when
        // enhancement failed.
        mainHandler.post(this::onEnhanceDone);
    }

    // ==================== 魔法动画 ====================

    private void startRevealAnimation() {
        viewDimOverlay.setVisibility(View.VISIBLE);
        viewDimOverlay.setAlpha(0f);
        // The dim overlay fades in over 400 ms while the reveal starts.
        viewDimOverlay.animate().alpha(1f).setDuration(400).start();

        tvScanStep.setVisibility(View.VISIBLE);

        viewScanLine.setVisibility(View.VISIBLE);

        ivEnhancedPhoto.setVisibility(View.VISIBLE);

        // Before layout the frozen frame height can be 0, so the decor view height is used
        // instead.
        int frameHeight = ivFrozenFrame.getHeight();
        if (frameHeight == 0) frameHeight = getWindow().getDecorView().getHeight();
        final int totalHeight = frameHeight;

        // A zero-height clip hides the enhanced view at first. The view stays empty until
        // onEnhanceDone sets its bitmap, which can happen mid-reveal.
        ivEnhancedPhoto.setClipBounds(new Rect(0, 0, ivEnhancedPhoto.getWidth(), 0));

        animateStepText();

        ValueAnimator revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(REVEAL_DURATION_MS);
        // With factor 0.8 the scan line moves fastest at the start and slows toward the bottom.
        revealAnimator.setInterpolator(new DecelerateInterpolator(0.8f));
        revealAnimator.addUpdateListener(animation -> {
            // 扫描线下移，增强图随之从顶部逐步露出
            int revealed = (int) (totalHeight * (Float) animation.getAnimatedValue());
            viewScanLine.setTranslationY(revealed);
            ivEnhancedPhoto.setClipBounds(new Rect(0, 0, ivEnhancedPhoto.getWidth(), revealed));
        });
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewScanLine.setVisibility(View.GONE);
                // Removing the clip shows the whole enhanced image once the line is gone.
                ivEnhancedPhoto.setClipBounds(null);
                revealDone = true;
                checkAllDoneAndProceed();
            }
        });
        revealAnimator.start();
    }

    /** 文字步骤渐变动画 */
    private void animateStepText() {
        for (int i = 0; i < enhanceSteps.length; i++) {
            final int idx = i;
            // Integer math gives 2800 / 4 = 700, so the steps start at 0, 700, 1400 and 2100 ms.
            long delay = (REVEAL_DURATION_MS / enhanceSteps.length) * i;
            mainHandler.postDelayed(() -> {
                if (isFinishing()) return;
                if (tvScanStep != null) {
                    // Each step starts fully transparent and fades in over 300 ms, so the text
                    // changes do not jump.
                    tvScanStep.setAlpha(0f);
                    tvScanStep.setText(enhanceSteps[idx]);
                    tvScanStep.animate().alpha(1f).setDuration(300).start();
                }
            }, delay);
        }
    }

    // ==================== 跳转 ====================

    private void navigateToLoading() {
        String imgPath = capturedImagePath;
        // imgUrl is null when the upload failed, and enhPath is null when saving the enhanced
        // image failed.
        String imgUrl = uploadedImageUrl;
        String enhPath = enhancedImagePath;

        Intent intent = new Intent(this, TongueAnalysisLoadingActivity.class);
        intent.putExtra("image_path", imgPath);
        intent.putExtra("image_url", imgUrl);
        intent.putExtra("enhanced_path", enhPath);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing here takes this screen off the back stack, so back from the loading screen
        // does not return here.
        finish();
    }

    // ==================== 工具方法 ====================

    private void toggleFlash() {
        flashEnabled = !flashEnabled;
        // Half alpha marks flash off and full alpha marks it on.
        btnFlash.setAlpha(flashEnabled ? 1.0f : 0.5f);
        // Before binding, only the flag changes; bindCameraUseCases reads it when building the use
        // case.
        if (imageCapture != null) {
            imageCapture.setFlashMode(flashEnabled
                    ? ImageCapture.FLASH_MODE_ON
                    : ImageCapture.FLASH_MODE_OFF);
        }
    }

    private static Bitmap loadBitmapWithExifRotation(String path) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) return null;
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int rotation = 0;
            // Only the three pure rotations are mapped. Other EXIF values, such as flips, leave
            // rotation at 0 and the bitmap unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: rotation = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: rotation = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: rotation = 270; break;
            }
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap may return the source itself, so the original is recycled only when
                // a new bitmap was made.
                if (rotated != bitmap) bitmap.recycle();
                return rotated;
            }
            return bitmap;
        } catch (Exception e) {
            // If reading EXIF throws, the file is decoded again without rotation. This can still
            // return null, which the caller treats as a failed capture.
            return BitmapFactory.decodeFile(path);
        }
    }

    private String saveEnhancedToFile(Bitmap bitmap) {
        return saveBitmapToFile(bitmap, "tongue_enhanced_");
    }

    /**
     * Returns the absolute path of a new timestamped JPEG in the shared cache folder, or null if
     * any exception occurs.
     */
    private String saveBitmapToFile(Bitmap bitmap, String filePrefix) {
        try {
            File dir = new File(getCacheDir(), "tongue_scans");
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, filePrefix + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 88 matches the in-memory upload compression, so the saved and uploaded
                // images are encoded alike.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, fos);
                fos.flush();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
