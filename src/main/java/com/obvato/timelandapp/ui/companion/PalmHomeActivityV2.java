/*
 * Builds the v2 palm-diagnosis home screen. initView inflates the layout, wires four views to
 * HomeClickListener instances told apart by an index, and paints the dark teal immersive look in
 * code. initData migrates stored results through the PalmDiagnosisRepository singleton, then runs
 * a HomeLoadTask on a one-off background thread. onResume repeats that load and also asks the
 * repository to batch-sync, so both steps run again each time the screen returns to the
 * foreground.
 */
package com.obvato.timelandapp.ui.companion;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import palmhome.HomeClickListener;
import palmhome.HomeLoadTask;

/**
 * Palm 手诊首页 v2：最近测评卡片、功能介绍与开始分析入口
 */
public class PalmHomeActivityV2 extends BaseActivity {

    /**
     * These are public and assigned only in initView, so they stay null until it has run; the
     * latest-result card is also a click target.
     */
    public TextView latestDateView, latestSummaryView;
    public FrameLayout latestResultCard;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_palm_home_v2);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        applyBottomInsets(findViewById(R.id.btnStartAnalysis));

        latestResultCard = findViewById(R.id.cardLatestResult);
        latestDateView = findViewById(R.id.tvLatestDate);
        latestSummaryView = findViewById(R.id.tvLatestSummary);

        // All four click targets share one listener class, told apart only by the second argument
        // (0 back, 1 history, 2 start, 3 latest card), so keep these indices in step with
        // HomeClickListener.
        findViewById(R.id.btnBack).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.btnHistory).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.btnStartAnalysis).setOnClickListener(new HomeClickListener(this, 2));
        latestResultCard.setOnClickListener(new HomeClickListener(this, 3));

        // ====== 全屏沉浸式 ======
        Window window = getWindow();
        // The status-bar color matches the top stop of the background gradient below, so the bar
        // blends into the screen.
        window.setStatusBarColor(0xFF0A1F1A);

        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarIconsHelper insetsCtrl;
        // getInsetsController exists only from API 30, so older devices fall back to window-based
        // helpers: one for API 26 to 29 and another below 26.
        if (sdk >= 30) {
            InsetsControllerHelper controllerHelper =
                    new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            insetsCtrl = controllerHelper;
            // The API 30 helper receives the window through this field after construction, not
            // through its constructor.
            controllerHelper.window = window;
        } else {
            insetsCtrl = sdk >= 26
                    ? new WindowInsetsHelper(window, keyboardController)
                    : new LegacyInsetsHelper(window, keyboardController);
        }
        // Whichever helper was chosen gets false here, to go with the dark status-bar color set
        // above.
        insetsCtrl.setAppearanceLightStatusBars(false);

        // ====== 背景渐变 ======
        findViewById(R.id.viewGradientBg).setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFF0A1F1A, 0xFF0D3B3C}));

        // setAlphaComponent swaps in an alpha of 100 out of 255, about 39% opacity, so the glow
        // fades from a translucent green to fully transparent.
        findViewById(R.id.viewTopGlow).setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorUtils.setAlphaComponent(0xFF1A6B5A, 100), 0x00000000}));

        // ====== 导航栏按钮颜色 ======
        ImageView btnBack = findViewById(R.id.btnBack);
        ImageView btnHistory = findViewById(R.id.btnHistory);
        btnBack.setColorFilter(0xFFE8F5E9);
        btnHistory.setColorFilter(0xFFE8F5E9);

        // ====== 最近测评卡片 ======
        GradientDrawable lcBg = new GradientDrawable();
        UiHelper.setCornersAndFill(lcBg, dpToPx(14), 0xFF1A6B5A, 50);
        // A stroke alpha of 40 out of 255 is about 16% opacity, which gives a faint outline around
        // the card.
        lcBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(0xFF80CBC4, 40));
        latestResultCard.setBackground(lcBg);

        // ====== 功能介绍卡片 ======
        FrameLayout featuresCard = findViewById(R.id.cardFeatures);
        GradientDrawable fcBg = new GradientDrawable();
        UiHelper.setCornersAndFill(fcBg, dpToPx(18), 0xFF1A6B5A, 80);
        fcBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));
        featuresCard.setBackground(fcBg);

        // 功能图标着色
        ImageView iv1 = findViewById(R.id.ivFeature1);
        ImageView iv2 = findViewById(R.id.ivFeature2);
        ImageView iv3 = findViewById(R.id.ivFeature3);
        iv1.setColorFilter(0xFF80CBC4);
        iv2.setColorFilter(0xFF80CBC4);
        iv3.setColorFilter(0xFF80CBC4);

        TextView tv1 = findViewById(R.id.tvFeature1);
        TextView tv2 = findViewById(R.id.tvFeature2);
        TextView tv3 = findViewById(R.id.tvFeature3);
        // An alpha of 0xEE is 238 out of 255, so the feature text is nearly, but not fully, opaque
        // white.
        int featureTextColor = 0xEEFFFFFF;
        tv1.setTextColor(featureTextColor);
        tv2.setTextColor(featureTextColor);
        tv3.setTextColor(featureTextColor);

        // 功能项分隔线
        View divider1 = findViewById(R.id.viewFeatureDivider1);
        View divider2 = findViewById(R.id.viewFeatureDivider2);
        divider1.setBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));
        divider2.setBackgroundColor(ColorUtils.setAlphaComponent(0xFFFFFFFF, 25));

        // ====== 渐变填充开始按钮 ======
        TextView btnStart = findViewById(R.id.btnStartAnalysis);
        GradientDrawable startBtnBg = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFF1A6B5A, 0xFF2B8A6E});
        // The radius and elevation are given in dp through dpToPx, so the pill shape and shadow
        // keep their look on any screen density.
        startBtnBg.setCornerRadius(dpToPx(26));
        btnStart.setBackground(startBtnBg);
        btnStart.setElevation(dpToPx(12));
    }

    @Override
    public final void initData() {
        // This runs on the calling thread, before the load task is submitted.
        PalmDiagnosisRepository.getInstance().migrateFromSharedPrefsIfNeeded();
        // Each call makes a fresh single-thread executor; shutdown right after execute still lets
        // the queued task run, and the thread ends once it finishes.
        ExecutorService initExecutor = Executors.newSingleThreadExecutor();
        initExecutor.execute(new HomeLoadTask(this, 0));
        initExecutor.shutdown();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same one-off executor pattern as initData, repeated on every resume.
        ExecutorService resumeExecutor = Executors.newSingleThreadExecutor();
        resumeExecutor.execute(new HomeLoadTask(this, 0));
        resumeExecutor.shutdown();
        // The sync starts after the load task is queued, but the two are not ordered against each
        // other, because the load runs on its own thread.
        PalmDiagnosisRepository.getInstance().batchSync();
    }
}
