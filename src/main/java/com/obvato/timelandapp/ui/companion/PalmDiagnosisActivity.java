/*
 * Runs a palm-photo capture screen and sends the chosen image off for analysis. initView builds a
 * view binding by looking up each required child view, wires the buttons, and picks the first-run
 * guide or the ready state from a stored flag. initData starts the health-profile request and,
 * once camera permission is granted, binds a preview and an image-capture use case to the back
 * camera. A camera shot is written to a cache file and handed to PalmCaptureCallback, while a
 * gallery image is decoded and passed to handleCapturedBitmap. handleCapturedBitmap shows the
 * scanning animation, saves and Base64-encodes the image, and submits it together with the cached
 * profile, the latest tongue record id and the language. isScanning blocks overlapping camera
 * captures until stopScanningAnimation clears it.
 */
package com.obvato.timelandapp.ui.companion;

import viewbinding.ViewFinder;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.util.PhotoDataHolder;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.TonguePhotoStore;
import com.obvato.timelandapp.widget.CameraPermissionDialog;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;

import databinding.PalmDiagnosisBinding;

import z8.WindowInsetsHelper;

public class PalmDiagnosisActivity extends BaseActivity {

    private PalmDiagnosisBinding binding;
    /**
     * Set only in takePhoto and cleared only in stopScanningAnimation. While it is true, takePhoto
     * ignores further taps. While it is false, switchToBackground does nothing.
     */
    public boolean isScanning = false;
    /**
     * Remembered across camera rebinds, so onCameraProviderReady can apply the same torch state to
     * a newly bound camera.
     */
    private boolean isFlashEnabled = false;
    private ValueAnimator scanAnimator;
    private Handler scanTextHandler;
    private Runnable scanTextRunnable;
    /**
     * Position in SCAN_TEXT_RES of the message now shown. It cycles from 0 to 5 and back to 0.
     */
    private int scanTextIndex = 0;
    private PalmScanState currentState = PalmScanState.GUIDE;
    /**
     * Set to true by switchToBackground and reset to false at the start of every
     * handleCapturedBitmap call.
     */
    public boolean isBackgroundMode = false;

    /**
     * The messages shown during scanning, in display order. The index wraps around, so after the
     * sixth message the first one appears again.
     */
    private final int[] SCAN_TEXT_RES = {
        R.string.palm_scan_step_1,
        R.string.palm_scan_step_2,
        R.string.palm_scan_step_3,
        R.string.palm_scan_step_4,
        R.string.palm_scan_step_5,
        R.string.palm_scan_step_6
    };

    /**
     * Both stay null until the camera provider has bound the use cases. takePhoto and
     * toggleFlashlight check for null before using them.
     */
    private ImageCapture imageCapture;
    private Camera camera;

