/*
 * Loading screen for a palm analysis. It reads the image extras and turns the chosen image into a
 * Base64 string, then starts both a PalmScanManager run and a PalmDiagnosisRepository request with
 * that same string. The page registers itself as the manager's listener: onStateChanged mirrors
 * progress into the views, and onResult either opens the result page or shows an error and closes.
 * The repository callback ends the manager's run, which is what produces onResult. Back hands the
 * run to background mode with a progress notification, and onDestroy cancels the decorative
 * animations and removes the listener.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.util.BackgroundAnalysisManager;
import com.obvato.timelandapp.util.PalmScanManager;

import imaging.ImageCodec;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import p0.ViewCompatHolder;

/**
 * 手相AI分析加载页
 * <p>
 * • 显示分析进度
 * • 上传 → 分析 → 完成
 * • 分析完成后跳转到报告页
 */
public class PalmAnalysisLoadingActivity extends BaseActivity implements PalmScanManager.AnalysisListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Delays finish by 1500ms after an error toast, on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // UI 组件
    public TextView currentStepText;
    public ProgressBar progressBar;
    public TextView progressPercentText;
    public TextView estimateTimeText;

    /** 等待动效（与真实进度无关） */
    public ImageView heroBackground;
    public AnimatorSet heroAnimatorSet;
    public ObjectAnimator framePulseAnimator;
    public ObjectAnimator titleFadeAnimator;
    public android.view.View palmAnimFrame;
    public android.widget.TextView titleText;

    /** 开始分析的时间戳 */
    public long startTimeMillis;

    @Override
    public final void initData() {
        // 从 Intent 接收数据
        String imagePath = getIntent().getStringExtra("image_path");
        String imageUrl = getIntent().getStringExtra("image_url");
        String enhancedPath = getIntent().getStringExtra("enhanced_path");
        // The hand side defaults to "left" when the extra is absent.
        String handSide = getIntent().getStringExtra("hand_side");
        if (handSide == null) handSide = "left";

        // When there is no enhanced image, the original image path is used instead.
        if (enhancedPath == null) enhancedPath = imagePath;

        // Without any path, no analysis is started and the page closes after the delay.
        if (enhancedPath == null || enhancedPath.isEmpty()) {
            showErrorToast(getString(R.string.palm_no_image_error));
            mainHandler.postDelayed(this::finish, 1500);
            return;
        }

        // 设置回调
        PalmScanManager manager = PalmScanManager.getInstance();
        // The page becomes the listener before any analysis starts, so the first progress state
        // can reach it; onDestroy removes it.
        manager.setListener(this);

        // 从本地图片路径生成 Base64 用于上传
        String enhancedBase64 = null;
        if (!enhancedPath.isEmpty()) {
            // The bitmap lives only long enough to be encoded. It is recycled in the finally block
            // even if encoding throws, and only the string is kept.
            Bitmap original = ImageCodec.decodeBitmap(enhancedPath);
            if (original != null) {
                try {
                    enhancedBase64 = ImageCodec.encodeBase64(original);
                } finally {
                    original.recycle();
                }
            }
        }

        // 生成失败或为空时直接返回，不发起分析
        if (enhancedBase64 == null || enhancedBase64.isEmpty()) {
            // Failing to decode or encode takes the same exit as a missing path.
            showErrorToast(getString(R.string.palm_no_image_error));
            mainHandler.postDelayed(this::finish, 1500);
            return;
        }

        // From here both requests use the same path, URL, hand side and Base64 data.
        startTimeMillis = System.currentTimeMillis();
        // 启动 manager 分析
        manager.startAnalysis(this, imagePath, imageUrl, handSide, true, enhancedBase64);

        // 同时向仓库发起分析请求
        PalmDiagnosisRepository.getInstance().analyzePalm(this, enhancedBase64,
                imagePath , imageUrl, handSide, true,
                new PalmDiagnosisRepository.PalmCallback<PalmAnalysisResult>() {
                    @Override
                    public void onSuccess(PalmAnalysisResult result) {
                        // The answer ends the manager's run (COMPLETED, with the record id the
                        // repository published), and the manager hands it to its listener, this
                        // page's onResult. Once the page has gone to background nobody listens,
                        // and the answer is announced through the background analysis notice (as
                        // the tongue's).
                        boolean background = manager.isBackgroundMode();
                        // The background flag is read before notifySuccess. The background notice
                        // then gets the same pending record id that the manager was given.
                        manager.notifySuccess(result, manager.getPendingRecordId());
                        if (background) {
                            BackgroundAnalysisManager.getInstance().notifySuccess(PalmAnalysisLoadingActivity.this,
                                    BackgroundAnalysisManager.TYPE_PALM, manager.getPendingRecordId(), true);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // The failure ends the manager's run (FAILED); onResult shows it and
                        // finishes on the main thread, whichever thread reports the error. Once the
                        // page has gone to background, the failure notice replaces the progress one.
                        boolean background = manager.isBackgroundMode();
                        // onResult shows this localized failure text as its toast, not the
                        // repository's own error string.
                        manager.notifyFailure(getString(R.string.palm_scan_state_failed));
                        if (background) {
                            BackgroundAnalysisManager.showFailureNotification(PalmAnalysisLoadingActivity.this,
                                    getString(R.string.bg_analysis_palm_title));
                        }
                    }
                });
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_palm_analysis_loading);

        // 处理窗口插入（适配刘海屏等）
        android.view.View contentLayout = findViewById(R.id.contentLayout);
        if (contentLayout != null) {
            WeakHashMap viewStates = ViewCompatHolder.viewPropertyAnimatorMap;
            // Only the top padding takes the status bar inset, and the other paddings are kept.
            // The insets are returned unconsumed, so child views still get them.
            ViewCompat.setOnApplyWindowInsetsListener(contentLayout, (v, insets) -> {
                androidx.core.graphics.Insets systemBars =
                        insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                v.setPadding(
                        v.getPaddingLeft(),
                        systemBars.top,
                        v.getPaddingRight(),
                        v.getPaddingBottom()
                );
                return insets;
            });
        }

        currentStepText = findViewById(R.id.tvCurrentStep);
        progressBar = findViewById(R.id.progressBar);
        progressPercentText = findViewById(R.id.tvProgressPercent);
        estimateTimeText = findViewById(R.id.tvEstimateTime);
        PalmGuideOverlayView palmGuideOverlay = findViewById(R.id.viewPalmAnim);
        heroBackground = findViewById(R.id.ivHeroBg); // ivHeroBg 作为可整体动画视图
        palmAnimFrame = findViewById(R.id.framePalmAnim);
        titleText = findViewById(R.id.tvTitle);
        View btnBack = findViewById(R.id.btnBackground);

        // The on-screen button goes through onBackPressed, so it and the system back both move the
        // analysis to the background.
        btnBack.setOnClickListener(v -> onBackPressed());

        // 初始化UI
        currentStepText.setText(getString(R.string.palm_scan_progress_upload));
        progressBar.setProgress(0);
        progressPercentText.setText("0%");
        // The estimate is formatted once with 20, and onStateChanged does not change it.
        estimateTimeText.setText(String.format(getString(R.string.palm_loading_estimate), 20));

        // 背景动画：缓慢缩放/漂移
        if (heroBackground != null) {
            // 以左上角为轴心：scale up + translation
            heroBackground.setPivotX(0f);
            heroBackground.setPivotY(0f);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(heroBackground, android.view.View.SCALE_X, 1f, 1.15f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(heroBackground, android.view.View.SCALE_Y, 1f, 1.15f);
            ObjectAnimator tx = ObjectAnimator.ofFloat(heroBackground, android.view.View.TRANSLATION_X, 0f, -40f);
            ObjectAnimator ty = ObjectAnimator.ofFloat(heroBackground, android.view.View.TRANSLATION_Y, 0f, -30f);

            heroAnimatorSet = new AnimatorSet();
            heroAnimatorSet.playTogether(scaleX, scaleY, tx, ty);
            heroAnimatorSet.setDuration(25_000L);
            heroAnimatorSet.setInterpolator(new LinearInterpolator());
            heroAnimatorSet.start();
        }

        // 中间图轻微上下浮动
        if (palmAnimFrame != null) {
            // Moves 12px up and back for as long as the page lives, 2.4s each way, so onDestroy
            // has to cancel it.
            framePulseAnimator = ObjectAnimator.ofFloat(palmAnimFrame, android.view.View.TRANSLATION_Y, 0f, -12f);
            framePulseAnimator.setDuration(2400L);
            framePulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            framePulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            framePulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            framePulseAnimator.start();
        }

        // 标题缓慢淡入
        if (titleText != null) {
            // Alpha is set to 0 first so the title stays hidden during the 300ms start delay.
            titleText.setAlpha(0f);
            titleFadeAnimator = ObjectAnimator.ofFloat(titleText, android.view.View.ALPHA, 0f, 1f);
            titleFadeAnimator.setDuration(1200L);
            titleFadeAnimator.setStartDelay(300L);
            titleFadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            titleFadeAnimator.start();
        }
    }

    @Override
    public final void onBackPressed() {
        // 切换到后台分析
        PalmScanManager manager = PalmScanManager.getInstance();
        // After this the page finishes and, in onDestroy, drops the listener. From then on, the
        // repository callback sees background mode and reports through the background
        // notifications.
        manager.switchToBackground(this);

        // 后台切换时显示通知（使用 BackgroundAnalysisManager）
        BackgroundAnalysisManager.showProgressNotification(
                this,
                getString(R.string.bg_analysis_palm_title),
                getString(R.string.palm_scan_progress_overall)
        );

        finish();
    }

    @Override
    public final void onDestroy() {
        // 取消动画
        if (heroAnimatorSet != null) {
            heroAnimatorSet.cancel();
            heroAnimatorSet = null;
        }
        if (framePulseAnimator != null) {
            framePulseAnimator.cancel();
            framePulseAnimator = null;
        }
        if (titleFadeAnimator != null) {
            titleFadeAnimator.cancel();
            titleFadeAnimator = null;
        }

        // The manager stops calling into this destroyed activity.
        PalmScanManager.getInstance().setListener(null);
        super.onDestroy();
    }

    // ===== AnalysisListener 实现 =====

    @Override
    public final void onStateChanged(PalmScanManager.State state, int progress, String message) {
        // The manager may report from any thread, so the view updates are posted to the UI thread.
        // The progress value is shown as a percentage.
        runOnUiThread(() -> {
            progressBar.setProgress(progress);
            progressPercentText.setText(String.valueOf(progress) + "%");
            currentStepText.setText(message);
        });
    }

    @Override
    public final void onResult(PalmAnalysisResult result, String errorMessage) {
        runOnUiThread(() -> {
            // Any non-null error message takes the error path, whatever result came with it.
            if (errorMessage != null) {
                showErrorToast(errorMessage);
                finish();
                return;
            }
            // The result page gets only the record id, not the result object.
            Intent intent = new Intent(PalmAnalysisLoadingActivity.this, PalmAnalysisResultActivityV2.class);
            // The repository published the new record's id on the manager before this call.
            intent.putExtra("extra_record_id", PalmScanManager.getInstance().getPendingRecordId());
            startActivity(intent);
            finish();
        });
    }
}
