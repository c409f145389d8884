/*
 * A tongue-photo assistant screen: the user takes a front-camera photo or picks one from the
 * gallery, and the image is saved, JPEG-encoded into a base64 data URL and sent to
 * TongueDiagnosisRepository for analysis, optionally with a health profile and a question. A
 * separate "science" mode sends free-text questions to the repository's knowledge endpoint and
 * shows them as chat rows. initView wires the views, listeners and theme, and initData reads the
 * intent and requests the profile; initData uses binding, so initView must run first. The fields
 * are public and the callback objects receive this, so they share requestInFlight, healthProfile,
 * messages and the loading state with the activity.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.TonguePhotoStore;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.CommonDialog;

import citation.CitationAdapter;

import java.util.ArrayList;

import databinding.ActivityTongueDiagnosisBinding;

import tongue.AnalyzeTongueCallback;
import tongue.ChatMessage;
import tongue.DetailedHealthProfileCallback;
import tongue.KnowledgeCallback;

import androidx.core.graphics.ColorUtils;

/**
 * Tongue diagnosis screen.
 */
public class TongueDiagnosisActivity extends BaseActivity {

    /**
     * Boolean intent extra read in initData; when true it sets recheckTaskMode.
     */
    private static final String EXTRA_RECHECK_TASK_MODE = "extra_recheck_task_mode";

    public ActivityTongueDiagnosisBinding binding;
    public final TongueDiagnosisRepository tongueRepository = TongueDiagnosisRepository.getInstance();
    public final com.obvato.timelandapp.data.repository.HealthRepository healthRepository = com.obvato.timelandapp.data.repository.HealthRepository.getInstance();

    /**
     * Null until something assigns it. While it is null, useProfile is false in both request
     * paths, whatever the profile switch shows.
     */
    public com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse healthProfile;

    public ThemePalette palette;
    /**
     * Data URL of the current photo. A null or empty value means no photo yet, which gates tongue
     * analysis and picks the composer hints.
     */
    public String imageDataUrl;

    public String photoPath;
    public boolean lowResolution = false;

    /**
     * Guards against overlapping requests. Both request paths set it true, and neither clears it
     * here.
     */
    public boolean requestInFlight = false;
    public boolean timeoutFlag = false;
    /**
     * True while the analysis layout is showing knowledge Q&A. It changes what sendQuestion
     * requires and what the back button does.
     */
    public boolean scienceMode = false;
    public boolean recheckTaskMode = false;
    public boolean backgroundLoadRequested = false;


    /**
     * Created anew on each tongue analysis. cancelTimeout removes only the runnable held in
     * timeoutRunnable from it.
     */
    public android.os.Handler delayHandler;
    public LoadingTextRunnable timeoutRunnable;

