/*
 * Runs a multi-step health questionnaire. initView binds the layout's views by id, reads birthday,
 * gender and a step count from the launching intent, and sends the user to profile setup when
 * birthday or gender is missing. initData loads the questions from a JSON extra, or from the
 * repository through a callback when that extra is absent or unusable. showQuestion then renders
 * the question at currentIndex, reading and writing the parallel selectedOptions list, which
 * resetSelections sizes to match the questions. applyTheme stores the palette that styleOptionView
 * reads, so it must run before any option is styled.
 */
package com.obvato.timelandapp.ui.health;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.HealthQuestionResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import databinding.ActivityHealthAssessmentBinding;
import databinding.ItemQuestionOptionBinding;
import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import viewbinding.ViewFinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import androidx.core.graphics.ColorUtils;

public class HealthAssessmentActivity extends BaseActivity {
    /**
     * Only used in initData to fetch the questions when the intent carries none.
     */
    public final HealthRepository healthRepository = HealthRepository.getInstance();

    public ActivityHealthAssessmentBinding binding;

    /**
     * Kept in display order after initData sorts it; showQuestion, the back button and onResume
     * all index into it with currentIndex.
     */
    public final ArrayList<HealthQuestionResponse> questions = new ArrayList<>();
    /**
     * Parallel to questions: entry i holds the chosen option position for question i, or -1 when
     * nothing is chosen yet.
     */
    public final ArrayList<Integer> selectedOptions = new ArrayList<>();
    public String birthday, gender;
    public int currentIndex = 0;
    /**
     * Replaced in initView from the intent and again in initData from the question count, with a
     * floor of 3 both times.
     */
    public int totalSteps = 10;
    public final Gson gson = new Gson();
    /**
     * Null until applyTheme first runs; styleOptionView dereferences it without a check.
     */
    public ThemePalette palette;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_health_assessment, null, false);
        // Tracks the id currently being looked up, so the failure report after the block names the
        // first view that was not found.
        int missingId = R.id.btn_back;
        // Any missing view breaks out of this labeled block to the missing-view report below; the
        // normal path leaves through the return at its end instead.
        bind:
        {
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bind;
            missingId = R.id.btn_next;
            Button btnNext = (Button) ViewFinder.findChildViewById(R.id.btn_next, view);
            if (btnNext == null) break bind;
            missingId = R.id.layout_footer;
            LinearLayout layoutFooter = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, view);
            if (layoutFooter == null) break bind;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null) break bind;
            missingId = R.id.layout_options;
            LinearLayout layoutOptions = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_options, view);
            if (layoutOptions == null) break bind;
            missingId = R.id.progress_assessment;
            ProgressBar progressAssessment = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_assessment, view);
            if (progressAssessment == null) break bind;
            // The inflated root is cast without a check, so the layout's top-level element must be
            // a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.scroll_content;
            ScrollView scrollContent = (ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, view);
            if (scrollContent == null) break bind;
            missingId = R.id.tv_progress;
            TextView tvProgress = (TextView) ViewFinder.findChildViewById(R.id.tv_progress, view);
            if (tvProgress == null) break bind;
            missingId = R.id.tv_question_number;
            TextView tvQuestionNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_question_number, view);
            if (tvQuestionNumber == null) break bind;
            missingId = R.id.tv_question_subtitle;
            TextView tvQuestionSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_question_subtitle, view);
            if (tvQuestionSubtitle == null) break bind;
            missingId = R.id.tv_tip;
            TextView tvTip = (TextView) ViewFinder.findChildViewById(R.id.tv_tip, view);
            if (tvTip == null) break bind;

            // Fields are filled one by one from the views found above; binding must be set before
            // applyTheme, which reads these fields.
            ActivityHealthAssessmentBinding activityBinding = new ActivityHealthAssessmentBinding(0);
            activityBinding.btnBack = btnBack;
            activityBinding.btnNext = btnNext;
            activityBinding.layoutFooter = layoutFooter;
            activityBinding.layoutHeader = layoutHeader;
            activityBinding.layoutOptions = layoutOptions;
            activityBinding.progressAssessment = progressAssessment;
            activityBinding.root = rootLayout;
            activityBinding.scrollContent = scrollContent;
            activityBinding.tvProgress = tvProgress;
            activityBinding.tvQuestionNumber = tvQuestionNumber;
            activityBinding.tvQuestionSubtitle = tvQuestionSubtitle;
            activityBinding.tvTip = tvTip;
            binding = activityBinding;
            setContentView(rootLayout);
            setupToolbarInsets(findViewById(R.id.layout_header), 56);

            // Both extras are required; an empty string is treated like an absent one by the check
            // below.
            birthday = getIntent().getStringExtra("extra_birthday");
            gender = getIntent().getStringExtra("extra_gender");
            // A missing extra gives 10, and any value below 3 is raised to 3, e.g. 1 becomes 3.
            totalSteps = Math.max(3, getIntent().getIntExtra("extra_total_steps", 10));
            // Runs before the context check so the page is themed even when the activity is about
            // to close.
            applyTheme();

            // Without birthday and gender the user is sent to profile setup and this screen
            // finishes; initData sees isFinishing and skips loading.
            if (birthday == null || birthday.isEmpty() || gender == null || gender.isEmpty()) {
                showToast(getString(R.string.assessment_missing_context));
                startActivity(new Intent(this, HealthProfileSetupActivity.class));
                finish();
                return;
            }

            // header
            final int headerStart = ((LinearLayout) binding.layoutHeader).getPaddingStart();
            // Paddings are read once, before any insets are applied, so the listener receives the
            // layouts' own base padding values.
            final int headerTop = ((LinearLayout) binding.layoutHeader).getPaddingTop();
            final int headerEnd = ((LinearLayout) binding.layoutHeader).getPaddingEnd();
            final int headerBottom = ((LinearLayout) binding.layoutHeader).getPaddingBottom();
            // footer
            final int footerStart = ((LinearLayout) binding.layoutFooter).getPaddingStart();
            final int footerTop = ((LinearLayout) binding.layoutFooter).getPaddingTop();
            final int footerEnd = ((LinearLayout) binding.layoutFooter).getPaddingEnd();
            final int footerBottom = ((LinearLayout) binding.layoutFooter).getPaddingBottom();

            // 根据窗口内边距调整头部和底部的留白
            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new PaddingInsetsListener(this,
                    headerStart, headerTop, headerEnd, headerBottom,
                    footerStart, footerTop, footerEnd, footerBottom, 2));

            // 绑定按钮点击
            ((ImageButton) binding.btnBack).setOnClickListener(v -> {
                // Back moves to the previous question and keeps its stored selection; on the first
                // question it closes the screen instead.
                if (currentIndex > 0) {
                    currentIndex--;
                    showQuestion(currentIndex);
                } else {
                    finish();
                }
            });

            ((Button) binding.btnNext).setOnClickListener(new AssessmentClickListener(this, 1));
            // Skips the failure report, which is reached only through a break.
            return;
        }
        // Builds the message from the resource name of the id stored in missingId.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // initView may already have called finish for missing context; loading questions then
        // would be pointless.
        if (isFinishing()) {
            return;
        }

        // Questions passed in the intent are preferred over a network request.
        String questionsJson = getIntent().getStringExtra("extra_questions_json");
        if (questionsJson != null && !questionsJson.trim().isEmpty()) {
            boolean loaded = false;
            try {
                Type listType = new TypeToken<List<HealthQuestionResponse>>() {
                }.getType();
                // Any parse failure is swallowed by the catch below, and loaded stays false, so
                // the code falls through to the server request.
                List<HealthQuestionResponse> parsed = gson.fromJson(questionsJson, listType);
                // A null or empty result is treated like a failed parse.
                if (parsed != null && !parsed.isEmpty()) {
                    questions.clear();
                    questions.addAll(parsed);
                    // List.sort is stable, so questions with equal order keys keep their parsed
                    // order; a null key maps to Integer.MAX_VALUE and sorts last.
                    questions.sort(Comparator.comparingInt(item ->
                            item.getOrderKey() == null ? Integer.MAX_VALUE : item.getOrderKey()));
                    // Question pages are steps 2 through size+1, leaving one step before the first
                    // question and one after the last: 5 questions give 7 steps, 1 question gives
                    // 3.
                    totalSteps = Math.max(3, questions.size() + 2);
                    loaded = true;
                }
            } catch (Exception ignored) {
                // 解析失败时改为从服务器加载
            }
            // resetSelections must run before showQuestion so selectedOptions has one entry per
            // question; otherwise get(index) would fail.
            if (loaded) {
                resetSelections();
                showQuestion(currentIndex);
                return;
            }
        }

        // 显示遮罩并后台请求
        showLoading(getString(R.string.assessment_loading_questions));

        // The loading overlay is shown first; handling the fetched questions is left to
        // QuestionsCallback.
        healthRepository.getHealthQuestions(new QuestionsCallback(this));
    }

    /**
     * index must be valid for both questions and selectedOptions, which resetSelections guarantees
     * after a load.
     */
    public final void showQuestion(int index) {
        HealthQuestionResponse q = questions.get(index);

        // 题号
        String questionNumberPrefix = (index + 1) + ". ";
        ((TextView) binding.tvQuestionNumber).setText(questionNumberPrefix + q.getTitle());

        ((TextView) binding.tvQuestionSubtitle).setText(getString(R.string.assessment_please_select));

        // 提示
        ((TextView) binding.tvTip).setText("提示：" + q.getTip());

        // 按钮文本：最后一题显示“完成”
        boolean last = (index == questions.size() - 1);
        ((Button) binding.btnNext).setText(last
                ? getString(R.string.assessment_finish) : getString(R.string.assessment_next));

        // 顶部步进：提问页是第2步起
        int displayStep = index + 2;
        ((TextView) binding.tvProgress).setText(getString(R.string.assessment_step_format, displayStep, totalSteps));
        ((ProgressBar) binding.progressAssessment).setProgress(displayStep * 100 / totalSteps);

        // 渲染选项
        List<HealthQuestionResponse.Option> options = q.getOptions();
        // A stored -1 matches no option position, so every option is drawn unselected.
        int selectedIdx = selectedOptions.get(index);

        ((LinearLayout) binding.layoutOptions).removeAllViews();
        // Shared by every click listener below so one click can restyle all sibling options.
        ArrayList<ItemQuestionOptionBinding> optionBindings = new ArrayList<>();

        for (int i = 0; i < options.size(); i++) {
            final int thisIndex = i;
            ItemQuestionOptionBinding optionBinding = ItemQuestionOptionBinding.inflate(getLayoutInflater(),
                    (LinearLayout) binding.layoutOptions);
            View option = optionBinding.root;
            HealthQuestionResponse.Option opt = options.get(i);
            optionBinding.label.setText(opt.getKey() + ". " + opt.getLabel());
            boolean selected = (i == selectedIdx);
            styleOptionView(optionBinding, selected);
            optionBindings.add(optionBinding);

            option.setOnClickListener(v -> {
                // The click records the choice under this question's index and restyles only the
                // option rows; nothing else on the page is redrawn.
                selectedOptions.set(index, thisIndex);
                for (int j = 0; j < optionBindings.size(); j++) {
                    styleOptionView(optionBindings.get(j), j == thisIndex);
                }
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Adds a 12dp gap above every option except the first.
            if (i > 0) lp.topMargin = dpToPx(12);
            ((LinearLayout) binding.layoutOptions).addView(option, lp);
        }
    }

    /**
     * Fills one -1 per question and returns to the first question; a new question list must be
     * followed by this call.
     */
    public final void resetSelections() {
        selectedOptions.clear();
        for (int i = 0; i < questions.size(); i++) {
            selectedOptions.add(-1);
        }
        currentIndex = 0;
    }

    public final void applyTheme() {
        // Fetched again on every call, so onResume picks up a theme change made elsewhere.
        palette = ThemeManager.getCurrentPalette(this);
        int pageBackground = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int primary = palette.getPrimaryColor();

        ((ConstraintLayout) binding.root).setBackgroundColor(pageBackground);
        ((LinearLayout) binding.layoutHeader).setBackgroundColor(pageBackground);
        ((LinearLayout) binding.layoutFooter).setBackgroundColor(pageBackground);

        ((TextView) binding.tvProgress).setTextColor(ColorUtils.setAlphaComponent(textSecondary, 170));
        ((TextView) binding.tvQuestionNumber).setTextColor(textPrimary);
        ((TextView) binding.tvQuestionSubtitle).setTextColor(textSecondary);
        ((TextView) binding.tvTip).setTextColor(ColorUtils.setAlphaComponent(primary, 185));

        // The back button background uses the light primary at alpha 130 and is sized 44dp square,
        // twice 22dp.
        int backColor = ColorUtils.setAlphaComponent(palette.getPrimaryLightColor(), 130);
        int backSize = dpToPx(22) * 2;
        GradientDrawable backBackground =
                UiHelper.newFilledShape(1, backColor);
        backBackground.setSize(backSize, backSize);
        ((ImageButton) binding.btnBack).setBackground(backBackground);
        ((ImageButton) binding.btnBack).setColorFilter(textPrimary, PorterDuff.Mode.SRC_IN);
        // A bright primary color, luminance above 0.55, gets the dark primary text color; darker
        // ones get white text.
        int nextTextColor = ColorUtils.calculateLuminance(primary) > 0.55f ? textPrimary : Color.WHITE;
        ((Button) binding.btnNext).setTextColor(nextTextColor);
        ((Button) binding.btnNext).setBackgroundResource(R.drawable.bg_assessment_button);
        ((Button) binding.btnNext).setBackgroundTintList(ColorStateList.valueOf(primary));

        int primaryLight = palette.getPrimaryLightColor();
        GradientDrawable progressBackground =
                UiHelper.newShape(0);
        progressBackground.setCornerRadius(dpToPx(2));
        progressBackground.setColor(ColorUtils.setAlphaComponent(primaryLight, 220));
        GradientDrawable progressFill = new GradientDrawable();
        progressFill.setShape(GradientDrawable.RECTANGLE);
        progressFill.setCornerRadius(dpToPx(2));
        progressFill.setColor(primary);
        // The ProgressBar finds the track and the fill through the layer ids set below and clips
        // the fill horizontally from the start edge according to the progress level.
        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{
            progressBackground, new ClipDrawable(progressFill, Gravity.START, ClipDrawable.HORIZONTAL)
        });
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);
        ((ProgressBar) binding.progressAssessment).setProgressDrawable(progressDrawable);

        // A page background with luminance above 0.5 counts as light and is passed to both
        // system-bar appearance calls below.
        boolean lightPage = ColorUtils.calculateLuminance(pageBackground) > 0.5f;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The helper is chosen by API level: 30 and above, 26 to 29, and below 26.
        int idx = Build.VERSION.SDK_INT;
        SystemBarIconsHelper statusBarStrategy;
        if (idx >= 30) {
            InsetsControllerHelper insetsControllerHelper =
                    new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            statusBarStrategy = insetsControllerHelper;
            // The window is assigned to this helper after construction, unlike the other two,
            // which receive it in their constructors.
            insetsControllerHelper.window = window;
        } else if (idx >= 26) {
            statusBarStrategy = new WindowInsetsHelper(window, keyboardController);
        } else {
            statusBarStrategy = new LegacyInsetsHelper(window, keyboardController);
        }

        statusBarStrategy.setAppearanceLightStatusBars(lightPage);
        statusBarStrategy.setAppearanceLightNavigationBars(lightPage);
    }

    public final void styleOptionView(ItemQuestionOptionBinding optionBinding, boolean selected) {
        int primary = palette.getPrimaryColor();
        int pageBackground = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        // A selected option is blended 60% toward the light primary color; an unselected one 88%
        // toward white, staying close to white.
        int fill = selected
            ? ColorUtils.blendARGB(pageBackground, palette.getPrimaryLightColor(), 0.6F)
            : ColorUtils.blendARGB(pageBackground, Color.WHITE, 0.88F);
        // An unselected option gets a 1dp border in primary at alpha 45; a selected one gets a 2dp
        // border in full primary.
        int stroke = selected ? primary : ColorUtils.setAlphaComponent(primary, 45);
        int strokeWidth = dpToPx(selected ? 2 : 1);

        GradientDrawable background =
                UiHelper.newShape(0);
        background.setCornerRadius(dpToPx(12));
        background.setColor(fill);
        background.setStroke(strokeWidth, stroke);
        View option = optionBinding.root;
        TextView label = optionBinding.label;
        ImageView indicator = optionBinding.indicator;
        option.setBackground(background);
        // Only the selected option is raised, by 3dp, and only it shows the indicator.
        option.setElevation(selected ? dpToPx(3) : 0);
        label.setTextColor(selected ? textPrimary : textSecondary);
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        indicator.setColorFilter(primary, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onResume() {
        // Reapplies the palette and redraws the current question so theme changes show on return,
        // and the option views are rebuilt with the new colors.
        super.onResume();
        applyTheme();
        // Skipped while no questions are loaded, since showQuestion would fail on an empty list.
        if (!questions.isEmpty()) {
            showQuestion(currentIndex);
        }
    }
}
