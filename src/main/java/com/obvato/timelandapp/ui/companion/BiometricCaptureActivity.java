/*
 * Runs one step of a three-step photo capture sequence (face, tongue, then palm), choosing the
 * step from the intent's extra_capture_type. initView binds the views, themes them, sizes the
 * guide graphics for the step, wires the buttons and requests camera permission; onResume
 * re-themes and, while permission is held and the camera is not started, posts camera startup onto
 * the preview view. savePhotoAndNavigate caches the photo for the current step, then relaunches
 * this activity for the next step or opens AiReportActivity after the palm, forwarding the same
 * five string extras. The countdown timer, pulse animator and camera provider are shared fields
 * released by stopCountdown, onPause and onDestroy.
 */
package com.obvato.timelandapp.ui.companion;

import viewbinding.ViewFinder;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.ContentPaddingListener;
import com.obvato.timelandapp.ui.health.LockCountDownTimer;
import com.obvato.timelandapp.util.BiometricPhotoCache;
import com.obvato.timelandapp.util.CameraFutureListener;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.core.graphics.ColorUtils;

import java.util.WeakHashMap;

import databinding.ActivityBiometricCaptureBinding;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;
import p0.ViewCompatHolder;

import tasks.PostedStepAction;

public class BiometricCaptureActivity extends BaseActivity {

    /**
     * Value 0 of captureType; the code writes the tongue and palm steps as the literals 1 and 2.
     */
    public static final int CAPTURE_TYPE_FACE = 0;

    /**
     * Stays null until initView has found every required view, and stays null if any one is
     * missing.
     */
    public ActivityBiometricCaptureBinding binding;
    /**
     * Set only by applyThemeColors and read by updateStepIndicators, so applyThemeColors must run
     * before updateStepIndicators is called on its own.
     */
    public ThemePalette themePalette;
    /**
     * Null until a provider has been obtained, which is why onPause checks it before unbinding.
     */
    public ProcessCameraProvider cameraProvider;
    public ObjectAnimator pulseAnimator;
    /**
     * Non-null only while a countdown exists; stopCountdown cancels it and clears the reference.
     */
    public LockCountDownTimer countdownTimer;

    /**
     * Expected to be 0, 1 or 2; any other value skips the title, guide sizing, caching and
     * navigation switches, leaving the layout defaults and no next step.
     */
    public int captureType;
    public String photoPath;
    public boolean hasCameraPermission = false;
    public boolean cameraStarted = false;
    public boolean countdownRunning = false;

