/*
 * Runs a photo-capture screen: it builds its binding from the inflated layout, reads birthday,
 * gender, question and answer extras from the launching intent, styles the views from the current
 * theme palette, and shows a front-camera preview once camera permission is held. A photo comes
 * either from the preview frame after a four-second countdown or from the system content picker.
 * Both paths end in uploadPhoto, which sends the bytes through FileRepository and, on success,
 * returns the reference as the activity result and finishes. The flags countingDown, cameraBound,
 * uploading and cameraPermitted are shared by the click handlers, callbacks and lifecycle methods
 * to decide what each tap or resume may do.
 */
package com.obvato.timelandapp.ui.health;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.request.HealthQuestionnaireRequest.AnswerItem;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import databinding.FaceAssessmentBinding;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import viewbinding.ViewFinder;

import androidx.core.graphics.ColorUtils;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * 臉部檢測 Activity
 *
 * 顯示攝影機預覽與說明文字，使用者拍照（或從相簿選取）後上傳照片。
 */
public class FaceAssessmentActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned only in initView, after every required view lookup succeeds; the click handlers,
     * applyTheme, startCamera, the countdown and setControlsEnabled read it without a null check.
     */
    public FaceAssessmentBinding binding;

    public final FileRepository repository = FileRepository.getInstance();
    public final Gson gson = new Gson();

    public String birthday;
    public String gender;
    public String questionsJson;
    /**
     * Filled from the answers extra in initView. It is cleared before loading, so a parse replaces
     * rather than appends, and it is left unchanged when the extra is absent, blank, parses to
     * null or is malformed.
     */
    public final ArrayList<AnswerItem> answers = new ArrayList<>();

    /**
     * Held once the provider future resolves in startCamera, so that onDestroy can unbind the
     * camera; it stays null if the camera was never started.
     */
    public ProcessCameraProvider cameraProvider;
    public CountDownTimer countdownTimer;
    /**
     * True from startCountdownAndCapture until either onFinish or stopCountdown; the binding.b
     * handler uses it to choose between cancelling and starting a countdown.
     */
    public boolean countingDown = false;
    /**
     * Set only after a successful bindToLifecycle; onResume retries startCamera while this is
     * false and permission is held.
     */
    public boolean cameraBound = false;
    /**
     * Blocks a second concurrent upload in uploadPhoto, and also blocks the picker and the
     * binding.e action; both upload callbacks clear it.
     */
    public boolean uploading = false;
    /**
     * Mirrors the CAMERA permission. It is set from the self-check in initView or from the
     * permission result, and it is checked before any camera start or countdown.
     */
    public boolean cameraPermitted = false;

    /**
     * Refreshed on each applyTheme call, so a palette change is picked up when onResume runs.
     */
    public ThemePalette palette;

    // ===== 相簿選取 =====
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
                // GetContent yields a null uri when the picker is dismissed without a choice, so
                // nothing happens in that case.
                if (uri == null) return;
                try {
                    ContentResolver resolver = getContentResolver();
                    InputStream inputStream = resolver.openInputStream(uri);
                    // openInputStream can return null for some providers; the picked item is then
                    // dropped without a message.
                    if (inputStream == null) return;

                    // The whole image is copied into memory in 8 KB chunks until read returns -1,
                    // because uploadPhoto takes a byte array.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                        }
                    } finally {
                        // Closing in finally releases the provider's stream even when a read fails
                        // partway through.
                        inputStream.close();
                    }
                    // uploadPhoto checks again for empty data and for an upload already in
                    // progress.
                    uploadPhoto(byteArrayOutputStream.toByteArray());
                } catch (Exception e) {
                    // Any failure while opening or reading the uri, or while starting the upload,
                    // ends in the same upload-failed toast.
                    showErrorToast(getString(R.string.assessment_upload_failed));
                }
            }
    );

    // ===== 相機權限 =====
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // The result is stored so later taps and onResume know whether a preview can
                // start. A denial only shows a toast; a later tap on binding.e asks again.
                cameraPermitted = isGranted;
                if (isGranted) {
                    startCamera();
                } else {
                    showErrorToast(getString(R.string.assessment_camera_permission_required));
                }
            }
    );

    /**
     * Looks up each required view inside a labelled block, setting missingId before each lookup so
     * that a null result breaks out with missingId naming the absent view, which is then reported
     * through ErrorReporter. Three views (iv_camera_hint_icon, scroll_content, tv_camera_hint) are
     * only checked for presence and are not passed to the binding. When all are found, it sets the
     * content view, reads the extras, wires insets, theme and click handlers, and starts the
     * permission or camera flow.
     */
    @Override
    public final void initView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is later cast to ConstraintLayout and installed with
        // setContentView.
        View root = layoutInflater.inflate(R.layout.activity_face_assessment, null, false);
        int missingId;
        bind:
        {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, root);
            if (btnBack == null) break bind;
            missingId = R.id.btn_capture;
            Button btnCapture = (Button) ViewFinder.findChildViewById(R.id.btn_capture, root);
            if (btnCapture == null) break bind;
            missingId = R.id.btn_gallery;
            FrameLayout btnGallery = (FrameLayout) ViewFinder.findChildViewById(R.id.btn_gallery, root);
            if (btnGallery == null) break bind;
            missingId = R.id.btn_info;
            ImageButton btnInfo = (ImageButton) ViewFinder.findChildViewById(R.id.btn_info, root);
            if (btnInfo == null) break bind;
            missingId = R.id.btn_retake;
            FrameLayout btnRetake = (FrameLayout) ViewFinder.findChildViewById(R.id.btn_retake, root);
            if (btnRetake == null) break bind;
            missingId = R.id.fl_camera_preview;
            FrameLayout flCameraPreview = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_camera_preview, root);
            if (flCameraPreview == null) break bind;
            missingId = R.id.fl_countdown;
            FrameLayout flCountdown = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_countdown, root);
            if (flCountdown == null) break bind;
            missingId = R.id.iv_camera_hint_icon;
            if (ViewFinder.findChildViewById(R.id.iv_camera_hint_icon, root) == null) break bind;
            missingId = R.id.iv_gallery_icon;
            ImageView ivGalleryIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_gallery_icon, root);
            if (ivGalleryIcon == null) break bind;
            missingId = R.id.iv_instruction_icon;
            ImageView ivInstructionIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_instruction_icon, root);
            if (ivInstructionIcon == null) break bind;
            missingId = R.id.iv_preview_photo;
            ImageView ivPreviewPhoto = (ImageView) ViewFinder.findChildViewById(R.id.iv_preview_photo, root);
            if (ivPreviewPhoto == null) break bind;
            missingId = R.id.iv_privacy_icon;
            ImageView ivPrivacyIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_privacy_icon, root);
            if (ivPrivacyIcon == null) break bind;
            missingId = R.id.iv_retake_icon;
            ImageView ivRetakeIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_retake_icon, root);
            if (ivRetakeIcon == null) break bind;
            missingId = R.id.layout_camera_hint_bar;
            LinearLayout layoutCameraHintBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_camera_hint_bar, root);
            if (layoutCameraHintBar == null) break bind;
            missingId = R.id.layout_footer;
            LinearLayout layoutFooter = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, root);
            if (layoutFooter == null) break bind;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
            if (layoutHeader == null) break bind;
            missingId = R.id.layout_instruction_card;
            LinearLayout layoutInstructionCard = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_instruction_card, root);
            if (layoutInstructionCard == null) break bind;
            missingId = R.id.layout_instruction_icon_bg;
            FrameLayout layoutInstructionIconBg = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_instruction_icon_bg, root);
            if (layoutInstructionIconBg == null) break bind;
            missingId = R.id.layout_privacy_card;
            LinearLayout layoutPrivacyCard = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_privacy_card, root);
            if (layoutPrivacyCard == null) break bind;
            missingId = R.id.preview_view;
            PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(R.id.preview_view, root);
            if (previewView == null) break bind;
            // The root itself goes to the binding constructor twice: as its first argument and
            // again later in the list.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.scroll_content;
            if (ViewFinder.findChildViewById(R.id.scroll_content, root) == null) break bind;
            missingId = R.id.tv_camera_hint;
            if (ViewFinder.findChildViewById(R.id.tv_camera_hint, root) == null) break bind;
            missingId = R.id.tv_countdown;
            TextView tvCountdown = (TextView) ViewFinder.findChildViewById(R.id.tv_countdown, root);
            if (tvCountdown == null) break bind;
            missingId = R.id.tv_face_alignment_label;
            TextView tvFaceAlignmentLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_face_alignment_label, root);
            if (tvFaceAlignmentLabel == null) break bind;
            missingId = R.id.tv_gallery_label;
            TextView tvGalleryLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_gallery_label, root);
            if (tvGalleryLabel == null) break bind;
            missingId = R.id.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_header_title, root);
            if (tvHeaderTitle == null) break bind;
            missingId = R.id.tv_instruction_1;
            TextView tvInstruction1 = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction_1, root);
            if (tvInstruction1 == null) break bind;
            missingId = R.id.tv_instruction_2;
            TextView tvInstruction2 = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction_2, root);
            if (tvInstruction2 == null) break bind;
            missingId = R.id.tv_instruction_3;
            TextView tvInstruction3 = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction_3, root);
            if (tvInstruction3 == null) break bind;
            missingId = R.id.tv_instruction_title;
            TextView tvInstructionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_instruction_title, root);
            if (tvInstructionTitle == null) break bind;
            missingId = R.id.tv_privacy_text;
            TextView tvPrivacyText = (TextView) ViewFinder.findChildViewById(R.id.tv_privacy_text, root);
            if (tvPrivacyText == null) break bind;
            missingId = R.id.tv_retake_label;
            TextView tvRetakeLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_retake_label, root);
            if (tvRetakeLabel == null) break bind;
            missingId = R.id.v_face_guide;
            View vFaceGuide = ViewFinder.findChildViewById(R.id.v_face_guide, root);
            if (vFaceGuide == null) break bind;
            missingId = R.id.v_header_divider;
            View vHeaderDivider = ViewFinder.findChildViewById(R.id.v_header_divider, root);
            if (vHeaderDivider == null) break bind;
            missingId = R.id.v_instruction_dot_1;
            View vInstructionDot1 = ViewFinder.findChildViewById(R.id.v_instruction_dot_1, root);
            if (vInstructionDot1 == null) break bind;
            missingId = R.id.v_instruction_dot_2;
            View vInstructionDot2 = ViewFinder.findChildViewById(R.id.v_instruction_dot_2, root);
            if (vInstructionDot2 == null) break bind;
            missingId = R.id.v_instruction_dot_3;
            View vInstructionDot3 = ViewFinder.findChildViewById(R.id.v_instruction_dot_3, root);
            if (vInstructionDot3 == null) break bind;

            // Argument order must match the constructor's parameter list exactly. Many arguments
            // share a type, so swapping two views of the same type would still compile.
            binding = new FaceAssessmentBinding(rootLayout, btnBack, btnCapture,
                    btnGallery, btnInfo, btnRetake, flCameraPreview,
                    flCountdown, ivGalleryIcon, ivInstructionIcon, ivPreviewPhoto, ivPrivacyIcon,
                    ivRetakeIcon, layoutCameraHintBar, layoutFooter, layoutHeader,
                    layoutInstructionCard, layoutInstructionIconBg, layoutPrivacyCard, previewView,
                    rootLayout, tvCountdown, tvFaceAlignmentLabel, tvGalleryLabel, tvHeaderTitle,
                    tvInstruction1, tvInstruction2, tvInstruction3, tvInstructionTitle, tvPrivacyText,
                    tvRetakeLabel, vFaceGuide, vHeaderDivider, vInstructionDot1, vInstructionDot2,
                    vInstructionDot3);

            setContentView(rootLayout);
            setupToolbarInsets(binding.o, 56);
            // The extras are read after setContentView; a missing extra leaves its field null.
            birthday = getIntent().getStringExtra("extra_birthday");
            gender = getIntent().getStringExtra("extra_gender");
            questionsJson = getIntent().getStringExtra("extra_questions_json");
            String answersJson = getIntent().getStringExtra("extra_answers_json");
            // Blank or absent answers JSON is skipped. Otherwise Gson parses it through a
            // TypeToken so the generic List<AnswerItem> type survives erasure, and any parse
            // exception is swallowed, leaving the list as it was.
            if (answersJson != null && !answersJson.trim().isEmpty()) {
                try {
                    Type type = new com.google.gson.reflect.TypeToken<List<AnswerItem>>(){}.getType();
                    List<AnswerItem> loaded = gson.fromJson(answersJson, type);
                    if (loaded != null) {
                        answers.clear();
                        answers.addAll(loaded);
                    }
                } catch (Exception ignored) {
                }
            }

            // ===== 依系統列 insets 調整 header 與 footer 的 padding =====
            int initL = binding.o.getPaddingStart();
            // Padding is captured once, before the listener is installed, so each inset dispatch
            // adds to the layout's own padding rather than to padding an earlier dispatch already
            // grew. For example, a top padding of 16 px with a 24 px status bar stays at 40 px
            // however often insets arrive.
            int initT = binding.o.getPaddingTop();
            int initR = binding.o.getPaddingEnd();
            int initB = binding.o.getPaddingBottom();
            int cL = binding.n.getPaddingStart();
            int cT = binding.n.getPaddingTop();
            int cR = binding.n.getPaddingEnd();
            int cB = binding.n.getPaddingBottom();
            // The listener sits on binding.t. Only the top system-bar inset goes to binding.o and
            // only the bottom inset to binding.n, and the insets are returned unconsumed so other
            // views still see them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.t, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                binding.o.setPaddingRelative(initL, initT + systemBars.top, initR, initB);
                binding.n.setPaddingRelative(cL, cT, cR, cB + systemBars.bottom);
                return insets;
            });

            // The theme is applied before listeners are attached and before the camera starts;
            // onResume applies it again.
            applyTheme();

            binding.a.setOnClickListener(v -> finish());
            // binding.d and binding.c both open the picker through openGalleryIfIdle, which
            // ignores the tap during an upload and cancels a running countdown first.
            binding.d.setOnClickListener(v -> openGalleryIfIdle(this));
            // binding.e restarts the preview when permission is held and no upload is running, and
            // asks for permission when it is not held. While an upload runs with permission held,
            // it does nothing.
            binding.e.setOnClickListener(v -> {
                if (cameraPermitted && !uploading) {
                    startCamera();
                } else if (!cameraPermitted) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                }
            });

            // binding.b toggles: a tap during a countdown cancels it; otherwise it starts one if
            // permission is held, and without permission it only shows a toast.
            binding.b.setOnClickListener(v -> {
                if (countingDown) {
                    stopCountdown();
                } else if (cameraPermitted) {
                    startCountdownAndCapture();
                } else {
                    showErrorToast(getString(R.string.assessment_camera_permission_required));
                }
            });

            binding.c.setOnClickListener(v -> openGalleryIfIdle(this));

            // 請求相機權限 -> 啟動預覽
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                // When permission is already held, the request dialog is skipped and the preview
                // binds at once; otherwise the launcher callback starts the camera if permission
                // is granted.
                cameraPermitted = true;
                startCamera();
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
            // Returning here skips the missing-view report, which is reached only by a break out
            // of the labelled block.
            return;
        }
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Takes the activity explicitly and serves two click handlers. A running countdown is stopped
     * before the picker opens, so no frame capture fires while the picker is shown.
     */
    public static void openGalleryIfIdle(FaceAssessmentActivity activity) {
        if (activity.uploading) return;
        activity.stopCountdown();
        activity.galleryLauncher.launch("image/*");
    }

    /**
     * The size is set to twice the radius in both dimensions; for example, a radius of 44 px gives
     * an 88 by 88 px drawable. Callers pass values already converted with dpToPx.
     */
    public static GradientDrawable createCircleDrawable(int fillColor, int radiusDp) {
        GradientDrawable gd = UiHelper.newFilledShape(1, fillColor);
        gd.setSize(radiusDp * 2, radiusDp * 2);
        return gd;
    }

    /**
     * Corner radius and stroke are in pixels. A stroke width of zero or less leaves the shape
     * without a border, which is how the preview backdrop, alignment label and hint bar are drawn.
     */
    public static GradientDrawable createRoundedDrawable(int fillColor, int radiusPx, int strokeWidth, int strokeColor) {
        GradientDrawable gd = UiHelper.newShape(0);
        gd.setCornerRadius(radiusPx);
        gd.setColor(fillColor);
        if (strokeWidth > 0) {
            gd.setStroke(strokeWidth, strokeColor);
        }
        return gd;
    }

    /**
     * Reads the current palette and derives tints from palette colours plus fixed alphas and
     * blends. It can run repeatedly because each call replaces backgrounds, colours and filters
     * rather than layering on them.
     */
    public final void applyTheme() {
        palette = ThemeManager.getCurrentPalette(this);
        int pageBg = palette.getPageBackgroundColor();
        int primary = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();
        // Alpha 48 of 255 makes the card borders a roughly 19 percent opaque version of the
        // primary colour.
        int border = ColorUtils.setAlphaComponent(primary, 48);
        int txtPri = palette.getTextPrimaryColor();
        int txtSec = palette.getTextSecondaryColor();

        binding.t.setBackgroundColor(pageBg);
        binding.o.setBackgroundColor(pageBg);
        binding.n.setBackgroundColor(pageBg);

        // Header
        binding.x.setTextColor(txtPri);

        // Alpha 40 of 255, about 16 percent, keeps this primary-coloured fill faint.
        binding.F.setBackgroundColor(ColorUtils.setAlphaComponent(primary, 40));

        // Alpha 130 of 255, about half opacity, is used for the circles behind binding.a and
        // binding.d. Their icons are tinted with SRC_IN, so the primary text colour fills only
        // where the icon has pixels.
        int backCircleBg = ColorUtils.setAlphaComponent(primaryLight, 130);
        binding.a.setBackground(createCircleDrawable(backCircleBg, dpToPx(22)));
        binding.a.setColorFilter(txtPri, PorterDuff.Mode.SRC_IN);

        binding.d.setBackground(createCircleDrawable(backCircleBg, dpToPx(22)));
        binding.d.setColorFilter(txtPri, PorterDuff.Mode.SRC_IN);

        // Capture button
        boolean primaryIsLight = ColorUtils.calculateLuminance(primary) > 0.55f;
        // calculateLuminance returns 0 for black and 1 for white. A pale primary such as pure
        // yellow (about 0.93) therefore takes the primary text colour, while a deep blue takes
        // white.
        int captureCircleBg = primary;
        // The capture label and icon use the primary text colour when ColorUtils.luminance of the primary
        // colour exceeds 0.55, otherwise white.
        int captureIconAndText = primaryIsLight ? txtPri : Color.WHITE;

        // The background resource is tinted rather than replaced, so the resource's shape is kept
        // while its colour follows the palette.
        binding.b.setBackgroundResource(R.drawable.bg_assessment_button);
        binding.b.setBackgroundTintList(ColorStateList.valueOf(captureCircleBg));
        binding.b.setTextColor(captureIconAndText);
        // The start compound drawable is mutated before filtering so the tint does not reach other
        // views sharing its drawable state. It is then installed again with the other three
        // drawables unchanged; a button without a start drawable only gets the text colour.
        Drawable[] captureCompoundDrawables = binding.b.getCompoundDrawablesRelative();
        Drawable captureStartDrawable = captureCompoundDrawables[0];
        if (captureStartDrawable != null) {
            captureStartDrawable = captureStartDrawable.mutate();
            captureStartDrawable.setColorFilter(
                    new PorterDuffColorFilter(captureIconAndText, PorterDuff.Mode.SRC_IN));
            binding.b.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    captureStartDrawable,
                    captureCompoundDrawables[1],
                    captureCompoundDrawables[2],
                    captureCompoundDrawables[3]
            );
        }

        // Gallery + retake labels
        binding.l.setColorFilter(txtSec, PorterDuff.Mode.SRC_IN);
        binding.D.setTextColor(txtSec);

        binding.h.setColorFilter(txtSec, PorterDuff.Mode.SRC_IN);
        binding.w.setTextColor(txtSec);

        // ===== 中段說明卡 =====
        int infoCardSolid = ColorUtils.blendARGB(pageBg, Color.WHITE, 0.9f);
        // infoCardSolid moves each channel 90 percent of the way to white. For example, a page
        // channel of 240 becomes 240 × 0.1 + 255 × 0.9 = 253.5, kept as 253. The same fill and
        // border are reused for the privacy card.
        binding.p.setBackground(createRoundedDrawable(infoCardSolid, dpToPx(12), dpToPx(1), border));
        int iconCircleBg = ColorUtils.setAlphaComponent(primaryLight, 200);
        binding.q.setBackground(createCircleDrawable(iconCircleBg, dpToPx(16)));
        binding.i.setColorFilter(primary, PorterDuff.Mode.SRC_IN);

        binding.B.setTextColor(txtPri);
        // Alpha 200 of 255, about 78 percent, softens the secondary text colour for the three
        // instruction lines.
        int hintTextColor = ColorUtils.setAlphaComponent(txtSec, 200);
        binding.y.setTextColor(hintTextColor);
        binding.z.setTextColor(hintTextColor);
        binding.A.setTextColor(hintTextColor);

        // 步驟指示點
        binding.G.setBackground(createCircleDrawable(primary, dpToPx(3)));
        // Each dot drawable is twice dpToPx(3) wide and high and filled with the primary colour.
        binding.H.setBackground(createCircleDrawable(primary, dpToPx(3)));
        binding.I.setBackground(createCircleDrawable(primary, dpToPx(3)));

        // ===== 預覽區底色與臉部框（單色底 + 虛線邊框）=====
        int overlayTop = ColorUtils.blendARGB(pageBg, Color.BLACK, 0.82f);
        // Blending 82 percent toward black darkens the page colour for the preview backdrop; for
        // example, a channel of 250 becomes 250 × 0.18 = 45. A zero stroke width leaves the
        // backdrop borderless.
        binding.f.setBackground(createRoundedDrawable(overlayTop, dpToPx(24), 0, Color.TRANSPARENT));

        View faceGuide = binding.E;
        GradientDrawable faceGuideBg = UiHelper.newShape(1);
        faceGuideBg.setColor(ColorUtils.setAlphaComponent(primary, 20));
        // The four-argument setStroke draws a dashed outline: a 2 dp line with 10 dp dashes and 6
        // dp gaps at alpha 150, over a fill of the primary colour at alpha 20.
        faceGuideBg.setStroke(dpToPx(2), ColorUtils.setAlphaComponent(primary, 150), dpToPx(10), dpToPx(6));
        faceGuide.setBackground(faceGuideBg);

        // 臉部對位標籤
        binding.v.setBackground(createRoundedDrawable(primary, dpToPx(20), 0, Color.TRANSPARENT));

        // Camera hint bar
        binding.m.setBackground(createRoundedDrawable(ColorUtils.setAlphaComponent(Color.BLACK, 145), dpToPx(12), 0, Color.TRANSPARENT));

        // Privacy card
        binding.r.setBackground(createRoundedDrawable(infoCardSolid, dpToPx(12), dpToPx(1), border));
        binding.k.setColorFilter(primary, PorterDuff.Mode.SRC_IN);
        // Alpha 195 of 255, about 76 percent, tones down the primary colour for the privacy text.
        binding.C.setTextColor(ColorUtils.setAlphaComponent(primary, 195));

        // System bar icons switch to their light-bar appearance when the page background luminance
        // exceeds 0.5. The helper is chosen by API level: 30 and up wraps the window's insets
        // controller, 26 to 29 uses one helper, and older levels use another.
        boolean pageBgIsLight = ColorUtils.calculateLuminance(pageBg) > 0.5f;
        Window window = getWindow();
        View decorView = window.getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        SystemBarIconsHelper windowInsets;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper insetsController = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            // The window is assigned after construction, since this helper's constructor takes
            // only the controller and the keyboard controller.
            insetsController.window = window;
            windowInsets = insetsController;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsets = new WindowInsetsHelper(window, keyboardController);
        } else {
            windowInsets = new LegacyInsetsHelper(window, keyboardController);
        }
        windowInsets.setAppearanceLightStatusBars(pageBgIsLight);
        windowInsets.setAppearanceLightNavigationBars(pageBgIsLight);
    }

    /**
     * Returns at once without permission. The provider future resolves asynchronously, and its
     * listener runs on the main executor, so binding and view changes happen on the main thread.
     */
    public final void startCamera() {
        if (!cameraPermitted)
            return;

        com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        providerFuture.addListener(() -> {
            try {
                cameraProvider = providerFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.s.getSurfaceProvider());

                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                        .build();

                // unbindAll first releases any use cases bound by an earlier call. Repeated calls
                // from onResume, the permission result or binding.e therefore leave one
                // front-camera preview bound to this activity's lifecycle.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview);

                // cameraBound is set only on success, so a failed attempt leaves onResume free to
                // retry. Once the preview is live, binding.g and binding.j are hidden and the
                // controls are enabled.
                cameraBound = true;
                binding.g.setVisibility(View.GONE);
                binding.j.setVisibility(View.GONE);
                setControlsEnabled(true);
            } catch (ExecutionException | InterruptedException | RuntimeException e) {
                showErrorToast(getString(R.string.camera_error));
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Runs a four-second countdown, then grabs the preview frame. binding.g is made visible and
     * raised above its siblings so the number is not hidden under the preview.
     */
    private void startCountdownAndCapture() {
        countingDown = true;
        // The button stays enabled, dimmed, so a second tap can cancel the countdown.
        binding.b.setAlpha(0.7f);
        binding.g.setVisibility(View.VISIBLE);
        binding.g.bringToFront();

        // With a 4000 ms total and a 1000 ms interval, each tick shows the ceiling of the
        // remaining seconds. For example, 2999 ms left shows 3 and 3999 ms shows 4.
        countdownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int remaining = (int) Math.ceil(millisUntilFinished / 1000.0);
                binding.u.setText(String.valueOf(remaining));
            }

            @Override
            public void onFinish() {
                // onFinish resets the same flag and views that stopCountdown would, then captures.
                countingDown = false;
                binding.b.setEnabled(true);
                binding.b.setAlpha(1f);
                binding.g.setVisibility(View.GONE);
                // 取預覽畫面的目前影格，轉成 JPEG 後上傳
                Bitmap frame = binding.s.getBitmap();
                // getBitmap returns null when the preview has no frame yet; passing null on to
                // uploadPhoto turns that into the upload-failed toast.
                if (frame == null) {
                    uploadPhoto(null);
                    return;
                }
                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                // Quality 90 of 100 balances size against detail, and the output is JPEG to match
                // the jpg extension given to the repository.
                frame.compress(Bitmap.CompressFormat.JPEG, 90, jpegStream);
                uploadPhoto(jpegStream.toByteArray());
            }
        };
        countdownTimer.start();
    }

    /**
     * Can be called with no countdown running; it then only resets the flag and views. Cancelling
     * and nulling the timer keeps onFinish from capturing after the user cancels, opens the picker
     * or the activity is destroyed.
     */
    public final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countingDown = false;

        binding.g.setVisibility(View.GONE);
        binding.b.setEnabled(true);
        binding.b.setAlpha(1f);
    }

    /**
     * Null or empty data is rejected with a toast before the in-progress check, and a second call
     * during an upload is ignored without a message. Controls are disabled and a loading indicator
     * is shown until a callback clears them.
     */
    public final void uploadPhoto(byte[] photoBytes) {
        if (photoBytes == null || photoBytes.length == 0) {
            showErrorToast(getString(R.string.assessment_upload_failed));
            return;
        }
        if (uploading) return;
        uploading = true;
        setControlsEnabled(false);
        showLoading(getString(R.string.assessment_uploading_photo));

        // Both callbacks go through runOnUiThread before touching views or flags, so those changes
        // run on the main thread whichever thread the repository calls back on.
        repository.uploadHealthPhoto(photoBytes, "jpg",
                new com.obvato.timelandapp.data.repository.FileRepository.UploadCallback() {
                    @Override
                    public void onSuccess(String photoRef) {
                        runOnUiThread(() -> {
                            hideLoading();
                            uploading = false;
                            setControlsEnabled(true);
                            Intent resultIntent = new Intent();
                            // The caller receives the uploaded photo reference under
                            // extra_draft_photo_ref with RESULT_OK. On failure no result is set,
                            // and the screen stays open for another try.
                            resultIntent.putExtra("extra_draft_photo_ref", photoRef);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The error code is dropped; both failure paths end in the same toast and
                        // re-enabled controls.
                        onFailure(error);
                    }

                    @Override
                    public void onFailure(String error) {
                        runOnUiThread(() -> {
                            hideLoading();
                            uploading = false;
                            setControlsEnabled(true);
                            showErrorToast(getString(R.string.assessment_upload_failed));
                        });
                    }
                });
    }

    /**
     * binding.b is also dimmed to 0.7 alpha when disabled, matching its look during a countdown;
     * the other four controls only change their enabled state.
     */
    public final void setControlsEnabled(boolean enabled) {
        binding.b.setEnabled(enabled);
        binding.b.setAlpha(enabled ? 1f : 0.7f);
        binding.c.setEnabled(enabled);
        binding.e.setEnabled(enabled);
        binding.a.setEnabled(enabled);
        binding.d.setEnabled(enabled);
    }

    /**
     * Empty: the extras and initial state are read in initView.
     */
    @Override
    public final void initData() {
    }

    /**
     * stopCountdown cancels any pending timer so onFinish cannot capture after destruction, and
     * unbindAll releases the camera when a provider was obtained.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopCountdown();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * The theme is applied again on each resume, so a palette change made elsewhere shows on
     * return. The preview is rebound if permission is held but no bind has succeeded yet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
        if (cameraPermitted && !cameraBound) {
            startCamera();
        }
    }

}