    public final CitationAdapter chatAdapter = new CitationAdapter(4);
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());

    /**
     * Six scan-step labels shown in tvLoadingText, indexed by analysisStep (0 to 5).
     */
    public final int[] scanStepLabels = new int[]{
            R.string.tongue_scan_step_1,
            R.string.tongue_scan_step_2,
            R.string.tongue_scan_step_3,
            R.string.tongue_scan_step_4,
            R.string.tongue_scan_step_5,
            R.string.tongue_scan_step_6
    };

    public int analysisStep = 0;
    /**
     * Never assigned in this class, only cancelled on mainHandler in resetToHome and onDestroy.
     */
    public OpenTongueResultRunnable pendingTask;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private final androidx.activity.result.ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                // GetContent delivers a null uri when the user backs out of the picker, so nothing
                // changes.
                if (uri == null) {
                    return;
                }
                try {
                    java.io.InputStream inputStream = getContentResolver().openInputStream(uri);
                    if (inputStream == null) {
                        return;
                    }
                    // A stream that cannot be decoded gives a null bitmap, which handleBitmap
                    // ignores.
                    Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    handleBitmap(selectedBitmap);
                } catch (Exception e) {
                    // Any read or decode failure reuses the camera-unavailable message.
                    showErrorToast(getString(R.string.tongue_diagnosis_camera_unavailable));
                }
            });

    private final androidx.activity.result.ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
                // Boolean.TRUE.equals treats a null result the same as a refusal.
                if (Boolean.TRUE.equals(granted)) {
                    launchCamera();
                } else {
                    showToast(getString(R.string.tongue_diagnosis_camera_permission));
                }
            });

    private final androidx.activity.result.ActivityResultLauncher<android.content.Intent> cameraLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                android.content.Intent data = result.getData();
                // Ignores a cancelled capture and any result that carries no extras.
                if (result.getResultCode() != RESULT_OK || data == null || data.getExtras() == null) {
                    return;
                }
                // With no output URI in the intent, the photo comes back as a Bitmap in the "data"
                // extra.
                Bitmap capturedBitmap = data.getExtras().getParcelable("data");
                handleBitmap(capturedBitmap);
            });

    @Override
    public final void initView() {
        binding = ActivityTongueDiagnosisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setupToolbarInsets(binding.layoutHeader, 56);

        // Cache the XML padding of the header and the composer container
        final int scrollPaddingTop = binding.layoutHeader.getPaddingTop();
        final int scrollPaddingBottom = binding.layoutHeader.getPaddingBottom();
        final int scrollPaddingStart = binding.layoutHeader.getPaddingStart();
        final int scrollPaddingEnd = binding.layoutHeader.getPaddingEnd();

        final int composerPaddingTop = binding.layoutComposerContainer.getPaddingTop();
        final int composerPaddingBottom = binding.layoutComposerContainer.getPaddingBottom();
        final int composerPaddingStart = binding.layoutComposerContainer.getPaddingStart();
        final int composerPaddingEnd = binding.layoutComposerContainer.getPaddingEnd();

        // Listen for window insets on the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new com.obvato.timelandapp.ui.health.ContentPaddingListener(this,
                scrollPaddingStart, scrollPaddingTop, scrollPaddingEnd, scrollPaddingBottom,
                composerPaddingStart, composerPaddingTop, composerPaddingEnd, composerPaddingBottom,
                10
        ));

        binding.rvInlineQa.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInlineQa.setAdapter(chatAdapter);
        chatAdapter.setItems(messages);

        binding.btnBack.setOnClickListener(v -> finish());
        // The composer's add button opens the gallery, not the camera.
        binding.btnComposerAdd.setOnClickListener(v -> openGallery(this));
        binding.btnComposerAction.setOnClickListener(v -> sendQuestion());

        binding.cardDetect.setOnClickListener(v -> {
            // When the analysis layout is up, the screen goes back home before capture, so the new
            // photo's analysis starts from the home layout.
            if (binding.layoutAnalysisContent.getVisibility() == View.VISIBLE) {
                resetToHome();
            }
            startCameraCapture(this);
        });
        binding.cardReport.setOnClickListener(v -> {
            // With a photo, the report card runs analysis with no question. Without one, it asks
            // the user to take a photo first.
            if (imageDataUrl != null && !imageDataUrl.isEmpty()) {
                startTongueAnalysis(null);
            } else {
                showCaptureCheckDialog();
            }
        });
        // FAQ and science cards use different paths: the FAQ title goes through submitQuestion,
        // which needs a photo, while the science questions start knowledge mode, which doesn't.
        binding.cardFaq.setOnClickListener(v -> submitQuestion(getString(R.string.tongue_diagnosis_faq_title)));
        binding.cardScience1.setOnClickListener(v -> startScienceAnalysis(getString(R.string.tongue_diagnosis_science_question_1)));
        binding.cardScience2.setOnClickListener(v -> startScienceAnalysis(getString(R.string.tongue_diagnosis_science_question_2)));
        binding.cardScience3.setOnClickListener(v -> startScienceAnalysis(getString(R.string.tongue_diagnosis_science_question_3)));

        binding.btnBackgroundLoad.setOnClickListener(v -> {
            // Jumps the loading label to the last step: with six labels, analysisStep becomes 5
            // and tongue_scan_step_6 is shown.
            analysisStep = scanStepLabels.length - 1;
            binding.tvLoadingText.setText(scanStepLabels[analysisStep]);
        });

        binding.cardHistory.setOnClickListener(v -> {
            RoutingManager.launch(this, RouteRequest.builder(RoutingManager.Dest.TONGUE_RECORDS).build());
        });

        // Any editor action sends, whatever actionId or event it carries, and the event is always
        // reported as consumed.
        binding.etQuestion.setOnEditorActionListener((textView, actionId, event) -> {
            sendQuestion();
            return true;
        });

        // Theme goes first so resetToHome's hint texts show on views that are already colored.
        applyTheme();
        resetToHome();
    }

    @Override
    public final void initData() {
        recheckTaskMode = getIntent().getBooleanExtra(EXTRA_RECHECK_TASK_MODE, false);

        // Show the loading state and fetch the profile
        binding.tvProfileDesc.setText(R.string.tongue_diagnosis_profile_loading);
        // Shows the loading text first, since the profile arrives through the callback at some
        // later time.
        healthRepository.getDetailedHealthProfile(new DetailedHealthProfileCallback(this));

        if (getIntent().getBooleanExtra("extra_auto_open_capture", false)) {
            // Posted to the root view so the camera or permission prompt opens after layout
            // instead of in the middle of initialization.
            binding.rootLayout.post(() -> startCameraCapture(this));
        }
    }

    /**
     * Colors a plain action card. The icon tint is applied only when iconView is an ImageView, and
     * other view types keep their colors.
     */
    public static void applyCardTheme(com.google.android.material.card.MaterialCardView card, android.view.View iconView, TextView titleView, int backgroundColor, int strokeColor, int iconTint, int titleColor) {
        card.setCardBackgroundColor(backgroundColor);
        card.setStrokeColor(strokeColor);
        if (iconView instanceof android.widget.ImageView) {
            ((android.widget.ImageView) iconView).setColorFilter(iconTint);
        }
        titleView.setTextColor(titleColor);
    }

    /**
     * Like applyCardTheme, but also gives the icon its own filled background shape in
     * iconBackgroundColor.
     */
    public static void applyIconCardTheme(com.google.android.material.card.MaterialCardView card, android.view.View iconBackground, android.widget.ImageView iconView, TextView titleView, int surfaceColor, int strokeColor, int iconBackgroundColor, int iconTint, int titleColor) {
        card.setCardBackgroundColor(surfaceColor);
        card.setStrokeColor(strokeColor);
        iconBackground.setBackground(createRoundedBackground(iconBackgroundColor));
        iconView.setColorFilter(iconTint);
        titleView.setTextColor(titleColor);
    }

    public static GradientDrawable createRoundedBackground(int color) {
        return UiHelper.newFilledShape(1, color);
    }

    /**
     * Derives every color from the current palette and repaints the screen. onResume calls it
     * again, so a palette changed while away shows on return.
     */
    public final void applyTheme() {
        palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int primaryLight = palette.getPrimaryLightColor();
        int pageBackground = palette.getPageBackgroundColor();
        // Surface is the page color blended 94% toward white, so cards stay close to white with
        // only a trace of the theme.
        int surfaceColor = ColorUtils.blendARGB(pageBackground, Color.WHITE, 0.94f);
        int subtleSurface = ColorUtils.blendARGB(surfaceColor, primaryLight, 0.15f);
        // Alpha 40 of 255 gives a stroke of about 16% opacity, and 18 gives an accent fill of
        // about 7%.
        int strokeColor = ColorUtils.setAlphaComponent(primary, 40);
        int accentSurface = ColorUtils.setAlphaComponent(primary, 18);

        // Three-stop vertical gradient, from 84% white at the top to 76% white, ending in a 22%
        // blend toward primaryLight.
        binding.rootLayout.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        ColorUtils.blendARGB(pageBackground, Color.WHITE, 0.84f),
                        ColorUtils.blendARGB(pageBackground, Color.WHITE, 0.76f),
                        ColorUtils.blendARGB(pageBackground, primaryLight, 0.22f)
                }
        ));
        binding.layoutHeader.setBackgroundColor(ColorUtils.setAlphaComponent(surfaceColor, 235));
        binding.tvToolbarTitle.setTextColor(primary);
        binding.btnBack.setColorFilter(primary);
        binding.btnBack.setBackground(createRoundedBackground(accentSurface));
        binding.viewTopGlow.setBackground(createRoundedBackground(ColorUtils.setAlphaComponent(primaryLight, 70)));
        binding.viewHeroGlow.setBackground(createRoundedBackground(ColorUtils.setAlphaComponent(primaryLight, 110)));

        binding.cardHeroIcon.setCardBackgroundColor(surfaceColor);
        binding.cardHeroIcon.setStrokeColor(strokeColor);

        binding.ivHeroIcon.setColorFilter(primary);

        binding.tvWelcome.setTextColor(palette.getTextPrimaryColor());
        // Trust info
        binding.cardTrustInfo.setCardBackgroundColor(surfaceColor);
        binding.cardTrustInfo.setStrokeColor(strokeColor);
        binding.ivTrustPrivacy.setColorFilter(primary);
        binding.ivTrustTime.setColorFilter(primary);
        binding.ivTrustDimension.setColorFilter(primary);
        binding.tvTrustPrivacy.setTextColor(palette.getTextPrimaryColor());
        binding.tvTrustTime.setTextColor(palette.getTextPrimaryColor());
        binding.tvTrustDimension.setTextColor(palette.getTextPrimaryColor());

        applyCardTheme(binding.cardDetect, binding.ivDetectIcon, binding.tvDetectText, surfaceColor, strokeColor, primary, palette.getTextPrimaryColor());
        applyCardTheme(binding.cardHistory, binding.ivHistoryIcon, binding.tvHistoryText, surfaceColor, strokeColor, primary, palette.getTextPrimaryColor());
        applyCardTheme(binding.cardReport, binding.ivReportIcon, binding.tvReportText, surfaceColor, strokeColor, primary, palette.getTextPrimaryColor());

        binding.cardProfile.setCardBackgroundColor(surfaceColor);
        binding.cardProfile.setStrokeColor(strokeColor);
        binding.tvProfileTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvProfileDesc.setTextColor(palette.getTextSecondaryColor());
        binding.tvSelectedPhotoStatus.setTextColor(primary);
        binding.switchProfile.setThumbTintList(ColorStateList.valueOf(primary));
        binding.switchProfile.setTrackTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 100)));

        binding.tvCommonQuestionLabel.setTextColor(palette.getTextPrimaryColor());
        binding.tvScienceLabel.setTextColor(palette.getTextPrimaryColor());

        binding.cardFaq.setCardBackgroundColor(surfaceColor);
        binding.cardFaq.setStrokeColor(strokeColor);
        binding.tvFaqTitle.setTextColor(palette.getTextPrimaryColor());
        binding.tvFaqDesc.setTextColor(palette.getTextSecondaryColor());
        binding.ivFaqArrow.setColorFilter(primary);

        applyIconCardTheme(binding.cardScience1, binding.iconScience1Bg, binding.ivScience1, binding.tvScience1, subtleSurface, strokeColor, accentSurface, primary, palette.getTextPrimaryColor());
        applyIconCardTheme(binding.cardScience2, binding.iconScience2Bg, binding.ivScience2, binding.tvScience2, subtleSurface, strokeColor, accentSurface, primary, palette.getTextPrimaryColor());
        applyIconCardTheme(binding.cardScience3, binding.iconScience3Bg, binding.ivScience3, binding.tvScience3, subtleSurface, strokeColor, accentSurface, primary, palette.getTextPrimaryColor());

        binding.cardComposer.setCardBackgroundColor(surfaceColor);
        binding.cardComposer.setStrokeColor(strokeColor);
        binding.btnComposerAdd.setColorFilter(palette.getTextSecondaryColor());

        binding.btnComposerAction.setColorFilter(primary);
        binding.etQuestion.setTextColor(palette.getTextPrimaryColor());
        binding.etQuestion.setHintTextColor(ColorUtils.setAlphaComponent(palette.getTextSecondaryColor(), 170));
        binding.tvComposerModeTip.setTextColor(palette.getTextSecondaryColor());
        binding.tvInlineQaHint.setTextColor(palette.getTextSecondaryColor());

        // The adapter gets the same palette object, and a full rebind recolors rows that already
        // exist.
        chatAdapter.palette = palette;
        chatAdapter.notifyDataSetChanged();

        binding.cardLoading.setCardBackgroundColor(surfaceColor);
        binding.cardLoading.setStrokeColor(strokeColor);
        binding.progressLoading.setIndeterminateTintList(ColorStateList.valueOf(primary));
        // UiHelper colors the loading text and returns a new shape, which is given corners and a
        // fill here and then used as the background-load button's background.
        GradientDrawable loadingBackground = UiHelper.colorTextThenNewShape(binding.tvLoadingText, palette.getTextPrimaryColor());
        UiHelper.setCornersAndFill(loadingBackground, dpToPx(20), primary, 30);
        loadingBackground.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(primary, 70));
        binding.btnBackgroundLoad.setBackground(loadingBackground);
        binding.btnBackgroundLoad.setTextColor(primary);

        // 状态栏 + 系统导航栏跟随主题
        android.view.Window window = getWindow();
        // Fully transparent navigation bar, so the root gradient shows behind it.
        window.setNavigationBarColor(0x00000000);
        // Luminance is measured on the page color blended 80% toward white, close to the
        // gradient's top stops. Above 0.5 the system bars use dark icons.
        boolean lightBackground = ColorUtils.calculateLuminance(ColorUtils.blendARGB(pageBackground, Color.WHITE, 0.80f)) > 0.5;
        android.view.View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(lightBackground);
        controller.setAppearanceLightNavigationBars(lightBackground);
    }

    /**
     * Asks the camera app for the front camera through two extras. Any exception while launching,
     * such as no camera app being present, shows an error toast.
     */
    public final void launchCamera() {
        try {
            android.content.Intent intent = new android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            cameraLauncher.launch(intent);
        } catch (Exception e) {
            showErrorToast(getString(R.string.tongue_diagnosis_camera_unavailable));
        }
    }

    /**
     * Science mode needs non-empty text. Otherwise: empty text with a photo offers three quick
     * questions; text with a photo starts analysis with it; no photo leads to the capture-check
     * dialog either way.
     */
    public final void sendQuestion() {
        // A null Editable is treated as empty, and otherwise the trimmed text is used.
        String question = binding.etQuestion.getText() == null ? "" : UiHelper.trimmedText(binding.etQuestion);
        if (scienceMode) {
            if (question.isEmpty()) {
                showToast(getString(R.string.tongue_diagnosis_send_empty));
                return;
            }
            startScienceAnalysis(question);
            return;
        }
        if (question.isEmpty()) {
            if (imageDataUrl != null && !imageDataUrl.isEmpty()) {
                String[] questions = new String[]{
                        getString(R.string.tongue_diagnosis_quick_question_1),
                        getString(R.string.tongue_diagnosis_quick_question_2),
                        getString(R.string.tongue_diagnosis_quick_question_3)
                };
                CommonDialog.info(this)
                        .setTitle(R.string.tongue_diagnosis_quick_question_title)
                        .setMessage(R.string.tongue_diagnosis_ask_placeholder)
                        .setPrimaryButton(questions[0], b -> submitQuestion(questions[0]))
                        .setSecondaryButton(questions[1], b -> submitQuestion(questions[1]))
                        .setTextLink(questions[2], b -> submitQuestion(questions[2]))
                        .setShowClose(false)
                        .show();
            } else {
                showCaptureCheckDialog();
            }
        } else {
            if (imageDataUrl != null && !imageDataUrl.isEmpty()) {
                startTongueAnalysis(question);
            } else {
                showCaptureCheckDialog();
            }
        }
    }

    /**
     * Blank questions are ignored. The chosen question is copied into the input field before
     * tongue analysis starts, and that analysis still needs a photo.
     */
    public final void submitQuestion(String question) {
        if (question == null || question.trim().isEmpty()) {
            return;
        }
        binding.etQuestion.setText(question);
        startTongueAnalysis(question);
    }

    /**
     * The continue button goes through the camera permission check. Cancel only closes the dialog.
     */
    public final void showCaptureCheckDialog() {
        CommonDialog.confirm(this)
                .setIcon(R.drawable.ic_dialog_info)
                .setTitle(R.string.tongue_diagnosis_capture_check_title)
                .setMessage(R.string.tongue_diagnosis_capture_check_message)
                .setPrimaryButton(R.string.tongue_diagnosis_capture_check_continue, b -> startCameraCapture(this))
                .setSecondaryButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Cancels any pending task, leaves science mode and shows the home layout. Photo, messages and
     * requestInFlight are left as they are.
     */
    public final void resetToHome() {
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
        scienceMode = false;
        binding.tvToolbarTitle.setText(R.string.tongue_diagnosis_title);
        binding.layoutHomeContent.setVisibility(View.VISIBLE);
        binding.layoutAnalysisContent.setVisibility(View.GONE);
        updateInputHint();
    }

    /**
     * Hints depend on the mode first and then on whether a photo is present, so updateInputHint
     * must run again after imageDataUrl or scienceMode changes.
     */
    public final void updateInputHint() {
        boolean hasPhoto = imageDataUrl != null && !imageDataUrl.isEmpty();
        if (scienceMode) {
            binding.etQuestion.setHint(R.string.tongue_diagnosis_science_input_hint);
            binding.tvComposerModeTip.setText(R.string.tongue_diagnosis_science_mode_tip);
            return;
        }
        binding.etQuestion.setHint(hasPhoto
                ? R.string.tongue_diagnosis_ask_placeholder
                : R.string.tongue_diagnosis_input_hint_home);
        binding.tvComposerModeTip.setText(hasPhoto
                ? R.string.tongue_diagnosis_compose_mode_has_photo
                : R.string.tongue_diagnosis_compose_mode_no_photo);
    }

    @Override
    public final void onBackPressed() {
        // In science mode, back returns to the home layout instead of closing the screen.
        if (scienceMode) {
            resetToHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Removes queued runnables so none of them runs on views of a destroyed activity.
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
        cancelTimeout();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }

    /**
     * Adds the row to the local list and to the adapter, then scrolls. Returns the new row's list
     * index: in a new chat the question gets 0, and its placeholder reply gets 1.
     */
    public final int addMessage(String text, boolean fromUser) {
        ChatMessage message = new ChatMessage(fromUser, text);
        messages.add(message);
        chatAdapter.add(message);
        scrollToBottom();
        return messages.size() - 1;
    }

    public final void scrollToBottom() {
        // Posted so the scroll happens after the RecyclerView has taken in the new item. The
        // emptiness check runs inside the posted block.
        binding.rvInlineQa.post(() -> {
            if (!messages.isEmpty()) {
                binding.rvInlineQa.scrollToPosition(messages.size() - 1);
            }
        });
    }

    /**
     * Ignores blank questions and any call made while another request is in flight. A photo is not
     * required.
     */
    public final void startScienceAnalysis(String question) {
        if (question == null || question.trim().isEmpty() || requestInFlight) {
            return;
        }
        scienceMode = true;
        binding.tvToolbarTitle.setText(R.string.tongue_diagnosis_analysis_title);
        binding.layoutHomeContent.setVisibility(View.GONE);
        binding.layoutAnalysisContent.setVisibility(View.VISIBLE);
        binding.tvInlineQaHint.setText(R.string.tongue_diagnosis_science_mode_tip);
        binding.etQuestion.setHint(R.string.tongue_diagnosis_science_input_hint);
        binding.tvComposerModeTip.setText(R.string.tongue_diagnosis_science_mode_tip);
        scrollToBottom();

        addMessage(question, true);
        // A placeholder reply row is added now, and its index is handed to KnowledgeCallback
        // together with this activity.
        int replyIndex = addMessage(getString(R.string.tongue_diagnosis_science_analyzing), false);
        // Cleared after the message rows are added, so the question already shown is not also left
        // in the input.
        binding.etQuestion.setText("");

        requestInFlight = true;
        boolean useProfile = binding.switchProfile.isChecked() && healthProfile != null;
        String currentLang = SharedPrefsManager.getInstance().getLanguage();

        tongueRepository.askKnowledge(question, useProfile, healthProfile, currentLang, new KnowledgeCallback(this, replyIndex));
    }

    public final void startTongueAnalysis(String question) {
        // The photo check comes before the in-flight check, so a missing photo always gets a
        // warning even while a request is running.
        if (imageDataUrl == null || imageDataUrl.isEmpty()) {
            showWarningToast(getString(R.string.tongue_diagnosis_no_photo));
            return;
        }
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        timeoutFlag = false;
        binding.layoutLoading.setVisibility(View.VISIBLE);
        analysisStep = 0;
        binding.tvLoadingText.setText(scanStepLabels[analysisStep]);
        // A new handler per run. The runnable in timeoutRunnable first runs 2500 ms after the
        // request starts.
        delayHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        timeoutRunnable = new LoadingTextRunnable(16, this);
        delayHandler.postDelayed(timeoutRunnable, 2500L);

        boolean useProfile = binding.switchProfile.isChecked() && healthProfile != null;
        String currentLang = SharedPrefsManager.getInstance().getLanguage();

        // Receives the data URL and also the local file path saved by handleBitmap. useProfile
        // goes to the callback as well, so it sees the choice made at send time.
        tongueRepository.analyzeTongue(imageDataUrl, photoPath, question, useProfile, healthProfile, currentLang, new AnalyzeTongueCallback(this, useProfile));
    }

    /**
     * Does nothing if analysis has never started. Only the latest runnable is removed.
     */
    public final void cancelTimeout() {
        if (delayHandler != null && timeoutRunnable != null) {
            delayHandler.removeCallbacks(timeoutRunnable);
        }
    }

    
    /**
     * Launches the camera at once if CAMERA is already granted. Otherwise it asks, and
     * cameraPermissionLauncher launches the camera on a grant.
     */
    public static void startCameraCapture(TongueDiagnosisActivity activity) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            activity.launchCamera();
        } else {
            activity.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
        }
    }

    
    public static void openGallery(TongueDiagnosisActivity activity) {
        // Limits the picker to image MIME types.
        activity.galleryLauncher.launch("image/*");
    }

    /**
     * Common end point for camera and gallery photos. A null bitmap, from a failed decode, is
     * ignored.
     */
    public final void handleBitmap(Bitmap selectedBitmap) {
        if (selectedBitmap == null) {
            return;
        }
        // Keep a local copy of the photo
        photoPath = TonguePhotoStore.saveBitmap(this, selectedBitmap);
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        // JPEG at quality 82. NO_WRAP keeps the base64 free of line breaks, so the data URL stays
        // a single string.
        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 82, outputStream);
        imageDataUrl = "data:image/jpeg;base64," + android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.NO_WRAP);
        // Low resolution if either side is under 600 px: 640x480 is flagged because 480 < 600,
        // while 800x600 passes.
        lowResolution = selectedBitmap.getWidth() < 600 || selectedBitmap.getHeight() < 600;
        binding.tvSelectedPhotoStatus.setVisibility(View.VISIBLE);
        binding.tvSelectedPhotoStatus.setText(lowResolution
                ? R.string.tongue_diagnosis_photo_precheck_risk
                : R.string.tongue_diagnosis_photo_precheck_good);
        updateInputHint();
        // Every new photo starts an analysis with no question right away, unless a request is
        // already in flight.
        startTongueAnalysis(null);
    }

}