    /**
     * Registered during field initialization, before the activity reaches STARTED, as androidx
     * requires; GetContent lets the user pick content matching a MIME filter.
     */
    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new PrivacyDialogClickListener(this, 0));

    /**
     * The granted-or-denied result of the CAMERA request is delivered to this launcher's callback.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PrivacyDialogClickListener(this, 1));

    // 打开相册前先取消倒计时
    public static void openGallery(BiometricCaptureActivity activity) {
        // Cancelling first hides the countdown overlay and re-enables the capture button before
        // the picker covers the screen.
        activity.stopCountdown();
        activity.galleryLauncher.launch("image/*");
    }

    @Override
    public final void initView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; the tree is attached later by
        // setContentView.
        View root = inflater.inflate(R.layout.activity_biometric_capture, null, false);

        // 逐个查找视图，缺失时报告第一个缺失的 ID
        ActivityBiometricCaptureBinding inflated = null;
        int missingId;
        // Each lookup assigns missingId before searching, so a break out of this labeled block
        // leaves the ID of the first absent view; only reaching the end builds the binding.
        bindViews:
        {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, root);
            if (btnBack == null) break bindViews;
            missingId = R.id.btn_capture;
            Button btnCapture = (Button) ViewFinder.findChildViewById(R.id.btn_capture, root);
            if (btnCapture == null) break bindViews;
            missingId = R.id.btn_gallery;
            TextView btnGallery = (TextView) ViewFinder.findChildViewById(R.id.btn_gallery, root);
            if (btnGallery == null) break bindViews;
            missingId = R.id.btn_retake;
            Button btnRetake = (Button) ViewFinder.findChildViewById(R.id.btn_retake, root);
            if (btnRetake == null) break bindViews;
            missingId = R.id.btn_skip;
            TextView btnSkip = (TextView) ViewFinder.findChildViewById(R.id.btn_skip, root);
            if (btnSkip == null) break bindViews;
            missingId = R.id.fl_camera_preview;
            FrameLayout flCameraPreview = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_camera_preview, root);
            if (flCameraPreview == null) break bindViews;
            missingId = R.id.fl_countdown;
            FrameLayout flCountdown = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_countdown, root);
            if (flCountdown == null) break bindViews;
            missingId = R.id.iv_guide_silhouette;
            ImageView ivGuideSilhouette = (ImageView) ViewFinder.findChildViewById(R.id.iv_guide_silhouette, root);
            if (ivGuideSilhouette == null) break bindViews;
            missingId = R.id.iv_preview_photo;
            ImageView ivPreviewPhoto = (ImageView) ViewFinder.findChildViewById(R.id.iv_preview_photo, root);
            if (ivPreviewPhoto == null) break bindViews;
            missingId = R.id.layout_footer;
            LinearLayout layoutFooter = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, root);
            if (layoutFooter == null) break bindViews;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
            if (layoutHeader == null) break bindViews;
            missingId = R.id.preview_view;
            PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(R.id.preview_view, root);
            if (previewView == null) break bindViews;
            // The inflated root itself must be a ConstraintLayout or this cast throws.
            ConstraintLayout layoutRoot = (ConstraintLayout) root;
            missingId = R.id.scroll_content;
            // The scroll container must be present, but the binding does not keep it.
            if ((ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, root) == null) break bindViews;
            missingId = R.id.tv_countdown;
            TextView tvCountdown = (TextView) ViewFinder.findChildViewById(R.id.tv_countdown, root);
            if (tvCountdown == null) break bindViews;
            missingId = R.id.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_header_title, root);
            if (tvHeaderTitle == null) break bindViews;
            missingId = R.id.tv_instruction;
            TextView tvInstruction = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction, root);
            if (tvInstruction == null) break bindViews;
            missingId = R.id.v_guide_overlay;
            View vGuideOverlay = ViewFinder.findChildViewById(R.id.v_guide_overlay, root);
            if (vGuideOverlay == null) break bindViews;
            missingId = R.id.view_step1_dot;
            View viewStep1Dot = ViewFinder.findChildViewById(R.id.view_step1_dot, root);
            if (viewStep1Dot == null) break bindViews;
            missingId = R.id.view_step2_dot;
            View viewStep2Dot = ViewFinder.findChildViewById(R.id.view_step2_dot, root);
            if (viewStep2Dot == null) break bindViews;
            missingId = R.id.view_step3_dot;
            View viewStep3Dot = ViewFinder.findChildViewById(R.id.view_step3_dot, root);
            if (viewStep3Dot == null) break bindViews;
            missingId = R.id.view_step_line1;
            View viewStepLine1 = ViewFinder.findChildViewById(R.id.view_step_line1, root);
            if (viewStepLine1 == null) break bindViews;
            missingId = R.id.view_step_line2;
            View viewStepLine2 = ViewFinder.findChildViewById(R.id.view_step_line2, root);
            if (viewStepLine2 == null) break bindViews;
            inflated = new ActivityBiometricCaptureBinding(layoutRoot, btnBack, btnCapture, btnGallery,
                    btnRetake, btnSkip, flCameraPreview, flCountdown, ivGuideSilhouette,
                    ivPreviewPhoto, layoutFooter, layoutHeader, previewView, layoutRoot,
                    tvCountdown, tvHeaderTitle, tvInstruction, vGuideOverlay, viewStep1Dot,
                    viewStep2Dot, viewStep3Dot, viewStepLine1, viewStepLine2);
        }
        if (inflated == null) {
            // getResourceName yields the full "package:type/entry" name, e.g. the one for
            // btn_back; returning here leaves binding null.
            ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return;
        }
        binding = inflated;
        setContentView(binding.layoutRoot);
        setupToolbarInsets(findViewById(R.id.layout_header), 56);

        // Falls back to the face step when the extra is absent.
        captureType = getIntent().getIntExtra("extra_capture_type", CAPTURE_TYPE_FACE);

        // 记录初始 padding 以正确地在 constraint layout 中处理 Insets
        final int headerPadLeft = binding.layoutHeader.getPaddingStart();
        final int headerPadTop = binding.layoutHeader.getPaddingTop();
        final int headerPadRight = binding.layoutHeader.getPaddingEnd();
        final int headerPadBottom = binding.layoutHeader.getPaddingBottom();
        final int footPadLeft = binding.layoutFooter.getPaddingStart();
        final int footPadTop = binding.layoutFooter.getPaddingTop();
        final int footPadRight = binding.layoutFooter.getPaddingEnd();
        final int footPadBottom = binding.layoutFooter.getPaddingBottom();

        ConstraintLayout layoutRoot = binding.layoutRoot;
        ContentPaddingListener paddingListener = new ContentPaddingListener(this,
                headerPadLeft, headerPadTop, headerPadRight, headerPadBottom,
                footPadLeft, footPadTop, footPadRight, footPadBottom, 7);
        WeakHashMap viewAnimatorMap = ViewCompatHolder.viewPropertyAnimatorMap;
        // Installed after the original paddings are captured, so those values come from the layout
        // rather than from padding already adjusted for insets.
        ViewCompat.setOnApplyWindowInsetsListener(layoutRoot, paddingListener);

        // Must follow the captureType read above, because the guide overlay's shape depends on the
        // step.
        applyThemeColors();

        // 根据采集类型设置标题与引导
        switch (captureType) {
            case CAPTURE_TYPE_FACE:
                binding.tvHeaderTitle.setText(R.string.biometric_face_title);
                binding.tvInstruction.setText(R.string.biometric_face_instruction);
                binding.btnCapture.setText(R.string.biometric_capture_btn);
                binding.ivGuideSilhouette.setImageResource(R.drawable.ic_guide_face);
                // Face: silhouette 160x220 dp inside a 180x220 dp overlay, leaving 10 dp on each
                // side; tongue and palm follow the same pattern with their own sizes.
                setSilhouetteSize(160, 220);
                setOverlaySize(180, 220); // 面部椭圆：宽<高
                break;
            case 1:
                binding.tvHeaderTitle.setText(R.string.biometric_tongue_title);
                binding.tvInstruction.setText(R.string.biometric_tongue_instruction);
                binding.btnCapture.setText(R.string.biometric_capture_btn);
                binding.ivGuideSilhouette.setImageResource(R.drawable.ic_guide_tongue);
                setSilhouetteSize(140, 180);
                setOverlaySize(160, 200);
                break;
            case 2:
                binding.tvHeaderTitle.setText(R.string.biometric_palm_title);
                binding.tvInstruction.setText(R.string.biometric_palm_instruction);
                binding.btnCapture.setText(R.string.biometric_capture_btn);
                binding.ivGuideSilhouette.setImageResource(R.drawable.ic_guide_palm);
                setSilhouetteSize(160, 220);
                setOverlaySize(180, 240);
                break;
        }

        updateStepIndicators();
        startPulseAnimation();

        // 绑定点击事件
        binding.btnBack.setOnClickListener(new ButtonClickListener(this, 0));
        binding.btnSkip.setOnClickListener(new ButtonClickListener(this, 1));
        binding.btnCapture.setOnClickListener(new ButtonClickListener(this, 2));
        binding.btnRetake.setOnClickListener(new ButtonClickListener(this, 3));
        binding.btnGallery.setOnClickListener(new ButtonClickListener(this, 4));

        // 检查并申请相机权限
        hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!hasCameraPermission) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    // 取消倒计时并恢复拍照按钮
    public final void stopCountdown() {
        // Safe to call repeatedly: a second call finds the timer null and only resets the flag and
        // views.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownRunning = false;
        // Guarded because stopCountdown also runs from onDestroy, which can happen after initView
        // returned without a binding.
        if (binding != null) {
            binding.flCountdown.setVisibility(View.GONE);
            binding.btnCapture.setEnabled(true);
        }
    }

    // ====================== CameraX 初始化 ======================

    public final void startCamera() {
        // Without permission the call does nothing, so it has to be called again once permission
        // is granted.
        if (!hasCameraPermission) return;
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so its callback runs on the UI thread once the
        // provider future completes.
        cameraProviderFuture.addListener(new CameraFutureListener(this, 12, cameraProviderFuture),
                ContextCompat.getMainExecutor(this));
    }

    // ====================== 步骤指示器逻辑 ======================

    public final void updateStepIndicators() {
        int primary = themePalette.getPrimaryColor();
        // Replaces the alpha with 60 of 255 (about 24% opacity), so inactive parts are a faint
        // version of the primary color.
        int inactiveAlpha = ColorUtils.setAlphaComponent(primary, 60);

        // step1: face
        View step1Dot = binding.viewStep1Dot;
        // Dots light up for the current step and all earlier ones, and the line after a dot lights
        // up only once a later step is reached. For captureType 1 that gives dot1, line1 and dot2
        // in primary, and line2 and dot3 faint; for 2 everything is primary.
        int step1Color = (captureType >= 0) ? primary : inactiveAlpha;
        GradientDrawable step1Circle = new GradientDrawable();
        step1Circle.setShape(GradientDrawable.OVAL);
        step1Circle.setColor(step1Color);
        step1Dot.setBackground(step1Circle);

        View line_1_2 = binding.viewStepLine1;
        // Strict comparison: the first connector lights up only from the tongue step on.
        int line1Color = (captureType > 0) ? primary : inactiveAlpha;
        GradientDrawable line1Drawable = UiHelper.newShape(GradientDrawable.RECTANGLE);
        line1Drawable.setCornerRadius(dpToPx(1));
        line1Drawable.setColor(line1Color);
        line_1_2.setBackground(line1Drawable);

        // step2: tongue
        View step2Dot = binding.viewStep2Dot;
        int step2Color = (captureType >= 1) ? primary : inactiveAlpha;
        GradientDrawable step2Circle = new GradientDrawable();
        step2Circle.setShape(GradientDrawable.OVAL);
        step2Circle.setColor(step2Color);
        step2Dot.setBackground(step2Circle);

        View line_2_3 = binding.viewStepLine2;
        int line2Color = (captureType > 1) ? primary : inactiveAlpha;
        GradientDrawable line2Drawable = UiHelper.newShape(GradientDrawable.RECTANGLE);
        line2Drawable.setCornerRadius(dpToPx(1));
        line2Drawable.setColor(line2Color);
        line_2_3.setBackground(line2Drawable);

        // step3: palm
        View step3Dot = binding.viewStep3Dot;
        int step3Color = (captureType >= 2) ? primary : inactiveAlpha;
        GradientDrawable step3Circle = new GradientDrawable();
        step3Circle.setShape(GradientDrawable.OVAL);
        step3Circle.setColor(step3Color);
        step3Dot.setBackground(step3Circle);
    }

    // ====================== 主题适配 ======================

    public final void applyThemeColors() {
        // Re-reads the palette on every call; because onResume also calls this, a theme change
        // made on another screen takes effect on return.
        themePalette = ThemeManager.getCurrentPalette(this);
        int bgColor = themePalette.getPageBackgroundColor();
        int primary = themePalette.getPrimaryColor();
        int primaryLight = themePalette.getPrimaryLightColor();
        int textPrimary = themePalette.getTextPrimaryColor();
        int textSecondary = themePalette.getTextSecondaryColor();

        // 根布局、头部和页脚背景
        binding.layoutRoot.setBackgroundColor(bgColor);
        binding.layoutHeader.setBackgroundColor(bgColor);
        binding.layoutFooter.setBackgroundColor(bgColor);

        // 标题/文字颜色
        binding.tvHeaderTitle.setTextColor(textPrimary);
        binding.tvInstruction.setTextColor(textSecondary);
        // Alpha 180 of 255, about 71% opacity, keeps the skip action visibly weaker than other
        // secondary text.
        binding.btnSkip.setTextColor(ColorUtils.setAlphaComponent(textSecondary, 180));
        binding.btnGallery.setTextColor(primary);
        // 返回按钮：半透明浅主色圆形背景 + 图标着色
        View backButton = binding.btnBack;
        int backBgColor = ColorUtils.setAlphaComponent(primaryLight, 130);
        int backRadius = dpToPx(22);
        GradientDrawable backBg = UiHelper.newFilledShape(GradientDrawable.OVAL, backBgColor);
        // A 22 dp radius gives a 44 dp square intrinsic size for the oval background.
        int backSize = backRadius * 2;
        backBg.setSize(backSize, backSize);
        backButton.setBackground(backBg);
        binding.btnBack.setColorFilter(textPrimary, PorterDuff.Mode.SRC_IN);
        // Against a bright primary (luminance above 0.55, e.g. white at 1.0) the capture label
        // uses the dark primary text color, otherwise white.
        boolean isPrimaryLight = ColorUtils.calculateLuminance(primary) > 0.55f;
        int btnTextColor = isPrimaryLight ? textPrimary : Color.WHITE;
        binding.btnCapture.setBackgroundTintList(ColorStateList.valueOf(primary));
        binding.btnCapture.setTextColor(btnTextColor);
        binding.btnRetake.setTextColor(primary);
        // Mixes 82% black into the page background, so the camera frame stays dark whatever the
        // theme.
        int cameraFrameBg = ColorUtils.blendARGB(bgColor, Color.BLACK, 0.82f);
        View cameraFrame = binding.flCameraPreview;
        int cameraFrameRadius = dpToPx(24);
        GradientDrawable cameraFrameDrawable = UiHelper.newShape(GradientDrawable.RECTANGLE);
        cameraFrameDrawable.setCornerRadius(cameraFrameRadius);
        cameraFrameDrawable.setColor(cameraFrameBg);
        cameraFrame.setBackground(cameraFrameDrawable);
        // 引导框：虚线描边
        GradientDrawable previewBg = new GradientDrawable();
        // Face and tongue guides are ovals; the palm guide is a rectangle with 20 dp corners.
        boolean isCircular = (captureType == CAPTURE_TYPE_FACE || captureType == 1);
        previewBg.setShape(isCircular ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (!isCircular) previewBg.setCornerRadius(dpToPx(20));
        previewBg.setColor(ColorUtils.setAlphaComponent(primary, 12));
        // Dashed outline 2 dp wide in primary at alpha 120, with 10 dp dashes separated by 6 dp
        // gaps; the fill is primary at alpha 12, almost transparent.
        previewBg.setStroke(dpToPx(2), ColorUtils.setAlphaComponent(primary, 120), dpToPx(10), dpToPx(6));
        binding.vGuideOverlay.setBackground(previewBg);

        // 步骤条
        updateStepIndicators();

        // 状态栏适配
        boolean isLightBackground = ColorUtils.calculateLuminance(bgColor) > 0.5;
        Window window = getWindow();
        View view = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat compat = new SoftwareKeyboardControllerCompat(view);
        SystemBarIconsHelper barsController;
        // The helper is chosen by API level: 30 and above uses the window's insets controller,
        // 26–29 and older releases use the other two helpers.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper insetsHelper = new InsetsControllerHelper(window.getInsetsController(), compat);
            barsController = insetsHelper;
            insetsHelper.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            barsController = new WindowInsetsHelper(window, compat);
        } else {
            barsController = new LegacyInsetsHelper(window, compat);
        }
        barsController.setAppearanceLightStatusBars(isLightBackground);
        barsController.setAppearanceLightNavigationBars(isLightBackground);
    }

    public final void savePhotoAndNavigate(String path) {
        // 根据拍照类型保存到对应缓存
        switch (captureType) {
            case CAPTURE_TYPE_FACE:
                BiometricPhotoCache.saveFace(this, path);
                break;
            case 1: // CAPTURE_TYPE_TONGUE
                BiometricPhotoCache.saveTongue(this, path);
                break;
            case 2: // CAPTURE_TYPE_PALM
                BiometricPhotoCache.savePalm(this, path);
                break;
        }

        // getStringExtra returns null for an absent key, and a null is forwarded as-is to the next
        // screen.
        Intent intent = getIntent();
        String birthday = intent.getStringExtra("extra_birthday");
        String gender = intent.getStringExtra("extra_gender");
        String answersJson = intent.getStringExtra("extra_answers_json");
        String aiQuestionsJson = intent.getStringExtra("extra_ai_questions_json");
        String aiDetailJson = intent.getStringExtra("extra_ai_answers_detail_json");

        // 步骤流转：面部 → 舌象 → 手相 → AI报告
        switch (captureType) {
            // Each step relaunches this same activity with the next capture type and copies the
            // accumulated extras forward.
            case CAPTURE_TYPE_FACE: {
                Intent next = new Intent(this, BiometricCaptureActivity.class);
                next.putExtra("extra_capture_type", 1); // 舌象
                next.putExtra("extra_birthday", birthday);
                next.putExtra("extra_gender", gender);
                next.putExtra("extra_answers_json", answersJson);
                next.putExtra("extra_ai_questions_json", aiQuestionsJson);
                next.putExtra("extra_ai_answers_detail_json", aiDetailJson);
                startActivity(next);
                // Finishing after startActivity keeps only the newest step on the back stack, so
                // back does not return to an earlier capture.
                finish();
                break;
            }
            case 1: {
                Intent next = new Intent(this, BiometricCaptureActivity.class);
                next.putExtra("extra_capture_type", 2); // 手相
                next.putExtra("extra_birthday", birthday);
                next.putExtra("extra_gender", gender);
                next.putExtra("extra_answers_json", answersJson);
                next.putExtra("extra_ai_questions_json", aiQuestionsJson);
                next.putExtra("extra_ai_answers_detail_json", aiDetailJson);
                startActivity(next);
                finish();
                break;
            }
            case 2: {
                // The last step sends no capture type because the report screen is a different
                // activity.
                Intent next = new Intent(this, AiReportActivity.class);
                next.putExtra("extra_birthday", birthday);
                next.putExtra("extra_gender", gender);
                next.putExtra("extra_answers_json", answersJson);
                next.putExtra("extra_ai_questions_json", aiQuestionsJson);
                next.putExtra("extra_ai_answers_detail_json", aiDetailJson);
                startActivity(next);
                finish();
                break;
            }
        }
    }

    public final void startPulseAnimation() {
        // Fades the silhouette between 20% and 45% opacity; 1800 ms per direction with REVERSE
        // makes a full cycle 3600 ms, repeating until onDestroy cancels it.
        pulseAnimator = ObjectAnimator.ofFloat(binding.ivGuideSilhouette, "alpha", 0.2f, 0.45f);
        pulseAnimator.setDuration(1800);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.start();
    }

    public final void setSilhouetteSize(int widthDp, int heightDp) {
        // The cast requires the silhouette's parent to be a FrameLayout; assigning the params back
        // makes the new size take effect on the next layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.ivGuideSilhouette.getLayoutParams();
        lp.width = dpToPx(widthDp);
        lp.height = dpToPx(heightDp);
        binding.ivGuideSilhouette.setLayoutParams(lp);
    }

    public final void setOverlaySize(int widthDp, int heightDp) {
        // The same rule applies to the overlay, which must also sit directly in a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.vGuideOverlay.getLayoutParams();
        lp.width = dpToPx(widthDp);
        lp.height = dpToPx(heightDp);
        binding.vGuideOverlay.setLayoutParams(lp);
    }

    @Override
    public final void initData() {
        // 当前仅通过 Intent 参数传递所需数据，无需额外初始化加载
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on every resume so colors follow the current palette.
        applyThemeColors();
        if (hasCameraPermission && !cameraStarted) {
            // Posting onto the preview view defers the work to a later pass of the UI thread's
            // message queue, after the current one finishes.
            binding.previewView.post(new PostedStepAction(9, this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 进入后台时解绑相机
        if (cameraProvider != null) {
            // Releases all use cases bound to the provider while the activity is not in the
            // foreground.
            cameraProvider.unbindAll();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and animator here keeps their callbacks from touching views after
        // destruction.
        stopCountdown();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }
}
