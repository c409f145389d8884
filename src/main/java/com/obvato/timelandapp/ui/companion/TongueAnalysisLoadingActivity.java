/*
 * Shows an upload and analysis progress screen while a tongue photo is analysed, and routes to the
 * result screen or back out on failure. initData reads the image path from the Intent, re-encodes
 * the image as a base64 JPEG data URI, registers this screen as the TongueScanManager listener and
 * starts the analysis through both the manager and the repository. Manager callbacks update the
 * step text and progress bar, or open the result screen, always on the main thread. The back key
 * and the background button hand the scan over to the manager and close the screen; onDestroy
 * detaches the listener.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.TongueScanManager;

import java.io.File;

import listeners.CompanionScreenListener;

import androidx.core.view.ViewCompat;

import callbacks.AnalysisResultCallback;

/**
 * 舌诊分析 Loading 页面
 * <p>
 * 显示分析进度、预计等待时间和舌诊引导动画，支持切换到后台分析。
 *
 * Intent extras:
 *   - image_path: 原始图片路径
 *   - enhanced_path: 增强图片路径（缺省时使用 image_path）
 *   - image_url: 图片 URL
 */
public class TongueAnalysisLoadingActivity extends BaseActivity
        implements TongueScanManager.TongueScanListener {

    // 预计等待秒数
    private static final int ESTIMATED_SECONDS = 20;

    // Views
    public TextView stepText;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView estimateText;
    public TongueGuideOverlayView guideOverlay;

    // State
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time at which the analysis request is sent.
     */
    public long startTime;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_tongue_analysis_loading);
        View contentLayout = findViewById(R.id.contentLayout);
        if (contentLayout != null) {
            // The insets listener is attached only when the layout contains contentLayout.
            ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new CompanionScreenListener(7, this));
        }

        stepText = findViewById(R.id.tvCurrentStep);
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.tvProgressPercent);
        estimateText = findViewById(R.id.tvEstimateTime);
        guideOverlay = findViewById(R.id.viewTongueGuide);

        View bgBtn = findViewById(R.id.btnBackground);
        bgBtn.setOnClickListener(v -> switchToBackground());

        // The screen starts at the upload step and 0%; onStateChanged replaces both as progress
        // arrives.
        stepText.setText(getString(R.string.tongue_scan_progress_upload));
        progressBar.setProgress(0);
        percentText.setText("0%");

        // The estimate string is formatted with ESTIMATED_SECONDS, so it reads 20 seconds.
        estimateText.setText(String.format(
                getString(R.string.tongue_loading_estimate), ESTIMATED_SECONDS));

        if (guideOverlay != null) {
            // The guide animation stays active until onDestroy turns it off.
            guideOverlay.setActive(true);
        }
    }

    @Override
    public final void initData() {
        String imagePath = getIntent().getStringExtra("image_path");
        String imageUrl = getIntent().getStringExtra("image_url");
        String enhancedPath = getIntent().getStringExtra("enhanced_path");
        // enhanced_path is optional and falls back to image_path; if both are missing or empty,
        // the screen shows an error and closes 1500 ms later.
        if (enhancedPath == null) {
            enhancedPath = imagePath;
        }

        if (enhancedPath == null || enhancedPath.isEmpty()) {
            showErrorToast(getString(R.string.tongue_no_image_error));
            handler.postDelayed(this::finish, 1500);
            return;
        }

        TongueScanManager manager = TongueScanManager.getInstance();
        // The listener is registered before the analysis starts, so no state callback can arrive
        // before this screen is listening.
        manager.setListener(this);

        // 发起分析请求
        String imageBase64 = null;
        if (enhancedPath != null && !enhancedPath.isEmpty()) {
            File file = new File(enhancedPath);
            // A missing file or an image that fails to decode leaves imageBase64 null, which leads
            // to the same error-and-close path.
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    try {
                        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                        // Re-encodes at JPEG quality 82. NO_WRAP keeps the base64 on a single
                        // line, and the data-URI prefix is prepended to it.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, baos);
                        imageBase64 = "data:image/jpeg;base64,"
                                + android.util.Base64.encodeToString(
                                baos.toByteArray(), android.util.Base64.NO_WRAP);
                    } finally {
                        // The decoded bitmap is recycled in finally, so it is released even if
                        // compressing or encoding throws.
                        bitmap.recycle();
                    }
                }
            }
        }

        if (imageBase64 != null && !imageBase64.isEmpty()) {
            startTime = System.currentTimeMillis();
            // The same base64 image goes to both the manager and the repository, along with the
            // saved language setting; the repository result is delivered through
            // AnalysisResultCallback.
            manager.startAnalysis(this, imagePath, imageUrl, true, imageBase64);
            TongueDiagnosisRepository.getInstance().analyzeTongue(
                    imageBase64, imagePath, null, true, null,
                    SharedPrefsManager.getInstance().getLanguage(),
                    new AnalysisResultCallback(this));
        } else {
            showErrorToast(getString(R.string.tongue_no_image_error));
            handler.postDelayed(this::finish, 1500);
        }
    }

    // ================== 后台分析 ==================

    private void switchToBackground() {
        TongueScanManager manager = TongueScanManager.getInstance();
        // The manager keeps the scan going after this screen finishes.
        manager.switchToBackground(this);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back does not cancel the scan; it behaves exactly like the background button.
        switchToBackground();
    }

    // ================== TongueScanListener ==================

    @Override
    public final void onStateChanged(TongueScanManager.State state, int progress,
                                     String message) {
        // Callbacks may arrive off the main thread, so the view updates are posted to it. A null
        // or empty message keeps the current step text, and progress of 0 or less leaves the bar
        // as it is.
        runOnUiThread(() -> {
            if (message != null && !message.isEmpty()) {
                stepText.setText(message);
            }
            if (progress > 0) {
                progressBar.setProgress(progress);
                percentText.setText(progress + "%");
            }
        });
    }

    @Override
    public final void onResult(TongueAnalysisResult result, String error) {
        runOnUiThread(() -> {
            // An error takes precedence over any result: the error is shown and the screen closes.
            if (error != null) {
                showErrorToast(error);
                finish();
                return;
            }

            if (result != null) {
                Intent intent = new Intent(TongueAnalysisLoadingActivity.this, TongueAnalysisResultActivity.class);
                // The result screen receives only the manager's pending record id, read at the
                // moment the result arrives.
                intent.putExtra("extra_record_id", TongueScanManager.getInstance().getPendingRecordId());
                startActivity(intent);
                finish();
            } else {
                showErrorToast(getString(R.string.error_operation_failed));
                finish();
            }
        });
    }

    // ================== Cleanup ==================

    @Override
    public final void onDestroy() {
        // Clearing the listener stops the manager from calling back into this finished activity.
        TongueScanManager.getInstance().setListener(null);
        if (guideOverlay != null) {
            guideOverlay.setActive(false);
        }
        super.onDestroy();
    }

}