    private final PalmDiagnosisRepository palmRepository = PalmDiagnosisRepository.getInstance();
    private final HealthRepository healthRepository = HealthRepository.getInstance();
    /**
     * Passed to analyzePalm exactly as it is at the time of the call. Nothing in this class
     * assigns it, so it stays null unless other code sets this public field.
     */
    public DetailedHealthProfileResponse cachedProfile;

    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // When permission is granted after the prompt, the camera is bound from here
                // rather than from initData.
                if (isGranted) {
                    startCamera();
                } else {
                    // A false rationale flag after a denial means the system will no longer show
                    // the prompt. The dialog is shown instead, and the activity stays open.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Permanently denied
                        CameraPermissionDialog.show(this,
                                getString(R.string.palm_camera_permission_rationale));
                    } else {
                        // First denial
                        showErrorToast(getString(R.string.palm_camera_permission_denied));
                        // After an ordinary denial the screen closes, because it cannot work
                        // without the camera.
                        finish();
                    }
                }
            });

    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // GetContent returns a null uri when the user backs out of the picker. In that
                // case nothing happens.
                if (uri != null) {
                    Bitmap bitmap = TonguePhotoStore.decodeUri(this, uri);
                    if (bitmap != null) {
                        // A decoded gallery image follows the same analysis path as a camera
                        // photo, but isScanning is not set on this path.
                        handleCapturedBitmap(bitmap);
                    } else {
                        showErrorToast("图片加载失败");
                    }
                }
            });

    @Override
    public void initView() {
        WindowInsetsHelper.applyWindowStyle(getWindow(), true);
        // requestWindowFeature has to run before setContentView, otherwise Android throws. That is
        // why the window is set up before the layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is inflated with no parent, so the root view becomes the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_palm_diagnosis, null, false);
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // nested ifs fall through to the failure report, which then names that id.
        int missingId = R.id.btn_back;
        ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.btn_background_load;
            TextView btnBackgroundLoad = (TextView) ViewFinder.findChildViewById(R.id.btn_background_load, view);
            if (btnBackgroundLoad != null) {
                missingId = R.id.btn_capture;
                ImageButton btnCapture = (ImageButton) ViewFinder.findChildViewById(R.id.btn_capture, view);
                if (btnCapture != null) {
                    missingId = R.id.btn_flashlight;
                    ImageButton btnFlashlight = (ImageButton) ViewFinder.findChildViewById(R.id.btn_flashlight, view);
                    if (btnFlashlight != null) {
                        missingId = R.id.btn_gallery;
                        ImageButton btnGallery = (ImageButton) ViewFinder.findChildViewById(R.id.btn_gallery, view);
                        if (btnGallery != null) {
                            missingId = R.id.btn_guide_ok;
                            Button btnGuideOk = (Button) ViewFinder.findChildViewById(R.id.btn_guide_ok, view);
                            if (btnGuideOk != null) {
                                missingId = R.id.btn_history;
                                ImageButton btnHistory = (ImageButton) ViewFinder.findChildViewById(R.id.btn_history, view);
                                if (btnHistory != null) {
                                    missingId = R.id.card_scanning_overlay;
                                    MaterialCardView cardScanningOverlay =
                                            (MaterialCardView) ViewFinder.findChildViewById(R.id.card_scanning_overlay, view);
                                    if (cardScanningOverlay != null) {
                                        missingId = R.id.iv_palm_guide;
                                        ImageView ivPalmGuide = (ImageView) ViewFinder.findChildViewById(R.id.iv_palm_guide, view);
                                        if (ivPalmGuide != null) {
                                            missingId = R.id.layout_guide_overlay;
                                            LinearLayout layoutGuideOverlay =
                                                    (LinearLayout) ViewFinder.findChildViewById(R.id.layout_guide_overlay, view);
                                            if (layoutGuideOverlay != null) {
                                                // The root view of the layout is expected to be a
                                                // ConstraintLayout. The binding is built around it.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                missingId = R.id.tv_instruction;
                                                TextView tvInstruction = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction, view);
                                                if (tvInstruction != null) {
                                                    missingId = R.id.tv_scanning_text;
                                                    TextView tvScanningText =
                                                            (TextView) ViewFinder.findChildViewById(R.id.tv_scanning_text, view);
                                                    if (tvScanningText != null) {
                                                        missingId = R.id.view_finder;
                                                        PreviewView viewFinder =
                                                                (PreviewView) ViewFinder.findChildViewById(R.id.view_finder, view);
                                                        if (viewFinder != null) {
                                                            missingId = R.id.view_overlay_darken;
                                                            View viewOverlayDarken = ViewFinder.findChildViewById(R.id.view_overlay_darken, view);
                                                            if (viewOverlayDarken != null) {
                                                                missingId = R.id.view_scan_line;
                                                                View viewScanLine = ViewFinder.findChildViewById(R.id.view_scan_line, view);
                                                                if (viewScanLine != null) {
                                                                    binding = new PalmDiagnosisBinding(root, btnBack,
                                                                            btnBackgroundLoad, btnCapture, btnFlashlight,
                                                                            btnGallery, btnGuideOk, btnHistory,
                                                                            cardScanningOverlay, ivPalmGuide,
                                                                            layoutGuideOverlay, tvInstruction,
                                                                            tvScanningText, viewFinder,
                                                                            viewOverlayDarken, viewScanLine);
                                                                    setContentView(root);

                                                                    binding.btnBack.setOnClickListener(this::onBackClicked);
                                                                    binding.btnGallery.setOnClickListener(this::onGalleryClicked);
                                                                    binding.btnCapture.setOnClickListener(this::onCaptureClicked);
                                                                    binding.btnFlashlight.setOnClickListener(this::onFlashlightClicked);
                                                                    binding.btnHistory.setOnClickListener(this::onHistoryClicked);
                                                                    binding.btnBackgroundLoad.setOnClickListener(this::onBackgroundLoadClicked);

                                                                    // The file name and key must match the ones
                                                                    // onGuideOkClicked writes. Otherwise the guide would
                                                                    // appear on every launch.
                                                                    SharedPreferences prefs = getSharedPreferences("obvato_prefs", MODE_PRIVATE);
                                                                    boolean guideSeen = prefs.getBoolean("palm_guide_seen", false);
                                                                    if (!guideSeen) {
                                                                        transitionTo(PalmScanState.GUIDE);
                                                                    } else {
                                                                        transitionTo(PalmScanState.READY);
                                                                    }

                                                                    binding.btnGuideOk.setOnClickListener(this::onGuideOkClicked);
                                                                    // Returning here skips the missing-view report
                                                                    // below, which runs only if some lookup failed.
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
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into a readable resource name.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onHistoryClicked(View v) {
        Intent intent = new Intent(this, PalmHistoryActivity.class);
        startActivity(intent);
    }

    private void onGuideOkClicked(View v) {
        SharedPreferences prefs = getSharedPreferences("obvato_prefs", MODE_PRIVATE);
        // apply writes the flag asynchronously, so the state change on the next line does not wait
        // for the disk.
        prefs.edit().putBoolean("palm_guide_seen", true).apply();
        transitionTo(PalmScanState.READY);
    }

    private void onBackgroundLoadClicked(View v) {
        switchToBackground();
    }

    private void onGalleryClicked(View v) {
        // The MIME filter limits the picker to images of any subtype.
        galleryLauncher.launch("image/*");
    }

    private void onFlashlightClicked(View v) {
        toggleFlashlight();
    }

    private void onCaptureClicked(View v) {
        takePhoto();
    }

    @Override
    public void initData() {
        // The profile request starts before the camera is set up, so the two run side by side.
        // Permission is checked on every initData call because the user can revoke it between
        // launches.
        fetchDetailedHealthProfile();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void startCamera() {
        var cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The provider comes back as a future. Its listener runs on the main executor, so the
        // binding and any toast are handled on the UI thread.
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture),
                ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // The listener fires only after the future has completed, so get() returns at once or
            // throws the failure. A failure ends up in the catch block.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();

            // Preview
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());

            // ImageCapture
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();

            // Select back camera
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            // Unbind before re-binding
            cameraProvider.unbindAll();

            // Binding to this activity's lifecycle makes the camera start and stop along with the
            // activity.
            camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture);

            // Restore flash state if camera supports it
            if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                // Applies the remembered torch state, for example keeping the light on after a
                // rebind if the user had switched it on.
                camera.getCameraControl().enableTorch(isFlashEnabled);
            }

        } catch (Exception e) {
            // Any failure shows a toast, whether a provider error, a binding conflict or a camera
            // that is not available.
            showErrorToast("相机初始化失败");
        }
    }

    private void takePhoto() {
        // Ignores the tap if the camera is not bound yet or a capture is already in progress.
        if (imageCapture == null || isScanning) return;

        isScanning = true;
        // The timestamp in the name gives each shot its own file in the app cache directory.
        File photoFile = new File(getCacheDir(), "palm_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // The result callback runs on the main thread and receives the activity and the target
        // file.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new PalmCaptureCallback(this, photoFile));
    }

    private void startScanningAnimation() {
        binding.cardScanningOverlay.setVisibility(View.VISIBLE);
        binding.viewOverlayDarken.setVisibility(View.VISIBLE);
        binding.viewScanLine.setVisibility(View.VISIBLE);

        // These are the guide image's top and bottom in its parent's coordinates, valid only after
        // layout. For example, with top 200 and bottom 800 the line moves from 200 to 800 in 1.5
        // seconds and then back.
        float startY = binding.ivPalmGuide.getTop();
        float endY = binding.ivPalmGuide.getBottom();

        // Cancelling any earlier animator keeps two animators from moving the same line.
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        scanAnimator = ValueAnimator.ofFloat(startY, endY);
        scanAnimator.setDuration(1500);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scanAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.viewScanLine.setTranslationY(value);
        });
        scanAnimator.start();

        scanTextIndex = 0;
        binding.tvScanningText.setText(SCAN_TEXT_RES[0]);

        // The old runnable has to be removed before the handler is replaced. Otherwise it would
        // keep reposting itself on the main looper alongside the new one.
        if (scanTextHandler != null && scanTextRunnable != null) {
            scanTextHandler.removeCallbacks(scanTextRunnable);
        }
        scanTextHandler = new Handler(Looper.getMainLooper());
        scanTextRunnable = new Runnable() {
            @Override
            public void run() {
                // For example, at index 5 the next index is (5 + 1) % 6 = 0, so the text returns
                // to the first step.
                scanTextIndex = (scanTextIndex + 1) % SCAN_TEXT_RES.length;
                binding.tvScanningText.setText(SCAN_TEXT_RES[scanTextIndex]);
                // The runnable reposts itself every 2.5 seconds until stopScanningAnimation or
                // onDestroy removes it.
                scanTextHandler.postDelayed(this, 2500);
            }
        };
        scanTextHandler.postDelayed(scanTextRunnable, 2500);
    }

    public void stopScanningAnimation() {
        // Clearing the flag here is what lets takePhoto accept a new capture and makes
        // switchToBackground a no-op again.
        isScanning = false;

        if (scanAnimator != null) {
            scanAnimator.cancel();
        }

        if (scanTextHandler != null && scanTextRunnable != null) {
            scanTextHandler.removeCallbacks(scanTextRunnable);
        }

        binding.cardScanningOverlay.setVisibility(View.GONE);
        binding.viewOverlayDarken.setVisibility(View.GONE);
        binding.viewScanLine.setVisibility(View.GONE);
    }

    private void toggleFlashlight() {
        // camera is null before binding finishes or when binding failed. Both cases show the same
        // warning as a camera with no flash unit.
        if (camera == null) {
            showWarningToast("当前设备不支持闪光灯");
            return;
        }

        CameraInfo info = camera.getCameraInfo();
        if (!info.hasFlashUnit()) {
            showWarningToast("当前设备不支持闪光灯");
            return;
        }

        // The state is flipped before the call so it stays in step with the torch and can be
        // restored on a rebind.
        isFlashEnabled = !isFlashEnabled;
        camera.getCameraControl().enableTorch(isFlashEnabled);

        // Full opacity shows the torch is on, and half opacity shows it is off.
        binding.btnFlashlight.setAlpha(isFlashEnabled ? 1.0f : 0.5f);
    }

    /**
     * Each state sets only what it changes. GUIDE shows the overlay and dims and disables capture.
     * READY hides it and re-enables capture. ANALYZING and RESULT only disable the button and
     * leave overlay visibility as it was.
     */
    public void transitionTo(PalmScanState newState) {
        currentState = newState;

        switch (newState) {
            case GUIDE:
                binding.layoutGuideOverlay.setVisibility(View.VISIBLE);
                binding.btnCapture.setEnabled(false);
                binding.btnCapture.setAlpha(0.4f);
                break;

            case READY:
                binding.layoutGuideOverlay.setVisibility(View.GONE);
                binding.btnCapture.setEnabled(true);
                binding.btnCapture.setAlpha(1.0f);
                binding.tvInstruction.setText(R.string.palm_instruction_ready);
                break;

            case ANALYZING:
                binding.btnCapture.setEnabled(false);
                break;

            case RESULT:
                binding.btnCapture.setEnabled(false);
                break;
        }
    }

    private void fetchDetailedHealthProfile() {
        // The callback receives this activity so it can report the result back to the screen.
        healthRepository.getDetailedHealthProfile(new PalmProfileCallback(this));
    }

    public void handleCapturedBitmap(Bitmap bitmap) {
        // The state changes first so the capture button is disabled before the slower encoding
        // work begins.
        transitionTo(PalmScanState.ANALYZING);
        isBackgroundMode = false;
        startScanningAnimation();

        // Save photo to disk for persistence
        String photoPath = com.obvato.timelandapp.util.TonguePhotoStore.saveBitmap(this, bitmap);

        // Convert Bitmap to Base64
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80. NO_WRAP keeps the Base64 text on one line, as a data
        // URI needs.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String base64Image = "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        // The same data URI string that is sent for analysis is also stored in PhotoDataHolder.
        PhotoDataHolder.set(base64Image);

        String language = SharedPrefsManager.getInstance().getLanguage();
        String tongueRecordId = TongueDiagnosisRepository.getInstance().getLatestRecordId();

        // The callback gets this activity, so it can stop the animation and change the state when
        // the request finishes.
        palmRepository.analyzePalm(base64Image, photoPath, "手诊扫描", true, cachedProfile, tongueRecordId, language,
                new PalmAnalysisCallback(this));
    }

    private void switchToBackground() {
        // Only a camera capture in progress sets isScanning, so the button has no effect at other
        // times.
        if (!isScanning) return;
        isBackgroundMode = true;
        // Only the animation and overlays are stopped here. The analysis request is not cancelled.
        stopScanningAnimation();
        transitionTo(PalmScanState.READY);
        showSuccessToast(getString(R.string.bg_analysis_switched));
    }

    @Override
    public void onDestroy() {
        // Both are stopped so neither the animator nor the text runnable keeps updating views
        // after the activity is destroyed. The pending runnable would otherwise also keep holding
        // the activity.
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        if (scanTextHandler != null && scanTextRunnable != null) {
            scanTextHandler.removeCallbacks(scanTextRunnable);
        }
        super.onDestroy();
    }
}
