/*
 * Shows a multiple-choice questionnaire one question at a time, built from a JSON array passed in
 * the launching intent. initView inflates the layout, checks every required child view, builds the
 * binding, wires insets and navigation listeners, and themes the screen. initData parses the JSON
 * into questions, fills selectedIndices with one -1 per question and draws the first question, so
 * it relies on binding and palette already being set. showQuestion rebuilds the option rows from
 * these shared lists, and updateOptionStyle paints each row from the palette that applyTheme
 * loads. onBackPressed moves currentIndex back one question, and onResume reapplies the theme and
 * redraws the current question.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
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
import androidx.core.widget.ImageViewCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.OptionClickListener;
import com.obvato.timelandapp.ui.health.PaddingInsetsListener;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;

import databinding.ActivityAiQuestionnaireBinding;
import databinding.ItemQuestionOptionBinding;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;
import androidx.core.view.ViewCompat;

import questionnaire.NavClickListener;
import questionnaire.QuestionItem;
import questionnaire.QuestionOption;

import viewbinding.ViewFinder;

/**
 * AI 问卷答题页。
 */
public class AiQuestionnaireActivity extends BaseActivity {

    public static final int DEFAULT_SELECTION_INDEX = 0;

    /**
     * Assigned only in initView; every other method dereferences it, so none of them may run
     * before the layout has been bound.
     */
    public ActivityAiQuestionnaireBinding binding;
    /**
     * Set by applyTheme and read by updateOptionStyle, so applyTheme must have run before any
     * question is drawn.
     */
    public ThemePalette palette;
    /**
     * Filled once by initData in the order of the JSON array; that order gives the question
     * numbers shown on screen.
     */
    public final ArrayList<QuestionItem> questions = new ArrayList<>();
    /**
     * Kept parallel to questions, one entry per question, where -1 means no option chosen;
     * showQuestion reads the entry at its index, so both lists must have the same size.
     */
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();
    /**
     * Index of the question on screen; onBackPressed decrements it and onResume redraws it.
     */
    public int currentIndex = 0;

