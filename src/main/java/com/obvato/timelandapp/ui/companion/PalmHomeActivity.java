/*
 * Shows the palm diagnosis home screen: a header, a three-step guide, a daily suggestion card and
 * a card for the most recent diagnosis. initView inflates the layout and checks that every
 * required view exists, then wraps the views in a binding. It then tints them from the current
 * theme palette, attaches click and inset listeners and starts the entry animations. initData runs
 * on each resume: it reads the palm history, fills the last-result card from the first entry, and
 * either shows today's suggestion from SharedPreferences or asks PalmAiRepository for one.
 * initData reads the binding, so initView must run first.
 */
package com.obvato.timelandapp.ui.companion;

import viewbinding.ViewFinder;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.repository.PalmAiRepository;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ListTextUtils;

import transforms.RoundedCornerTransform;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import listeners.CompanionScreenListener;

import androidx.core.graphics.ColorUtils;

import databinding.PalmHomeOrAnalysisResultBinding;

import p0.ViewCompatHolder;

import handlers.DailySuggestionCallback;
import handlers.PalmHomeClickHandler;

/**
 * Lifecycle hooks initView and initData override BaseActivity. The fields below are public, so
 * other classes in the app can reach the binding and the screen state directly.
 */
public class PalmHomeActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Created once in initView, and only after every view lookup succeeds. Every other method
     * reaches views through it, so it is null until initView has completed.
     */
    public PalmHomeOrAnalysisResultBinding binding;
    /**
     * Bound to the main looper, so any Runnable posted to it runs on the UI thread, where views
     * may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Raw list from PalmDiagnosisRepository, replaced on each initData call. Elements are cast to
     * PalmHistoryItem, and index 0 is treated as the record to show.
     */
    public List palmHistory;
    /**
     * Captured in initView and used only there; initData never re-applies colors, so views keep
     * the tints set when the screen was built.
     */
    public ThemePalette themePalette;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Places the view fully transparent and 20 px below its resting spot, then animates alpha to 1
     * and the offset to 0 over 320 ms after delayMs. The start values must be set before
     * animate(), because the animator runs from the view's current values and would otherwise have
     * nothing to move.
     */
    public static void fadeIn(View target, long delayMs) {
        target.setAlpha(0f);
        target.setTranslationY(20f);
        target.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(delayMs)
                .setDuration(320)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * Returns null or empty input unchanged, and also text whose first character is 「, so already
     * bracketed text passes through as is. Only the first character is tested: text that merely
     * ends in 」 is still passed to ListTextUtils.wrap with 「 before it and 」 after it.
     */
    public static String wrapInBrackets(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (text.startsWith("「")) {
            return text;
        }
        return ListTextUtils.wrap("「", text, "」");
    }

    /**
     * Empty or null history hides the last-result section and shows the empty layout. Otherwise
     * the first entry fills the date, status badge, summary and thumbnail. The daily suggestion is
     * then taken from today's cache or requested from PalmAiRepository. This method reads binding
     * on its first line of work, so initView must already have run.
     */
    @Override
    public final void initData() {
        PalmDiagnosisRepository palmRepository = PalmDiagnosisRepository.getInstance();
        this.palmHistory = palmRepository.getPalmHistory();

        // Null and empty lists both take this branch. Nothing after it runs, so the suggestion
        // card keeps whatever it showed before.
        if (this.palmHistory == null || this.palmHistory.isEmpty()) {
            ((LinearLayout) this.binding.sectionLastResult).setVisibility(View.GONE);
            this.binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            // Whatever order getPalmHistory returns decides which record appears here as the
            // latest.
            PalmHistoryItem latestRecord = (PalmHistoryItem) this.palmHistory.get(0);
            this.binding.layoutEmpty.setVisibility(View.GONE);
            ((LinearLayout) this.binding.sectionLastResult).setVisibility(View.VISIBLE);

            TextView tvLastDate = this.binding.tvLastDate;
            String createdAt = latestRecord.getCreatedAt();
            // Shown as is when no known format matches
            String displayDate = createdAt != null ? createdAt : "";

            // Tries two input patterns in turn. On success, each is re-formatted as month, 月, day,
            // 日, then HH:mm, with single-digit month and day left unpadded. SimpleDateFormat.parse
            // reads from the start of the string and ignores trailing text, so a value carrying
            // milliseconds after the seconds still matches the first pattern.
            if (createdAt != null && !createdAt.isEmpty()) {
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date date = inputFormat.parse(createdAt);
                    if (date == null) {
                        throw new Exception();
                    }
                    SimpleDateFormat outputFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINESE);
                    displayDate = outputFormat.format(date);
                } catch (Exception innerException) {
                    try {
                        SimpleDateFormat inputFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        Date date = inputFormatIso.parse(createdAt);
                        if (date == null) {
                            throw new Exception();
                        }
                        SimpleDateFormat outputFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINESE);
                        displayDate = outputFormat.format(date);
                    } catch (Exception finalException) {
                        // Last resort for text neither pattern accepts. Characters 5 to 9, which
                        // are the MM-dd part of a yyyy-MM-dd prefix, get the dash replaced with 月
                        // and 日 appended. Unlike the M/d output above, this keeps any zero
                        // padding. Strings shorter than 10 characters keep the raw value set
                        // earlier, and the length check keeps substring from throwing.
                        if (createdAt.length() >= 10) {
                            displayDate = createdAt.substring(5, 10).replace("-", "月") + "日";
                        }
                    }
                }
            }
            tvLastDate.setText(displayDate);

            // With a null result the badge and summary are not touched, so they keep text from the
            // layout or from an earlier resume. A null or empty hint shows 待分析, meaning awaiting
            // analysis. A null summary shows 暂无摘要, meaning no summary yet, while an empty summary
            // is shown empty.
            if (latestRecord.getResult() != null) {
                String hint = latestRecord.getResult().getConstitutionHint();
                this.binding.tvLastStatusBadge.setText(hint != null && !hint.isEmpty() ? hint : "待分析");

                String summary = latestRecord.getResult().getPalmAnalysis();
                this.binding.tvLastSummary.setText(summary != null ? summary : "暂无摘要");
            }

            float density = getResources().getDisplayMetrics().density;
            // Corner radius of 12 dp converted to pixels and rounded; at density 3.0 this is 36
            // px.
            int radius12dp = Math.round(12 * density);

            // Placeholder and error use the same gradient drawable, so a failed load looks the
            // same as one still pending.
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornerTransform(radius12dp)).placeholder(R.drawable.bg_thumb_gradient).error(R.drawable.bg_thumb_gradient);
            String imageUrl = latestRecord.getImageUrl();
            String imagePath = latestRecord.getImagePath();
            // A non-empty remote URL wins. Otherwise the local path is used even when it is null
            // or empty, which the next check filters out.
            String loadSource = (imageUrl != null && !imageUrl.isEmpty()) ? imageUrl : imagePath;

            // If neither source exists, the thumbnail is left as it is, including any image loaded
            // on an earlier resume.
            if (loadSource != null && !loadSource.isEmpty()) {
                ((ImageView) this.binding.ivLastThumb).setPadding(0, 0, 0, 0);
                ((ImageView) this.binding.ivLastThumb).setAlpha(1f);
                // Padding and alpha are reset first so the loaded photo fills the view at full
                // opacity. Sources starting with http, which also covers https, load as URLs;
                // anything else is treated as a file path. Glide.with(this) ties the request to
                // this activity's lifecycle.
                com.bumptech.glide.Glide.with(this).load(loadSource.startsWith("http") ? loadSource : new File(loadSource)).apply(options).into((ImageView) this.binding.ivLastThumb);
            }

            // Same element as latestRecord, read again for the suggestion prompt.
            PalmHistoryItem latestPalmRecord = (PalmHistoryItem) this.palmHistory.get(0);
            // Today's local date in yyyy-MM-dd form. A cached suggestion counts as fresh only
            // while the stored date equals this string, so the first resume after local midnight
            // asks for a new one.
            String todayDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            // Mode 0 is Context.MODE_PRIVATE. Missing keys read back as empty strings, which the
            // check below treats as no cache.
            SharedPreferences preferences = getSharedPreferences("obvato_prefs", 0);
            String cachedDate = preferences.getString("palm_daily_suggestion_date", "");
            String cachedSuggestion = preferences.getString("palm_daily_suggestion", "");

            // A cache hit needs both a matching date and a non-empty suggestion. On a hit the text
            // is bracketed, and the method returns before the spinner is shown or a request is
            // made.
            if (todayDateString.equals(cachedDate) && !cachedSuggestion.isEmpty()) {
                this.binding.tvDailySuggestion.setText(wrapInBrackets(cachedSuggestion));
                return;
            }

            ((ProgressBar) this.binding.pbSuggestionLoading).setVisibility(View.VISIBLE);
            // The spinner is shown and the suggestion text hidden before the request goes out.
            // This method does not switch them back, because it returns right after starting the
            // request.
            this.binding.tvDailySuggestion.setVisibility(View.GONE);

            // Empty string when the latest record has no result or no hint, so the prompt still
            // builds, just with empty brackets.
            String constitutionHint = latestPalmRecord.getResult() != null && latestPalmRecord.getResult().getConstitutionHint() != null ? latestPalmRecord.getResult().getConstitutionHint() : "";
            // The prompt states the user's palm constitution in brackets. It asks for one short
            // palm health suggestion for today, at most 50 characters, output directly with no
            // lead-in.
            String prompt = ListTextUtils.wrap("用户的手诊体质为「", constitutionHint, "」，请给出今日一句简短的手诊健康建议（不超过50字，直接输出建议内容，不要引导语）。");
            // The callback gets this activity, the preferences and today's date string, which is
            // the same value the cache check above compared against. initData returns without
            // waiting for the reply.
            PalmAiRepository.getInstance().askSingleQuestion(prompt, new DailySuggestionCallback(this, preferences, todayDateString));
        }
    }

    /**
     * Looks up each required view by ID in a fixed order. missingViewId is set before each lookup,
     * so a null result falls through every nested block to the final line carrying the ID of the
     * first missing view. Only when every lookup succeeds does the method build the binding and
     * set the content view. It then applies theme colors, attaches listeners, starts the
     * animations and returns early.
     */
    @Override
    public final void initView() {
        // Null parent and attach false: the root has no parent layout params until setContentView
        // attaches it to the window.
        View layoutFlowView = getLayoutInflater().inflate(R.layout.activity_palm_home, null, false);
        int missingViewId = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, layoutFlowView);

        if (btnBack != null) {
            missingViewId = R.id.btnInfo;
            ImageView btnInfo = (ImageView) ViewFinder.findChildViewById(R.id.btnInfo, layoutFlowView);
            if (btnInfo != null) {
                missingViewId = R.id.btnStartDiagnosis;
                MaterialButton btnStartDiagnosis = (MaterialButton) ViewFinder.findChildViewById(R.id.btnStartDiagnosis, layoutFlowView);
                if (btnStartDiagnosis != null) {
                    missingViewId = R.id.btnViewAll;
                    TextView btnViewAll = (TextView) ViewFinder.findChildViewById(R.id.btnViewAll, layoutFlowView);
                    if (btnViewAll != null) {
                        missingViewId = R.id.cardDailySuggestion;
                        MaterialCardView cardDailySuggestion = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardDailySuggestion, layoutFlowView);
                        if (cardDailySuggestion != null) {
                            missingViewId = R.id.cardHowTo;
                            MaterialCardView cardHowTo = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardHowTo, layoutFlowView);
                            if (cardHowTo != null) {
                                missingViewId = R.id.cardLastResult;
                                MaterialCardView cardLastResult = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardLastResult, layoutFlowView);
                                if (cardLastResult != null) {
                                    missingViewId = R.id.ivLastThumb;
                                    ImageView ivLastThumb = (ImageView) ViewFinder.findChildViewById(R.id.ivLastThumb, layoutFlowView);
                                    if (ivLastThumb != null) {
                                        missingViewId = R.id.ivStep2Icon;
                                        ImageView ivStep2Icon = (ImageView) ViewFinder.findChildViewById(R.id.ivStep2Icon, layoutFlowView);
                                        if (ivStep2Icon != null) {
                                            missingViewId = R.id.ivStep3Icon;
                                            ImageView ivStep3Icon = (ImageView) ViewFinder.findChildViewById(R.id.ivStep3Icon, layoutFlowView);
                                            if (ivStep3Icon != null) {
                                                missingViewId = R.id.ivSuggestionIcon;
                                                ImageView ivSuggestionIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivSuggestionIcon, layoutFlowView);
                                                if (ivSuggestionIcon != null) {
                                                    missingViewId = R.id.layoutBottom;
                                                    LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutBottom, layoutFlowView);
                                                    if (layoutBottom != null) {
                                                        missingViewId = R.id.layoutEmpty;
                                                        LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEmpty, layoutFlowView);
                                                        if (layoutEmpty != null) {
                                                            missingViewId = R.id.layoutHeader;
                                                            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, layoutFlowView);
                                                            if (layoutHeader != null) {
                                                                missingViewId = R.id.layoutStep1;
                                                                FrameLayout layoutStep1 = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutStep1, layoutFlowView);
                                                                if (layoutStep1 != null) {
                                                                    missingViewId = R.id.layoutStep2;
                                                                    FrameLayout layoutStep2 = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutStep2, layoutFlowView);
                                                                    if (layoutStep2 != null) {
                                                                        missingViewId = R.id.layoutStep3;
                                                                        FrameLayout layoutStep3 = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutStep3, layoutFlowView);
                                                                        if (layoutStep3 != null) {
                                                                            missingViewId = R.id.pbSuggestionLoading;
                                                                            ProgressBar pbSuggestionLoading = (ProgressBar) ViewFinder.findChildViewById(R.id.pbSuggestionLoading, layoutFlowView);
                                                                            if (pbSuggestionLoading != null) {
                                                                                // The layout's root element must be a
                                                                                // ConstraintLayout, or this cast throws
                                                                                // ClassCastException.
                                                                                ConstraintLayout mainContentLayout = (ConstraintLayout) layoutFlowView;
                                                                                missingViewId = R.id.scrollView;
                                                                                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scrollView, layoutFlowView);
                                                                                if (scrollView != null) {
                                                                                    missingViewId = R.id.sectionLastResult;
                                                                                    LinearLayout sectionLastResult = (LinearLayout) ViewFinder.findChildViewById(R.id.sectionLastResult, layoutFlowView);
                                                                                    if (sectionLastResult != null) {
                                                                                        missingViewId = R.id.tvBadge1;
                                                                                        TextView tvBadge1 = (TextView) ViewFinder.findChildViewById(R.id.tvBadge1, layoutFlowView);
                                                                                        if (tvBadge1 != null) {
                                                                                            missingViewId = R.id.tvBadge2;
                                                                                            TextView tvBadge2 = (TextView) ViewFinder.findChildViewById(R.id.tvBadge2, layoutFlowView);
                                                                                            if (tvBadge2 != null) {
                                                                                                missingViewId = R.id.tvDailySuggestion;
                                                                                                TextView tvDailySuggestion = (TextView) ViewFinder.findChildViewById(R.id.tvDailySuggestion, layoutFlowView);
                                                                                                if (tvDailySuggestion != null) {
                                                                                                    missingViewId = R.id.tvHeroTitle;
                                                                                                    TextView tvHeroTitle = (TextView) ViewFinder.findChildViewById(R.id.tvHeroTitle, layoutFlowView);
                                                                                                    if (tvHeroTitle != null) {
                                                                                                        missingViewId = R.id.tvLastDate;
                                                                                                        TextView tvLastDate = (TextView) ViewFinder.findChildViewById(R.id.tvLastDate, layoutFlowView);
                                                                                                        if (tvLastDate != null) {
                                                                                                            missingViewId = R.id.tvLastStatusBadge;
                                                                                                            TextView tvLastStatusBadge = (TextView) ViewFinder.findChildViewById(R.id.tvLastStatusBadge, layoutFlowView);
                                                                                                            if (tvLastStatusBadge != null) {
                                                                                                                missingViewId = R.id.tvLastSummary;
                                                                                                                TextView tvLastSummary = (TextView) ViewFinder.findChildViewById(R.id.tvLastSummary, layoutFlowView);
                                                                                                                if (tvLastSummary != null) {
                                                                                                                    missingViewId = R.id.viewAccentBar;
                                                                                                                    View viewAccentBar = ViewFinder.findChildViewById(R.id.viewAccentBar, layoutFlowView);
                                                                                                                    if (viewAccentBar != null) {
                                                                                                                        missingViewId = R.id.viewConnector;
                                                                                                                        View viewConnector = ViewFinder.findChildViewById(R.id.viewConnector, layoutFlowView);
                                                                                                                        if (viewConnector != null) {
                                                                                                                            // Built only after every lookup returned non-null,
                                                                                                                            // so none of the binding's view fields are null.
                                                                                                                            this.binding = new PalmHomeOrAnalysisResultBinding(mainContentLayout, btnBack, btnInfo, btnStartDiagnosis, btnViewAll, cardDailySuggestion, cardHowTo, cardLastResult, ivLastThumb, ivStep2Icon, ivStep3Icon, ivSuggestionIcon, layoutBottom, layoutEmpty, layoutHeader, layoutStep1, layoutStep2, layoutStep3, pbSuggestionLoading, mainContentLayout, sectionLastResult, tvBadge1, tvBadge2, tvDailySuggestion, tvHeroTitle, tvLastDate, tvLastStatusBadge, tvLastSummary, viewAccentBar, viewConnector);
                                                                                                                            // From here on the views are attached to the
                                                                                                                            // activity's window, and the styling below works on
                                                                                                                            // the live hierarchy.
                                                                                                                            setContentView(mainContentLayout);

                                                                                                                            this.themePalette = ThemeManager.getCurrentPalette(this);
                                                                                                                            int primaryColor = this.themePalette.getPrimaryColor();
                                                                                                                            int backgroundColor = this.themePalette.getPageBackgroundColor();
                                                                                                                            // -1 is opaque white (0xFFFFFFFF). A ratio of 0.8
                                                                                                                            // gives 80% white and 20% page background, a pale
                                                                                                                            // fill later used for the step 2 and step 3 circles.
                                                                                                                            int cardTranslucentColor = ColorUtils.blendARGB(this.themePalette.getPageBackgroundColor(), -1, 0.8f);
                                                                                                                            int textColorPrimary = this.themePalette.getTextPrimaryColor();
                                                                                                                            this.themePalette.getTextSecondaryColor();

                                                                                                                            // Relative luminance runs from 0 to 1, and anything
                                                                                                                            // below 0.5 counts as dark. The flag only changes
                                                                                                                            // the suggestion card's tint alpha further down.
                                                                                                                            boolean isDarkBackground = ColorUtils.calculateLuminance(backgroundColor) < 0.5d;

                                                                                                                            this.binding.rootLayout.setBackgroundColor(backgroundColor);
                                                                                                                            // Back and info icons take the primary text color so
                                                                                                                            // they stand out against the page background set
                                                                                                                            // just above.
                                                                                                                            this.binding.btnBack.setColorFilter(textColorPrimary);
                                                                                                                            ((ImageView) this.binding.btnInfo).setColorFilter(textColorPrimary);
                                                                                                                            this.binding.viewAccentBar.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                                                                                                                            this.binding.viewConnector.setBackgroundColor(primaryColor);

                                                                                                                            GradientDrawable gradientDrawable = new GradientDrawable();
                                                                                                                            // Shape 1 is GradientDrawable.OVAL, so step 1
                                                                                                                            // becomes a solid circle in the primary color.
                                                                                                                            gradientDrawable.setShape(1);
                                                                                                                            gradientDrawable.setColor(primaryColor);
                                                                                                                            this.binding.layoutStep1.setBackground(gradientDrawable);

                                                                                                                            // A 2 dp stroke converted to pixels, for example 6
                                                                                                                            // px at density 3.0.
                                                                                                                            int step1Stroke = Math.round(getResources().getDisplayMetrics().density * 2);
                                                                                                                            // Alpha 180 of 255 is about 71% opaque primary
                                                                                                                            // color, used for the borders of steps 2 and 3.
                                                                                                                            int step1Border = ColorUtils.setAlphaComponent(primaryColor, 180);

                                                                                                                            // Steps 2 and 3 each get their own drawable instead
                                                                                                                            // of sharing one. A Drawable keeps its own bounds
                                                                                                                            // and state, so one instance set on two views would
                                                                                                                            // have them overwrite each other's bounds.
                                                                                                                            GradientDrawable step1Drawable = new GradientDrawable();
                                                                                                                            step1Drawable.setShape(1);
                                                                                                                            step1Drawable.setColor(cardTranslucentColor);
                                                                                                                            step1Drawable.setStroke(step1Stroke, step1Border);
                                                                                                                            ((FrameLayout) this.binding.layoutStep2).setBackground(step1Drawable);

                                                                                                                            GradientDrawable step2Drawable = new GradientDrawable();
                                                                                                                            step2Drawable.setShape(1);
                                                                                                                            step2Drawable.setColor(cardTranslucentColor);
                                                                                                                            step2Drawable.setStroke(step1Stroke, step1Border);
                                                                                                                            ((FrameLayout) this.binding.layoutStep3).setBackground(step2Drawable);

                                                                                                                            ((ImageView) this.binding.ivStep2Icon).setColorFilter(primaryColor);
                                                                                                                            ((ImageView) this.binding.ivStep3Icon).setColorFilter(primaryColor);
                                                                                                                            ((ImageView) this.binding.ivSuggestionIcon).setColorFilter(primaryColor);

                                                                                                                            // Alpha 18 of 255 (about 7%) on dark backgrounds and
                                                                                                                            // 13 (about 5%) on light ones, so the card tint
                                                                                                                            // stays faint in both cases.
                                                                                                                            int sectionBgAlpha = isDarkBackground ? 18 : 13;
                                                                                                                            this.binding.cardDailySuggestion.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, sectionBgAlpha)));
                                                                                                                            // Alpha 28 is about 11% of the primary color. The
                                                                                                                            // same value tints both badges and the status badge
                                                                                                                            // below.
                                                                                                                            this.binding.cardDailySuggestion.setStrokeColor(ColorUtils.setAlphaComponent(primaryColor, 28));

                                                                                                                            this.binding.tvHeroTitle.setTextColor(this.themePalette.getTextPrimaryColor());
                                                                                                                            int badgeBg = ColorUtils.setAlphaComponent(primaryColor, 28);
                                                                                                                            this.binding.tvBadge1.setBackgroundTintList(ColorStateList.valueOf(badgeBg));
                                                                                                                            this.binding.tvBadge1.setTextColor(primaryColor);
                                                                                                                            this.binding.tvBadge2.setBackgroundTintList(ColorStateList.valueOf(badgeBg));
                                                                                                                            this.binding.tvBadge2.setTextColor(primaryColor);
                                                                                                                            // Badges, the view-all link and the status badge all
                                                                                                                            // take the primary color: text at full strength,
                                                                                                                            // backgrounds at alpha 28.
                                                                                                                            this.binding.btnViewAll.setTextColor(primaryColor);

                                                                                                                            this.binding.tvLastStatusBadge.setTextColor(primaryColor);
                                                                                                                            this.binding.tvLastStatusBadge.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 28)));

                                                                                                                            ((MaterialButton) this.binding.btnStartDiagnosis).setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                                                                                                                            ((MaterialButton) this.binding.btnStartDiagnosis).setTextColor(-1);
                                                                                                                            ((MaterialButton) this.binding.btnStartDiagnosis).setIconTint(ColorStateList.valueOf(-1));

                                                                                                                            this.binding.layoutBottom.setBackgroundColor(backgroundColor);

                                                                                                                            LinearLayout headerLayout = this.binding.layoutHeader;
                                                                                                                            // The header's window-insets handling goes to
                                                                                                                            // CompanionScreenListener, built from 6 and this
                                                                                                                            // activity. The bottom bar is passed separately to
                                                                                                                            // BaseActivity's applyBottomInsets.
                                                                                                                            CompanionScreenListener statusBarListener = new CompanionScreenListener(6, this);
                                                                                                                            WeakHashMap weakHashMap = ViewCompatHolder.weakViews;
                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(headerLayout, statusBarListener);
                                                                                                                            applyBottomInsets(this.binding.layoutBottom);

                                                                                                                            // Every clickable view gets a PalmHomeClickHandler
                                                                                                                            // built from this activity and its own index from 0
                                                                                                                            // to 7. No index repeats, so each view's handler
                                                                                                                            // carries a different number.
                                                                                                                            this.binding.btnBack.setOnClickListener(new PalmHomeClickHandler(this, 0));
                                                                                                                            ((ImageView) this.binding.btnInfo).setOnClickListener(new PalmHomeClickHandler(this, 1));
                                                                                                                            this.binding.layoutStep1.setOnClickListener(new PalmHomeClickHandler(this, 2));
                                                                                                                            ((FrameLayout) this.binding.layoutStep2).setOnClickListener(new PalmHomeClickHandler(this, 3));
                                                                                                                            ((FrameLayout) this.binding.layoutStep3).setOnClickListener(new PalmHomeClickHandler(this, 4));
                                                                                                                            this.binding.btnViewAll.setOnClickListener(new PalmHomeClickHandler(this, 5));
                                                                                                                            this.binding.cardLastResult.setOnClickListener(new PalmHomeClickHandler(this, 6));
                                                                                                                            ((MaterialButton) this.binding.btnStartDiagnosis).setOnClickListener(new PalmHomeClickHandler(this, 7));

                                                                                                                            // 动画效果
                                                                                                                            fadeIn(this.binding.tvHeroTitle, 0L);
                                                                                                                            // Delays of 0, 80, 140, 220 and 280 ms make the
                                                                                                                            // sections appear top to bottom. With 320 ms each,
                                                                                                                            // the last one is fully shown at 600 ms.
                                                                                                                            fadeIn(this.binding.cardHowTo, 80L);
                                                                                                                            fadeIn(this.binding.cardDailySuggestion, 140L);
                                                                                                                            fadeIn((LinearLayout) this.binding.sectionLastResult, 220L);
                                                                                                                            fadeIn(this.binding.layoutBottom, 280L);

                                                                                                                            // A gentle pulse on both axes, from 1.0 to 1.02 and
                                                                                                                            // back: a 2% growth at the peak.
                                                                                                                            ObjectAnimator scaleX = ObjectAnimator.ofFloat((MaterialButton) this.binding.btnStartDiagnosis, View.SCALE_X, 1.0f, 1.02f, 1.0f);
                                                                                                                            ObjectAnimator scaleY = ObjectAnimator.ofFloat((MaterialButton) this.binding.btnStartDiagnosis, View.SCALE_Y, 1.0f, 1.02f, 1.0f);

                                                                                                                            // Each cycle takes 2200 ms and repeats with no end,
                                                                                                                            // for as long as the view lives.
                                                                                                                            scaleX.setDuration(2200);
                                                                                                                            scaleY.setDuration(2200);
                                                                                                                            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                                                                                                                            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                                                                                                                            // The 800 ms delay starts the pulse after the last
                                                                                                                            // fade-in finishes at 600 ms, so the two effects do
                                                                                                                            // not overlap.
                                                                                                                            scaleX.setStartDelay(800L);
                                                                                                                            scaleY.setStartDelay(800L);
                                                                                                                            scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
                                                                                                                            scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

                                                                                                                            // Both animators are started back to back with
                                                                                                                            // identical settings, so X and Y stay in step and
                                                                                                                            // the scaling stays uniform.
                                                                                                                            scaleX.start();
                                                                                                                            scaleY.start();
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
        // Reached only when some lookup returned null. getResourceName turns missingViewId into
        // its package:type/name form for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(layoutFlowView.getResources().getResourceName(missingViewId)));
    }

    /**
     * Calls initData after super.onResume, so the last result and daily suggestion are rebuilt
     * each time the screen returns to the foreground. Because initData reads the binding, initView
     * must have run before the first resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        initData();
    }
}