    public final void applyTheme() {
        // The palette is fetched again on every call, so a theme change made while the screen was
        // paused is picked up when onResume calls this.
        this.palette = ThemeManager.getCurrentPalette(this);
        int pageBackgroundColor = this.palette.getPageBackgroundColor();
        int textPrimaryColor = this.palette.getTextPrimaryColor();
        int textSecondaryColor = this.palette.getTextSecondaryColor();
        int primaryColor = this.palette.getPrimaryColor();
        
        ((ConstraintLayout) this.binding.root).setBackgroundColor(pageBackgroundColor);
        ((LinearLayout) this.binding.layoutHeader).setBackgroundColor(pageBackgroundColor);
        ((LinearLayout) this.binding.layoutFooter).setBackgroundColor(pageBackgroundColor);
        
        ((TextView) this.binding.tvToolbarTitle).setTextColor(textPrimaryColor);
        // An alpha of 170 out of 255 shows the progress caption at about two thirds opacity.
        this.binding.tvProgress.setTextColor(ColorUtils.setAlphaComponent(textSecondaryColor, 170));
        this.binding.tvQuestionTitle.setTextColor(textPrimaryColor);

        ImageButton imageButton = (ImageButton) this.binding.btnBack;
        // The back button gets a tinted badge sized to 44dp square, twice the 22dp value, drawn
        // from the light primary color at alpha 130.
        int badgeColor = ColorUtils.setAlphaComponent(this.palette.getPrimaryLightColor(), 130);
        int dpToPx2 = dpToPx(22);
        GradientDrawable circleBackground = UiHelper.newFilledShape(1, badgeColor);
        circleBackground.setSize(dpToPx2 * 2, dpToPx2 * 2);
        imageButton.setBackground(circleBackground);
        ((ImageButton) this.binding.btnBack).setColorFilter(textPrimaryColor, PorterDuff.Mode.SRC_IN);

        // Chooses the label color for the Next button from the primary color's luminance. Above
        // 0.55 it uses the palette's primary text color; at or below 0.55 it uses -1, which is
        // opaque white. For example, yellow (luminance about 0.93) gets primary text, while a dark
        // blue (about 0.07) gets white.
        int textColorForBackground = (ColorUtils.calculateLuminance(primaryColor) > 0.55f ? 1 : (ColorUtils.calculateLuminance(primaryColor) == 0.55f ? 0 : -1)) > 0 ? textPrimaryColor : -1;
        ((Button) this.binding.btnNext).setTextColor(textColorForBackground);
        ((Button) this.binding.btnNext).setBackgroundResource(R.drawable.bg_assessment_button);
        ((Button) this.binding.btnNext).setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The AI badge background is built from the primary color with 12dp corners through
        // UiHelper.
        UiHelper.setCornersAndFill(gradientDrawable, dpToPx(12), primaryColor, 25);
        this.binding.layoutAiBadge.setBackground(gradientDrawable);

        ImageViewCompat.setImageTintList(this.binding.ivAiBadgeIcon, ColorStateList.valueOf(primaryColor));
        this.binding.tvAiBadge.setTextColor(primaryColor);

        // This layer is the progress bar's track: a rectangle with 2dp corners filled with the
        // light primary color at alpha 220.
        int primaryLightColor = this.palette.getPrimaryLightColor();
        GradientDrawable gradientDrawable2 = UiHelper.newShape(0);
        gradientDrawable2.setCornerRadius(dpToPx(2));
        gradientDrawable2.setColor(ColorUtils.setAlphaComponent(primaryLightColor, 220));

        // This layer is the filled part. Shape 0 is GradientDrawable.RECTANGLE, with the same 2dp
        // corners in the full primary color.
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setShape(0);
        gradientDrawable3.setCornerRadius(dpToPx(2));
        gradientDrawable3.setColor(primaryColor);

        // The ClipDrawable shows only a start-anchored horizontal slice of the fill, and its level
        // sets how wide that slice is.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable2,
                new ClipDrawable(gradientDrawable3, Gravity.START, ClipDrawable.HORIZONTAL)});
        // ProgressBar finds its layers by the ids background and progress and sets the progress
        // layer's level from the current progress, so without these ids the fill would not follow
        // setProgress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        ((ProgressBar) this.binding.progressBar).setProgressDrawable(layerDrawable);

        // A page background with luminance above 0.5 counts as light, and that flag is passed to
        // both system-bar appearance setters below.
        boolean isLightBackground = ColorUtils.calculateLuminance(pageBackgroundColor) > 0.5d;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // 按系统版本选择系统栏外观控制实现
        SystemBarIconsHelper windowInsetsControllerImplCompat;
        // API 30 and above use the window's own insets controller, API 26 to 29 use
        // WindowInsetsHelper, and older versions use LegacyInsetsHelper. In the API 30 branch the
        // window is assigned to the helper after it is constructed.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHelper insetsControllerHelper = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            windowInsetsControllerImplCompat = insetsControllerHelper;
            insetsControllerHelper.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsetsControllerImplCompat = new WindowInsetsHelper(window, keyboardController);
        } else {
            windowInsetsControllerImplCompat = new LegacyInsetsHelper(window, keyboardController);
        }
        windowInsetsControllerImplCompat.setAppearanceLightStatusBars(isLightBackground);
        windowInsetsControllerImplCompat.setAppearanceLightNavigationBars(isLightBackground);
    }

    /**
     * Draws the question at index, which must be valid for both questions and selectedIndices. The
     * option rows are removed and rebuilt on every call, so their highlight and listeners always
     * match the stored selection.
     */
    public final void showQuestion(int index) {
        QuestionItem questionItem = this.questions.get(index);
        // Questions are numbered from one, so index 0 is shown as "1. " followed by the title.
        this.binding.tvQuestionTitle.setText((index + 1) + ". " + questionItem.title);
        // The tip row is hidden when the tip is empty, which is also what initData stores when the
        // JSON has no tip.
        this.binding.tvTip.setText(questionItem.tip);
        ((LinearLayout) this.binding.layoutTip).setVisibility(questionItem.tip.isEmpty() ? View.GONE : View.VISIBLE);

        // On the last question the button shows the finish label instead of the next label.
        boolean isLast = index == this.questions.size() - 1;
        ((Button) this.binding.btnNext).setText(isLast ? getString(R.string.ai_questionnaire_finish) : getString(R.string.ai_questionnaire_next));
        // For index 2 of 10 questions the caption reads "QUESTION 03 / 10" and the bar is set to
        // (3 * 100) / 10 = 30. Integer division rounds down, so the first of 3 questions gives 33,
        // and the last question always gives 100.
        this.binding.tvProgress.setText(String.format("QUESTION %02d / %d", index + 1, this.questions.size()));
        ((ProgressBar) this.binding.progressBar).setProgress(((index + 1) * 100) / this.questions.size());

        ArrayList<QuestionOption> arrayList = questionItem.options;
        // A stored -1 matches no option index in the loop below, so no row starts highlighted.
        int intValue = this.selectedIndices.get(index).intValue();

        ((LinearLayout) this.binding.layoutOptions).removeAllViews();
        // The same list instance goes to every row's listener along with the question index and
        // option index. By the time the loop ends it holds the binding of every row, in option
        // order.
        ArrayList<ItemQuestionOptionBinding> arrayList2 = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ItemQuestionOptionBinding itemQuestionOptionBinding = ItemQuestionOptionBinding.inflate(getLayoutInflater(), (LinearLayout) this.binding.layoutOptions);
            View optionView = itemQuestionOptionBinding.root;
            QuestionOption questionOption = arrayList.get(i);
            // Each row shows the option key, a period and the label. Keys or labels missing in the
            // JSON appear as empty strings.
            itemQuestionOptionBinding.tvOption.setText(questionOption.key + ". " + questionOption.label);
            updateOptionStyle(itemQuestionOptionBinding, i == intValue);
            arrayList2.add(itemQuestionOptionBinding);
            optionView.setOnClickListener(new OptionClickListener(this, index, i, arrayList2, 1));
            // The rows fill the width (-1 is MATCH_PARENT) and wrap their height (-2 is
            // WRAP_CONTENT). A 12dp top margin separates the rows, with no margin above the first
            // one.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            if (i > 0) {
                layoutParams.topMargin = dpToPx(12);
            }
            ((LinearLayout) this.binding.layoutOptions).addView(optionView, layoutParams);
        }
    }

    @Override
    public final void initData() {
        // The extra is expected to be a JSON array of objects, each with optional "title", "tip"
        // and "options". Each option is an object with optional "key" and "label".
        String stringExtra = getIntent().getStringExtra("extra_ai_questions_json");
        boolean parsed = true;
        if (stringExtra != null && !stringExtra.trim().isEmpty()) {
            try {
                // getAsJsonArray and getAsJsonObject throw when the top level or an element has
                // the wrong JSON type. Each such exception is caught below and treated as a parse
                // failure.
                Iterator<JsonElement> it = JsonParser.parseString(stringExtra).getAsJsonArray().iterator();
                while (it.hasNext()) {
                    JsonObject asJsonObject = it.next().getAsJsonObject();
                    QuestionItem questionItem = new QuestionItem();
                    questionItem.title = asJsonObject.has("title") ? asJsonObject.get("title").getAsString() : "";
                    questionItem.tip = asJsonObject.has("tip") ? asJsonObject.get("tip").getAsString() : "";
                    // Every question gets an options list, which stays empty when the "options"
                    // key is absent, so showQuestion can always loop over it.
                    questionItem.options = new ArrayList<>();
                    if (asJsonObject.has("options")) {
                        for (JsonElement jsonElement : asJsonObject.getAsJsonArray("options")) {
                            JsonObject asJsonObject2 = jsonElement.getAsJsonObject();
                            QuestionOption questionButton = new QuestionOption();
                            questionButton.key = asJsonObject2.has("key") ? asJsonObject2.get("key").getAsString() : "";
                            questionButton.label = asJsonObject2.has("label") ? asJsonObject2.get("label").getAsString() : "";
                            questionItem.options.add(questionButton);
                        }
                    }
                    this.questions.add(questionItem);
                }
            } catch (Exception ignored) {
                // Questions added before the exception stay in the list, but the flag sends the
                // screen down the error path anyway.
                parsed = false;
            }
            // An empty array is rejected as well, because showQuestion(0) would otherwise read
            // past the end of an empty list.
            if (!parsed || this.questions.isEmpty()) {
                showErrorToast(getString(R.string.ai_questionnaire_parse_error));
                finish();
                return;
            }
            // One -1 per question marks each one as unanswered, giving selectedIndices the same
            // size as questions.
            for (int i = 0; i < this.questions.size(); i++) {
                this.selectedIndices.add(-1);
            }
            showQuestion(0);
            return;
        }
        // A null or blank extra takes the same path: an error toast and then the activity closes.
        showErrorToast(getString(R.string.ai_questionnaire_parse_error));
        finish();
    }

    @Override
    public final void initView() {
        // The layout is inflated without a parent. Each required child is then looked up in turn,
        // and i2 always holds the id being looked up, so the first missing view decides which id
        // the error reports.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_ai_questionnaire, null, false);
        int i2 = R.id.btn_back;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, viewInflate);
        if (imageButton != null) {
            i2 = R.id.btn_next;
            Button button = (Button) ViewFinder.findChildViewById(R.id.btn_next, viewInflate);
            if (button != null) {
                i2 = R.id.iv_ai_badge_icon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_ai_badge_icon, viewInflate);
                if (imageView != null) {
                    i2 = R.id.layout_ai_badge;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_ai_badge, viewInflate);
                    if (linearLayout != null) {
                        i2 = R.id.layout_footer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_footer, viewInflate);
                        if (linearLayout2 != null) {
                            i2 = R.id.layout_header;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, viewInflate);
                            if (linearLayout3 != null) {
                                i2 = R.id.layout_options;
                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_options, viewInflate);
                                if (linearLayout4 != null) {
                                    i2 = R.id.layout_tip;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_tip, viewInflate);
                                    if (linearLayout5 != null) {
                                        i2 = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, viewInflate);
                                        if (progressBar != null) {
                                            // The root view is passed to the binding constructor
                                            // twice, once as the root and once as a named field.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            i2 = R.id.scroll_content;
                                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(R.id.scroll_content, viewInflate);
                                            if (scrollView != null) {
                                                i2 = R.id.tv_ai_badge;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_ai_badge, viewInflate);
                                                if (textView != null) {
                                                    i2 = R.id.tv_progress;
                                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_progress, viewInflate);
                                                    if (textView2 != null) {
                                                        i2 = R.id.tv_question_title;
                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_question_title, viewInflate);
                                                        if (textView3 != null) {
                                                            i2 = R.id.tv_tip;
                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_tip, viewInflate);
                                                            if (textView4 != null) {
                                                                i2 = R.id.tv_toolbar_title;
                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, viewInflate);
                                                                if (textView5 != null) {
                                                                    this.binding = new ActivityAiQuestionnaireBinding(constraintLayout, imageButton, button, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, progressBar, constraintLayout, scrollView, textView, textView2, textView3, textView4, textView5);
                                                                    setContentView(constraintLayout);
                                                                    // 记录头部与底部的初始内边距，供窗口插图回调叠加使用
                                                                    int paddingStart = ((LinearLayout) this.binding.layoutHeader).getPaddingStart();
                                                                    int paddingTop = ((LinearLayout) this.binding.layoutHeader).getPaddingTop();
                                                                    int paddingEnd = ((LinearLayout) this.binding.layoutHeader).getPaddingEnd();
                                                                    int paddingBottom = ((LinearLayout) this.binding.layoutHeader).getPaddingBottom();
                                                                    int footerPaddingStart = ((LinearLayout) this.binding.layoutFooter).getPaddingStart();
                                                                    int footerPaddingTop = ((LinearLayout) this.binding.layoutFooter).getPaddingTop();
                                                                    int footerPaddingEnd = ((LinearLayout) this.binding.layoutFooter).getPaddingEnd();
                                                                    int footerPaddingBottom = ((LinearLayout) this.binding.layoutFooter).getPaddingBottom();
                                                                    ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                                    // The header and footer paddings captured above are
                                                                    // passed to the listener together with the activity.
                                                                    PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                                                                            paddingStart, paddingTop, paddingEnd, paddingBottom,
                                                                            footerPaddingStart, footerPaddingTop, footerPaddingEnd, footerPaddingBottom, 5);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                                                                    // Theming runs here, after the binding exists and
                                                                    // before any question is drawn, because it sets the
                                                                    // palette that updateOptionStyle reads.
                                                                    applyTheme();

                                                                    ((ImageButton) this.binding.btnBack).setOnClickListener(new NavClickListener(this, 0));
                                                                    ((Button) this.binding.btnNext).setOnClickListener(new NavClickListener(this, 1));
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
        // Reached only when a lookup above returns null. The message includes the resource name of
        // that missing id.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Paints one option row as selected or unselected. The check icon's tint is set in both
     * states, so it already has the right color when a row becomes selected later.
     */
    public final void updateOptionStyle(ItemQuestionOptionBinding itemQuestionOptionBinding, boolean selected) {
        int primaryColor = this.palette.getPrimaryColor();
        int pageBackgroundColor = this.palette.getPageBackgroundColor();
        int textPrimaryColor = this.palette.getTextPrimaryColor();
        int textSecondaryColor = this.palette.getTextSecondaryColor();
        // A selected row's fill is the page background blended 60% toward the light primary color.
        // An unselected row's fill is blended 88% toward white (-1), leaving 12% of the
        // background.
        int fillColor = selected ? ColorUtils.blendARGB(pageBackgroundColor, this.palette.getPrimaryLightColor(), 0.6f) : ColorUtils.blendARGB(pageBackgroundColor, -1, 0.88f);
        // A selected row gets a 2dp border in the full primary color and a 3dp elevation. An
        // unselected row gets a 1dp border in the primary color at alpha 45 and no elevation.
        int strokeColor = selected ? primaryColor : ColorUtils.setAlphaComponent(primaryColor, 45);
        int dpToPx = dpToPx(selected ? 2 : 1);

        GradientDrawable gradientDrawable = UiHelper.newShape(0);
        gradientDrawable.setCornerRadius(dpToPx(12));
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setStroke(dpToPx, strokeColor);
        itemQuestionOptionBinding.root.setBackground(gradientDrawable);
        itemQuestionOptionBinding.root.setElevation(selected ? dpToPx(3) : 0.0f);
        itemQuestionOptionBinding.tvOption.setTextColor(selected ? textPrimaryColor : textSecondaryColor);
        itemQuestionOptionBinding.ivCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        itemQuestionOptionBinding.ivCheck.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onBackPressed() {
        // Past the first question, back steps to the previous one instead of leaving the screen.
        // That question's stored selection is shown again because showQuestion reads it from
        // selectedIndices.
        int i = this.currentIndex;
        if (i > 0) {
            int i2 = i - 1;
            this.currentIndex = i2;
            showQuestion(i2);
            ((ScrollView) this.binding.scrollContent).smoothScrollTo(0, 0);
        } else {
            // On the first question, back falls through to the default behavior.
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        // The theme is reapplied on every resume, and the current question is redrawn so its
        // option rows use the new palette.
        super.onResume();
        applyTheme();
        // No redraw happens when no questions are loaded, because showQuestion would read an index
        // that does not exist.
        if (this.questions.isEmpty()) {
            return;
        }
        showQuestion(this.currentIndex);
    }
}
